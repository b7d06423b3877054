/* Stand-in for AndEngine's ITextureAtlasBuilder. */
package org.andengine.opengl.texture.atlas.buildable.builder;

public interface ITextureAtlasBuilder {

	class TextureAtlasBuilderException extends Exception {
	}
}
