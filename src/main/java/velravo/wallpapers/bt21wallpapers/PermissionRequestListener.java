/*
 * Dialog button handler that asks the system for the permissions in the list it was built with, on
 * behalf of HomeActivity.
 */
package velravo.wallpapers.bt21wallpapers;

import android.content.DialogInterface;

import java.util.List;

class PermissionRequestListener implements android.content.DialogInterface.OnClickListener
{
    final HomeActivity activity;
    final List<String> permissions;

    PermissionRequestListener(HomeActivity homeactivity, List<String> list)
    {
        activity = homeactivity;
        permissions = list;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        // Request code 3 is passed back to the activity's permission result callback so that it
        // can recognise this request.
        activity.requestPermissions(permissions.toArray(new String[permissions.size()]), 3);
    }
}
