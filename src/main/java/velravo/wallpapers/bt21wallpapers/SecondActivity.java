/*
 * Category menu screen that requests an interstitial ad on creation and wires nine category
 * layouts to listeners that open HomeActivity with a pattern number. It also offers rate and
 * settings buttons. A banner ad is requested only when NetworkUtils reports Wi-Fi or mobile data
 * connected; otherwise the banner container is hidden. Back navigation starts FirstActivity and
 * finishes this screen.
 */
package velravo.wallpapers.bt21wallpapers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class SecondActivity extends Activity {

    /**
     * Looked up in initViews before setCategoryClickListeners runs, which attaches the listeners
     * through these references.
     */
    private LinearLayout category1Layout, category2Layout, category3Layout, category4Layout, category5Layout, category6Layout,
            category7Layout, category8Layout, category9Layout;

    private AdView adView;
    private LinearLayout bannerAdLayout;

    InterstitialAd interstitialAd;
    /**
     * Replaced on each loadInterstitialAd call.
     */
    AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.second_activity);

        interstitialAd = new InterstitialAd(SecondActivity.this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Set before the first load so that closing an ad calls loadInterstitialAd again.
        interstitialAd.setAdListener(new SecondActivityAdListener(this));
        loadInterstitialAd();

        // initViews runs after the load is requested. Its isLoaded check shows the interstitial
        // only if loading has already finished by then.
        initViews();
    }

    private void initViews() {

        try {
            category1Layout = findViewById(R.id.linCategory1);
            category2Layout = findViewById(R.id.linCategory2);
            category3Layout = findViewById(R.id.linCategory3);
            category4Layout = findViewById(R.id.linCategory4);
            category5Layout = findViewById(R.id.linCategory5);
            category6Layout = findViewById(R.id.linCategory6);
            category7Layout = findViewById(R.id.linCategory7);
            category8Layout = findViewById(R.id.linCategory8);
            category9Layout = findViewById(R.id.linCategory9);

            TextView txttitlemain = findViewById(R.id.txtTitleMain);
            txttitlemain.setText("DBS wallpapers");

            ImageButton btnback_setting = findViewById(R.id.imgBtnBack_setting);
            // The back-button slot is reused as a rate button: it shows the star image and opens
            // the store listing.
            btnback_setting.setImageResource(R.drawable.star);

            btnback_setting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(NetworkUtils.playStoreAppUrl)));
                }
            });

            ImageButton btndownload = findViewById(R.id.imgBtnDownload);
            // This screen has no download action, so that header button is hidden.
            btndownload.setVisibility(View.GONE);

            ImageButton imgbtnsetting = findViewById(R.id.imgBtnSetting);

            imgbtnsetting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(SecondActivity.this,SettingsActivity.class));
                }
            });

            setCategoryClickListeners();

            adView = findViewById(R.id.ad_view);
            bannerAdLayout = findViewById(R.id.linBannerAD);

            // Without Wi-Fi or mobile connectivity, no banner request is made and the whole banner
            // layout is hidden.
            if (NetworkUtils.isNetworkAvailable(this)) {
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            } else {
                bannerAdLayout.setVisibility(View.GONE);
            }


            // Shows the interstitial only if it is loaded at this moment; no other code in this
            // class calls show.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }


        } catch (Exception errorInitViews) {
            // Any failure in lookup or ad setup is only printed, and the remaining steps of
            // initViews do not run.
            errorInitViews.printStackTrace();
        }
    }

    private void setCategoryClickListeners() {

        try {
            category1Layout.setOnClickListener(new OpenPattern1Listener(this));

            category2Layout.setOnClickListener(new OpenPattern2Listener(this));

            category3Layout.setOnClickListener(new OpenPattern3Listener(this));

            category4Layout.setOnClickListener(new OpenPattern4Listener(this));

            category5Layout.setOnClickListener(new OpenPattern5Listener(this));

            category6Layout.setOnClickListener(new OpenPattern6Listener(this));

            category7Layout.setOnClickListener(new OpenPattern7Listener(this));

            category8Layout.setOnClickListener(new OpenPattern8Listener(this));

            category9Layout.setOnClickListener(new OpenPattern9Listener(this));
        } catch (Exception errorSetCategoryClickListeners) {
            // A missing layout stops the remaining listener assignments, and the error is only
            // printed.
            errorSetCategoryClickListeners.printStackTrace();
        }
    }

    /**
     * Builds a fresh request on every call. SecondActivityAdListener.onAdClosed() calls it again to
     * request the next interstitial.
     */
    final void loadInterstitialAd() {
        adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {

        // Back always starts a new FirstActivity and finishes this one instead of using the
        // default back behaviour.
        startActivity(new Intent(SecondActivity.this, FirstActivity.class));
        finish();

    }
}
