/* Stand-in for AndEngine's entity modifiers: a value moved linearly over a duration in seconds. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public abstract class EntityModifier {

	private final float mDuration;
	private float mSecondsElapsed;

	protected EntityModifier(final float pDuration) {
		mDuration = pDuration;
	}

	public float getDuration() {
		return mDuration;
	}

	/** Moves on by the seconds elapsed, at most to the end; true once finished. */
	public boolean onUpdate(final float pSecondsElapsed, final Entity pEntity) {
		mSecondsElapsed = Math.min(mSecondsElapsed + pSecondsElapsed, mDuration);
		onSetValues(pEntity, mSecondsElapsed);
		return mSecondsElapsed >= mDuration;
	}

	/** Sets the entity's values as they stand the given seconds after this modifier's start. */
	protected abstract void onSetValues(Entity pEntity, float pSeconds);

	protected float valueAt(final float pFrom, final float pTo, final float pSeconds) {
		// Always linear, as no ease function is taken, unlike AndEngine's modifiers.
		return pSeconds >= mDuration ? pTo : pFrom + (pTo - pFrom) * pSeconds / mDuration;
	}
}
