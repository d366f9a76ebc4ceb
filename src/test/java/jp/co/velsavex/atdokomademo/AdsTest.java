/*
 * Robolectric tests for the interstitial bridge methods, the wall ad's dependence on the
 * downloaded settings, banner retries after errors, the per-activity icon budget, and how house ad
 * links are routed. They reuse ActivityTest's helpers and read the placeholder label to tell which
 * provider and spot showed.
 */
package jp.co.velsavex.atdokomademo;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.socdm.d.adgeneration.ADG;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import jp.co.velsavex.Advertising.CheckSplSpfJson;
import jp.co.velsavex.Advertising.Providers.AdGenerationHelper;
import jp.co.velsavex.Advertising.Providers.HouseAdHelper;

import static jp.co.velsavex.atdokomademo.ActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Interstitials, the wall ad and the rules the ad providers rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void interstitialsShowTheirProvidersAdAndTheExitOneFinishes() {
        atdokomademo activity = start();
        atdokomademo.showOptionalAd(2);
        // The mode argument does not change the ad: mode 2 shows the same interstitial as mode 1.
        assertEquals("AdGeneration interstitial-1", shownAd());
        closeAd();
        atdokomademo.showOptionalAdRank();
        assertEquals("AppLovin", shownAd());
        closeAd();
        atdokomademo.showIMobileOptionalAd();
        assertEquals("i-mobile spot-interstitial", shownAd());
        closeAd();
        // Closing the ordinary interstitials leaves the activity running; only closing the exit ad
        // finishes it.
        assertFalse(activity.isFinishing());
        atdokomademo.showIMobileExitAd();
        assertEquals("i-mobile spot-interstitial", shownAd());
        closeAd();
        assertTrue(activity.isFinishing());
    }

    /**
     * Polls every 100 ms up to 100 times, about 10 seconds, for work done on another thread, then
     * asserts with one last check so a late success still passes.
     */
    private static void await(String what, java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
        assertTrue(what, done.getAsBoolean());
    }

    @Test
    public void wallAdShowsOnceSettingsSayIAndNothingWhileTypeIsNull() throws InterruptedException {
        start();
        // Waits for the download started during create to store the wall type "I".
        await("settings downloaded", () -> "I".equals(CheckSplSpfJson.getWallType()));
        // With type "I", the wall ad comes from the i-mobile wall spot.
        atdokomademo.showWallAd();
        assertEquals("i-mobile spot-wall", shownAd());
        closeAd();

        CheckSplSpfJson.load("http://127.0.0.1:8765/missing.json");
        // load nulls the type before its thread starts, so an immediate call shows nothing.
        atdokomademo.showWallAd();
        assertNull(shownAd());
        await("download failed", () -> logCount("CheckSplSpfJson", "failed: http://127.0.0.1:8765/missing.json") == 1);
        // A failed download leaves the type null rather than the earlier value.
        assertNull(CheckSplSpfJson.getWallType());
    }

    @Test
    public void bannerRetriesExceptWithoutConnection() {
        setActiveNetwork(-1);
        atdokomademo activity = start();
        atdokomademo.onSceneEnter(0);
        // Idling 5 seconds of main-looper time lets any scheduled retries run; with no connection
        // the error is logged once, so no retry follows.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(1, logCount("AdGenerationHelper", "Error NEED_CONNECTION"));

        setActiveNetwork(ConnectivityManager.TYPE_WIFI);
        ADG banner = (ADG) ((ViewGroup) ((ViewGroup) gameLayout(activity).getChildAt(1)).getChildAt(0)).getChildAt(0);
        banner.setLocationId("");
        banner.start();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // More than one NO_AD line within 5 seconds shows that this error is retried, unlike
        // NEED_CONNECTION.
        assertTrue(logCount("AdGenerationHelper", "Error NO_AD") > 1);
    }

    @Test
    public void iconIdsAreUsedUpAfterThreeUntilTheNextActivity() {
        atdokomademo activity = start();
        View icon = null;
        for (int i = 0; i < 4; i++) {
            icon = AdGenerationHelper.getAdIconView(activity, 320);
        }
        // The fourth icon view comes back with no children, because the budget is three per
        // activity.
        assertEquals(0, ((ViewGroup) icon).getChildCount());
        // A new activity starts the budget again, so its first icon view has one child.
        assertEquals(1, ((ViewGroup) AdGenerationHelper.getAdIconView(start(), 320)).getChildCount());
    }

    @Test
    public void houseAdLinksOfOwnHostLoadInsideOthersOutside() {
        atdokomademo activity = start();
        WebView webView = (WebView) HouseAdHelper.getWebLayout(activity).getChildAt(0);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // A link on the house ad's own host returns false, so the WebView loads it itself and no
        // activity starts.
        assertFalse(client.shouldOverrideUrlLoading(webView, "http://127.0.0.1:8765/next.html"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        for (String url : new String[]{"http://localhost/app", "about:blank"}) {
            // Other hosts and non-http schemes are taken over and sent out as ACTION_VIEW intents
            // with the same URL.
            assertTrue(client.shouldOverrideUrlLoading(webView, url));
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(url, intent.getDataString());
        }
        shadowOf(activity.getApplication()).checkActivities(true);
        // With activity checking on and no matching handler, the link still counts as handled and
        // nothing is thrown.
        assertTrue(client.shouldOverrideUrlLoading(webView, "market://details?id=jp.co.velsavex.atdokomademo"));
    }
}
