/*
 * Robolectric tests for the start screen. Each test clicks a button or presses back, then reads
 * the intent the activity started and whether it is finishing. The intents are taken from the
 * shadow's queue of started activities. Dialog tests go through one helper that opens the exit
 * dialog, clicks a button, and drains the main looper.
 */
package velravo.wallpapers.bt21wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {

    private FirstActivity activity;

    @Before
    public void setUp() {
        // setupActivity takes the activity through create, start and resume, so the layout and the
        // listeners are in place.
        activity = Robolectric.setupActivity(FirstActivity.class);
    }

    private Intent started() {
        // Each call removes one intent from the shadow's queue and returns null when none is left,
        // so every click is matched with its own intent.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void mainButtonOpensTheCategoryList() {
        activity.findViewById(R.id.btnMain).performClick();
        assertEquals(SecondActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startButtonOpensTheViewerAndCloses() {
        activity.findViewById(R.id.btnStart).performClick();
        assertEquals(HomeActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void linksOpenTheirAddresses() {
        String apps = "https://play.google.com/store/apps";
        // Pairs of a button id and the exact data string its click must start. Several buttons
        // share the store's apps address.
        Object[][] links = {
                {R.id.btnOtherApp, "https://play.google.com/store/apps/details?id=com.example.dbs.ball"},
                {R.id.btnOwnApp, NetworkUtils.playStoreAppUrl}, {R.id.btnApps, apps}, {R.id.btnStore, apps},
                {R.id.btnMoreApps, apps}, {R.id.btnRate, apps}, {R.id.btnShare, apps},
                {R.id.btnPrivacy, NetworkUtils.privacyPolicyUrl}};
        for (Object[] link : links) {
            // The table holds Objects, so the id is unboxed from Integer before findViewById.
            activity.findViewById((Integer) link[0]).performClick();
            Intent intent = started();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(link[1], intent.getDataString());
        }
    }

    private AlertDialog clickExitDialogButton(int button) {
        activity.onBackPressed();
        // The latest shown dialog, which here is the one onBackPressed just built.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        // Drains posted work so the button's effects, such as dismissing or finishing, are visible
        // to the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void backAsksAndExitCloses() {
        AlertDialog dialog = clickExitDialogButton(AlertDialog.BUTTON_NEGATIVE);
        // Exit both dismisses the dialog and finishes the activity.
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitDialogRateOpensThisAppsStorePage() {
        clickExitDialogButton(AlertDialog.BUTTON_POSITIVE);
        Intent intent = started();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(NetworkUtils.playStoreAppUrl, intent.getDataString());
        // Rate only opens the store page and leaves the start screen running.
        assertFalse(activity.isFinishing());
    }
}
