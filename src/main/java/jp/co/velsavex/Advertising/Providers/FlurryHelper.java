/*
 * Logs game analytics events whose names join a fixed prefix with the count or mode; for example,
 * a count of 3 gives "GAME_COUNT:3".
 */
package jp.co.velsavex.Advertising.Providers;

import com.flurry.android.FlurryAgent;

public class FlurryHelper {

    public static void reportFlurryWithGameCount(int count) {
        FlurryAgent.logEvent("GAME_COUNT:" + count);
    }

    public static void reportFlurryWithEvent(String gameMode) {
        FlurryAgent.logEvent("GAME_MODE:" + gameMode);
    }
}
