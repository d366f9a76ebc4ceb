/*
 * Stand-in for the cocos2d-x engine's helper: ending the process is only logged, so that the JVM
 * that hosts the app keeps running.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxHelper {

    public static void terminateProcess() {
        Log.d("Cocos2dxHelper", "terminateProcess");
    }
}
