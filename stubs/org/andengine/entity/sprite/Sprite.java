/* Stand-in for AndEngine's Sprite: an entity as large as its texture region, nothing drawn. */
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity {

	private final ITextureRegion mTextureRegion;

	public Sprite(final float pX, final float pY, final ITextureRegion pTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		mTextureRegion = pTextureRegion;
	}

	public float getWidth() {
		return mTextureRegion.getWidth();
	}

	public float getHeight() {
		return mTextureRegion.getHeight();
	}

	/** Whether a point in this sprite's own units lies on it. */
	public boolean contains(final float pLocalX, final float pLocalY) {
		// Takes a point in the sprite's own units, unlike AndEngine's contains, which tests a
		// point in scene units.
		return pLocalX >= 0 && pLocalX <= getWidth() && pLocalY >= 0 && pLocalY <= getHeight();
	}
}
