/*
 * Attached by SecondActivity to its fifth category layout; a click starts HomeActivity with the
 * int extra "patternkey" set to 5, without finishing SecondActivity.
 */
package velravo.wallpapers.bt21wallpapers;

import android.content.Intent;
import android.view.View;

class OpenPattern5Listener implements View.OnClickListener {

    final SecondActivity activity;

    OpenPattern5Listener(SecondActivity secondActivity) {
        this.activity = secondActivity;
    }

    @Override
    public void onClick(View view) {

        activity.startActivity(new Intent(activity, HomeActivity.class).putExtra
                ("patternkey", 5));
    }
}
