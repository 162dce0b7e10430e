/*
 * Test helper that registers fake network info in the shadow ConnectivityManager, one entry per
 * network type. connect sets wifi and mobile together, and set registers any single type. Each
 * entry also gets its type name through reflection.
 */
package velravo.wallpapers.bt21wallpapers;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/**
 * Sets the device's networks as a real device reports them, with their type names, which
 * Robolectric's default wifi and mobile networks lack.
 */
final class Networks {

    /**
     * Both types are set on every call, so the state left by an earlier test is fully replaced.
     */
    static void connect(boolean wifi, boolean mobile) {
        set(ConnectivityManager.TYPE_WIFI, "WIFI", wifi);
        set(ConnectivityManager.TYPE_MOBILE, "MOBILE", mobile);
    }

    static void set(int type, String typeName, boolean connected) {
        // The arguments are state, type, subtype 0, available true, and connected, which matches
        // the chosen state.
        NetworkInfo info = ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED
                : NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, connected);
        // NetworkInfo has no public setter for the type name, so the private field is written
        // directly.
        ReflectionHelpers.setField(info, "mTypeName", typeName);
        // Registers the entry under its type, replacing any earlier entry of that type.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(type, info);
    }
}
