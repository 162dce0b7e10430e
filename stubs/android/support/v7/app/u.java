package android.support.v7.app;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

/**
 * Stand-in for the support library's compat activity, which is served only as an AAR: the screens'
 * base is the platform Activity, and a(Toolbar) makes the toolbar the action bar.
 */
public class u extends Activity {

    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
