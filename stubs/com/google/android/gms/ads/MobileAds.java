/* Stand-in for the Google Mobile Ads SDK's MobileAds: there is no ad service behind it. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

	public static void initialize(final Context pContext, final OnInitializationCompleteListener pListener) {
		// The context is ignored; this always completes one main-loop turn later with an empty
		// status.
		new Handler(Looper.getMainLooper()).post(() -> pListener.onInitializationComplete(new InitializationStatus()));
	}
}
