/*
 * Stand-in for Google Mobile Ads' DFP banner view: a plain solid placeholder of its first ad size.
 */
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdSize;

import standin.Placeholder;

public class PublisherAdView extends View {

    private String adUnitId;

    public PublisherAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSizes(AdSize... sizes) {
        Placeholder.frame(this, sizes[0].width, sizes[0].height, 0xFFC62828);
    }

    /**
     * Only logs, unlike Google Mobile Ads, which requests and shows an ad.
     */
    public void loadAd(PublisherAdRequest request) {
        Log.d("PublisherAdView", "loadAd " + adUnitId + (Placeholder.online(getContext()) ? "" : ": no connection"));
    }
}
