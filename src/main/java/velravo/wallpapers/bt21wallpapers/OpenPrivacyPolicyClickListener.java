/*
 * Opens NetworkUtils.privacyPolicyUrl in a viewer through the start screen's openUrl.
 */
package velravo.wallpapers.bt21wallpapers;

import android.view.View;

class OpenPrivacyPolicyClickListener implements android.view.View.OnClickListener
{
    /**
     * Kept to reach openUrl, which is package-private, so this class must stay in the activity's
     * package.
     */
    final FirstActivity activity;

    OpenPrivacyPolicyClickListener(FirstActivity firstactivity)
    {
        activity = firstactivity;
    }

    @Override
    public void onClick(View view)
    {
        // On click, passes NetworkUtils.privacyPolicyUrl to FirstActivity.openUrl.
        activity.openUrl(NetworkUtils.privacyPolicyUrl);
    }
}
