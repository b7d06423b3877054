/* Stand-in for AndEngine's WakeLockOptions: SCREEN_ON keeps the window's screen on. */
package org.andengine.engine.options;

public enum WakeLockOptions {
	/**
	 * Only SCREEN_ON of AndEngine's wake-lock choices.
	 */
	SCREEN_ON
}
