/* Stand-in for AndEngine's BuildableBitmapTextureAtlas: there is no renderer, so nothing is packed or loaded. */
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;

public class BuildableBitmapTextureAtlas {

	public BuildableBitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth,
			final int pHeight, final TextureOptions pTextureOptions) {
	}

	/**
	 * Does nothing here; in AndEngine build packs the atlas's regions and load uploads the
	 * texture.
	 */
	public void build(final ITextureAtlasBuilder pTextureAtlasBuilder)
			throws ITextureAtlasBuilder.TextureAtlasBuilderException {
	}

	public void load() {
	}
}
