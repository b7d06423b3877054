/* Stand-in for the Google Mobile Ads SDK's AdView: there is no ad service, so the banner stays empty. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

/**
 * A plain View, not a ViewGroup like the SDK's AdView.
 */
public class AdView extends View {

	private String mAdUnitId;
	private AdSize mAdSize;

	public AdView(final Context pContext) {
		super(pContext);
	}

	public void setAdUnitId(final String pAdUnitId) {
		mAdUnitId = pAdUnitId;
	}

	public void setAdSize(final AdSize pAdSize) {
		mAdSize = pAdSize;
	}

	public void loadAd(final AdRequest pAdRequest) {
		if (mAdUnitId == null || mAdSize == null) {
			throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
		}
		// The request is ignored, nothing is fetched and no listener is called.
		Log.i("Ads", "Banner " + mAdUnitId + " (" + mAdSize + ") requested: no ad service here, it stays empty");
	}

	public void destroy() {
		Log.i("Ads", "Banner " + mAdUnitId + " destroyed");
	}
}
