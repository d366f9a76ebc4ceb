/*
 * Stand-in for AdGeneration's interstitial listener.
 */
package com.socdm.d.adgeneration.interstitial;

public interface ADGInterstitialListener {

    void onReceiveAd();

    void onFailedToReceiveAd();

    void onCloseInterstitial();
}
