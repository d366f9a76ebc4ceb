/*
 * Stand-in helper shared by the ad SDK stand-ins in stubs/: plain solid placeholders in place of
 * ads, and the network check they load by. Nothing here reaches any address.
 */
package standin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class Placeholder {

    /** Gives the view a solid colour and a minimum size of widthDp x heightDp. */
    public static void frame(View view, int widthDp, int heightDp, int color) {
        float density = view.getResources().getDisplayMetrics().density;
        view.setBackgroundColor(color);
        view.setMinimumWidth(Math.round(widthDp * density));
        view.setMinimumHeight(Math.round(heightDp * density));
    }

    public static boolean online(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Shows a full-screen solid placeholder with its label and a "Close" button; onClose, if any,
     * runs once it is closed. Call on the UI thread.
     */
    public static Dialog fullScreen(Activity activity, int color, String label, final Runnable onClose) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout layout = new FrameLayout(activity);
        layout.setBackgroundColor(color);
        TextView text = new TextView(activity);
        text.setText(label);
        text.setTextColor(Color.WHITE);
        layout.addView(text, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        layout.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        dialog.setContentView(layout);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (onClose != null) {
                    onClose.run();
                }
            }
        });
        dialog.show();
        return dialog;
    }
}
