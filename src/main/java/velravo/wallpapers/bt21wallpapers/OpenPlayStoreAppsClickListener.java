package velravo.wallpapers.bt21wallpapers;

import android.view.View;

class OpenPlayStoreAppsClickListener implements android.view.View.OnClickListener
{
    final FirstActivity activity;

    OpenPlayStoreAppsClickListener(FirstActivity firstactivity)
    {
        activity = firstactivity;
    }

    @Override
    public void onClick(View view)
    {
        // Clicking hands the store's apps listing address to FirstActivity.access$100 as well.
        FirstActivity.access$100(activity, "https://play.google.com/store/apps");
    }
}
