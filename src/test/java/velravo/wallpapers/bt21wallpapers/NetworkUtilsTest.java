/*
 * Robolectric tests for NetworkUtils.isNetworkAvailable, with wifi and mobile states set through
 * Networks. A connected network of either type counts as online. Neither connected counts as
 * offline, even when a connected ethernet network exists.
 */
package velravo.wallpapers.bt21wallpapers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetworkUtilsTest {

    /**
     * Checks the application context, where Networks registers its fake networks.
     */
    private static boolean online() {
        return NetworkUtils.isNetworkAvailable(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aConnectedWifiOrMobileNetworkIsOnline() {
        Networks.connect(true, false);
        assertTrue(online());
        Networks.connect(false, true);
        assertTrue(online());
    }

    @Test
    public void noConnectedWifiOrMobileNetworkIsOffline() {
        Networks.connect(false, false);
        assertFalse(online());
        // Ethernet is added as connected while wifi and mobile stay disconnected, and the result
        // must still be offline.
        Networks.set(ConnectivityManager.TYPE_ETHERNET, "ETHERNET", true);
        assertFalse(online());
    }
}
