/*
 * Click handler that starts HomeActivity and then finishes FirstActivity, so Back from
 * HomeActivity does not return to it.
 */
package velravo.wallpapers.bt21wallpapers;

import android.content.Intent;
import android.view.View;

class StartHomeAndFinishListener implements android.view.View.OnClickListener
{
    final FirstActivity activity;

    StartHomeAndFinishListener(FirstActivity firstactivity)
    {
        activity = firstactivity;
    }

    @Override
    public void onClick(View view)
    {
        activity.startActivity(new Intent(activity, HomeActivity.class));
        activity.finish();
    }
}
