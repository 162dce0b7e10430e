package velravo.wallpapers.bt21wallpapers;

import com.google.android.gms.ads.AdListener;

class HomeAdListener extends AdListener
{
    final HomeActivity activity;

    HomeAdListener(HomeActivity homeactivity)
    {
        activity = homeactivity;
    }

    @Override
    public void onAdLoaded()
    {
        super.onAdLoaded();
    }

    @Override
    public void onAdFailedToLoad(int i)
    {
        super.onAdFailedToLoad(i);
    }

    @Override
    public void onAdOpened()
    {
        super.onAdOpened();
    }

    /**
     * Only onAdClosed() has behaviour of its own; every other callback keeps AdListener's default,
     * and onAdClosed() forwards to handleAdEvent.
     */
    @Override
    public void onAdClosed()
    {
        activity.handleAdEvent();
    }

    @Override
    public void onAdLeftApplication()
    {
        super.onAdLeftApplication();
    }
}
