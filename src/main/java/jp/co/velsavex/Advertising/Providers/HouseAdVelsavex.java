/*
 * Loads the house ad page into a transparent WebView. The request URL carries the network operator
 * name as a "career" query value, with an empty name sent as "other". The WebView's client keeps
 * links on the ad server's host inside the WebView and hands every other URL to
 * ShareUtils.launchUrl. After each page finishes, a script centres the body text.
 */
package jp.co.velsavex.Advertising.Providers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import jp.co.velsavex.Social.ShareUtils;
import jp.co.velsavex.atdokomademo.R;

public class HouseAdVelsavex {
    private final static String TAG = "HouseAdVelsavex";

    /**
     * Static and rewritten on each getWebView call, so every WebView still open compares links
     * against the host of the most recent URL.
     */
    private static String houseAdServer;

    /**
     * Webview表示
     *
     * @return WebView
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static WebView getWebView(final Activity activity) {
        // キャリア名をクエリとして付与する
        TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        String careerName = tm.getNetworkOperatorName();
        // An empty operator name becomes "other"; non-empty names pass through unchanged, so "Foo
        // Bar" is sent encoded as Foo%20Bar.
        if (careerName.equals("")) {
            careerName = "other";
        }
        // Parsing the whole URL, with its query string, leaves only the host to be compared later.
        String url = activity.getResources().getString(R.string.HouseAd_icons_url) + "?career=" + Uri.encode(careerName);
        houseAdServer = Uri.parse(url).getHost();

        // 広告表示に使用するwebviewをコードで生成
        WebView webView = new WebView(activity);

        // webviewで開かれるurlの監視を行う
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 自社サーバのurlならwebview内で読み込み、それ以外は外部で開く
                String host = Uri.parse(url).getHost();
                // Returning false lets the WebView load the URL itself; a null host, as in a URL
                // with no authority, goes outside like any foreign host.
                if (host != null && host.equals(houseAdServer)) {
                    Log.v(TAG, "Ad reloaded on url: " + url);
                    return false;
                } else {
                    Log.v(TAG, "Opening a new url: " + url);
                    ShareUtils.launchUrl(activity, url);
                    // Returning true tells the WebView the URL was handled, so it does not load
                    // it.
                    return true;
                }
            }

            // pageが読み込まれた際の処理
            @Override
            public void onPageFinished(WebView view, String url) {
                // A javascript: URL runs only because JavaScript is enabled below; it runs after
                // each finished page, including reloads on the ad host.
                view.loadUrl("javascript:(function() { document.body.style.textAlign='center';})()");
            }
        });
        ViewGroup.LayoutParams paramsWeb = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        webView.setLayoutParams(paramsWeb);

        webView.loadUrl(url); // webViewに自社サーバからwebコンテンツ(html)を読み込む
        webView.setBackgroundColor(Color.TRANSPARENT); // webViewの背景色を透明に変更
        webView.getSettings().setJavaScriptEnabled(true);

        // キャッシュの使用を無効化
        webView.getSettings().setAppCacheEnabled(false);

        return webView;
    }
}
