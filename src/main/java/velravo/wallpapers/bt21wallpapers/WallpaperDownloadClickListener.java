/*
 * Download button handler: with a network it downloads the wallpaper, going through the permission
 * check on newer Android levels; without one it only shows and logs a message.
 */
package velravo.wallpapers.bt21wallpapers;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

class WallpaperDownloadClickListener
    implements android.view.View.OnClickListener
{
    final HomeActivity activity;

    WallpaperDownloadClickListener(HomeActivity homeactivity)
    {
        activity = homeactivity;
    }

    @Override
    public void onClick(View view)
    {
        if(NetworkUtils.isNetworkAvailable(activity))
        {
            // Levels above 22 (LOLLIPOP_MR1) grant permissions at runtime, so they take the
            // checking path, while older levels call downloadWallpaper directly.
            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1)
                activity.checkPermissionsAndDownload();
            else
                activity.downloadWallpaper();
        } else
        {
            // The same message is also logged with LOG_PREFIX.
            Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
            Log.d(HomeActivity.TAG, HomeActivity.LOG_PREFIX + "No internet connection");
        }
    }
}
