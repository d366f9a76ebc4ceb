/*
 * Stand-in for i-mobile's ad listener.
 */
package jp.co.imobile.sdkads.android;

public abstract class ImobileSdkAdListener {

    public void onAdCloseCompleted() {
    }
}
