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
            // API 23 and above grant dangerous permissions at runtime, so they are checked before
            // downloading; older versions granted them at install time.
            if(Build.VERSION.SDK_INT > 22)
                activity.checkPermissionsAndDownload();
            else
                activity.downloadWallpaper();
        } else
        {
            // 0 is Toast.LENGTH_SHORT; the same message is also logged with LOG_PREFIX.
            Toast.makeText(activity, "No internet connection", 0).show();
            StringBuilder stringbuilder = (new StringBuilder()).append(HomeActivity.LOG_PREFIX);
            Log.d(HomeActivity.TAG, stringbuilder.append("No internet connection").toString());
        }
    }
}
