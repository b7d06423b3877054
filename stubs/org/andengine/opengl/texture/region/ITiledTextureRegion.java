/* Stand-in for AndEngine's ITiledTextureRegion: an image cut into tiles, its size that of one tile. */
package org.andengine.opengl.texture.region;

public interface ITiledTextureRegion extends ITextureRegion {
}
