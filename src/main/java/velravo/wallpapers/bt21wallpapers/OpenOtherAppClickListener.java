package velravo.wallpapers.bt21wallpapers;

import android.view.View;

class OpenOtherAppClickListener implements android.view.View.OnClickListener
{
    final FirstActivity activity;

    OpenOtherAppClickListener(FirstActivity firstactivity)
    {
        activity = firstactivity;
    }

    @Override
    public void onClick(View view)
    {
        // On click, passes the store details address of another app to FirstActivity.openUrl.
        activity.openUrl("https://play.google.com/store/apps/details?id=com.example.dbs.ball");
    }
}
