/*
 * Hooks the app into the process-wide lifecycle so that each time the app as a whole comes back to
 * the foreground, it offers the stored interstitial over the activity kept in
 * GameResorces.activity.
 */
package tr.com.aldato.alper.steeltonguedrum;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * Watches the whole process coming to the foreground. MyApplication_LifecycleAdapter delivers the
 * ON_START event to onMoveToForeground.
 */
public class MyApplication extends Application implements LifecycleObserver {

	@Override
	public void onCreate() {
		super.onCreate();
		// Added once per process; ON_START then fires when the first activity starts and again on
		// each return from the background, not on every switch between activities.
		ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
	}

	/**
	 * Shows the stored interstitial over the running activity. With no ad stored it only logs.
	 */
	@OnLifecycleEvent(Lifecycle.Event.ON_START)
	void onMoveToForeground() {
		AdManager.showInterstitialAd(GameResorces.activity);
	}
}
