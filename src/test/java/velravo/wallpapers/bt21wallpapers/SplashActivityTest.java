/*
 * Robolectric test that creates the splash and checks that nothing has started yet. It then
 * advances the main looper by the splash delay and expects the start screen to have opened and the
 * splash to be finishing.
 */
package velravo.wallpapers.bt21wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void splashOpensTheStartScreenAfterItsDelayAndCloses() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Right after creation, no screen has been started and the splash is not finishing.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // Two seconds equals SPLASH_DELAY_MS, enough for the delayed runnable to fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(FirstActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
