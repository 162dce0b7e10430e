/*
 * Attached by SecondActivity to its eighth category layout; a click starts HomeActivity with the
 * int extra "patternkey" set to 8, without finishing SecondActivity.
 */
package velravo.wallpapers.bt21wallpapers;

import android.content.Intent;
import android.view.View;

class OpenPattern8Listener implements View.OnClickListener {

    final SecondActivity activity;

    OpenPattern8Listener(SecondActivity secondActivity) {
        this.activity = secondActivity;
    }

    @Override
    public void onClick(View view) {

        activity.startActivity(new Intent(activity, HomeActivity.class).putExtra
                ("patternkey", 8));
    }
}
