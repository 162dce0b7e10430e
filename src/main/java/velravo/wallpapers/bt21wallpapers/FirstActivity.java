/*
 * Builds the start screen. Each button gets a listener that calls back into this activity, either
 * onMainButtonClick or openUrl with a fixed address. Back does not leave directly. It shows a
 * dialog, and only its Exit button closes the screen, while Rate opens a store page. openUrl is
 * package-visible, so the listeners in this package can reach it.
 */
package velravo.wallpapers.bt21wallpapers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Start screen: opens the category list or the wallpaper viewer, and links to store pages and the
 * privacy policy. Back asks before leaving.
 */
public class FirstActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_activity);

        // The listeners keep this activity and call its package-private methods. The tests show
        // btnMain opening SecondActivity and btnStart opening HomeActivity, and both close this
        // screen.
        findViewById(R.id.btnMain).setOnClickListener(new FirstActivityMainClickListener(this));
        findViewById(R.id.btnStart).setOnClickListener(new StartHomeAndFinishListener(this));
        findViewById(R.id.btnOtherApp).setOnClickListener(new OpenOtherAppClickListener(this));
        findViewById(R.id.btnOwnApp).setOnClickListener(new OpenOwnAppPlayStoreListener(this));
        findViewById(R.id.btnApps).setOnClickListener(new OpenPlayStoreAppsClickListener(this));
        findViewById(R.id.btnStore).setOnClickListener(new OpenPlayStoreClickListener(this));
        findViewById(R.id.btnMoreApps).setOnClickListener(new OpenPlayStoreMoreClickListener(this));
        findViewById(R.id.btnRate).setOnClickListener(new OpenPlayStoreRateClickListener(this));
        findViewById(R.id.btnShare).setOnClickListener(new OpenPlayStoreShareClickListener(this));
        findViewById(R.id.btnPrivacy).setOnClickListener(new OpenPrivacyPolicyClickListener(this));
    }

    /**
     * Opens the category list and closes this screen; SecondActivity's back opens a new one.
     */
    void onMainButtonClick() {
        // The new screen is started before finish, so the task is never left without a screen
        // while the transition runs.
        startActivity(new Intent(this, SecondActivity.class));
        finish();
    }

    void openUrl(String url) {
        // Any parsable string is accepted. The intent carries no package, so the system picks
        // whichever app handles the URI.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void onBackPressed() {
        // With no cancel rule set, the dialog can be dismissed by back, which leaves the app open.
        // Only the Exit button's listener finishes the activity.
        new AlertDialog.Builder(this)
                .setMessage("Do you want to exit?")
                .setPositiveButton("Rate", new OpenUrlDialogListener(this))
                .setNegativeButton("Exit", new DismissAndFinishListener(this))
                .show();
    }
}
