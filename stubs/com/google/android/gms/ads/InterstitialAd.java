package com.google.android.gms.ads;

import android.content.Context;

import c.b.b.b.a.a_2;

/**
 * Stand-in for the ad service's full-screen ad: loaded once a request is made; showing it closes it
 * at once and tells the listener a(). No ad is shown.
 */
public class InterstitialAd {

    public final Impl adImpl = new Impl();
    private a_2 listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdListener(a_2 listener) {
        this.listener = listener;
    }

    public void a(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** The part that shows the ad. */
    public final class Impl {
        public void show() {
            loaded = false;
            if (listener != null) {
                listener.a();
            }
        }
    }
}
