/* Stand-in for AndEngine's DoubleValueSpanModifier: two values moved together. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public abstract class DoubleValueSpanModifier extends EntityModifier {

	private final float mFromA;
	private final float mToA;
	private final float mFromB;
	private final float mToB;

	protected DoubleValueSpanModifier(final float pDuration, final float pFromA, final float pToA,
			final float pFromB, final float pToB) {
		super(pDuration);
		mFromA = pFromA;
		mToA = pToA;
		mFromB = pFromB;
		mToB = pToB;
	}

	@Override
	protected void onSetValues(final Entity pEntity, final float pSeconds) {
		onSetValues(pEntity, valueAt(mFromA, mToA, pSeconds), valueAt(mFromB, mToB, pSeconds));
	}

	protected abstract void onSetValues(Entity pEntity, float pValueA, float pValueB);
}
