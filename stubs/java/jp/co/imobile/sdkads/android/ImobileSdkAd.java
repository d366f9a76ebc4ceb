/*
 * Stand-in for i-mobile's SDK: a registered and started full-screen spot shows a plain
 * full-screen placeholder on the UI thread, and closing it tells the listener; any other spot
 * shows nothing.
 */
package jp.co.imobile.sdkads.android;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

import standin.Placeholder;

public class ImobileSdkAd {

    private static final Set<String> registered = new HashSet<>();
    private static final Set<String> started = new HashSet<>();

    /**
     * Only the spot id is kept; activity, publisherId and mediaId are ignored, whereas i-mobile's
     * SDK uses them to set up the spot's ads.
     */
    public static void registerSpotFullScreen(Activity activity, String publisherId, String mediaId, String spotId) {
        registered.add(spotId);
    }

    public static void start(String spotId) {
        if (registered.contains(spotId)) {
            started.add(spotId);
        }
    }

    public static void showAd(Activity activity, String spotId) {
        showAd(activity, spotId, null);
    }

    public static void showAd(final Activity activity, final String spotId, final ImobileSdkAdListener listener) {
        if (!started.contains(spotId)) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Placeholder.fullScreen(activity, 0xFF4E342E, "i-mobile " + spotId, listener == null ? null : new Runnable() {
                    @Override
                    public void run() {
                        listener.onAdCloseCompleted();
                    }
                });
            }
        });
    }
}
