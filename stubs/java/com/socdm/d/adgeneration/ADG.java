/*
 * Stand-in for AdGeneration's ad view: a plain solid placeholder of its frame size. It loads when
 * it is attached to a window or started, and tells its listener after a short while: failure
 * NEED_CONNECTION with no active network, NO_AD without a location id, otherwise received.
 */
package com.socdm.d.adgeneration;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import standin.Placeholder;

public class ADG extends View {

    public enum AdFrameSize {
        SP(320, 50, 0xFF1565C0), RECT(300, 250, 0xFF2E7D32), FREE(0, 0, 0xFF6A1B9A);

        private int width;
        private int height;
        private final int color;

        AdFrameSize(int width, int height, int color) {
            this.width = width;
            this.height = height;
            this.color = color;
        }

        public AdFrameSize setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }
    }

    private String locationId;
    private ADGListener listener;

    public ADG(Context context) {
        super(context);
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setAdFrameSize(AdFrameSize size) {
        Placeholder.frame(this, size.width, size.height, size.color);
    }

    public void setAdListener(ADGListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    public void start() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (!Placeholder.online(getContext())) {
                    listener.onFailedToReceiveAd(ADGConsts.ADGErrorCode.NEED_CONNECTION);
                } else if (locationId == null || locationId.isEmpty()) {
                    listener.onFailedToReceiveAd(ADGConsts.ADGErrorCode.NO_AD);
                } else {
                    listener.onReceiveAd();
                }
            }
        }, 500);
    }
}
