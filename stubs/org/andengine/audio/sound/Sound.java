/* Stand-in for AndEngine's Sound: there is no audio device, so each play and pause is a log line. */
package org.andengine.audio.sound;

import android.util.Log;

public class Sound {

	private final String mAssetPath;

	Sound(final String pAssetPath) {
		mAssetPath = pAssetPath;
	}

	public void play() {
		Log.d("Sound", "play " + mAssetPath);
	}

	public void pause() {
		Log.d("Sound", "pause " + mAssetPath);
	}
}
