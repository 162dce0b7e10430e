package velravo.wallpapers.bt21wallpapers;

import com.google.android.gms.ads.AdListener;

/**
 * Only c() adds behaviour: it reloads the interstitial through the activity. The other overrides
 * defer to the parent.
 */
class SecondActivityAdListener extends AdListener {

    final SecondActivity activity;

    SecondActivityAdListener(SecondActivity secondActivity) {
        this.activity = secondActivity;
    }

    @Override
    public void a() {
        super.a();
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
    }

    @Override
    public void b() {
        super.b();
    }

    // Requests the next interstitial ad
    @Override
    public void c() {
        this.activity.loadInterstitialAd();
    }

    @Override
    public void d() {
        super.d();
    }
}
