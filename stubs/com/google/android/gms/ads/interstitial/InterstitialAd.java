/*
 * Stand-in for the Google Mobile Ads SDK's InterstitialAd: there is no ad service, so every load
 * fails unless a test's own call to setTestFill switches the next loads to succeed.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {

	private static boolean sTestFill;

	private FullScreenContentCallback mFullScreenContentCallback;

	/** For tests only: whether the next loads are filled. */
	public static void setTestFill(final boolean pTestFill) {
		sTestFill = pTestFill;
	}

	public static void load(final Context pContext, final String pAdUnitId, final AdRequest pAdRequest,
			final InterstitialAdLoadCallback pLoadCallback) {
		// The fill is read at load time, so a later setTestFill does not change this request.
		final boolean fill = sTestFill;
		Log.i("Ads", "Interstitial " + pAdUnitId + " requested");
		new Handler(Looper.getMainLooper()).post(() -> {
			if (fill) {
				pLoadCallback.onAdLoaded(new InterstitialAd());
			} else {
				pLoadCallback.onAdFailedToLoad(new LoadAdError(3, "No ad service here"));
			}
		});
	}

	public void setFullScreenContentCallback(final FullScreenContentCallback pFullScreenContentCallback) {
		mFullScreenContentCallback = pFullScreenContentCallback;
	}

	/** Reports as the user closing the ad, or a failure to show over a missing or finishing activity. */
	public void show(final Activity pActivity) {
		// The SDK calls onAdShowedFullScreenContent before the dismissal; here the dismissal comes
		// on the next main-loop turn, with nothing shown.
		new Handler(Looper.getMainLooper()).post(() -> {
			final boolean shown = pActivity != null && !pActivity.isFinishing();
			Log.i("Ads", shown ? "Interstitial shown and closed" : "Interstitial not shown: no activity to show over");
			if (mFullScreenContentCallback == null) {
				return;
			}
			if (shown) {
				mFullScreenContentCallback.onAdDismissedFullScreenContent();
			} else {
				mFullScreenContentCallback.onAdFailedToShowFullScreenContent(new AdError(1, "No activity to show over"));
			}
		});
	}
}
