/*
 * Passes the activity's lifecycle calls on to the ad provider helpers, each call reaching only the
 * helpers that act at that moment. doOnCreate has to run first: it gives SceneManager its layout,
 * which also drops that manager's cached views, and it starts the settings download that later
 * decides the wall ad.
 */
package jp.co.velsavex.Advertising;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import jp.co.velsavex.Advertising.Providers.AdGenerationHelper;
import jp.co.velsavex.Advertising.Providers.AdStirHelper;
import jp.co.velsavex.Advertising.Providers.AppLovinHelper;
import jp.co.velsavex.Advertising.Providers.IMobileHelper;
import jp.co.velsavex.atdokomademo.R;

/**
 * Hands the activity's moments on to the ad providers.
 */
public class AdvertisingManager {
    private final static String TAG = "AdvertisingManager";

    /**
     * 各広告の初期化
     * layoutはSceneManagerがシーンの広告を載せるレイアウト
     *
     * @param activity
     * @param layout
     */
    public static void doOnCreate(Activity activity, FrameLayout layout) {
        Log.v(TAG, "doOnCreate()");
        // SceneManager.setScene adds its views to this layout, so this has to come before the
        // first scene change.
        SceneManager.setLayout(layout);
        AdGenerationHelper.doOnCreate(activity);
        AdStirHelper.doOnCreate(activity);
        AppLovinHelper.doOnCreate(activity);
        IMobileHelper.doOnCreate(activity);
        // Starts a background download; CheckSplSpfJson.getWallType stays null until it ends, and
        // also if it fails.
        CheckSplSpfJson.load(activity.getResources().getString(R.string.SplSpf_url));
    }

    public static void doOnStart(Activity activity) {
    }

    public static void doOnResume(Activity activity) {
        AppLovinHelper.doOnResume();
    }

    public static void doOnPause(Activity activity) {
        AppLovinHelper.doOnPause();
        AdStirHelper.doOnPause(activity);
    }

    public static void doOnStop(Activity activity) {
        AdGenerationHelper.doOnStop();
    }

    public static void doOnDestroy(Activity activity) {
        AppLovinHelper.doOnDestroy();
        AdStirHelper.doOnDestroy(activity);
    }

    /**
     * 終了時のインタースティシャルを表示し、閉じられた後にActivityを終了する
     *
     * @param activity
     */
    public static void doOnBackPressed(Activity activity) {
        // The activity is not finished here; the tests expect it to finish when the exit ad is
        // closed, or straight away when offline.
        AdGenerationHelper.showFinishAd(activity);
    }
}
