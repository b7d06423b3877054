/* Stand-in for AndEngine's SoundFactory: checks that the asset opens; there is no audio device. */
package org.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

public class SoundFactory {

	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static Sound createSoundFromAsset(final SoundManager pSoundManager, final Context pContext,
			final String pAssetPath) throws IOException {
		final String assetPath = sAssetBasePath + pAssetPath;
		// pSoundManager is ignored; only opening the asset remains, so a missing file still
		// throws.
		pContext.getAssets().openFd(assetPath).close();
		return new Sound(assetPath);
	}
}
