/*
 * Attached by SecondActivity to its sixth category layout; a click starts HomeActivity with the
 * int extra "patternkey" set to 6, without finishing SecondActivity.
 */
package velravo.wallpapers.bt21wallpapers;

import android.content.Intent;
import android.view.View;

class OpenPattern6Listener implements View.OnClickListener {

    final SecondActivity activity;

    OpenPattern6Listener(SecondActivity secondActivity) {
        this.activity = secondActivity;
    }

    @Override
    public void onClick(View view) {

        activity.startActivity(new Intent(activity, HomeActivity.class).putExtra
                ("patternkey", 6));
    }
}
