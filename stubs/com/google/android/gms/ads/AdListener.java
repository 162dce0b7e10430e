package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's listener: empty callbacks. onAdClosed() is heard when a shown
 * interstitial is closed.
 */
public class AdListener {

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
