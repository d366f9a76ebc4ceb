/*
 * Robolectric tests that start atdokomademo through its full setup and check the splash, the
 * launch count, the network check, lifecycle forwarding, the back-button exit ad, the storage
 * permission, the scene ad views and the progress indicator. The static helpers here are shared
 * with AdsTest and SocialTest. Many checks count exact log lines to see calls that leave no other
 * trace, and read the placeholder dialog's label to tell which provider and spot showed an ad.
 */
package jp.co.velsavex.atdokomademo;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ad_stir.AdstirView;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.socdm.d.adgeneration.ADG;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The activity's start, lifecycle and bridge methods, through atdokomademo as Android starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityTest {

    /**
     * setup runs create, start, postCreate, resume and visible, so each call gives a new, fully
     * resumed activity.
     */
    static atdokomademo start() {
        return Robolectric.buildActivity(atdokomademo.class).setup().get();
    }

    /** The game's FrameLayout: the game view, then the splash or the scene's ad views. */
    static ViewGroup gameLayout(Activity activity) {
        // The content view's first child; the tests expect the game view at index 0 and one
        // overlay at index 1.
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Counts entries with exactly this tag and message; a prefix or substring does not match.
     */
    static int logCount(String tag, String message) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.equals(message)) {
                count++;
            }
        }
        return count;
    }

    /** The label of the full-screen ad placeholder that is showing, or null. */
    static String shownAd() {
        // getLatestDialog still returns the last dialog after it is dismissed, so isShowing
        // decides.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        ViewGroup content = dialog.findViewById(android.R.id.content);
        // Relies on the placeholder's layout: a container whose first child is the label.
        return ((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getText().toString();
    }

    /**
     * Clicks the container's second child as the close control, then idles the main looper so
     * close callbacks such as finish run before the test checks.
     */
    static void closeAd() {
        ((ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0))
                .getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the view is, or holds, a view of the given class. */
    static boolean holds(View view, Class<?> viewClass) {
        // Depth-first search that checks a view before its children, so a match at any depth
        // counts.
        if (viewClass.isInstance(view)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (holds(((ViewGroup) view).getChildAt(i), viewClass)) {
                return true;
            }
        }
        return false;
    }

    /** A connected network of the given type; a negative type: none. */
    static void setActiveNetwork(int type) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A negative type sets null network info, meaning no connection; any other type sets a
        // connected network of that type.
        shadowOf(cm).setActiveNetworkInfo(type < 0 ? null : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    private static int launchCount(Activity activity) {
        // Reads the launch counter that the activity keeps in the NewsPopUp preferences, with 0
        // when the key is absent.
        return activity.getSharedPreferences("NewsPopUp", Context.MODE_PRIVATE).getInt("LaunchCount", 0);
    }

    @Test
    public void startLaysSplashOverGameViewAndCountsOneOnlineLaunch() {
        atdokomademo activity = start();
        ViewGroup game = gameLayout(activity);
        // Two children: the game view and the splash over it.
        assertEquals(2, game.getChildCount());
        assertEquals(1, launchCount(activity));
        // Starting a second activity in the same test still reads 1.
        assertEquals(1, launchCount(start()));
    }

    @Test
    public void startOfflineWritesNoLaunchCount() {
        setActiveNetwork(-1);
        // An offline start leaves the key unwritten, so the default 0 comes back.
        assertEquals(0, launchCount(start()));
    }

    @Test
    public void onlyWifiAndMobileCountAsOnline() {
        atdokomademo activity = start();
        setActiveNetwork(ConnectivityManager.TYPE_WIFI);
        assertTrue(atdokomademo.isOnline(activity));
        setActiveNetwork(ConnectivityManager.TYPE_MOBILE);
        assertTrue(atdokomademo.isOnline(activity));
        // Ethernet counts as offline; only the Wi-Fi and mobile types count as online.
        setActiveNetwork(ConnectivityManager.TYPE_ETHERNET);
        assertFalse(atdokomademo.isOnline(activity));
        setActiveNetwork(-1);
        // Checked through the instance method as well as the static bridge.
        assertFalse(activity.isOnline());
    }

    @Test
    public void lifecycleReachesTheAds() {
        ActivityController<atdokomademo> controller = Robolectric.buildActivity(atdokomademo.class).setup();
        // Shows an interstitial so the test can see stop close it.
        atdokomademo.showOptionalAd(1);
        assertEquals("AdGeneration interstitial-1", shownAd());
        controller.pause();
        // Pause and destroy both reach AdStirHelper, and each adds one log line: 1 after pause, 2
        // after destroy.
        assertEquals(1, logCount("AdstirTerminate", "init atdokomademo"));
        controller.stop();
        // Stop reaches AdGenerationHelper.doOnStop, after which no ad dialog is showing.
        assertNull(shownAd());
        controller.destroy();
        assertEquals(2, logCount("AdstirTerminate", "init atdokomademo"));
    }

    @Test
    public void backShowsExitAdAndFinishesOnceItIsClosed() {
        atdokomademo activity = start();
        activity.onBackPressed();
        assertEquals("AdGeneration interstitial-1", shownAd());
        // Back only shows the exit ad; finishing waits until it is closed.
        assertFalse(activity.isFinishing());
        closeAd();
        assertTrue(activity.isFinishing());

        setActiveNetwork(-1);
        atdokomademo offline = start();
        offline.onBackPressed();
        // When offline, no ad dialog shows and the activity finishes at once.
        assertNull(shownAd());
        assertTrue(offline.isFinishing());
    }

    @Test
    public void storagePermissionIsAskedOnlyWhenNotHeldAndResultReachesGame() {
        atdokomademo activity = start();
        // Robolectric does not grant the permission by default, so a request is made.
        assertFalse(atdokomademo.permissionCheckExternalStorage());
        assertTrue(atdokomademo.requestPermissionExternalStorage());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // 999 is the request code the activity uses for this permission.
        assertEquals(999, request.requestCode);

        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        activity.onRequestPermissionsResult(999, permissions, new int[]{PackageManager.PERMISSION_GRANTED});
        activity.onRequestPermissionsResult(999, permissions, new int[]{PackageManager.PERMISSION_DENIED});
        activity.onRequestPermissionsResult(999, permissions, new int[0]);
        activity.onRequestPermissionsResult(1, permissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // Granted, denied, empty and foreign-code results: only the first logs true, while the
        // other three, including code 1 with a grant, log false.
        assertEquals(1, logCount("atdokomademo", "onRequestPermissionsResult：true"));
        assertEquals(3, logCount("atdokomademo", "onRequestPermissionsResult：false"));

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertTrue(atdokomademo.permissionCheckExternalStorage());
        assertFalse(atdokomademo.requestPermissionExternalStorage());
        // Once the permission is granted, no new request is made, so the last request is still the
        // same object.
        assertSame(request, shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void scenesRemoveSplashOnceAndShowTheirAdViews() throws InterruptedException {
        atdokomademo activity = start();
        ViewGroup game = gameLayout(activity);
        // The game's thread enters twice before the UI thread runs.
        Thread gameThread = new Thread(() -> {
            atdokomademo.onSceneEnter(0);
            atdokomademo.onSceneEnter(0);
        });
        gameThread.start();
        gameThread.join();
        // Idling runs both queued scene changes; the splash is removed only once, and the count
        // stays at two: the game view plus the scene view.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, game.getChildCount());
        atdokomademo.setWindowSize(320, 480);
        // Expected ad view classes for scene ids 0 to 4, in column order; id 4 has none.
        Class<?>[][] adViews = {
                {ADG.class, WebView.class}, {AdstirView.class}, {ADG.class, LinearLayout.class}, {ADG.class, PublisherAdView.class}, {}};
        ViewGroup[] sceneViews = new ViewGroup[adViews.length];
        for (int sceneId = 0; sceneId < adViews.length; sceneId++) {
            // Called on the main thread, runOnUiThread runs at once, so unlike the game-thread
            // case above no idling is needed.
            atdokomademo.onSceneEnter(sceneId);
            // Each change replaces the previous scene view instead of stacking on it.
            assertEquals(2, game.getChildCount());
            sceneViews[sceneId] = (ViewGroup) game.getChildAt(1);
            assertEquals(adViews[sceneId].length, sceneViews[sceneId].getChildCount());
            for (int i = 0; i < adViews[sceneId].length; i++) {
                // holds lets each ad sit inside a wrapper view.
                assertTrue(holds(sceneViews[sceneId].getChildAt(i), adViews[sceneId][i]));
            }
        }
        atdokomademo.onSceneEnter(1);
        // Revisiting scene 1 puts back the same cached view object.
        assertSame(sceneViews[1], game.getChildAt(1));
        assertEquals(2, game.getChildCount());
    }

    @Test
    public void indicatorShowsAndHides() {
        start();
        atdokomademo.hideIndicator();
        // Hiding before any show creates no dialog.
        assertNull(ShadowDialog.getLatestDialog());
        atdokomademo.showIndicator();
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        atdokomademo.hideIndicator();
        // The same dialog is hidden, not replaced.
        assertFalse(dialog.isShowing());
    }
}
