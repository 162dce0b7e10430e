package velravo.wallpapers.bt21wallpapers;

import android.support.v4.view.ViewPager;
import android.util.Log;

class PageChangeListener
    implements ViewPager.OnPageChangeListener
{
    final HomeActivity activity;

    PageChangeListener(HomeActivity homeactivity)
    {
        activity = homeactivity;
    }

    @Override
    public void onPageSelected(int i)
    {
        activity.currentPosition = i;
        // The indicator is 1-based: page index 0 shows as "1 of N", N being the wallpaper count.
        activity.pageIndicator.setText((new StringBuilder()).append(i + 1).append(" of ").append(activity.wallpapers.size()).toString());
    }

    @Override
    public void onPageScrolled(int i, float offset, int offsetPixels)
    {
        // Records the leftmost visible page index on every scroll callback, which fires repeatedly
        // while a swipe is in progress.
        activity.currentPosition = i;
        StringBuilder stringbuilder = (new StringBuilder()).append(HomeActivity.LOG_PREFIX).append("onPageScrolled >");
        Log.d(HomeActivity.TAG, stringbuilder.append(activity.currentPosition).toString());
    }

    @Override
    public void onPageScrollStateChanged(int i)
    {
    }
}
