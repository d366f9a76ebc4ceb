/*
 * Gives callers a single entry point for house ads: getView returns the Publisher banner from
 * HouseAdBanner, and getWebLayout wraps HouseAdVelsavex's WebView in a new FrameLayout.
 */
package jp.co.velsavex.Advertising.Providers;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.FrameLayout;

public class HouseAdHelper {
    private static final String TAG = "HouseAdHelper";

    private static boolean adGeneFlg = false;

    public static FrameLayout getView(Activity activity) {
        return getBannerView(activity);
    }

    /**
     * “HouseAd Banner” を生成する
     *
     * @param activity
     */
    private static FrameLayout getBannerView(Activity activity) {

        // Each call builds a new banner and starts a new ad request.
        return HouseAdBanner.getView(activity);
    }

    /**
     * “HouseAd” WebView を生成する
     *
     * @param activity
     */
    public static FrameLayout getWebLayout(Activity activity) {
        FrameLayout webLayout = new FrameLayout(activity);
        // Each call creates a new WebView and begins loading the house ad page.
        WebView webView = HouseAdVelsavex.getWebView(activity);
        webLayout.addView(webView);
        return webLayout;
    }
}
