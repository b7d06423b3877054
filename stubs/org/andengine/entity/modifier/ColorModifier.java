/* Stand-in for AndEngine's ColorModifier. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.util.color.Color;

public class ColorModifier extends EntityModifier {

	private final Color mFromColor;
	private final Color mToColor;

	public ColorModifier(final float pDuration, final Color pFromColor, final Color pToColor) {
		super(pDuration);
		mFromColor = pFromColor;
		mToColor = pToColor;
	}

	@Override
	protected void onSetValues(final Entity pEntity, final float pSeconds) {
		pEntity.setColor(new Color(valueAt(mFromColor.getRed(), mToColor.getRed(), pSeconds),
				valueAt(mFromColor.getGreen(), mToColor.getGreen(), pSeconds),
				valueAt(mFromColor.getBlue(), mToColor.getBlue(), pSeconds)));
	}
}
