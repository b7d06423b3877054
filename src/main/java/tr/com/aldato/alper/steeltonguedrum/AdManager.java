/*
 * Loads and shows Google Mobile Ads for the activity. showAds initializes the SDK, starts loading
 * an interstitial and puts an adaptive banner into the layout's ad container. The loaded
 * interstitial is kept in the ResourceManager singleton, where showInterstitialAd and MainActivity
 * read it. The banner view and its container stay in static fields until MainActivity.onDestroy
 * releases them. showAds must run after the activity's layout is set, because it looks up the
 * container by id.
 */
package tr.com.aldato.alper.steeltonguedrum;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdManager {
    /**
     * These are static, so they outlive the activity that created them; MainActivity.onDestroy
     * compares the container with its own before destroying and clearing them.
     */
    public  static FrameLayout adContainerView;
    public static AdRequest adRequest;
    public static AdView adView;

    private static final String BANNER_ID= "ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_UNIT_ID";
    private static final String INTERSTITIAL_ID= "ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_UNIT_ID";
    public static void showAds(final Activity activity)
    {
        MobileAds.initialize(activity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The interstitial load is asynchronous and its result arrives later in the callback, so
        // the banner setup below does not wait for it.
        loadInterstitial(activity);

        // Banner reklam
        adContainerView = activity.findViewById(R.id.adView_container);
        adView=new AdView(activity);
        adContainerView.addView(adView);
        // The unit id and, in loadBanner, the size are set on the view before loadAd is called.
        adView.setAdUnitId(BANNER_ID);

        loadBanner(activity);
    }

    private static AdSize getAdSize(Activity activity) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to density-independent pixels, the unit the adaptive size expects; for
        // example 1080 px at density 2.75 gives 392.7, cut to 392.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return  AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    private static void loadBanner(Activity activity){
        AdRequest adRequest =  new AdRequest.Builder().build();
        AdSize adSize = getAdSize(activity);
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        adView.loadAd(adRequest);
    }

    public static void loadInterstitial(final Activity activity)
    {
        adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(activity,INTERSTITIAL_ID, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                ResourceManager.getInstance().mInterstitialAd = interstitialAd;
                Log.i("Reklam", "Yeni Interstitial reklam yuklendi");
            }
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error
                Log.d("Reklam", loadAdError.toString());
                // Clearing the reference makes showInterstitialAd log and skip instead of showing
                // a stale ad.
                ResourceManager.getInstance().mInterstitialAd = null;
            }
        });

    }
    public static void showInterstitialAd(Activity activity)
    {
        // Nothing is shown when no ad has loaded yet or the last load failed; the reference is not
        // cleared here, so the callbacks in MainActivity request the next ad.
        if (ResourceManager.getInstance().mInterstitialAd != null) {
            ResourceManager.getInstance().mInterstitialAd.show(activity);
        } else {
            Log.d("Reklam", "Interstitial reklam henuz hazir degil.");
        }
    }
}
