/*
 * Runnable that replaces the splash screen: run starts FirstActivity, then finishes SplashActivity
 * so back navigation does not return to it.
 */
package velravo.wallpapers.bt21wallpapers;

import android.content.Intent;

class SplashToFirstRunnable implements Runnable {

    final SplashActivity splashActivity;

    SplashToFirstRunnable(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void run() {
        splashActivity.startActivity(new Intent(splashActivity, FirstActivity.class));
        splashActivity.finish();
    }
}
