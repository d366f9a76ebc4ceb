/*
 * Maps each interstitial request from the game to one provider helper: the optional ad to
 * AdGenerationHelper, the ranking ad to AppLovinHelper, and the i-mobile ad and exit ad to
 * IMobileHelper.
 */
package jp.co.velsavex.Advertising;

import android.app.Activity;
import android.util.Log;

import jp.co.velsavex.Advertising.Providers.AdGenerationHelper;
import jp.co.velsavex.Advertising.Providers.AppLovinHelper;
import jp.co.velsavex.Advertising.Providers.IMobileHelper;

/**
 * The interstitials the game asks for, each from its provider.
 */
public class SplashAdManager {
    private final static String TAG = "SplashAdManager";

    public static void showOptionalAd(Activity activity, int mode) {
        // mode is only logged; every mode gets the same ad.
        Log.v(TAG, "showOptionalAd() mode:" + mode);
        AdGenerationHelper.showAd(activity);
    }

    public static void showOptionalAdRank(Activity activity) {
        AppLovinHelper.showAd(activity);
    }

    public static void showIMobileOptionalAd(Activity activity) {
        IMobileHelper.showAd(activity);
    }

    /**
     * 閉じられた後にActivityを終了する
     */
    public static void showIMobileExitAd(Activity activity) {
        // Unlike AdvertisingManager.doOnBackPressed, this exit path goes through IMobileHelper.
        IMobileHelper.showFinishAd(activity);
    }
}
