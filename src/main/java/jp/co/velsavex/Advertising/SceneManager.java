/*
 * Holds one FrameLayout, set through AdvertisingManager.doOnCreate, and swaps a single per-scene
 * ad view at its bottom on each scene change. Views are built lazily by createSceneView and cached
 * by scene id, so a revisit reuses the same view and its ads; setLayout drops the cache because
 * those views belong to the previous activity. All view work runs on the UI thread. setWindowSize
 * must come before the result scene's first visit for its icon row to get the width.
 */
package jp.co.velsavex.Advertising;

import android.app.Activity;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import jp.co.velsavex.Advertising.Providers.AdGenerationHelper;
import jp.co.velsavex.Advertising.Providers.AdStirHelper;
import jp.co.velsavex.Advertising.Providers.HouseAdHelper;

/**
 * Shows each scene's ad views at the bottom of the game's layout. Scenes: 0 title, 1 play,
 * 2 result, 3 ranking; any other id has no ad views.
 */
public class SceneManager {

    /**
     * setLayout must have run before the first setScene, which adds views to this layout.
     */
    private static FrameLayout layout = null;
    /**
     * Read only when the result scene's view is first built, so a later size change does not
     * resize an icon row that already exists.
     */
    private static float windowWidth = 0;

    /**
     * Each scene's views, built on its first visit and reused later.
     */
    private static final SparseArray<View> sceneViews = new SparseArray<>();
    /**
     * The scene view now on the layout, if any; it is only touched on the UI thread.
     */
    private static View currentView = null;

    /**
     * シーンの広告を載せるレイアウトを設定する
     * 前のActivityのビューは使わない
     */
    static void setLayout(FrameLayout frameLayout) {
        layout = frameLayout;
        // Cached views hold the old activity's context and ad views, so a new activity rebuilds
        // every scene.
        sceneViews.clear();
        currentView = null;
    }

    /**
     * The icon row is as wide as the game's window.
     */
    public static void setWindowSize(Activity activity, float width, float height) {
        windowWidth = width;
    }

    public static void setScene(final Activity activity, final int sceneId) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Removes the previous scene's view, so the layout holds at most one scene view;
                // re-entering the same scene removes and then re-adds the same cached view.
                if (currentView != null) {
                    layout.removeView(currentView);
                }
                currentView = sceneViews.get(sceneId);
                if (currentView == null) {
                    // An unknown scene id still gets an empty LinearLayout, which is cached like
                    // the others.
                    currentView = createSceneView(activity, sceneId);
                    sceneViews.put(sceneId, currentView);
                }
                // WRAP_CONTENT with bottom-centre gravity pins the stacked ads to the bottom
                // middle of the layout, drawn over the game view that was added earlier.
                layout.addView(currentView, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM));
            }
        });
    }

    /**
     * Builds a vertical column centred horizontally whose children stack top to bottom in the
     * order added; for example, scene 2 puts the rectangle above the icon row.
     */
    private static View createSceneView(Activity activity, int sceneId) {
        LinearLayout sceneView = new LinearLayout(activity);
        sceneView.setOrientation(LinearLayout.VERTICAL);
        sceneView.setGravity(Gravity.CENTER_HORIZONTAL);
        switch (sceneId) {
            case 0:
                sceneView.addView(AdGenerationHelper.getBannerView(activity));
                sceneView.addView(HouseAdHelper.getWebLayout(activity));
                break;
            case 1:
                sceneView.addView(AdStirHelper.getView());
                break;
            case 2:
                sceneView.addView(AdGenerationHelper.getAdRectangleView(activity));
                sceneView.addView(AdGenerationHelper.getAdIconView(activity, windowWidth));
                break;
            case 3:
                sceneView.addView(AdGenerationHelper.getAdRectangleEndView(activity));
                sceneView.addView(HouseAdHelper.getView(activity));
                // There is no default branch, so any other id returns the column with no children.
                break;
        }
        return sceneView;
    }
}
