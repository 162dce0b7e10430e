/*
 * Media scanner callback that only writes a verbose log line for each finished scan, with the
 * scanned path and the content Uri it got, under HomeActivity's tag.
 */
package velravo.wallpapers.bt21wallpapers;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

class MediaScanCompletedListener
    implements MediaScannerConnection.OnScanCompletedListener
{
    final HomeActivity activity;

    MediaScanCompletedListener(HomeActivity homeactivity)
    {
        activity = homeactivity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri)
    {
        Log.v(HomeActivity.TAG, "file " + path + " was scanned seccessfully: " + uri);
    }
}
