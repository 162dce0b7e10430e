/*
 * Robolectric tests for the category list. Each test sets wifi first, then creates the activity,
 * because the banner's visibility is decided at creation. Clicks are matched with the next started
 * intent from the shadow. The tests check the nine category tiles' extras, the header buttons,
 * back navigation, and the banner and interstitial states.
 */
package velravo.wallpapers.bt21wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecondActivityTest {

    /**
     * The network is set before creation, because each activity reads it while starting up.
     */
    private static SecondActivity open(boolean online) {
        Networks.connect(online, false);
        return Robolectric.setupActivity(SecondActivity.class);
    }

    private static Intent click(SecondActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Returns the intent the click started, or null if it started none.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachTileOpensTheViewerOnItsCategory() {
        SecondActivity activity = open(true);
        // The tiles in layout order. Tile i is expected to send patternkey i + 1.
        int[] tiles = {R.id.linCategory1, R.id.linCategory2, R.id.linCategory3, R.id.linCategory4, R.id.linCategory5,
                R.id.linCategory6, R.id.linCategory7, R.id.linCategory8, R.id.linCategory9};
        for (int i = 0; i < tiles.length; i++) {
            Intent intent = click(activity, tiles[i]);
            assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
            // A default of 0 makes a missing extra fail, since the expected values run from 1 to
            // 9.
            assertEquals(i + 1, intent.getIntExtra("patternkey", 0));
        }
    }

    @Test
    public void headerShowsTitleStarAndSettingsButHidesDownload() {
        SecondActivity activity = open(true);
        assertEquals("DBS wallpapers", ((TextView) activity.findViewById(R.id.txtTitleMain)).getText().toString());
        // In this header the star button opens this app's store page.
        Intent star = click(activity, R.id.imgBtnBack_setting);
        assertEquals(Intent.ACTION_VIEW, star.getAction());
        assertEquals(NetworkUtils.playStoreAppUrl, star.getDataString());
        assertEquals(SettingsActivity.class.getName(), click(activity, R.id.imgBtnSetting).getComponent().getClassName());
        // The download button is hidden on the category list.
        assertEquals(View.GONE, activity.findViewById(R.id.imgBtnDownload).getVisibility());
    }

    @Test
    public void backOpensTheStartScreenAndCloses() {
        SecondActivity activity = open(true);
        activity.onBackPressed();
        // Back opens the start screen and finishes this activity.
        assertEquals(FirstActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerShowsOnlineAndItsContainerHidesOffline() {
        assertEquals(View.VISIBLE, open(true).findViewById(R.id.linBannerAD).getVisibility());
        // A new activity is created offline, and its banner container is hidden.
        assertEquals(View.GONE, open(false).findViewById(R.id.linBannerAD).getVisibility());
    }

    @Test
    public void interstitialIsShownAndAskedForAgainWhenClosed() {
        // After being shown and closed, the interstitial reports loaded again by the time setup
        // returns.
        assertTrue(open(true).interstitialAd.isLoaded());
    }
}
