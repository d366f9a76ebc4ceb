/*
 * Stand-in for AdGeneration's interstitial: preload reports it received (failed with no active
 * network); show puts up a plain full-screen placeholder, and closing it or dismiss reports it
 * closed.
 */
package com.socdm.d.adgeneration.interstitial;

import android.app.Activity;
import android.app.Dialog;

import standin.Placeholder;

public class ADGInterstitial {

    private final Activity activity;
    private String locationId;
    private ADGInterstitialListener listener;
    private Dialog dialog;

    public ADGInterstitial(Activity activity) {
        this.activity = activity;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setAdListener(ADGInterstitialListener listener) {
        this.listener = listener;
    }

    /**
     * Answers the listener at once, before returning, while the AdGeneration SDK answers only
     * after its ad request ends.
     */
    public void preload() {
        if (Placeholder.online(activity)) {
            listener.onReceiveAd();
        } else {
            listener.onFailedToReceiveAd();
        }
    }

    public void show() {
        if (dialog != null) {
            return;
        }
        dialog = Placeholder.fullScreen(activity, 0xFF0D47A1, "AdGeneration " + locationId, new Runnable() {
            @Override
            public void run() {
                dialog = null;
                listener.onCloseInterstitial();
            }
        });
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
