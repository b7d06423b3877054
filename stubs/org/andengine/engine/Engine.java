/* Stand-in for AndEngine's Engine: no renderer and no audio device, frames from the main looper. */
package org.andengine.engine;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Turns the surface's touches into camera units for the scene, and updates the scene about 60
 * times a second while started.
 */
public class Engine implements View.OnTouchListener {

	private static final long FRAME_MILLIS = 16;

	private final EngineOptions mEngineOptions;
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final TextureManager mTextureManager = new TextureManager();
	private final SoundManager mSoundManager = new SoundManager();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private Scene mScene;
	private long mLastFrameMillis;

	/**
	 * Frames run on the main looper every 16 ms, not on AndEngine's own update thread, so updates
	 * and touches always take turns on one thread.
	 */
	private final Runnable mFrame = new Runnable() {
		@Override
		public void run() {
			final long now = SystemClock.uptimeMillis();
			if (mScene != null) {
				mScene.onUpdate((now - mLastFrameMillis) / 1000f);
			}
			mLastFrameMillis = now;
			mHandler.postDelayed(this, FRAME_MILLIS);
		}
	};

	public Engine(final EngineOptions pEngineOptions) {
		mEngineOptions = pEngineOptions;
	}

	/** Applies what Android itself can do of the options; must run before setContentView. */
	public void applyTo(final Activity pActivity) {
		final Window window = pActivity.getWindow();
		if (mEngineOptions.isFullscreen()) {
			pActivity.requestWindowFeature(Window.FEATURE_NO_TITLE);
			window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		pActivity.setRequestedOrientation(mEngineOptions.getScreenOrientation().getActivityInfoOrientation());
		if (mEngineOptions.getWakeLockOptions() == WakeLockOptions.SCREEN_ON) {
			window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
	}

	public Scene getScene() {
		return mScene;
	}

	public void setScene(final Scene pScene) {
		mScene = pScene;
	}

	public void start() {
		mHandler.removeCallbacks(mFrame);
		mLastFrameMillis = SystemClock.uptimeMillis();
		mHandler.postDelayed(mFrame, FRAME_MILLIS);
	}

	public void stop() {
		mHandler.removeCallbacks(mFrame);
	}

	@Override
	public boolean onTouch(final View pView, final MotionEvent pMotionEvent) {
		int action = pMotionEvent.getActionMasked();
		if (action == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_POINTER_UP) {
			if (!mEngineOptions.getTouchOptions().needsMultiTouch()) {
				return true;
			}
			action = action == MotionEvent.ACTION_POINTER_DOWN ? TouchEvent.ACTION_DOWN : TouchEvent.ACTION_UP;
		}
		// Only the pointer at the action index (0 for a move) reaches the scene; AndEngine's
		// multi-touch controller sends a move for every pointer.
		final int index = pMotionEvent.getActionIndex();
		final Camera camera = mEngineOptions.getCamera();
		if (mScene != null) {
			mScene.onSceneTouchEvent(new TouchEvent(action,
					pMotionEvent.getX(index) * camera.getWidth() / pView.getWidth(),
					pMotionEvent.getY(index) * camera.getHeight() / pView.getHeight(), pMotionEvent));
		}
		return true;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mVertexBufferObjectManager;
	}

	public TextureManager getTextureManager() {
		return mTextureManager;
	}

	public SoundManager getSoundManager() {
		return mSoundManager;
	}
}
