/* Stand-in for the Google Mobile Ads SDK's AdError. */
package com.google.android.gms.ads;

/**
 * Only code and message; the ads SDK's AdError also holds a domain and has getters.
 */
public class AdError {

	private final int mCode;
	private final String mMessage;

	public AdError(final int pCode, final String pMessage) {
		mCode = pCode;
		mMessage = pMessage;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " { Code: " + mCode + ", Message: " + mMessage + " }";
	}
}
