package velravo.wallpapers.bt21wallpapers;

import android.view.View;

class OpenPlayStoreClickListener implements android.view.View.OnClickListener
{
    final FirstActivity activity;

    OpenPlayStoreClickListener(FirstActivity firstactivity)
    {
        activity = firstactivity;
    }

    @Override
    public void onClick(View view)
    {
        // On click, passes the store's apps listing address to FirstActivity.openUrl.
        activity.openUrl("https://play.google.com/store/apps");
    }
}
