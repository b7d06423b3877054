/* Stand-in for AndEngine's TextureManager: there is no GL, so nothing is uploaded. */
package org.andengine.opengl.texture;

public class TextureManager {
}
