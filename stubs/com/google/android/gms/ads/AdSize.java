/* Stand-in for the Google Mobile Ads SDK's AdSize: there is no ad service behind it. */
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

	/** The adaptive height is the ad service's to choose; with none here it stays the standard banner's 50 dp. */
	private static final int BANNER_HEIGHT = 50;

	private final int mWidth;
	private final int mHeight;

	public AdSize(final int pWidth, final int pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	/**
	 * pContext is ignored, so the height never follows the device.
	 */
	public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(final Context pContext, final int pWidth) {
		return new AdSize(pWidth, BANNER_HEIGHT);
	}

	@Override
	public String toString() {
		return mWidth + "x" + mHeight;
	}
}
