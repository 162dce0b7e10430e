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
    public void a()
    {
        super.a();
    }

    @Override
    public void onAdFailedToLoad(int i)
    {
        super.onAdFailedToLoad(i);
    }

    @Override
    public void b()
    {
        super.b();
    }

    /**
     * Only c() has behaviour of its own; every other callback keeps AdListener's default, and c()
     * forwards to handleAdEvent.
     */
    @Override
    public void c()
    {
        activity.handleAdEvent();
    }

    @Override
    public void d()
    {
        super.d();
    }
}
