package velravo.wallpapers.bt21wallpapers;

import com.google.android.gms.ads.AdListener;

/**
 * Only onAdClosed() adds behaviour: it reloads the interstitial through the activity. The other
 * overrides defer to the parent.
 */
class SecondActivityAdListener extends AdListener {

    final SecondActivity activity;

    SecondActivityAdListener(SecondActivity secondActivity) {
        this.activity = secondActivity;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
    }

    // Requests the next interstitial ad
    @Override
    public void onAdClosed() {
        this.activity.loadInterstitialAd();
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
    }
}
