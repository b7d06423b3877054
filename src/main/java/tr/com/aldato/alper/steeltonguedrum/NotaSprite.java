/*
 * A drum sprite that plays its sound once per press and flashes. A press starts either from its
 * own area touch on finger down or from the per-frame check of the pointer lists filled by
 * MainActivity, so sliding onto it also plays. The press flag blocks repeats until a frame finds
 * no pointer over the sprite. Both paths require GameResorces.cantouch.
 */
package tr.com.aldato.alper.steeltonguedrum;

import org.andengine.engine.Engine;
import org.andengine.entity.modifier.ColorModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

public class NotaSprite extends Sprite {

	// Modifiers
	private SequenceEntityModifier sNoteSequenceModifier = null;

	private boolean press = false;

	private int mSound;

	private boolean touched;
	/**
	 * Hit box in scene units, fixed from the constructor position and size; it does not follow
	 * later moves of the sprite.
	 */
	float x1, y1, x2, y2;

	public NotaSprite(final float pX, final float pY, final int pType,
			final int pSound, final Engine engine) {
		super(pX, pY, ResourceManager.getInstance().mDrumTextureRegion[pType],
				engine.getVertexBufferObjectManager());

		// Runs after super so getWidth and getHeight already have the texture's size.
		loadXY(pX, pY);
		mSound = pSound;

	}

	// Plays this note once per press and flashes the sprite.
	private void cal() {

		if (press == false) {

			if (GameResorces.multiTouchPlay == false) {
				// In single-note mode the last note played, stored in playingNote, is paused
				// before the new one starts; playingNote starts at 0.
				ResourceManager.getInstance().mDrumSound[GameResorces.playingNote].pause();
			}

			// Only mSound values 0 to 10 pick a sound.
			if (mSound == 0)
				ResourceManager.getInstance().mDrumSound[0].play();
			if (mSound == 1)
				ResourceManager.getInstance().mDrumSound[1].play();
			if (mSound == 2)
				ResourceManager.getInstance().mDrumSound[2].play();
			if (mSound == 3)
				ResourceManager.getInstance().mDrumSound[3].play();
			if (mSound == 4)
				ResourceManager.getInstance().mDrumSound[4].play();
			if (mSound == 5)
				ResourceManager.getInstance().mDrumSound[5].play();
			if (mSound == 6)
				ResourceManager.getInstance().mDrumSound[6].play();
			if (mSound == 7)
				ResourceManager.getInstance().mDrumSound[7].play();
			if (mSound == 8)
				ResourceManager.getInstance().mDrumSound[8].play();
			if (mSound == 9)
				ResourceManager.getInstance().mDrumSound[9].play();
			if (mSound == 10)
				ResourceManager.getInstance().mDrumSound[10].play();

			GameResorces.playingNote = mSound;

			press = true;

			// Dropping the running flash lets a quick new press restart it from white.
			if (sNoteSequenceModifier != null) {
				unregisterEntityModifier(sNoteSequenceModifier);
			}

			ColorModifier pres1 = new ColorModifier(0.1f, Color.WHITE, Color.BLACK);
			ColorModifier pres2 = new ColorModifier(0.1f, Color.BLACK, Color.WHITE);
			sNoteSequenceModifier = new SequenceEntityModifier(pres1, pres2);
			registerEntityModifier(sNoteSequenceModifier);

		}

	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
			final float pTouchAreaLocalY) {

		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
			if (GameResorces.cantouch) {
				cal();
			}
		}

		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}

	private void loadXY(float x, float y) {

		x1 = x;
		x2 = x + getWidth();
		y1 = y;
		y2 = y + getHeight();

	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {

		touched = false;

		for (int i = 0; i < GameResorces.xFloatList.size(); i++) {

			// Strict comparisons leave the edges out: with x1 of 134, a pointer at exactly 134
			// does not count.
			if (GameResorces.xFloatList.get(i) > x1 && GameResorces.xFloatList.get(i) < x2
					&& GameResorces.yFloatList.get(i) > y1 && GameResorces.yFloatList.get(i) < y2)

				touched = true;

		}

		// Each frame either plays, which does nothing while press is set, or clears press, so a
		// held finger sounds once and lifting or sliding off rearms the drum.
		if (touched && GameResorces.cantouch)
			cal();
		else
			cek();

		super.onManagedUpdate(pSecondsElapsed);
	}

	// Releases the press so the note can sound again on the next touch.
	private void cek() {

		if (press == true)
		{
			press = false;
		}

	}

}
