/* Stand-in for AndEngine's TextureOptions: held, as there is no GL. */
package org.andengine.opengl.texture;

public class TextureOptions {

	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}
