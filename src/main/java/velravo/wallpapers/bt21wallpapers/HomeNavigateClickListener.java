/*
 * View click handler that ignores which view was clicked and calls navigateHome on the
 * HomeActivity it was built with.
 */
package velravo.wallpapers.bt21wallpapers;

import android.view.View;

class HomeNavigateClickListener
    implements android.view.View.OnClickListener
{
    final HomeActivity activity;

    HomeNavigateClickListener(HomeActivity homeactivity)
    {
        activity = homeactivity;
    }

    @Override
    public void onClick(View view)
    {
        activity.navigateHome();
    }
}
