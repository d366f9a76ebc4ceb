/*
 * Builds AdGeneration ad views and drives one shared interstitial for the current activity.
 * doOnCreate must run first: it creates the interstitial that doOnStop, showAd and showFinishAd
 * use, and it resets the icon id index. showAd and showFinishAd attach a listener on the UI
 * thread, then preload; the ad is shown only when it arrives. showFinishAd also finishes the
 * activity once the ad is closed or fails to load. getBannerView restarts its banner after most
 * load errors, the icon overloads draw the next id from a string array, and the rectangle views
 * are built fresh on each call.
 */
package jp.co.velsavex.Advertising.Providers;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.socdm.d.adgeneration.ADG;
import com.socdm.d.adgeneration.ADGConsts;
import com.socdm.d.adgeneration.ADGListener;
import com.socdm.d.adgeneration.interstitial.ADGInterstitial;
import com.socdm.d.adgeneration.interstitial.ADGInterstitialListener;

import jp.co.velsavex.atdokomademo.R;

public class AdGenerationHelper {
    private final static String TAG = "AdGenerationHelper";

    // 表示テキストの色
    private static int titleColor = Color.WHITE;
    // 表示テキストの非表示flag
    private static boolean titleVisible = false;
    // アイコン数
    private static int icons = 1;
    // orientation
    private static int orientation = 0;

    /**
     * Index of the next icon location id to hand out. doOnCreate resets it for each new activity.
     */
    private static int locationIdIndex = 0;

    /**
     * Holds the most recent banner from getBannerView; the field is replaced on each call and is
     * not read outside that method.
     */
    private static ADG adgBanner = null;
    /**
     * Null until doOnCreate runs, so calling doOnStop, showAd or showFinishAd before it throws a
     * NullPointerException; it is tied to the activity passed to doOnCreate.
     */
    private static ADGInterstitial adgInterstitial = null;

    /**
     * “adgInterstitial” のインスタンス化を行う
     *
     * @param activity
     */
    public static void doOnCreate(Activity activity) {
        // A later call replaces the interstitial, so later calls act on the newest activity's
        // instance.
        adgInterstitial = new ADGInterstitial(activity);
        adgInterstitial.setLocationId(activity.getResources().getString(R.string.AdGene_InterstitialID));
        // Lets a new activity start again from the first icon id.
        locationIdIndex = 0;
    }

    /**
     * インタースティシャルを閉じる
     */
    public static void doOnStop() {
        adgInterstitial.dismiss();
    }

    /**
     * インタースティシャルを表示
     * 閉じられた後にActivityを終了する
     *
     * @param activity
     */
    public static void showFinishAd(final Activity activity) {
        Log.v(TAG, "showFinishAd");
        // The listener and the preload run on the activity's UI thread; the caller may be on any
        // thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The listener is set anew on every call, on the same interstitial that showAd
                // also uses.
                adgInterstitial.setAdListener(new ADGInterstitialListener() {

                    // Display waits for this callback; preload below only starts the fetch.
                    @Override
                    public void onReceiveAd() {
                        // 広告受信後に表示
                        adgInterstitial.show();
                        Log.d(TAG, "onReceiveAd");
                    }

                    @Override
                    public void onFailedToReceiveAd() {
                        // 広告取得失敗
                        Log.d(TAG, "onFailedToReceiveAd");
                        // With no ad to show, the activity finishes at once.
                        activity.finish();
                    }

                    @Override
                    public void onCloseInterstitial() {
                        // インタースティシャルが閉じられた
                        Log.d(TAG, "onCloseInterstitial");
                        // The user sees the ad before the activity closes; finishing happens only
                        // after dismissal.
                        activity.finish();
                    }

                });

                // Starts loading; the callbacks above decide between showing the ad and finishing
                // the activity.
                adgInterstitial.preload();
            }
        });
    }

    /**
     * インタースティシャルを表示
     *
     * @param activity
     */
    public static void showAd(final Activity activity) {
        Log.v(TAG, "showAd");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Same flow as showFinishAd, except that closing or a failed load leaves the
                // activity running.
                adgInterstitial.setAdListener(new ADGInterstitialListener() {

                    @Override
                    public void onReceiveAd() {
                        // 広告受信後に表示
                        adgInterstitial.show();
                        Log.d(TAG, "onReceiveAd");
                    }

                    // Only logged: there is no retry, and nothing is shown.
                    @Override
                    public void onFailedToReceiveAd() {
                        // 広告取得失敗
                        Log.d(TAG, "onFailedToReceiveAd");
                    }

                    @Override
                    public void onCloseInterstitial() {
                        // インタースティシャルが閉じられた
                        Log.d(TAG, "onCloseInterstitial");
                    }

                });

                adgInterstitial.preload();
            }
        });
    }


    /**
     * “AdGeneration Layout” を生成する
     *
     * @param activity
     * @return LinearLayout
     */
    public static LinearLayout getBannerView(Activity activity) {

        Log.v(TAG, "Showing AdGeneration Banner ...");

        // The wrapper sizes to the banner; its gravity below keeps the banner at the bottom
        // centre.
        LinearLayout adLayout = new LinearLayout(activity);
        adLayout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        // Overwrites the shared field. The retry below restarts this banner, the one that failed.
        adgBanner = new ADG(activity);
        final ADG banner = adgBanner;
        adgBanner.setLocationId(activity.getResources().getString(R.string.AdGene_BannerID));
        // SP is the fixed banner frame size, in contrast to the FREE size used for icons.
        adgBanner.setAdFrameSize(ADG.AdFrameSize.SP);
        adgBanner.setAdListener(new ADGListener() {
            @Override
            public void onReceiveAd() {
                Log.v(TAG, "On ReceiveAD ...");
            }

            @Override
            public void onFailedToReceiveAd(ADGConsts.ADGErrorCode code) {
                Log.v(TAG, "Error " + code);

                // 上限超過・未接続以外のエラーでは再取得する
                switch (code) {
                    // These two codes fall through to break and are not retried; every other code
                    // calls start again at once, with no delay and no retry count.
                    case EXCEED_LIMIT:
                    case NEED_CONNECTION:
                        break;
                    default:
                        banner.start();
                }
            }

        });

        // Gravity is set after the listener but before the banner is added; the layout only
        // positions the single child.
        adLayout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        adLayout.addView(adgBanner, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        return adLayout;
    }

    /**
     * “AdGeneration Icon” を生成する
     *
     * @param activity
     * @return View
     */
    public static View getAdIconView(Activity activity, float w) {
        Log.v(TAG, "getAdIconView()");
        // The shorter overloads take their missing arguments from private static defaults that are
        // never reassigned: icons 1, titleVisible false, titleColor white, orientation 0.
        return (getAdIconView(activity, w, icons, titleVisible, titleColor, orientation));
    }

    /**
     * “AdGeneration Icon” を生成する
     *
     * @param activity
     * @return View
     */
    public static View getAdIconView(Activity activity, float w, int icons) {
        Log.v(TAG, "getAdIconView() icons:" + icons);
        // The caller's icon count is used, and the other values fall back to the defaults.
        return (getAdIconView(activity, w, icons, titleVisible, titleColor, orientation));
    }

    /**
     * “AdGeneration Icon” を生成する
     *
     * @param activity
     * @return View
     */
    public static View getAdIconView(Activity activity, float w, int icons, boolean titleVisible) {
        Log.v(TAG, "getAdIconView()" + " icons:" + icons + " titleVisible:" + titleVisible);
        // The caller's count and visibility are used, with the default colour and orientation.
        return (getAdIconView(activity, w, icons, titleVisible, titleColor, orientation));
    }

    /**
     * “AdGeneration Icon” を生成する
     *
     * @param activity
     * @return View
     */
    public static View getAdIconView(Activity activity, float w, int icons, boolean titleVisible, int titleColor) {
        Log.v(TAG, "getAdIconView()" + " icons:" + icons + " titleVisible:" + titleVisible + " titleColor:" + titleColor);
        // Only orientation falls back to its default here.
        return (getAdIconView(activity, w, icons, titleVisible, titleColor, orientation));
    }

    /**
     * “AdGeneration Icon” を生成する
     * 呼び出すごとに次のlocationIdを使用する
     *
     * @param activity
     * @return View
     */
    public static View getAdIconView(Activity activity, float w, int icons, boolean titleVisible, int titleColor, int orientation) {
        Log.v(TAG, "getAdIconView()" + " width:" + w + " icons:" + icons + " titleVisible:" + titleVisible + " titleColor:" + titleColor + " orientation:" + orientation);

        // Each call that finds an id uses it up. With three ids, the fourth and later calls for one
        // activity get an empty layout and only an error log.
        String[] locationIds = activity.getResources().getStringArray(R.array.AdGene_IconID);
        // Logs the index rather than the id, so a value equal to the array length means the ids
        // have run out.
        Log.i(TAG, "AdGeneration locationId:" + locationIdIndex);

        // Fills the parent, so the ad view added below is centred in whatever space the caller
        // gives it.
        LinearLayout adLayout = new LinearLayout(activity);
        adLayout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));

        // With an empty array every call takes the else branch and returns an empty layout.
        if (locationIdIndex < locationIds.length) {

            Log.i(TAG, "locationId:" + locationIds[locationIdIndex]);

            ADG adView = new ADG(activity);
            adView.setLocationId(locationIds[locationIdIndex]);
            // The float width is truncated, not rounded: w = 320.7 gives a 320 x 80 frame.
            adView.setAdFrameSize(ADG.AdFrameSize.FREE.setSize((int) w, 80));

            adLayout.setGravity(Gravity.CENTER);
            adLayout.addView(adView, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));

            // Advanced only after a view is built, so calls that found no id leave the index
            // unchanged.
            locationIdIndex++;

        } else {
            Log.e(TAG, "Please check AdGenerationHelper");
        }

        // Always a non-null layout; it is empty when no id was left.
        return adLayout;
    }

    /**
     * “AdGeneration Rectangle” を生成する
     *
     * @param activity
     * @return LinearLayout
     */
    public static LinearLayout getAdRectangleView(Activity activity) {
        Log.v(TAG, "Showing AdGeneration Rectabgle ...");

        LinearLayout adLayout = new LinearLayout(activity);
        adLayout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        // A local view with no listener, so unlike the banner it is neither stored nor restarted
        // after an error.
        ADG adgRectangle = new ADG(activity);
        adgRectangle.setLocationId(activity.getResources().getString(R.string.AdGene_RectangleID));
        adgRectangle.setAdFrameSize(ADG.AdFrameSize.RECT);

        adLayout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        adLayout.addView(adgRectangle, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        return adLayout;
    }

    /**
     * “AdGeneration Rectangle” を生成する
     *
     * @param activity
     * @return LinearLayout
     */
    public static LinearLayout getAdRectangleEndView(Activity activity) {
        // Same body as getAdRectangleView: same location id, RECT frame and bottom-centre gravity.
        Log.v(TAG, "Showing AdGeneration Rectabgle ...");
        LinearLayout adLayout = new LinearLayout(activity);
        adLayout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        ADG adgRectangle = new ADG(activity);
        adgRectangle.setLocationId(activity.getResources().getString(R.string.AdGene_RectangleID));
        adgRectangle.setAdFrameSize(ADG.AdFrameSize.RECT);

        adLayout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        adLayout.addView(adgRectangle, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        return adLayout;
    }

}
