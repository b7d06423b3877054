/* Stand-in for AndEngine's Scene: touch areas and the scene touch listener, nothing drawn. */
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {

	private final List<Sprite> mTouchAreas = new ArrayList<Sprite>();
	private IOnSceneTouchListener mOnSceneTouchListener;
	private boolean mOnAreaTouchTraversalFrontToBack;
	private boolean mTouchAreaBindingOnActionDownEnabled;
	private Background mBackground;
	private boolean mBackgroundEnabled;

	public void registerTouchArea(final Sprite pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	public void setOnSceneTouchListener(final IOnSceneTouchListener pOnSceneTouchListener) {
		mOnSceneTouchListener = pOnSceneTouchListener;
	}

	/** The last registered area, the topmost, gets a touch first. */
	public void setOnAreaTouchTraversalFrontToBack() {
		mOnAreaTouchTraversalFrontToBack = true;
	}

	/**
	 * Only stored and never read here, so each touch is tested afresh; in AndEngine, turning this
	 * on makes the area touched on ACTION_DOWN receive the rest of that gesture even outside its
	 * bounds.
	 */
	public void setTouchAreaBindingOnActionDownEnabled(final boolean pEnabled) {
		mTouchAreaBindingOnActionDownEnabled = pEnabled;
	}

	public void setBackground(final Background pBackground) {
		mBackground = pBackground;
	}

	public void setBackgroundEnabled(final boolean pEnabled) {
		mBackgroundEnabled = pEnabled;
	}

	/**
	 * Offers a touch in camera units to each area under it until one handles it, then to the
	 * scene touch listener.
	 */
	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		final int count = mTouchAreas.size();
		for (int i = 0; i < count; i++) {
			final Sprite area = mTouchAreas.get(mOnAreaTouchTraversalFrontToBack ? count - 1 - i : i);
			final float[] local = area.convertSceneToLocalCoordinates(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
			if (area.contains(local[0], local[1]) && area.onAreaTouched(pSceneTouchEvent, local[0], local[1])) {
				return true;
			}
		}
		return mOnSceneTouchListener != null && mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent);
	}
}
