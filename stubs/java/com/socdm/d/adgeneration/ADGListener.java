/*
 * Stand-in for AdGeneration's ad view listener.
 */
package com.socdm.d.adgeneration;

public interface ADGListener {

    void onReceiveAd();

    void onFailedToReceiveAd(ADGConsts.ADGErrorCode code);
}
