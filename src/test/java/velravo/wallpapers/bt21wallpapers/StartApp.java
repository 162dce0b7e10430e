/*
 * Walks the app's screens from the launch intent. Each intent is resolved to its activity class
 * and driven to the resumed state. The decor view is drawn into a bitmap and saved as a PNG under
 * target/, and the main looper is idled so that delayed starts fire. The next started intent
 * becomes the next screen, and the walk stops when a screen starts nothing.
 */
package velravo.wallpapers.bt21wallpapers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as the launcher does, under Robolectric: each screen that the last one opened is
 * launched in turn, its name printed and its picture written to target/.
 * Run it with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // The manifest's launcher entry. If the package has none, the intent is null and the loop
        // does not run.
        Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        // Ends when idling produces no started intent. A screen that waits for a click ends the
        // walk there.
        while (intent != null) {
            // The intent names the activity class, and asSubclass rejects any class that is not an
            // Activity.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            System.out.println("Screen: " + screen.getName());
            View window = activity.getWindow().getDecorView();
            // Uses the decor view's size after setup has laid it out, with 8 bits per channel
            // including alpha.
            Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(picture));
            // A relative path, so it resolves against the working directory of the test run.
            String file = "target/" + screen.getSimpleName() + ".png";
            try (OutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value of 100 does not change the output.
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Picture: " + file);
            // Three seconds covers the splash's 2-second delay, so its start is already queued
            // when it is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            intent = shadowOf(application).getNextStartedActivity();
        }
    }
}
