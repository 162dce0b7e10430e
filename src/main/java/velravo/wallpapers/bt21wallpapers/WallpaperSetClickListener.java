package velravo.wallpapers.bt21wallpapers;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

class WallpaperSetClickListener
    implements android.view.View.OnClickListener
{
    final HomeActivity activity;

    WallpaperSetClickListener(HomeActivity homeactivity)
    {
        activity = homeactivity;
    }

    @Override
    public void onClick(View view)
    {
        if(NetworkUtils.isNetworkAvailable(activity))
        {
            // From API 23 storage permissions must be granted at runtime, so they are checked
            // before setting the wallpaper; older versions skip the check.
            if(Build.VERSION.SDK_INT > 22)
                activity.checkPermissionsAndSetWallpaper();
            else
                activity.setWallpaper();
        } else
        {
            // 0 is Toast.LENGTH_SHORT; without a network nothing is set and only the message
            // appears.
            Toast.makeText(activity, "No internet connection", 0).show();
            StringBuilder stringbuilder = (new StringBuilder()).append(HomeActivity.LOG_PREFIX);
            Log.d(HomeActivity.TAG, stringbuilder.append("No internet connection").toString());
        }
    }
}
