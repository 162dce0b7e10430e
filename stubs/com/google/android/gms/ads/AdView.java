package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ad service's banner view: it inflates from a layout, and loadAd(AdRequest) asks
 * for a banner, which no ad service here answers, so it shows none.
 */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The body is empty here, unlike the real AdView, which fetches and displays a banner.
     */
    public void loadAd(AdRequest request) {
    }
}
