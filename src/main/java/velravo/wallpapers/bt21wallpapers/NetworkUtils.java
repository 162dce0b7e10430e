/*
 * Holds the shared outbound addresses used by the settings and category screens, plus a
 * connectivity check that SecondActivity runs before it requests a banner ad.
 */
package velravo.wallpapers.bt21wallpapers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    public static String playStoreAppUrl = "https://play.google.com/store/apps/details?id=velravo.wallpapers.bt21wallpapers";
    public static String privacyPolicyUrl = "https://policy.example/privacy-policy";
    public static String facebookUrl = "https://www.facebook.com";
    public static String moreAppsUrl = "https://play.google.com/store/apps";
    public static String emailUsUrl = "mailto:support@policy.example";

    public static boolean isNetworkAvailable(Context context) {
        boolean WIFI = false;
        boolean MOBILE = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();
        // Only a network whose type name matches WIFI or MOBILE, ignoring case, and is connected
        // sets a flag.
        for (NetworkInfo netInfo : networkInfo) {
            if (netInfo.getTypeName().equalsIgnoreCase("WIFI"))
                if (netInfo.isConnected())
                    WIFI = true;
            if (netInfo.getTypeName().equalsIgnoreCase("MOBILE"))
                if (netInfo.isConnected())
                    MOBILE = true;
        }
        // Any other network type is ignored, and an empty array yields false.
        return WIFI || MOBILE;
    }
}
