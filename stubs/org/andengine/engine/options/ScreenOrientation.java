/* Stand-in for AndEngine's ScreenOrientation. */
package org.andengine.engine.options;

import android.content.pm.ActivityInfo;

public enum ScreenOrientation {
	/**
	 * Only portrait; AndEngine also has landscape and sensor orientations.
	 */
	PORTRAIT_FIXED(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

	private final int mActivityInfoOrientation;

	ScreenOrientation(final int pActivityInfoOrientation) {
		mActivityInfoOrientation = pActivityInfoOrientation;
	}

	public int getActivityInfoOrientation() {
		return mActivityInfoOrientation;
	}
}
