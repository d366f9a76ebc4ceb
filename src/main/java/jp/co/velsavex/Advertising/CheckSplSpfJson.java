/*
 * Downloads a JSON settings document on a worker thread and keeps its "wall" string for readers on
 * other threads; the volatile field is the only state shared between the download thread and
 * getWallType callers.
 */
package jp.co.velsavex.Advertising;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

/**
 * The downloaded ad settings.
 */
public class CheckSplSpfJson {
    private final static String TAG = "CheckSplSpfJson";

    /**
     * null until the settings have arrived, and when the download or the JSON fails.
     */
    private static volatile String wallType = null;

    public static String getWallType() {
        return wallType;
    }

    /**
     * 広告設定のJSONをバックグラウンドでダウンロードし、ウォール広告の種別を保持する
     *
     * @param url
     */
    public static void load(final String url) {
        // Cleared before the thread starts, so callers never see the previous value while a new
        // load is in flight; each load starts its own thread, and the last successful one to
        // finish sets the value.
        wallType = null;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    try (InputStream in = connection.getInputStream()) {
                        // The \A delimiter matches only at the start of input, so next() returns
                        // the whole body as one token.
                        String json = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
                        // getString throws JSONException when the "wall" key is absent, which
                        // leaves wallType null.
                        wallType = new JSONObject(json).getString("wall");
                        Log.d(TAG, "wall:" + wallType);
                    } finally {
                        connection.disconnect();
                    }
                } catch (IOException | JSONException e) {
                    // HTTP error statuses surface as IOException from getInputStream, so they end
                    // up here as well.
                    Log.w(TAG, "failed: " + url, e);
                }
            }
        }).start();
    }
}
