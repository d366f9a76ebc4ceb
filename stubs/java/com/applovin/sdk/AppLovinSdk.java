/*
 * Stand-in for the AppLovin SDK: nothing to set up, as its ads are plain placeholders.
 */
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

public class AppLovinSdk {

    private static final AppLovinSdk INSTANCE = new AppLovinSdk();

    public static AppLovinSdk getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * Only logs, unlike the AppLovin SDK, which sets itself up here.
     */
    public static void initializeSdk(Context context) {
        Log.d("AppLovinSdk", "initializeSdk");
    }
}
