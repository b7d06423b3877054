/* Stand-in for AndEngine's Entity: position, scale, colour, children and modifiers, nothing drawn. */
package org.andengine.entity;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.modifier.EntityModifier;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

public class Entity {

	private Entity mParent;
	private final List<Entity> mChildren = new ArrayList<Entity>();
	private final List<EntityModifier> mEntityModifiers = new ArrayList<EntityModifier>();
	private float mX;
	private float mY;
	private float mScaleX = 1;
	private float mScaleY = 1;
	/** Held only: a 180 degree turn about the centre leaves the bounds where they are. */
	private float mRotation;
	private Color mColor = Color.WHITE;

	public Entity() {
	}

	public Entity(final float pX, final float pY) {
		mX = pX;
		mY = pY;
	}

	public void attachChild(final Entity pEntity) {
		pEntity.mParent = this;
		mChildren.add(pEntity);
	}

	public int getChildCount() {
		return mChildren.size();
	}

	public Entity getChildByIndex(final int pIndex) {
		return mChildren.get(pIndex);
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public void setPosition(final float pX, final float pY) {
		mX = pX;
		mY = pY;
	}

	public float getScaleX() {
		return mScaleX;
	}

	public void setScale(final float pScaleX, final float pScaleY) {
		mScaleX = pScaleX;
		mScaleY = pScaleY;
	}

	public void setRotation(final float pRotation) {
		mRotation = pRotation;
	}

	public Color getColor() {
		return mColor;
	}

	/**
	 * Keeps the given Color object itself, where AndEngine copies its values into the entity's own
	 * colour.
	 */
	public void setColor(final Color pColor) {
		mColor = pColor;
	}

	public void registerEntityModifier(final EntityModifier pEntityModifier) {
		mEntityModifiers.add(pEntityModifier);
	}

	public boolean unregisterEntityModifier(final EntityModifier pEntityModifier) {
		return mEntityModifiers.remove(pEntityModifier);
	}

	/** A scene point in this entity's own units, through every parent's position and scale. */
	public float[] convertSceneToLocalCoordinates(final float pX, final float pY) {
		final float[] point = mParent == null ? new float[] { pX, pY }
				: mParent.convertSceneToLocalCoordinates(pX, pY);
		point[0] = (point[0] - mX) / mScaleX;
		point[1] = (point[1] - mY) / mScaleY;
		return point;
	}

	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
			final float pTouchAreaLocalY) {
		return false;
	}

	public void onUpdate(final float pSecondsElapsed) {
		onManagedUpdate(pSecondsElapsed);
	}

	/** Moves the modifiers on, dropping finished ones, then updates the children. */
	protected void onManagedUpdate(final float pSecondsElapsed) {
		mEntityModifiers.removeIf(modifier -> modifier.onUpdate(pSecondsElapsed, this));
		for (final Entity child : mChildren) {
			child.onUpdate(pSecondsElapsed);
		}
	}
}
