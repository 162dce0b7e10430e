package velravo.wallpapers.bt21wallpapers;

import android.view.View;

class OpenPlayStoreShareClickListener implements android.view.View.OnClickListener
{
    final FirstActivity activity;

    OpenPlayStoreShareClickListener(FirstActivity firstactivity)
    {
        activity = firstactivity;
    }

    @Override
    public void onClick(View view)
    {
        // On click, FirstActivity.openUrl receives the store's apps listing address again.
        activity.openUrl("https://play.google.com/store/apps");
    }
}
