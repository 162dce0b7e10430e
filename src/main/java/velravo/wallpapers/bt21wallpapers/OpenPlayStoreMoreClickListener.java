package velravo.wallpapers.bt21wallpapers;

import android.view.View;

class OpenPlayStoreMoreClickListener implements android.view.View.OnClickListener
{
    final FirstActivity activity;

    OpenPlayStoreMoreClickListener(FirstActivity firstactivity)
    {
        activity = firstactivity;
    }

    @Override
    public void onClick(View view)
    {
        // On click, the same apps listing address goes to FirstActivity.openUrl.
        activity.openUrl("https://play.google.com/store/apps");
    }
}
