/*
 * Builds and starts implicit intents for links and for the Twitter composer. getTwitterIntent is
 * the single place the composer intent is built, shared by the launch methods here and by the
 * reward and hint helpers that start it for a result.
 */
package jp.co.velsavex.Social;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.io.File;

public class ShareUtils {
    private static final String TWITTER_PACKAGE = "com.twitter.android";

    //URLを開く
    public static void launchUrl(Activity activity, String url) {
        // Catching ActivityNotFoundException turns a missing handler into a log line.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Log.w("ShareUtils", "No app opens " + url);
        }
    }

    //twitter投稿
    public static void launchTwitterWithMessage(Activity activity, String message) {
        activity.startActivity(getTwitterIntent(message, null));
    }

    //twitter投稿（画像付き）
    public static void launchTwitterWithImage(Activity activity, String message, String imagePath) {
        activity.startActivity(getTwitterIntent(message, imagePath));
    }

    /**
     * Twitterの投稿画面のIntent。imagePathがnullならメッセージのみ
     */
    public static Intent getTwitterIntent(String message, String imagePath) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // setPackage sends the intent only to that one app instead of offering a chooser.
        intent.setPackage(TWITTER_PACKAGE);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        if (imagePath == null) {
            intent.setType("text/plain");
        } else {
            intent.setType("image/*");
            // Uri.fromFile builds a file-scheme URI from the path as given.
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagePath)));
        }
        return intent;
    }
}
