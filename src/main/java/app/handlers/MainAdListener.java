/*
 * Interstitial ad callbacks for MainActivity. When an ad is closed, a fresh load starts on the
 * shared static interstitialAd so another is pending. Load success and failure do nothing, and the
 * constructor keeps no reference to the activity.
 */
package app.handlers;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import tamil.video.tamil.statuss.MainActivity;

public class MainAdListener extends AdListener {
    
    public MainAdListener(MainActivity activity) {}
    
    // Requests a new interstitial ad
    @Override
    public void onAdClosed() {
        AdRequest adRequest = new AdRequest.Builder().build();
        MainActivity.interstitialAd.loadAd(adRequest);
    }
    @Override
    public void onAdFailedToLoad(int errorCode) {}
    @Override
    public void onAdLoaded() {}
}
