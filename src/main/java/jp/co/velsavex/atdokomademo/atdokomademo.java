/*
 * Runs the Cocos2d-x game as an Android activity and connects its native side to Java services for
 * ads, sharing, rating, analytics, hints and dialogs. onCreate picks a full-screen theme, lays a
 * splash view over the engine's frame layout and stores the activity and that layout in static
 * fields. The static methods below reach those services through these fields. Each lifecycle
 * callback is passed to AdvertisingManager, and activity results go to the hint and Twitter reward
 * helpers. The splash stays until the first onSceneEnter, and storage-permission answers go back
 * to native code through requestPermissionsResultExternalStorage.
 */
package jp.co.velsavex.atdokomademo;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.flurry.android.FlurryAgent;

import java.util.List;
import java.util.Locale;

import jp.co.velsavex.Advertising.AdvertisingManager;
import jp.co.velsavex.Advertising.CheckSplSpfJson;
import jp.co.velsavex.Advertising.Providers.FlurryHelper;
import jp.co.velsavex.Advertising.Providers.IMobileHelper;
import jp.co.velsavex.Advertising.SceneManager;
import jp.co.velsavex.Advertising.SplashAdManager;
import jp.co.velsavex.GameUtils.Rewards.HintHelper;
import jp.co.velsavex.GameUtils.Rewards.TwitterRewardHelper;
import jp.co.velsavex.Social.RateApp;
import jp.co.velsavex.Social.ShareUtils;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;

public class atdokomademo extends Cocos2dxActivity {

    private static final String TAG = "atdokomademo";

    /**
     * Shared by every static method below and assigned only in onCreate, so those methods need the
     * activity to have been created before they are called.
     */
    private static FragmentActivity activity = null;
    /**
     * splashart and layoutReference are both set to null once the splash is removed, which is how
     * onSceneEnter knows removal already happened.
     */
    private static View splashart = null;
    private static FrameLayout layoutReference = null;
    /**
     * Holds only the dialog made by the latest showIndicator call.
     */
    private static ProgressDialog pd = null;

    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 999;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Any other request code skips the switch and still reaches the native callback, with
        // false.
        boolean result = false;
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE: {
                // An empty grantResults array, which the platform delivers when the request is
                // cancelled, counts as denied, as does a denial of the first permission.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    //RequestCodeのパスとパーミッションが付与された場合

                    result = true;

                } else {

                    //RequestCodeのパスとパーミッションが許可されなかった場合

                    result = false;
                }
                break;
            }
        }

        Log.d(TAG, "onRequestPermissionsResult："+result);
        requestPermissionsResultExternalStorage(result);
    }

    private static native void requestPermissionsResultExternalStorage(boolean _result);

    public static boolean permissionCheckExternalStorage() {
        int permissionCheck = ContextCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        boolean result = permissionCheck == PackageManager.PERMISSION_GRANTED;
        Log.d(TAG,"permissionCheckExternalStorage:" + result);
        return result;
    }

    /**
     * Returns true only when a system prompt was started, so an answer will arrive later through
     * onRequestPermissionsResult. It returns false when the permission was already granted and no
     * prompt is shown.
     */
    public static boolean requestPermissionExternalStorage() {
        boolean result = false;
        Log.d(TAG,"requestPermissionExternalStorage: ... ");

        if( permissionCheckExternalStorage() ) {
            Log.d(TAG,"requestPermissionExternalStorage:許可 済");
        } else {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
            Log.d(TAG,"requestPermissionExternalStorage:問い合わせ");
            result = true;
        }
        return result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The theme has to be set before super.onCreate builds the window. API 21 and up gets
        // Material, API 13 and up gets Holo, and older versions get the plain light theme; all
        // three hide the title bar and run full screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setTheme(android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            setTheme(android.R.style.Theme_Holo_Light_NoActionBar_Fullscreen);
        } else {
            setTheme(android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        }

        super.onCreate(savedInstanceState);

        // mFrameLayout is used only after super.onCreate, and the splash view added to it sits
        // above the views already in that layout.
        layoutReference = mFrameLayout;
        splashart = getLayoutInflater().inflate(R.layout.splash, null);
        layoutReference.addView(splashart);

        activity = this;

        AdvertisingManager.doOnCreate(activity, mFrameLayout);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // LaunchCount only moves from 0 to 1, and only while online. The first online launch
        // stores 1, and every later launch reads 1 and skips the write.
        if( this.isOnline() ){
            Log.d("myTag", "online");
            SharedPreferences newsPopUp = activity.getSharedPreferences("NewsPopUp",MODE_PRIVATE);
            int launchCount = newsPopUp.getInt("LaunchCount",0);
            if(launchCount < 1){
                SharedPreferences.Editor editor = newsPopUp.edit();
                if(editor != null){
                    editor.putInt("LaunchCount",launchCount+1);
                    editor.commit();
                }
            }
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        AdvertisingManager.doOnStart(activity);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdvertisingManager.doOnResume(activity);
    }

    @Override
    protected void onPause() {
        // Ads are paused before the activity itself pauses; onStop and onDestroy keep the same
        // order.
        AdvertisingManager.doOnPause(activity);
        super.onPause();
    }

    @Override
    protected void onStop() {
        AdvertisingManager.doOnStop(activity);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        AdvertisingManager.doOnDestroy(activity);
        super.onDestroy();
        // Called after super.onDestroy, so the whole process ends, not just the activity.
        Cocos2dxHelper.terminateProcess();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes later getIntent calls return this newest intent instead of the one that started
        // the activity.
        setIntent(intent);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key does not finish the activity by itself; what
        // happens is left to AdvertisingManager.
        AdvertisingManager.doOnBackPressed(activity);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        HintHelper.onActivityResult(requestCode, resultCode, data);
        TwitterRewardHelper.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Example: a title of 新作「Foo」登場 yields Foo. A title without 「 makes index 1 throw
     * ArrayIndexOutOfBoundsException.
     */
    private String getAppName(String title){
        //タイトルの「」内からアプリ名を取得
        return title.split("「")[1].split("」")[0];
    }

    /**
     * Scans every installed application linearly; a null packageName never matches and returns
     * false.
     */
    private boolean checkInstalled(String packageName) {
        PackageManager pm = getPackageManager();
        boolean rtnB = false;
        List<ApplicationInfo> infos = pm.getInstalledApplications(0);
        for( ApplicationInfo ai : infos ) {
            if(packageName != null && packageName.equals(ai.packageName))
            {
                rtnB = true;
                break;
            }
        }
        return rtnB;
    }

    public boolean isOnline() {
        return isOnline(this);
    }

    /**
     * Only an active mobile or Wi-Fi network counts. Any other network type, or no active network,
     * returns false.
     */
    public static boolean isOnline(FragmentActivity act) {
        boolean isOnline = false;
        ConnectivityManager cm = (ConnectivityManager) act.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info != null) {
            final int type = info.getType();
            if (type == ConnectivityManager.TYPE_MOBILE || type == ConnectivityManager.TYPE_WIFI) {
                isOnline = true;
                Log.d("myTag", "NetworkInfo:"+info.getTypeName());
            }
        }
        return isOnline;
    }

    //お勧めダイアログ作成
    private void createRecomDialog(final String title, final String url) {
        AlertDialog.Builder adb = new AlertDialog.Builder(this);
        // Locale must equal ja_JP exactly, so every other locale, including Japanese with no
        // country, gets the English texts.
        if (Locale.getDefault().equals(Locale.JAPAN)) {
            adb.setTitle("お知らせ");
            adb.setMessage(title);
            adb.setPositiveButton("はい", new DialogInterface.OnClickListener() {
                // "はい"をクリックしたときのフレームワークからのコールバックを受け取るメソッド
                public void onClick(DialogInterface dialog, int which) {
                    // The event name carries the app name cut from the title, so a title without 「
                    // throws here when the user taps.
                    FlurryAgent.logEvent("POPUP_TAP_YES:"+getAppName(title));
                    ShareUtils.launchUrl(atdokomademo.this, url);
                }
            });
            adb.setNegativeButton("いいえ", new DialogInterface.OnClickListener() {
                // "いいえ"をクリックしたときのフレームワークからのコールバックを受け取るようにする
                public void onClick(DialogInterface dialog, int which) {
                }
            });
        } else {
            adb.setTitle("Hot News!");
            adb.setMessage(title);
            adb.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                // "YES"をクリックしたときのフレームワークからのコールバックを受け取るメソッド
                public void onClick(DialogInterface dialog, int which) {
                    FlurryAgent.logEvent("POPUP_TAP_YES:" + getAppName(title));
                    ShareUtils.launchUrl(atdokomademo.this, url);
                }
            });
            adb.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                // "NO"をクリックしたときのフレームワークからのコールバックを受け取るようにする
                public void onClick(DialogInterface dialog, int which) {
                }
            });
        }

        AlertDialog ad = adb.create();
        ad.show();
    }

    static public native int continueToGame(boolean _isContinue);

    static public native float windowSizeX();
    static public native float windowSizeY();

    public static void vibrate() {
    }

    public static void setWindowSize(float width, float height) {
        SceneManager.setWindowSize(activity, width, height);
    }

    /**
     * Static entry point that drops the splash on the first scene and then passes the scene id to
     * SceneManager.
     */
    public static void onSceneEnter(final int sceneId) {
        if (layoutReference != null) {
            // View changes must run on the UI thread, so removal is posted there.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A second call may have posted again before the first one ran.
                    if (layoutReference == null) {
                        return;
                    }
                    layoutReference.removeView(splashart);
                    splashart = null;
                    layoutReference = null;
                }
            });
        }
        // Runs at once on the calling thread, so the scene can be set before the posted splash
        // removal has run.
        SceneManager.setScene(activity, sceneId);
    }

    //URLを開く
    public static void launchWebView(String message) {
        ShareUtils.launchUrl(activity, message);
    }
    //twitter投稿
    public static void launchTwitterWithMessage(String message) {
        ShareUtils.launchTwitterWithMessage(activity, message);
    }

    //twitter投稿
    public static void launchTwitterWithImage(String message, String imagePath) {
        ShareUtils.launchTwitterWithImage(activity, message, imagePath);
    }

    public static void reportFlurryWithGameCount(int count) {
        FlurryHelper.reportFlurryWithGameCount(count);
    }

    public static void reportFlurryWithEvent(String gameMode) {
        FlurryHelper.reportFlurryWithEvent(gameMode);
    }

    public static void rankingShowLeaderBoard(int _mode) {
    }

    public static void rankingReportScore(long _score, int _mode) {
    }

    public static void showExitAd() {
    }

    public static void showOptionalAdRank() {
        SplashAdManager.showOptionalAdRank(activity);
    }

    public static void showOptionalAd(int mode) {
        SplashAdManager.showOptionalAd(activity, mode);
    }

    public static void showIMobileOptionalAd() {
        SplashAdManager.showIMobileOptionalAd(activity);
    }

    public static void showIMobileExitAd() {
        SplashAdManager.showIMobileExitAd(activity);
    }


    static public void showReviewPopup() {
        RateApp.showRateDialog(activity);
    }


    static public void showReview() {
        RateApp.rate(activity);
    }

    /**
     * Reads the wall-ad type from CheckSplSpfJson and picks a provider from it.
     */
    static public void showWallAd() {
        Log.d(TAG, "showWallAd");
        String type = CheckSplSpfJson.getWallType();
        Log.d(TAG, "type:" + type);
        // Only the type "I" shows a wall ad; null or any other value does nothing.
        if (type != null)
            if (type.equals("I")) {
                showIMobileWallAd();
            }
    }

    static public void showIMobileWallAd() {
        IMobileHelper.showWallAd(activity);
    }

    //共通useIndicator
    static public void showIndicator() {
        // The dialog is built on the UI thread, so callers on other threads can use this method.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Each call makes a new dialog and overwrites pd, so an earlier dialog can no
                // longer be reached through pd.
                pd = new ProgressDialog(activity);
                pd.setMessage("処理中...");
                pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                pd.show();
            }
        });
    }

    static public void hideIndicator() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The null check covers a hide that comes before any show; pd is not cleared after
                // dismiss.
                if( pd != null ) {
                    pd.dismiss();
                }
            }
        });
    }

    public static void showHintAlert(String _filePath, int _currentStage) {
        HintHelper.showHintAlert(activity, _filePath, _currentStage);
    }
    public static void oauthLaunchTwitterWithMessage(String message) {
        TwitterRewardHelper.launchTwitter(activity, message);
    }
    public static void oauthLaunchTwitterWithImage(String message, String imagePath) {
        TwitterRewardHelper.launchTwitter(activity, message, imagePath);
    }
}
