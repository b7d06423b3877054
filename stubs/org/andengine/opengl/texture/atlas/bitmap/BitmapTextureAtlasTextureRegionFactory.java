/* Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory: regions as large as their asset images. */
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {

	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static ITextureRegion createFromAsset(final BuildableBitmapTextureAtlas pBitmapTextureAtlas,
			final Context pContext, final String pAssetPath) {
		return createTiledFromAsset(pBitmapTextureAtlas, pContext.getAssets(), pAssetPath, 1, 1);
	}

	/** A missing or unreadable asset stops the start, as it would leave the game without a picture. */
	public static ITiledTextureRegion createTiledFromAsset(final BuildableBitmapTextureAtlas pBitmapTextureAtlas,
			final AssetManager pAssetManager, final String pAssetPath, final int pTileColumns, final int pTileRows) {
		// The atlas argument is ignored: the image is decoded only to learn its size and is placed
		// in no texture.
		final Bitmap bitmap;
		try (InputStream in = pAssetManager.open(sAssetBasePath + pAssetPath)) {
			bitmap = BitmapFactory.decodeStream(in);
		} catch (final IOException e) {
			throw new IllegalArgumentException("Failed loading asset " + sAssetBasePath + pAssetPath, e);
		}
		final float tileWidth = bitmap.getWidth() / (float) pTileColumns;
		final float tileHeight = bitmap.getHeight() / (float) pTileRows;
		return new ITiledTextureRegion() {
			@Override
			public float getWidth() {
				return tileWidth;
			}

			@Override
			public float getHeight() {
				return tileHeight;
			}
		};
	}
}
