/*
 * Keeps HomeActivity's currentPosition and its "n of total" page label in step with the pager as
 * pages are dragged and selected.
 */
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
    public void onPageSelected(int position)
    {
        activity.currentPosition = position;
        // The label counts from one, so position 0 of 12 wallpapers reads "1 of 12".
        activity.pageIndicator.setText((position + 1) + " of " + activity.wallpapers.size());
    }

    @Override
    public void onPageScrolled(int i, float offset, int offsetPixels)
    {
        // During a drag this holds the leftmost visible page, so it can differ from the selected
        // page until scrolling settles.
        activity.currentPosition = i;
        Log.d(HomeActivity.TAG, HomeActivity.LOG_PREFIX + "onPageScrolled >" + activity.currentPosition);
    }

    @Override
    public void onPageScrollStateChanged(int i)
    {
    }
}
