/*
 * Robolectric tests that launch MainActivity and play it through its real view: touch() turns
 * 480x800 camera units into surface pixels, and frames() advances the main looper so the engine's
 * 16 ms update frames and the posted ad callbacks run. Outcomes are read from static GameResorces
 * and ResourceManager fields and from ShadowLog lines under the tags "Sound", "Ads" and "Reklam".
 * The finger lists and InterstitialAd's fill flag are static and outlive a test, so lift()
 * releases every finger and turns the fill off after each one.
 */
package tr.com.aldato.alper.steeltonguedrum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.TiledSprite;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Starts the app as Android does and plays it as a user would. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "tr.com.aldato.alper.steeltonguedrum")
public class DrumGameTest {

	/** Top-left corners of the 72x72 notes, in camera units, as MainActivity places them. */
	private static final int[][] NOTES = { { 134, 416 }, { 254, 404 }, { 30, 276 }, { 354, 287 }, { 146, 139 },
			{ 256, 148 }, { 206, 278 }, { 53, 378 }, { 345, 362 }, { 64, 190 }, { 343, 205 } };

	private MainActivity activity;
	/**
	 * touch() scales by this view's measured size, so the view must be laid out first, which
	 * setup() does.
	 */
	private View surface;

	@Before
	public void start() {
		// setup() runs create, start, resume and makes the window visible, so the layout has real
		// sizes.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		surface = activity.findViewById(R.id.SurfaceViewId);
		// Runs about six engine frames and the ad callbacks that were posted during startup.
		frames(100);
	}

	@After
	public void lift() {
		// Lifting clears the finger lists that a test may have left held.
		touch(MotionEvent.ACTION_UP, 0, 0);
		InterstitialAd.setTestFill(false);
	}

	@Test
	public void startShowsTheLayoutAndBuildsTheScene() {
		assertEquals(View.VISIBLE, activity.findViewById(R.id.startButton).getVisibility());
		// WIDTH_ORAN is the camera width over the display's width in pixels; for example, a 320 px
		// wide display gives 480 / 320 = 1.5.
		assertEquals(480f / activity.getWindowManager().getDefaultDisplay().getWidth(), GameResorces.WIDTH_ORAN, 1e-6);
		assertEquals(800f / activity.getWindowManager().getDefaultDisplay().getHeight(), GameResorces.HEIGHT_ORAN, 1e-6);
		Scene scene = activity.getEngine().getScene();
		// Child 2 holds the notes and child 3 is the play-mode button; both helpers below rely on
		// these indexes.
		assertEquals(4, scene.getChildCount());
		assertEquals(12, front().getChildCount());
		// Child 11, after the 11 notes, starts at x 0 and moves to x 430 when the scene is
		// flipped.
		assertEquals(0, front().getChildByIndex(11).getX(), 0);
		assertEquals(430, playModeButton().getX(), 0);
		for (int i = 0; i < 11; i++) {
			// Each sound exists only if its asset opened, because SoundFactory opens the file
			// before returning.
			assertNotNull(ResourceManager.getInstance().mDrumSound[i]);
			assertEquals(NOTES[i][0], front().getChildByIndex(i).getX(), 0);
		}
	}

	@Test
	public void startButtonEnablesTouchesTriesTheAdAndHides() throws Exception {
		View button = activity.findViewById(R.id.startButton);
		assertFalse(GameResorces.cantouch);
		button.performClick();
		frames(100);
		assertTrue(GameResorces.cantouch);
		// The engine may still be loading when the button is pressed; its scene must not undo it.
		activity.onCreateScene(scene -> { });
		assertTrue(GameResorces.cantouch);
		assertEquals(View.GONE, button.getVisibility());
		// With no stored interstitial, the show path only logs this line.
		assertTrue(logs("Reklam").contains("Interstitial reklam henuz hazir degil."));
	}

	@Test
	public void aNoteSoundsOnlyAfterStartAndFlashes() {
		tapNote(2);
		// Before start, cantouch is false, so a tap makes no sound.
		assertEquals(List.of(), sounds());
		pressStart();
		tapNote(2);
		// Sound files are numbered from 1, so note index 2 plays 3.mp3.
		assertEquals(List.of("play sfx/3.mp3"), sounds());
		// tapNote has already run 100 ms, so the flash is still on at that point and over within a
		// further 150 ms.
		assertTrue(front().getChildByIndex(2).getColor().getRed() < 0.5f);
		frames(150);
		assertEquals(1f, front().getChildByIndex(2).getColor().getRed(), 0);
		// Lifting the finger plays nothing.
		assertEquals(List.of("play sfx/3.mp3"), sounds());
	}

	@Test
	public void fingersPlayEachNoteOnceWhileHeldAndAgainAfterLifting() {
		pressStart();
		touch(MotionEvent.ACTION_DOWN, center(0));
		// The pointer index sits above ACTION_POINTER_INDEX_SHIFT: 5 | (1 << 8) = 261 means a
		// second finger down at index 1.
		touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), concat(center(0), center(1)));
		frames(100);
		assertEquals(List.of("play sfx/1.mp3", "play sfx/2.mp3"), sounds());
		assertEquals(2, GameResorces.xFloatList.size());
		// The tolerance allows for float rounding on the way to pixels and back.
		assertEquals(center(1)[0], GameResorces.xFloatList.get(1), 0.5f);
		assertEquals(center(1)[1], GameResorces.yFloatList.get(1), 0.5f);

		// Finger 0 stays on note 0 and is not replayed; finger 1 slides onto note 5, which plays.
		touch(MotionEvent.ACTION_MOVE, concat(center(0), center(5)));
		frames(100);
		assertEquals(List.of("play sfx/1.mp3", "play sfx/2.mp3", "play sfx/6.mp3"), sounds());

		touch(MotionEvent.ACTION_UP, center(0));
		// An ACTION_UP clears every finger, not just the one lifted.
		assertEquals(0, GameResorces.xFloatList.size());
		assertEquals(0, GameResorces.yFloatList.size());
		frames(50);
		tapNote(0);
		// After lifting, note 0 plays again as the fourth sound.
		assertEquals(4, sounds().size());
		assertEquals("play sfx/1.mp3", sounds().get(3));
	}

	@Test
	public void playModeButtonTogglesSingleNoteMode() {
		pressStart();
		// (454, 24) falls on the play-mode button, which sits at x 430.
		tapCamera(454, 24);
		assertFalse(GameResorces.multiTouchPlay);
		assertEquals(1, playModeButton().getCurrentTileIndex());
		tapNote(3);
		// Clearing the log here leaves only the pause and play of the next tap.
		ShadowLog.clear();
		tapNote(4);
		// In single-note mode a new note first pauses the previous one (note 3, 4.mp3).
		assertEquals(List.of("pause sfx/4.mp3", "play sfx/5.mp3"), sounds());

		tapCamera(454, 24);
		assertTrue(GameResorces.multiTouchPlay);
		assertEquals(0, playModeButton().getCurrentTileIndex());
		tapNote(5);
		// Back in multi-touch mode, no pause comes before the new note.
		assertEquals(List.of("pause sfx/4.mp3", "play sfx/5.mp3", "play sfx/6.mp3"), sounds());
	}

	@Test
	public void flipMirrorsTheSceneAndTheTouches() {
		pressStart();
		Scene scene = activity.getEngine().getScene();
		// (25, 25) hits child 11 at x 0, which toggles the flip.
		tapCamera(25, 25);
		assertTrue(GameResorces.turned);
		// 400 ms lets the flip finish; a scale of -1 with x 480 maps each scene x to 480 - x.
		frames(400);
		assertEquals(-1, scene.getScaleX(), 0);
		assertEquals(480, scene.getX(), 0);
		assertEquals(430, front().getChildByIndex(11).getX(), 0);
		// The two corner buttons swap their scene x positions, 0 and 430.
		assertEquals(2, playModeButton().getX(), 0);

		// Note 2 is drawn mirrored now: its visible spot is 480 - its centre.
		tapCamera(480 - center(2)[0], center(2)[1]);
		assertEquals(List.of("play sfx/3.mp3"), sounds());

		tapCamera(25, 25);
		assertFalse(GameResorces.turned);
		frames(400);
		assertEquals(1, scene.getScaleX(), 0);
		assertEquals(0, scene.getX(), 0);
		assertEquals(0, front().getChildByIndex(11).getX(), 0);
		assertEquals(430, playModeButton().getX(), 0);
	}

	@Test
	public void backTwiceWithinThreeSecondsExits() {
		// A device's wall clock is far past the epoch; lastPress starts at 0.
		SystemClock.setCurrentTimeMillis(1_700_000_000_000L);
		// The first press only shows the toast.
		back();
		assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
		// 3100 ms exceeds the three-second window, so the next press counts as a first press
		// again.
		frames(3100);
		ShadowToast.reset();
		back();
		assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		// 2900 ms is inside the window, so this third press finishes the activity.
		frames(2900);
		back();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void startLoadsTheBannerAndTriesAnInterstitial() {
		ViewGroup container = activity.findViewById(R.id.adView_container);
		assertTrue(container.getChildAt(0) instanceof AdView);
		// The line's format comes from AdView.loadAd: the unit id, then the size in brackets.
		assertTrue(logs("Ads").stream().anyMatch(m -> m.startsWith("Banner ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_UNIT_ID (")));
		assertNull(ResourceManager.getInstance().mInterstitialAd);
		// The load fails without fill, so nothing is stored, and the error's toString starts with
		// its class name.
		assertTrue(logs("Reklam").stream().anyMatch(m -> m.startsWith("LoadAdError")));
	}

	@Test
	public void aStoredInterstitialIsShownAndEachOutcomeLoadsAnother() {
		// Fill is on for this load only; it is off again before the reload that follows the show.
		InterstitialAd.setTestFill(true);
		AdManager.loadInterstitial(activity);
		frames(100);
		assertNotNull(ResourceManager.getInstance().mInterstitialAd);
		InterstitialAd.setTestFill(false);
		pressStart();
		// pressStart tries the stored ad, and its dismissal logs this line.
		assertTrue(logs("Reklam").contains("Reklam tam ekran içeriğini reddetti"));
		// pressStart cleared the log, so this counts only the reload that followed the dismissal.
		assertEquals(1, requests());
		// The new load failed, so the shown ad is not kept.
		assertNull(ResourceManager.getInstance().mInterstitialAd);
	}

	@Test
	public void anInterstitialThatFailsToShowLoadsAnother() {
		InterstitialAd.setTestFill(true);
		AdManager.loadInterstitial(activity);
		frames(100);
		ShadowLog.clear();
		activity.findViewById(R.id.startButton).performClick();
		// Finishing before the posted show runs makes InterstitialAd report a failure to show.
		activity.finish();
		frames(100);
		assertTrue(logs("Reklam").contains("Reklam tam ekran içeriğini gösteremedi"));
		// The failure leads to exactly one new request.
		assertEquals(1, requests());
	}

	private Entity front() {
		return activity.getEngine().getScene().getChildByIndex(2);
	}

	private TiledSprite playModeButton() {
		return (TiledSprite) activity.getEngine().getScene().getChildByIndex(3);
	}

	private void pressStart() {
		// Clearing first leaves only what the start press logs.
		ShadowLog.clear();
		activity.findViewById(R.id.startButton).performClick();
		frames(100);
	}

	private void back() {
		activity.onBackPressed();
	}

	private float[] center(int note) {
		// Notes are 72 units square, so +36 gives the centre.
		return new float[] { NOTES[note][0] + 36, NOTES[note][1] + 36 };
	}

	private static float[] concat(float[] a, float[] b) {
		return new float[] { a[0], a[1], b[0], b[1] };
	}

	private void tapNote(int note) {
		tapCamera(center(note));
	}

	private void tapCamera(float... xy) {
		touch(MotionEvent.ACTION_DOWN, xy);
		// 50 ms (about three frames) between down and up lets the game see the press on its own.
		frames(50);
		touch(MotionEvent.ACTION_UP, xy);
		frames(50);
	}

	/** Dispatches a touch to the render surface, one pointer for each camera x, y pair. */
	private void touch(int action, float... cameraXY) {
		// Each x, y pair becomes one pointer with an id equal to its index.
		int count = cameraXY.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			// Camera to pixels: for example, camera x 240 on a 320 px wide surface is pixel 160;
			// Engine divides back.
			coords[i].x = cameraXY[2 * i] * surface.getWidth() / 480f;
			coords[i].y = cameraXY[2 * i + 1] * surface.getHeight() / 800f;
		}
		long now = SystemClock.uptimeMillis();
		surface.dispatchTouchEvent(
				MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	private static void frames(long millis) {
		// idleFor advances the fake clock and runs all due tasks, including any engine frames that
		// fall within that time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private static List<String> logs(String tag) {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	private static List<String> sounds() {
		return logs("Sound");
	}

	private static int requests() {
		// Counts the request lines that InterstitialAd.load writes.
		return (int) logs("Ads").stream().filter(m -> m.startsWith("Interstitial ca-app-pub")).count();
	}
}
