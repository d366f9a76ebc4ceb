/*
 * Starts the AppLovin SDK and shows its interstitial on request. doOnCreate gets the SDK instance,
 * initialises it and checks whether an interstitial is ready. showAd asks AppLovinInterstitialAd
 * to show one. The pause and resume hooks are empty, and the destroy hook only logs.
 */
package jp.co.velsavex.Advertising.Providers;

import android.app.Activity;
import android.util.Log;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinHelper {
    private final static String TAG = "AppLovinHelper";

    private static final boolean titleVisible = false;
    private static final int icons = 1;
    private static final String titleColor = "#FFFFFF";
    private static final int iconSize = 57;
    private static int spotIdIndex = 0;

    public static void doOnCreate(Activity activity) {
        Log.v(TAG, "doOnCreate()");
        // The instance is fetched before initializeSdk, on the same activity.
        AppLovinSdk.getInstance(activity);
        AppLovinSdk.initializeSdk(activity);
        initFullScreenApplovin(activity);
    }

    public static void doOnPause() {
    }

    public static void doOnResume() {
    }

    public static void doOnDestroy() {
        Log.v(TAG, "doOnDestroy()");
    }


    private static void initFullScreenApplovin(Activity activity) {
        //interstitialad
        AppLovinInterstitialAd.isAdReadyToDisplay(activity);
    }

    public static void showAd(Activity activity) {
        //interstitialad

        Log.d("Applovin", "Start");

        // Uses the fixed tag "Applovin" rather than TAG for the log line above; nothing here
        // checks readiness before showing.
        AppLovinInterstitialAd.show(activity);
    }

}
