/*
 * Robolectric tests that drive the activity's static bridge methods for links, tweets, analytics,
 * the review dialog and the two tweet rewards, checking the intents started, the dialogs and the
 * log lines. Some tests change the default locale, so restoreLocale puts back the value captured
 * when the test instance was made.
 */
package jp.co.velsavex.atdokomademo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;

import static jp.co.velsavex.atdokomademo.ActivityTest.logCount;
import static jp.co.velsavex.atdokomademo.ActivityTest.start;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Links, sharing, review, analytics and the rewards, through atdokomademo's bridge methods.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialTest {

    /**
     * Captured per test instance, since JUnit makes a new instance for each test.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    @Test
    public void linksAndTweetsStartTheirIntents() {
        ShadowActivity activity = shadowOf(start());
        atdokomademo.launchWebView("http://127.0.0.1:8765/news.html");
        Intent intent = activity.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://127.0.0.1:8765/news.html", intent.getDataString());
        // checkActivities(true) makes startActivity throw when nothing handles the intent;
        // launchWebView catches that, so no intent is recorded for the store link.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        atdokomademo.launchWebView("market://details?id=jp.co.velsavex.atdokomademo");
        assertNull(activity.getNextStartedActivity());
        // Switched off again so the tweet intents below are recorded without a Twitter app
        // installed.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        atdokomademo.launchTwitterWithMessage("hello");
        intent = activity.getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        // With no image, the intent is pinned to the Twitter package and is text-only.
        assertEquals("com.twitter.android", intent.getPackage());
        assertEquals("text/plain", intent.getType());
        assertEquals("hello", intent.getStringExtra(Intent.EXTRA_TEXT));

        atdokomademo.launchTwitterWithImage("hello", "/sdcard/shot.png");
        intent = activity.getNextStartedActivity();
        assertEquals("image/*", intent.getType());
        assertEquals("hello", intent.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(Uri.fromFile(new File("/sdcard/shot.png")), intent.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void analyticsLogsTheEvents() {
        atdokomademo.reportFlurryWithGameCount(3);
        atdokomademo.reportFlurryWithEvent("easy");
        // Each event is expected as one log line under FlurryAgent carrying the prefixed name; for
        // example, 3 gives GAME_COUNT:3.
        assertEquals(1, logCount("FlurryAgent", "logEvent:GAME_COUNT:3"));
        assertEquals(1, logCount("FlurryAgent", "logEvent:GAME_MODE:easy"));
    }

    private static void click(AlertDialog dialog, int button) {
        // Clicks, then idles the main looper so the click's listener and the dismissal run before
        // the assertions.
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void reviewDialogSpeaksJapaneseOrEnglishAndYesOpensTheStore() {
        ShadowActivity activity = shadowOf(start());
        Locale.setDefault(Locale.JAPAN);
        atdokomademo.showReviewPopup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Exact ja_JP gets Japanese buttons; the negative button only dismisses, so nothing
        // starts.
        assertEquals("いいえ", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        click(dialog, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertNull(activity.getNextStartedActivity());

        // Japanese with no country is not ja_JP, so the dialog falls back to English.
        Locale.setDefault(Locale.JAPANESE);
        atdokomademo.showReviewPopup();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("YES", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        Uri store = Uri.parse("market://details?id=jp.co.velsavex.atdokomademo");
        // The positive button opens the store page for the app's own package.
        assertEquals(store, activity.getNextStartedActivity().getData());

        // showReview opens the store directly, without the dialog.
        atdokomademo.showReview();
        assertEquals(store, activity.getNextStartedActivity().getData());

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        atdokomademo.showReview();
        // With no store handler, nothing starts and no exception reaches the test.
        assertNull(activity.getNextStartedActivity());
    }

    @Test
    public void tweetRewardTellsTheGameWhetherToContinue() {
        atdokomademo app = start();
        ShadowActivity activity = shadowOf(app);
        atdokomademo.oauthLaunchTwitterWithMessage("continue");
        Intent tweet = activity.getNextStartedActivityForResult().intent;
        assertEquals("continue", tweet.getStringExtra(Intent.EXTRA_TEXT));
        // The same request answered twice: OK continues with answer 1, and cancel declines with 0.
        activity.receiveResult(tweet, Activity.RESULT_OK, null);
        activity.receiveResult(tweet, Activity.RESULT_CANCELED, null);
        assertEquals(1, logCount("TwitterRewardHelper", "continueToGame(true):1"));
        assertEquals(1, logCount("TwitterRewardHelper", "continueToGame(false):0"));

        // A different request code is ignored, so the true count stays at 1.
        app.onActivityResult(7, Activity.RESULT_OK, null);
        assertEquals(1, logCount("TwitterRewardHelper", "continueToGame(true):1"));
    }

    @Test
    public void hintShowsAfterTheTweetOnly() throws Exception {
        atdokomademo activity = start();
        File hint = File.createTempFile("hint", ".png");
        try (FileOutputStream out = new FileOutputStream(hint)) {
            // A 4 by 3 PNG, so a shown bitmap width of 4 proves this file was the one decoded.
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        atdokomademo.showHintAlert(hint.getPath(), 5);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(text(offer, android.R.id.message).contains("ステージ5"));
        click(offer, AlertDialog.BUTTON_POSITIVE);
        Intent tweet = shadowOf(activity).getNextStartedActivityForResult().intent;

        // A foreign request code leaves the offer as the latest dialog, so no hint shows yet.
        activity.onActivityResult(7, Activity.RESULT_OK, null);
        assertSame(offer, ShadowAlertDialog.getLatestAlertDialog());
        // The composer's own result brings up the hint dialog titled with the stage.
        shadowOf(activity).receiveResult(tweet, Activity.RESULT_OK, null);
        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(offer, shown);
        assertEquals("ステージ5のヒント", shadowOf(shown).getTitle().toString());
        ImageView image = (ImageView) shadowOf(shown).getView();
        assertEquals(4, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
    }
}
