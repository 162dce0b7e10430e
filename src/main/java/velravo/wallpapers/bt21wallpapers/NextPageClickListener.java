/*
 * Click handler that moves the HomeActivity's pager forward by one page with a smooth scroll.
 */
package velravo.wallpapers.bt21wallpapers;

import android.view.View;

class NextPageClickListener
    implements android.view.View.OnClickListener
{
    final HomeActivity activity;

    NextPageClickListener(HomeActivity homeactivity)
    {
        activity = homeactivity;
    }

    /**
     * On the last page the index one past the end is clamped by ViewPager, so the click leaves the
     * page unchanged.
     */
    @Override
    public void onClick(View view)
    {
        // Smooth-scrolls the pager to the next page.
        activity.pager.setCurrentItem(activity.pager.getCurrentItem() + 1, true);
    }
}
