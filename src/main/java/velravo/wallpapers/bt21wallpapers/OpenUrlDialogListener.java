/*
 * Dialog button handler that dismisses the dialog, then has FirstActivity start a view intent for
 * the address in NetworkUtils.playStoreAppUrl.
 */
package velravo.wallpapers.bt21wallpapers;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class OpenUrlDialogListener implements android.content.DialogInterface.OnClickListener
{
    final FirstActivity activity;

    OpenUrlDialogListener(FirstActivity firstactivity)
    {
        activity = firstactivity;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        dialoginterface.dismiss();
        // The address is read when the button is clicked, and ACTION_VIEW lets whichever installed
        // app handles it open it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(NetworkUtils.playStoreAppUrl));
        activity.startActivity(intent);
    }
}
