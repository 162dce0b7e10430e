/*
 * Attached by SecondActivity to its ninth category layout; a click starts HomeActivity with the
 * int extra "patternkey" set to 9, without finishing SecondActivity.
 */
package velravo.wallpapers.bt21wallpapers;

import android.content.Intent;
import android.view.View;

class OpenPattern9Listener implements View.OnClickListener {

    final SecondActivity activity;

    OpenPattern9Listener(SecondActivity secondActivity) {
        this.activity = secondActivity;
    }

    @Override
    public void onClick(View view) {

        activity.startActivity(new Intent(activity, HomeActivity.class).putExtra
                ("patternkey", 9));
    }
}
