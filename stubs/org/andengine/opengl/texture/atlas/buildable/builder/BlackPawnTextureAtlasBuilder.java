/* Stand-in for AndEngine's BlackPawnTextureAtlasBuilder: there is no renderer, so nothing is packed. */
package org.andengine.opengl.texture.atlas.buildable.builder;

public class BlackPawnTextureAtlasBuilder<T> implements ITextureAtlasBuilder {

	/**
	 * All three spacing arguments are ignored, as nothing is packed.
	 */
	public BlackPawnTextureAtlasBuilder(final int pTextureAtlasBorderSpacing,
			final int pTextureAtlasSourceSpacing, final int pTextureAtlasSourcePadding) {
	}
}
