/* Stand-in for the Google Mobile Ads SDK's InitializationStatus: there is no ad service behind it. */
package com.google.android.gms.ads.initialization;

/**
 * No adapter status map, unlike the SDK's.
 */
public class InitializationStatus {
}
