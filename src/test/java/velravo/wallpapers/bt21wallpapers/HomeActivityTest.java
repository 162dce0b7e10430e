/*
 * Robolectric tests for the wallpaper viewer, opened on category 3, whose folder the tests expect
 * to hold two images. Each test sets network and permission state, clicks buttons through a helper
 * that drains the main looper, and checks the page index and indicator, the file saved under
 * Pictures, the media scan paths, or the system wallpaper bitmap. Images are compared as decoded
 * pixels, which is why native graphics are enabled.
 */
package velravo.wallpapers.bt21wallpapers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

/**
 * Native graphics decode real pixels, so sameAs can tell the two category images apart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeActivityTest {

    /**
     * The same order as the activity's own list, since the request assertion compares the lists in
     * order.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    private HomeActivity activity;

    @Before
    public void setUp() {
        // Wifi is connected before the activity is created. The offline test disconnects it later,
        // and the buttons then show "No internet connection".
        Networks.connect(true, false);
        // patternkey 3 makes the activity use the asset folder "category3".
        activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).putExtra("patternkey", 3)).setup().get();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Runs work posted by the click, such as page scrolls or dialog handling, before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertPage(int page) {
        assertEquals(page, activity.pager.getCurrentItem());
        assertEquals(page, activity.currentPosition);
        // The indicator is one-based. For example, page 1 must read "2 of 2".
        assertEquals((page + 1) + " of 2", activity.pageIndicator.getText().toString());
    }

    private Bitmap wallpaper(int page) throws Exception {
        // Looks the file up by the activity's own list, so index and file match however the folder
        // listing is ordered.
        try (InputStream in = activity.getAssets().open("category3/" + activity.wallpapers.get(page))) {
            return BitmapFactory.decodeStream(in);
        }
    }

    private Bitmap deviceWallpaper() {
        // Reads the system wallpaper recorded by the shadow. It stays null until something is set.
        return shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
    }

    @Test
    public void categoryShowsItsImagesAndButtonsMoveThePageWithinTheEnds() {
        assertEquals(2, activity.pager.getAdapter().getCount());
        assertPage(0);
        // Previous on the first page and Next on the last page leave the page unchanged.
        click(R.id.btnPrevious);
        assertPage(0);
        click(R.id.btnNext);
        assertPage(1);
        click(R.id.btnNext);
        assertPage(1);
        click(R.id.btnPrevious);
        assertPage(0);
        // Dragging from x=300 to x=20 pulls content left and moves forward one page. The reverse
        // drag moves back.
        swipe(300, 20);
        assertPage(1);
        swipe(20, 300);
        assertPage(0);
    }

    /**
     * A drag is sent as DOWN, five evenly spaced MOVEs 10 ms apart, and UP at 60 ms. For 300 to 20
     * the MOVE x values are 244, 188, 132, 76 and 20.
     */
    private void swipe(float fromX, float toX) {
        long start = SystemClock.uptimeMillis();
        activity.pager.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        for (int step = 1; step <= 5; step++) {
            activity.pager.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 10, MotionEvent.ACTION_MOVE,
                    fromX + (toX - fromX) * step / 5, 100, 0));
        }
        activity.pager.dispatchTouchEvent(MotionEvent.obtain(start, start + 60, MotionEvent.ACTION_UP, toX, 100, 0));
        // One second lets the pager's settling scroll finish, so the current item is final.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void downloadAndSetOfflineSayNoInternetConnection() {
        // Permissions are granted first, so the actions are not held up by the permission dialog
        // and only the network state decides the outcome.
        shadowOf(activity.getApplication()).grantPermissions(STORAGE);
        Networks.connect(false, false);
        click(R.id.btnDownload);
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        click(R.id.btnSetWallpaper);
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        // Offline, nothing is scanned and no wallpaper is set.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        assertNull(deviceWallpaper());
    }

    @Test
    public void downloadSavesTheShownImageToPicturesAndScansIt() throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(STORAGE);
        // Moving to page 1 shows that the action uses currentPosition and not the first image.
        click(R.id.btnNext);
        click(R.id.btnDownload);
        String name = activity.wallpapers.get(1);
        // Mirrors downloadWallpaper's path: the "Wallpapers" folder under Pictures, with the
        // asset's own name.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Wallpapers/" + name);
        try (InputStream in = activity.getAssets().open("category3/" + name)) {
            // The saved file must match the asset byte for byte.
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(saved.toPath()));
        }
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getAbsolutePath()));
    }

    @Test
    public void setWallpaperMakesTheShownImageTheWallpaper() throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(STORAGE);
        click(R.id.btnNext);
        click(R.id.btnSetWallpaper);
        assertTrue(deviceWallpaper().sameAs(wallpaper(1)));
        // This check also proves the two images differ, so the previous one is meaningful.
        assertFalse(deviceWallpaper().sameAs(wallpaper(0)));
    }

    @Test
    public void missingPermissionAsksThroughADialogAndOnlyAGrantCarriesOn() throws Exception {
        // No permission is granted yet, so the click shows the explanation dialog instead of
        // setting anything.
        click(R.id.btnSetWallpaper);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(3, request.requestCode);
        // Both permissions are missing, so both are requested, in order.
        assertEquals(Arrays.asList(STORAGE), Arrays.asList(request.requestedPermissions));
        assertNull(deviceWallpaper());

        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED};
        // A single denied entry is enough to refuse. The stored action does not run.
        activity.onRequestPermissionsResult(3, STORAGE, denied);
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
        assertNull(deviceWallpaper());

        shadowOf(activity.getApplication()).grantPermissions(STORAGE);
        int[] granted = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
        // The stored action is the set from the first click on page 0, so the result is page 0's
        // image.
        activity.onRequestPermissionsResult(3, STORAGE, granted);
        assertTrue(deviceWallpaper().sameAs(wallpaper(0)));
    }

    @Test
    public void homeShowsTheInterstitialOpensTheStartScreenAndCloses() {
        // No ad is loaded under the test shadow, so the interstitial step is skipped or shown
        // without blocking, and the start screen follows.
        click(R.id.btnHome);
        assertEquals(FirstActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Shown and closed, the interstitial is asked for again.
        assertTrue(activity.interstitialAd.isLoaded());
    }
}
