/*
 * Keeps one AdStir view in a static field for the whole app. doOnCreate must run before getView,
 * which sets gravity on that view and returns it. doOnPause and doOnDestroy both make the same
 * AdstirTerminate.init call.
 */
package jp.co.velsavex.Advertising.Providers;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;

import com.ad_stir.AdstirTerminate;
import com.ad_stir.AdstirView;

import jp.co.velsavex.atdokomademo.R;

public class AdStirHelper {
    private static String TAG = "AdStirHelper";

    /**
     * AdStir用のインスタンス
     */

    private static AdstirView adstirView;

    /**
     * AdStirの初期化
     * アプリの開始時に呼び出すとよい
     *
     * @param activity
     */
    public static void doOnCreate(Activity activity) {
        Log.v(TAG, "doOnCreate() :: Initializing AdStir... ID ='" + activity.getResources().getString(R.string.AdStir_MediaCode) + "'");
        // Each call replaces the stored view with a new one bound to the given activity.
        adstirView = new AdstirView(activity, activity.getResources().getString(R.string.AdStir_MediaCode), 1);
    }


    public static AdstirView getView() {
        // Every call returns the same instance, and an Android view can have only one parent at a
        // time.
        adstirView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        return adstirView;
    }

    /**
     * AdStirの終了
     * アプリの終了時に呼び出すとよい
     *
     * @param activity
     */
    public static void doOnDestroy(Activity activity) {
        // The same call doOnPause makes.
        AdstirTerminate.init(activity);
    }

    /**
     * AdStirの中断処理
     * アプリの中断時に呼び出すとよい
     *
     * @param activity
     */
    public static void doOnPause(Activity activity) {
        AdstirTerminate.init(activity);
    }
}
