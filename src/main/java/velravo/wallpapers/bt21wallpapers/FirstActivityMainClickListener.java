/*
 * View click handler that ignores which view was clicked and forwards every click to
 * onMainButtonClick on the FirstActivity given at construction.
 */
package velravo.wallpapers.bt21wallpapers;

import android.view.View;

class FirstActivityMainClickListener implements android.view.View.OnClickListener
{
    final FirstActivity activity;

    FirstActivityMainClickListener(FirstActivity firstactivity)
    {
        activity = firstactivity;
    }

    @Override
    public void onClick(View view)
    {
        activity.onMainButtonClick();
    }
}
