/*
 * Checks the foreground hook end to end: with the process-lifecycle provider installed,
 * MyApplication observes the process, and stopping and restarting the only activity must show the
 * stored interstitial exactly once. The ad is stored by the load that MainActivity starts, which
 * works only because the fill is on before the activity is built.
 */
package tr.com.aldato.alper.steeltonguedrum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * ProcessLifecycleOwner is a static of the library, so this test keeps a JVM of its own (surefire
 * does not reuse forks).
 */
@RunWith(RobolectricTestRunner.class)
public class ForegroundTest {

	@Test
	public void returningToTheForegroundShowsTheStoredInterstitial() {
		// Robolectric creates no manifest providers: this is the one Android would create.
		Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
				"tr.com.aldato.alper.steeltonguedrum.lifecycle-process");
		// The fill is on before setup, so the startup load stores an ad.
		InterstitialAd.setTestFill(true);
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		idle();
		assertNotNull(ResourceManager.getInstance().mInterstitialAd);

		// Stopping the only activity takes the process to the background; ProcessLifecycleOwner
		// sends ON_STOP after a short delay, which the one-second idle covers.
		controller.pause().stop();
		idle();
		// Clearing here makes the count below cover only the return to the foreground.
		ShadowLog.clear();
		controller.restart().start().resume();
		idle();
		assertEquals(1, ShadowLog.getLogsForTag("Ads").stream()
				.filter(item -> item.msg.equals("Interstitial shown and closed")).count());
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}
}
