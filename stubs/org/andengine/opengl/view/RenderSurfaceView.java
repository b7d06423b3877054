/* Stand-in for AndEngine's RenderSurfaceView: a plain view that hands its touches to the engine; nothing is rendered. */
package org.andengine.opengl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import org.andengine.engine.Engine;

public class RenderSurfaceView extends View {

	public RenderSurfaceView(final Context pContext, final AttributeSet pAttrs) {
		super(pContext, pAttrs);
	}

	/**
	 * Only routes touches to the engine; AndEngine's version installs a renderer that draws the
	 * engine's frames.
	 */
	public void setRenderer(final Engine pEngine) {
		setOnTouchListener(pEngine);
	}
}
