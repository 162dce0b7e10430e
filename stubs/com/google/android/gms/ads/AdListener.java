package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's listener: empty callbacks. c() is heard when a shown
 * interstitial is closed.
 */
public class AdListener {

    public void a() {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
