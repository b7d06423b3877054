/* Stand-in for AndEngine's ParallelEntityModifier: all modifiers from the same start. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class ParallelEntityModifier extends EntityModifier {

	private final EntityModifier[] mEntityModifiers;

	/**
	 * An empty argument list gives duration 0 here, where AndEngine throws
	 * IllegalArgumentException.
	 */
	public ParallelEntityModifier(final EntityModifier... pEntityModifiers) {
		super(longest(pEntityModifiers));
		mEntityModifiers = pEntityModifiers;
	}

	private static float longest(final EntityModifier[] pEntityModifiers) {
		float duration = 0;
		for (final EntityModifier modifier : pEntityModifiers) {
			duration = Math.max(duration, modifier.getDuration());
		}
		return duration;
	}

	@Override
	protected void onSetValues(final Entity pEntity, final float pSeconds) {
		for (final EntityModifier modifier : mEntityModifiers) {
			modifier.onSetValues(pEntity, Math.min(pSeconds, modifier.getDuration()));
		}
	}
}
