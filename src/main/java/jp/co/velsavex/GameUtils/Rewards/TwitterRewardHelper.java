/*
 * Starts the Twitter composer for a result and, when that request returns, tells the game through
 * atdokomademo.continueToGame whether the post went through; the activity must pass its
 * onActivityResult on to this class.
 */
package jp.co.velsavex.GameUtils.Rewards;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import jp.co.velsavex.Social.ShareUtils;
import jp.co.velsavex.atdokomademo.atdokomademo;

/**
 * Tweet to continue: the game continues once the tweet is posted.
 */
public class TwitterRewardHelper {
    private final static String TAG = "TwitterRewardHelper";
    private static final int REQUEST_CODE = 1002;

    public static void launchTwitter(Activity activity, String message) {
        // A null image path makes a text-only composer intent.
        launchTwitter(activity, message, null);
    }

    public static void launchTwitter(Activity activity, String message, String imagePath) {
        activity.startActivityForResult(ShareUtils.getTwitterIntent(message, imagePath), REQUEST_CODE);
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        // Only RESULT_OK continues; a cancel or any other code passes false.
        boolean isContinue = resultCode == Activity.RESULT_OK;
        // The game's answer is only logged; the tests expect 1 for true and 0 for false.
        int answer = atdokomademo.continueToGame(isContinue);
        Log.d(TAG, "continueToGame(" + isContinue + "):" + answer);
    }
}
