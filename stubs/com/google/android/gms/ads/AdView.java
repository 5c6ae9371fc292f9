package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import c.b.b.b.a.a_2;

/**
 * Stand-in for the ad service's banner: an empty view that takes requests and shows no ad.
 */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(a_2 listener) {
    }

    public void loadAd(AdRequest request) {
    }
}
