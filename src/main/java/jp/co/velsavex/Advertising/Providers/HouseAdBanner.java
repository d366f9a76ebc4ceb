/*
 * Builds a banner for Google's Publisher ad view, using the ad unit id from resources. The view
 * starts loading before it is placed in two nested FrameLayouts: an outer one as wide as its
 * parent, and an inner one that wraps the banner and sits centred horizontally.
 */
package jp.co.velsavex.Advertising.Providers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import jp.co.velsavex.atdokomademo.R;

public class HouseAdBanner {
    private final static String TAG = "HouseAdBanner";

    /**
     * DFPのバナー広告を載せたレイアウトを生成する
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static FrameLayout getView(final Activity activity) {

        FrameLayout frameLayout = new FrameLayout(activity);

        // Full width with wrapped height, so the centred inner frame has the whole row to centre
        // within.
        FrameLayout.LayoutParams paramsWeb = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        paramsWeb.gravity = Gravity.CENTER_HORIZONTAL;
        frameLayout.setLayoutParams(paramsWeb);

        PublisherAdView mAdView;

        mAdView = new PublisherAdView(activity);
        mAdView.setAdUnitId(activity.getResources().getString(R.string.Dfp_banner_ad_unit_id));
        mAdView.setAdSizes(AdSize.BANNER);

        PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
        // The request starts now, before the view is attached to any layout; a new view and
        // request are made on each call.
        mAdView.loadAd(adRequest);

        FrameLayout adLayout = new FrameLayout(activity);
        FrameLayout.LayoutParams paramsBanner = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // A 10-pixel left margin; the value is raw pixels, not dp, so the offset changes with
        // screen density.
        paramsBanner.setMargins(10, 0, 0, 0);
        paramsBanner.gravity = Gravity.CENTER_HORIZONTAL;

        adLayout.setLayoutParams(paramsBanner);
        adLayout.addView(mAdView);
        frameLayout.addView(adLayout);

        return frameLayout;
    }

}
