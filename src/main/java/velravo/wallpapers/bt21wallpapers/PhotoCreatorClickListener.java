/*
 * Passes each click to SettingsActivity.openUrl with one fixed store address, and the settings
 * activity starts the view intent.
 */
package velravo.wallpapers.bt21wallpapers;

import android.view.View;

class PhotoCreatorClickListener implements View.OnClickListener {

    final SettingsActivity activity;

    PhotoCreatorClickListener(SettingsActivity settingsActivity) {

        this.activity = settingsActivity;
    }

    @Override
    public void onClick(View view) {


        this.activity.openUrl("https://play.google.com/store/apps");
    }
}
