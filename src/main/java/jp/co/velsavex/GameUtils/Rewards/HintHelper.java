/*
 * Offers a hint in exchange for a tweet. showHintAlert stores the activity, image path and stage,
 * asks on the UI thread, and on yes starts the Twitter composer for a result. The activity passes
 * its onActivityResult on here; when the composer returns with this request code, the stored image
 * is decoded and shown in a second dialog. The static fields are the only link between the two
 * calls, so a second offer made before the first returns replaces the first offer's stage and
 * image.
 */
package jp.co.velsavex.GameUtils.Rewards;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import jp.co.velsavex.Social.ShareUtils;

/**
 * Tweet to see the hint: the hint image the game wrote is shown once the composer returns.
 */
public class HintHelper {
    /**
     * Distinct from TwitterRewardHelper's 1002, so each helper ignores the other's results.
     */
    private static final int REQUEST_CODE = 1001;

    private static Activity activity = null;
    private static String filePath = null;
    private static int currentStage = 0;

    public static void showHintAlert(final Activity act, String _filePath, int _currentStage) {
        activity = act;
        filePath = _filePath;
        currentStage = _currentStage;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder adb = new AlertDialog.Builder(act);
                adb.setTitle("ヒント");
                adb.setMessage("ツイートしてステージ" + currentStage + "のヒントを見ますか？");
                adb.setPositiveButton("はい", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = ShareUtils.getTwitterIntent("ステージ" + currentStage + "のヒントを見ました", null);
                        act.startActivityForResult(intent, REQUEST_CODE);
                    }
                });
                adb.setNegativeButton("いいえ", null);
                adb.create().show();
            }
        });
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code is not checked, so a cancel also shows the hint once the composer
        // returns.
        if (requestCode != REQUEST_CODE) {
            return;
        }
        ImageView image = new ImageView(activity);
        // decodeFile returns null for a file it cannot read or decode, which leaves the image view
        // empty.
        image.setImageBitmap(BitmapFactory.decodeFile(filePath));
        AlertDialog.Builder adb = new AlertDialog.Builder(activity);
        adb.setTitle("ステージ" + currentStage + "のヒント");
        adb.setView(image);
        adb.setPositiveButton("OK", null);
        adb.create().show();
    }
}
