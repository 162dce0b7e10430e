package velravo.wallpapers.bt21wallpapers;

import android.view.View;

class OpenPlayStoreRateClickListener implements android.view.View.OnClickListener
{
    final FirstActivity activity;

    OpenPlayStoreRateClickListener(FirstActivity firstactivity)
    {
        activity = firstactivity;
    }

    @Override
    public void onClick(View view)
    {
        // Clicking sends the store's apps listing address to FirstActivity.openUrl too.
        activity.openUrl("https://play.google.com/store/apps");
    }
}
