/*
 * Registers two full-screen spots, an interstitial and a wall, with the ImobileSdkAd SDK when the
 * activity is created, then shows them on request by spot id. The show methods name the same
 * string resource ids that doOnCreate registers and starts.
 */
package jp.co.velsavex.Advertising.Providers;

import android.app.Activity;
import android.content.res.Resources;
import android.util.Log;

import jp.co.imobile.sdkads.android.ImobileSdkAd;
import jp.co.imobile.sdkads.android.ImobileSdkAdListener;
import jp.co.velsavex.atdokomademo.R;

public class IMobileHelper {
    private final static String TAG = "IMobileHelper";

    /**
     * インタースティシャルとウォールのスポットを登録して開始する
     *
     * @param activity
     */
    public static void doOnCreate(Activity activity) {
        Log.v(TAG, "doOnCreate()");
        Resources res = activity.getResources();
        // One loop registers and starts both spots with the same publisher and media ids, so a new
        // spot only needs its resource id added to this array.
        for (int spotId : new int[]{R.string.IMobile_InterstitialSpotID, R.string.IMobile_WallSpotID}) {
            ImobileSdkAd.registerSpotFullScreen(activity, res.getString(R.string.IMobile_PublisherID),
                    res.getString(R.string.IMobile_MediaID), res.getString(spotId));
            // Each spot is started right after its own registration.
            ImobileSdkAd.start(res.getString(spotId));
        }
    }

    /**
     * インタースティシャルを表示
     *
     * @param activity
     */
    public static void showAd(Activity activity) {
        ImobileSdkAd.showAd(activity, activity.getResources().getString(R.string.IMobile_InterstitialSpotID));
    }

    /**
     * インタースティシャルを表示
     * 閉じられた後にActivityを終了する
     *
     * @param activity
     */
    public static void showFinishAd(final Activity activity) {
        ImobileSdkAd.showAd(activity, activity.getResources().getString(R.string.IMobile_InterstitialSpotID),
                new ImobileSdkAdListener() {
                    @Override
                    public void onAdCloseCompleted() {
                        // finish runs only from the close callback, so the activity stays up while
                        // the ad is showing.
                        activity.finish();
                    }
                });
    }

    /**
     * ウォール広告を表示
     *
     * @param activity
     */
    public static void showWallAd(Activity activity) {
        ImobileSdkAd.showAd(activity, activity.getResources().getString(R.string.IMobile_WallSpotID));
    }
}
