/*
 * Stand-in for AdStir's banner view: a plain solid placeholder of a 320x50 banner.
 */
package com.ad_stir;

import android.app.Activity;
import android.widget.LinearLayout;

import standin.Placeholder;

public class AdstirView extends LinearLayout {

    public AdstirView(Activity activity, String media, int spot) {
        super(activity);
        // media and spot are ignored and nothing is requested, unlike the AdStir SDK, which loads
        // a banner for them.
        Placeholder.frame(this, 320, 50, 0xFFE65100);
    }
}
