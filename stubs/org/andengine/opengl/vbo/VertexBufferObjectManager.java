/* Stand-in for AndEngine's VertexBufferObjectManager: there is no GL, so there is nothing to manage. */
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
