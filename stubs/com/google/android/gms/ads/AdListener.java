package com.google.android.gms.ads;

/**
 * Stand-in for the ad library's listener base class: onAdClosed() when an ad closes,
 * onAdFailedToLoad(int) when one fails to load, onAdLoaded() when one has loaded.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
