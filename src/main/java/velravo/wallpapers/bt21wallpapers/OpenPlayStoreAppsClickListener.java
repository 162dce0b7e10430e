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
        // Clicking hands the store's apps listing address to FirstActivity.openUrl as well.
        activity.openUrl("https://play.google.com/store/apps");
    }
}
