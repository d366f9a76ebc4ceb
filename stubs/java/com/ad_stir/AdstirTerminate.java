/*
 * Stand-in for AdStir's terminate call: the stand-in banners hold nothing to release, so it is
 * only logged.
 */
package com.ad_stir;

import android.app.Activity;
import android.util.Log;

public class AdstirTerminate {

    public static void init(Activity activity) {
        Log.d("AdstirTerminate", "init " + activity.getLocalClassName());
    }
}
