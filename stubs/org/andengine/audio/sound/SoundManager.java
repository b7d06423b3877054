/* Stand-in for AndEngine's SoundManager: there is no audio device to manage. */
package org.andengine.audio.sound;

public class SoundManager {
}
