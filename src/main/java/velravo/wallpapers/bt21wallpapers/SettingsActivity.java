/*
 * Taps are routed by view id inside onClick, which builds a view, send-to or send intent from the
 * addresses held in NetworkUtils. The five other-app rows instead use small listener classes that
 * call openUrl. onCreate installs the toolbar as the action bar and then runs initUI, and each
 * step logs its action name first. Failures are caught, printed and logged rather than rethrown.
 */
package velravo.wallpapers.bt21wallpapers;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toolbar;

/**
 * Settings screen: rate, email us, share, more apps, links to other apps, and the version label.
 * One onClick serves the views registered with this.
 */
public class SettingsActivity extends Activity implements View.OnClickListener {


    private static String TAG = SettingsActivity.class.getSimpleName();
    /**
     * Static, so every instance shares it; each step overwrites it, and it only labels log lines.
     */
    private static String currentAction = "";
    private RelativeLayout writeReviewLayout, emailUsLayout, moreAppsLayout;
    private LinearLayout shareAppLayout;
    private TextView versionText;
    private ImageButton backButton;
    private LinearLayout photoCreatorLayout, photoEditorLayout, photoCollageLayout, fancyBlouseLayout, menHairStyleLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        currentAction = "onCreate";

        Log.i(TAG, currentAction);

        try {

            Toolbar myToolbar = findViewById(R.id.toolbarmain);
            // The toolbar lookup needs the layout set above; a failure here skips initUI entirely.
            setActionBar(myToolbar);

            initUI();

        } catch (Exception error) {
            error.printStackTrace();

            Log.e(TAG, currentAction + " error " + error.toString());

        }

    }

    private void initUI() {

        currentAction = "InitUI";

        Log.i(TAG, currentAction);

        try {

            //other apps for you settings.

            photoCreatorLayout = findViewById(R.id.linPhotoCreatorSettings);
            // Each of these five rows gets its own listener that opens a URL through openUrl,
            // bypassing this class's onClick.
            photoCreatorLayout.setOnClickListener(new PhotoCreatorClickListener(this));

            photoEditorLayout = findViewById(R.id.linPhotoEditorWigs);
            photoEditorLayout.setOnClickListener(new PhotoEditorClickListener(this));

            photoCollageLayout = findViewById(R.id.linPhotoCollageSettings);
            photoCollageLayout.setOnClickListener(new PhotoCollageClickListener(this));

            fancyBlouseLayout = findViewById(R.id.linFancyBlouseSettings);
            fancyBlouseLayout.setOnClickListener(new FancyBlouseClickListener(this));

            menHairStyleLayout = findViewById(R.id.linMenHairStyleSettings);
            menHairStyleLayout.setOnClickListener(new MenHairStyleClickListener(this));

            shareAppLayout = findViewById(R.id.linShareApp);
            // Registered with this activity, so clicks reach the linShareApp case in onClick.
            shareAppLayout.setOnClickListener(this);

            backButton = findViewById(R.id.imgBtnBack_setting);
            // Handled by the imgBtnBack_setting case, which calls onBackPressed.
            backButton.setOnClickListener(this);

            ImageButton imgbtnsetting = findViewById(R.id.imgBtnSetting);
            // The settings button is hidden on the settings screen itself.
            imgbtnsetting.setVisibility(View.GONE);

            //Rate this app

            writeReviewLayout = findViewById(R.id.relwritereview);
            writeReviewLayout.setOnClickListener(this);

            //email us

            emailUsLayout = findViewById(R.id.relemailus);
            emailUsLayout.setOnClickListener(this);

            //share this app

            shareAppLayout = findViewById(R.id.linShareApp);
            shareAppLayout.setOnClickListener(this);

            //more apps

            moreAppsLayout = findViewById(R.id.relMoreApps);
            moreAppsLayout.setOnClickListener(this);

            versionText = findViewById(R.id.txtVersionDisplay);
            // Reads this package's own info with flags 0; a failure is caught below and leaves the
            // version label unset.
            PackageInfo pInfo = this.getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = pInfo.versionName;

            // Shows versionName with a "V " prefix, e.g. "V 1.2".
            versionText.setText("V " + version);

        } catch (Exception error) {

            error.printStackTrace();

            Log.e(TAG, currentAction + " error " + error.toString());

        }

    }


    @Override
    public void onClick(View view) {

        currentAction = "onClick";

        Log.i(TAG, currentAction);

        try {

            // Ids not listed here, including the five other-app rows that have their own
            // listeners, fall through with no action.
            switch (view.getId()) {

                case R.id.imgBtnBack_setting:

                    onBackPressed();
                    break;

                case R.id.relwritereview:

                    Intent rateApp = new Intent(Intent.ACTION_VIEW, Uri.parse(NetworkUtils.playStoreAppUrl));
                    startActivity(rateApp);
                    break;

                case R.id.relemailus:

                    // ACTION_SENDTO with a mailto URI lets only apps that handle that scheme
                    // respond.
                    Intent emailUs = new Intent(Intent.ACTION_SENDTO, Uri.parse(NetworkUtils.emailUsUrl));
                    startActivity(emailUs);
                    break;

                case R.id.linShareApp:

                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                    // The shared text is a fixed label followed by the store listing address, sent
                    // as plain text to any app that accepts text.
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "Winx Wallpapers " + NetworkUtils.playStoreAppUrl);
                    // No chooser is wrapped around the intent; if no app can receive it, the
                    // thrown exception is caught below.
                    startActivity(sendIntent);
                    break;

                case R.id.relMoreApps:
                    Intent moreApps = new Intent(Intent.ACTION_VIEW, Uri.parse(NetworkUtils.moreAppsUrl));
                    startActivity(moreApps);
                    break;
            }

        } catch (Exception error) {

            // Any failure, such as no app able to handle an intent, is only printed and logged.
            error.printStackTrace();

            Log.e(TAG, currentAction + " error " + error.toString());

        }
    }

    /**
     * Shared by the five other-app listeners; it has no try block, so a failed launch propagates
     * to the listener.
     */
    void openUrl(String url) {

        Intent openUrl = new Intent(Intent.ACTION_VIEW , Uri.parse(url));
        startActivity(openUrl);
    }

}
