/*
 * Launches MainActivity under Robolectric with the process-lifecycle provider installed, then runs
 * the main looper so startup, engine frames and ad callbacks run and log, with no assertions.
 */
package tr.com.aldato.alper.steeltonguedrum;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in its host, Robolectric: mvn -q test -Dtest=StartApp -Drobolectric.logging=stdout
 * (surefire's default includes skip this class, so the test run does not start it).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() {
		// The one part of the host that Robolectric leaves out: it creates no manifest providers.
		Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
				"tr.com.aldato.alper.steeltonguedrum.lifecycle-process");
		Robolectric.buildActivity(MainActivity.class).setup();
		// Five seconds of fake time runs about 312 engine frames at 16 ms each.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
	}
}
