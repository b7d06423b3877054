/* Stand-in for AndEngine's LayoutGameActivity: there is no engine or renderer here. */
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.view.RenderSurfaceView;

/**
 * Shows the layout, hands the render surface's touches to the engine, then sets the game up:
 * resources, scene, population, each step started by the previous one's callback. Frames run
 * while the activity is resumed.
 */
public abstract class LayoutGameActivity extends Activity {

	protected Engine mEngine;

	public interface OnCreateResourcesCallback {
		void onCreateResourcesFinished();
	}

	public interface OnCreateSceneCallback {
		void onCreateSceneFinished(Scene pScene);
	}

	public interface OnPopulateSceneCallback {
		void onPopulateSceneFinished();
	}

	private interface GameStep {
		void perform() throws Exception;
	}

	public abstract EngineOptions onCreateEngineOptions();

	public abstract void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception;

	public abstract void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) throws Exception;

	public abstract void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception;

	protected abstract int getLayoutID();

	protected abstract int getRenderSurfaceViewID();

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		mEngine = new Engine(onCreateEngineOptions());
		mEngine.applyTo(this);
		setContentView(getLayoutID());
		((RenderSurfaceView) findViewById(getRenderSurfaceViewID())).setRenderer(mEngine);

		final OnCreateSceneCallback sceneCreated = pScene -> {
			mEngine.setScene(pScene);
			perform(() -> onPopulateScene(pScene, () -> { }));
		};
		// Every step runs at once on the UI thread inside onCreate, whereas AndEngine starts these
		// steps only once its render surface is created; a step that never calls its callback ends
		// the chain.
		perform(() -> onCreateResources(() -> perform(() -> onCreateScene(sceneCreated))));
	}

	public Engine getEngine() {
		return mEngine;
	}

	@Override
	protected void onResume() {
		super.onResume();
		mEngine.start();
	}

	@Override
	protected void onPause() {
		mEngine.stop();
		super.onPause();
	}

	private static void perform(final GameStep pGameStep) {
		try {
			pGameStep.perform();
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}
}
