/*
 * Shows the splash layout, then posts SplashToFirstRunnable on a Handler so it runs after
 * SPLASH_DELAY_MS.
 */
package velravo.wallpapers.bt21wallpapers;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

/**
 * Launcher screen: shows the splash, then SplashToFirstRunnable opens FirstActivity after a short
 * delay.
 */
public class SplashActivity extends Activity {

    /**
     * Milliseconds. The splash test advances the main looper by exactly 2 seconds and expects the
     * start screen by then.
     */
    private static final int SPLASH_DELAY_MS = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        // The no-argument Handler binds to the calling thread's looper, here the main looper,
        // which the tests advance by hand.
        new Handler().postDelayed(new SplashToFirstRunnable(this), SPLASH_DELAY_MS);
    }
}
