/*
 * Click handler that moves the HomeActivity's pager back by one page with a smooth scroll.
 */
package velravo.wallpapers.bt21wallpapers;

import android.view.View;

class PreviousPageClickListener
    implements android.view.View.OnClickListener
{
    final HomeActivity activity;

    PreviousPageClickListener(HomeActivity homeactivity)
    {
        activity = homeactivity;
    }

    /**
     * On the first page the index -1 is clamped to 0 by ViewPager, so the click leaves the page
     * unchanged.
     */
    @Override
    public void onClick(View view)
    {
        // Smooth-scrolls the pager to the previous page.
        activity.pager.setCurrentItem(activity.pager.getCurrentItem() - 1, true);
    }
}
