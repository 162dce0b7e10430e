/*
 * Shows one category's images as pages, and saves or applies the shown one. onCreate picks an
 * asset folder from the "patternkey" extra, lists its files into wallpapers, and gives that list
 * to the pager. currentPosition is the shared index that the download and set actions read. Both
 * actions first pass through checkPermissions, which either runs them at once or stores them in
 * permittedAction until onRequestPermissionsResult reports request code 3 as granted. Going home
 * may show an interstitial, which is loaded in onCreate.
 */
package velravo.wallpapers.bt21wallpapers;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Wallpaper viewer: pages through the images of one category's asset folder, and downloads the
 * shown one or sets it as the device wallpaper.
 */
public class HomeActivity extends Activity {

    static String TAG = HomeActivity.class.getSimpleName();
    static String LOG_PREFIX = "HomeActivity >> ";

    /**
     * This order is the order in which missing permissions are requested. The test compares the
     * request against the same order.
     */
    private static final String[] STORAGE_PERMISSIONS =
            {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    ViewPager pager;
    TextView pageIndicator;
    /**
     * Asset file names in the order the folder listing returns them. A page index picks the name
     * directly, and the name is reused as the saved file's name.
     */
    ArrayList<String> wallpapers = new ArrayList<>();
    /**
     * Index of the shown page. The tests expect it to equal pager.getCurrentItem after every move.
     * It starts at 0, matching the indicator's "1 of".
     */
    int currentPosition;

    /**
     * Folder prefix for every asset open. It is set once in onCreate, so the download and set
     * actions always use the category the screen was opened with.
     */
    private String folder;
    InterstitialAd interstitialAd;
    /**
     * The download or set that asked for the storage permissions, carried out once they are granted.
     */
    private Runnable permittedAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity);

        // The start screen sends no category, which means the first one.
        int category = getIntent().getIntExtra("patternkey", 1);
        // For example, patternkey 1 or no extra gives "loveimages", and patternkey 3 gives
        // "category3".
        folder = category == 1 ? "loveimages" : "category" + category;
        try {
            // If listing throws, the error is logged and wallpapers stays empty, so the pager has
            // no pages.
            wallpapers.addAll(Arrays.asList(getAssets().list(folder)));
        } catch (IOException error) {
            Log.e(TAG, LOG_PREFIX + "no wallpapers in " + folder + ": " + error);
        }

        pager = findViewById(R.id.pager);
        pager.setAdapter(new ImagePagerAdapter(this, wallpapers, category));
        pager.setOnPageChangeListener(new PageChangeListener(this));
        pageIndicator = findViewById(R.id.txtPageIndicator);
        // Before any page change this reads page 1. For an empty folder it reads "1 of 0".
        pageIndicator.setText("1 of " + wallpapers.size());

        findViewById(R.id.btnPrevious).setOnClickListener(new PreviousPageClickListener(this));
        findViewById(R.id.btnNext).setOnClickListener(new NextPageClickListener(this));
        findViewById(R.id.btnDownload).setOnClickListener(new WallpaperDownloadClickListener(this));
        findViewById(R.id.btnSetWallpaper).setOnClickListener(new WallpaperSetClickListener(this));
        findViewById(R.id.btnHome).setOnClickListener(new HomeNavigateClickListener(this));

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.setAdListener(new HomeAdListener(this));
        handleAdEvent();
    }

    private InputStream openCurrentWallpaper() throws IOException {
        // Precondition: currentPosition is a valid index into wallpapers, so the folder must hold
        // at least one image. The caller closes the returned stream.
        return getAssets().open(folder + "/" + wallpapers.get(currentPosition));
    }

    /**
     * Copies the shown image into the app's folder under the public pictures directory and has the
     * media scanner index it.
     */
    void downloadWallpaper() {
        // The target directory is "Wallpapers" under the shared Pictures directory, which is the
        // path the download test reads back.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Wallpapers");
        File file = new File(dir, wallpapers.get(currentPosition));
        // Creating the directory must come before the output stream, which cannot create missing
        // parents. When the directory already exists, mkdirs just returns false and the result is
        // ignored.
        dir.mkdirs();
        // Resources open in order. If the asset cannot be opened, no output file is created, and
        // both streams are closed on every path.
        try (InputStream in = openCurrentWallpaper(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end, which ends the loop, and each pass writes only the n
            // bytes read. For example, a 20000-byte image is written as 8192, 8192 and 3616 bytes.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // The scan request sits inside the try after the copy, so only a complete file is
            // submitted. The scan runs asynchronously and reports to MediaScanCompletedListener.
            MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, null, new MediaScanCompletedListener(this));
            Toast.makeText(this, "Wallpaper saved in " + dir, Toast.LENGTH_SHORT).show();
        } catch (IOException error) {
            Log.e(TAG, LOG_PREFIX + "download failed: " + error);
            Toast.makeText(this, "Download failed", Toast.LENGTH_SHORT).show();
        }
    }

    void setWallpaper() {
        try (InputStream in = openCurrentWallpaper()) {
            // The wallpaper is decoded from the open asset stream, and try-with-resources closes
            // the stream afterwards. A failure inside setStream lands in the same catch.
            WallpaperManager.getInstance(this).setStream(in);
            Toast.makeText(this, "Wallpaper set", Toast.LENGTH_SHORT).show();
        } catch (IOException error) {
            Log.e(TAG, LOG_PREFIX + "set wallpaper failed: " + error);
            Toast.makeText(this, "Could not set the wallpaper", Toast.LENGTH_SHORT).show();
        }
    }

    void checkPermissionsAndDownload() {
        // A bound method reference, so a run deferred until after the permission request still
        // acts on this activity and reads currentPosition at that later moment.
        checkPermissions(this::downloadWallpaper);
    }

    void checkPermissionsAndSetWallpaper() {
        checkPermissions(this::setWallpaper);
    }

    /**
     * Runs the action when the storage permissions are held; else a dialog explains, and its button
     * requests the missing ones (request code 3).
     */
    private void checkPermissions(Runnable action) {
        // Only permissions not yet granted are collected. With none granted, both are requested in
        // STORAGE_PERMISSIONS order.
        List<String> missing = new ArrayList<>();
        for (String permission : STORAGE_PERMISSIONS) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            action.run();
            return;
        }
        // Stored before the dialog so that the result callback can run it. A later call replaces
        // it, so only the most recent action is carried out.
        permittedAction = action;
        new AlertDialog.Builder(this)
                .setMessage("Storage permission is needed to save and set wallpapers.")
                .setPositiveButton("OK", new PermissionRequestListener(this, missing))
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Other request codes are ignored. Request code 3 is the one the tests assert on the
        // request sent through the dialog.
        if (requestCode != 3) {
            return;
        }
        // An empty result means the request was cancelled.
        boolean granted = grantResults.length > 0;
        // Every entry must be granted. For example, {DENIED, GRANTED} gives false after the first
        // step, so the test's denied case shows only the toast.
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            // Runs the action that checkPermissions saved, so the wallpaper comes from the page
            // shown when the button was pressed.
            permittedAction.run();
        } else {
            Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the interstitial when one is loaded, then opens the start screen and closes the viewer.
     */
    void navigateHome() {
        // The ad is shown only if already loaded, with no wait for one. The start screen opens and
        // the viewer finishes either way.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        startActivity(new Intent(this, FirstActivity.class));
        finish();
    }

    /**
     * Asks for an interstitial: once at start, and again each time the shown one is closed.
     */
    void handleAdEvent() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
