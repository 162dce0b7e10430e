package velravo.wallpapers.bt21wallpapers;

import android.view.View;

class OpenOwnAppPlayStoreListener implements android.view.View.OnClickListener
{
    final FirstActivity activity;

    OpenOwnAppPlayStoreListener(FirstActivity firstactivity)
    {
        activity = firstactivity;
    }

    @Override
    public void onClick(View view)
    {
        // On click, passes this app's own store details address to FirstActivity.openUrl.
        activity.openUrl("https://play.google.com/store/apps/details?id=velravo.wallpapers.bt21wallpapers");
    }
}
