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

    @Override
    public void onClick(View view)
    {
        // Passes offset +1 to HomeActivity.access$000 and smooth-scrolls the pager to the result.
        activity.pager.setCurrentItem(HomeActivity.access$000(activity, 1), true);
    }
}
