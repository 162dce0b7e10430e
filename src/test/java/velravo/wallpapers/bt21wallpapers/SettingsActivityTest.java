/*
 * Robolectric tests for the settings screen. Rows are clicked and the started intent is read from
 * the shadow. The tests check store and more-apps links, the email composer, the share text, the
 * version label, and the back button. The link expectations are kept in a table of row id and data
 * string.
 */
package velravo.wallpapers.bt21wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private SettingsActivity activity;

    @Before
    public void setUp() {
        // The activity is resumed with its layout, so rows and the version label exist before any
        // test runs.
        activity = Robolectric.setupActivity(SettingsActivity.class);
    }

    private Intent click(int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void rateMoreAppsAndOtherAppRowsOpenTheirStorePages() {
        // Pairs of a row id and the URL its click must open. Every other-app row leads to the same
        // more-apps address.
        Object[][] rows = {{R.id.relwritereview, NetworkUtils.playStoreAppUrl}, {R.id.relMoreApps, NetworkUtils.moreAppsUrl},
                {R.id.linPhotoCreatorSettings, NetworkUtils.moreAppsUrl}, {R.id.linPhotoEditorWigs, NetworkUtils.moreAppsUrl},
                {R.id.linPhotoCollageSettings, NetworkUtils.moreAppsUrl}, {R.id.linFancyBlouseSettings, NetworkUtils.moreAppsUrl},
                {R.id.linMenHairStyleSettings, NetworkUtils.moreAppsUrl}};
        for (Object[] row : rows) {
            Intent intent = click((Integer) row[0]);
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(row[1], intent.getDataString());
        }
    }

    @Test
    public void emailUsOpensTheMailComposer() {
        // SENDTO with the email URL as data, so only mail apps are offered.
        Intent intent = click(R.id.relemailus);
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        assertEquals(NetworkUtils.emailUsUrl, intent.getDataString());
    }

    @Test
    public void shareSendsItsTextWithTheStoreLink() {
        // Share sends plain text made of a fixed label, a space, and the store URL.
        Intent intent = click(R.id.linShareApp);
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("text/plain", intent.getType());
        assertEquals("Winx Wallpapers " + NetworkUtils.playStoreAppUrl, intent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void versionLabelShowsTheVersionNameAndBackCloses() throws Exception {
        // The expected label is "V " plus the installed package's versionName, read the same way
        // at runtime.
        String versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        assertEquals("V " + versionName, ((TextView) activity.findViewById(R.id.txtVersionDisplay)).getText().toString());
        activity.findViewById(R.id.imgBtnBack_setting).performClick();
        assertTrue(activity.isFinishing());
    }
}
