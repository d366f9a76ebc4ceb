/*
 * Asks for a review in a dialog on the UI thread and, on yes, opens the app's store page through
 * ShareUtils.launchUrl, so a device without a store app only logs a line.
 */
package jp.co.velsavex.Social;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.Locale;

public class RateApp {

    //レビューお願いダイアログ
    public static void showRateDialog(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only an exact ja_JP default locale gets the Japanese text, as createRecomDialog.
                boolean japanese = Locale.getDefault().equals(Locale.JAPAN);
                AlertDialog.Builder adb = new AlertDialog.Builder(activity);
                adb.setTitle(japanese ? "レビューのお願い" : "Rate this app");
                adb.setMessage(japanese ? "このアプリのレビューを書いていただけますか？" : "Would you write a review of this app?");
                adb.setPositiveButton(japanese ? "はい" : "YES", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        rate(activity);
                    }
                });
                // A null listener makes the negative button just dismiss the dialog.
                adb.setNegativeButton(japanese ? "いいえ" : "NO", null);
                adb.create().show();
            }
        });
    }

    //ストアのアプリページを開く
    public static void rate(Activity activity) {
        // Built from getPackageName, so it names whichever package is running.
        ShareUtils.launchUrl(activity, "market://details?id=" + activity.getPackageName());
    }
}
