/*
 * Dialog button handler that closes the dialog it was clicked in and then finishes the
 * FirstActivity it was built with.
 */
package velravo.wallpapers.bt21wallpapers;

import android.content.DialogInterface;

class DismissAndFinishListener implements android.content.DialogInterface.OnClickListener
{
    final FirstActivity activity;

    DismissAndFinishListener(FirstActivity firstactivity)
    {
        activity = firstactivity;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        dialoginterface.dismiss();
        activity.finish();
    }
}
