/*
 * Stand-in for AppLovin's interstitial: ready while a network is active; show puts up a plain
 * full-screen placeholder on the UI thread.
 */
package com.applovin.adview;

import android.app.Activity;

import standin.Placeholder;

public class AppLovinInterstitialAd {

    public static boolean isAdReadyToDisplay(Activity activity) {
        return Placeholder.online(activity);
    }

    public static void show(final Activity activity) {
        if (!isAdReadyToDisplay(activity)) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Placeholder.fullScreen(activity, 0xFF00695C, "AppLovin", null);
            }
        });
    }
}
