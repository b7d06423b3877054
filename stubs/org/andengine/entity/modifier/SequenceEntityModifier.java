/* Stand-in for AndEngine's SequenceEntityModifier: each modifier starts when the one before ends. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class SequenceEntityModifier extends EntityModifier {

	private final EntityModifier[] mEntityModifiers;

	/**
	 * With no modifiers the duration is 0 here, where AndEngine throws IllegalArgumentException.
	 */
	public SequenceEntityModifier(final EntityModifier... pEntityModifiers) {
		super(total(pEntityModifiers));
		mEntityModifiers = pEntityModifiers;
	}

	private static float total(final EntityModifier[] pEntityModifiers) {
		float duration = 0;
		for (final EntityModifier modifier : pEntityModifiers) {
			duration += modifier.getDuration();
		}
		return duration;
	}

	@Override
	protected void onSetValues(final Entity pEntity, final float pSeconds) {
		float start = 0;
		for (final EntityModifier modifier : mEntityModifiers) {
			if (pSeconds < start) {
				return;
			}
			modifier.onSetValues(pEntity, Math.min(pSeconds - start, modifier.getDuration()));
			start += modifier.getDuration();
		}
	}
}
