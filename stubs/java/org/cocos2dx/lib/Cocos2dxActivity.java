/*
 * Stand-in for the cocos2d-x engine's activity: loads the game's native library stand-in
 * (stubs/native) and lays a plain placeholder for the game view into mFrameLayout.
 */
package org.cocos2dx.lib;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.FrameLayout;

public class Cocos2dxActivity extends FragmentActivity {

    protected FrameLayout mFrameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.loadLibrary("cocos2dcpp");
        mFrameLayout = new FrameLayout(this);
        View gameView = new View(this);
        gameView.setBackgroundColor(0xFF263238);
        mFrameLayout.addView(gameView);
        setContentView(mFrameLayout);
    }
}
