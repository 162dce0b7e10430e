/*
 * Attached by SecondActivity to its seventh category layout; a click starts HomeActivity with the
 * int extra "patternkey" set to 7, without finishing SecondActivity.
 */
package velravo.wallpapers.bt21wallpapers;

import android.content.Intent;
import android.view.View;

class OpenPattern7Listener implements View.OnClickListener {

    final SecondActivity activity;

    OpenPattern7Listener(SecondActivity secondActivity) {
        this.activity = secondActivity;
    }

    @Override
    public void onClick(View view) {

        activity.startActivity(new Intent(activity, HomeActivity.class).putExtra
                ("patternkey", 7));
    }
}
