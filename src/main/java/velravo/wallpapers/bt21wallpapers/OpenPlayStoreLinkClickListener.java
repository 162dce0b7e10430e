package velravo.wallpapers.bt21wallpapers;

import android.view.View;

class OpenPlayStoreLinkClickListener implements android.view.View.OnClickListener
{
    final FirstActivity activity;

    OpenPlayStoreLinkClickListener(FirstActivity firstactivity)
    {
        activity = firstactivity;
    }

    @Override
    public void onClick(View view)
    {
        // On click, passes NetworkUtils.privacyPolicyUrl rather than a store address to
        // FirstActivity.openUrl.
        activity.openUrl(NetworkUtils.privacyPolicyUrl);
    }
}
