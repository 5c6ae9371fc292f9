package app.handlers;

import com.google.android.gms.ads.AdRequest;

import tamil.video.tamil.statuss.MainActivity;

/**
 * Ignores the activity argument and reloads through the static MainActivity.interstitialAd.
 */
public class MainAdListener extends c.b.b.b.a.a_2 {
    
    public MainAdListener(MainActivity activity) {}
    
    // Requests a new interstitial ad
    @Override
    public void a() {
        AdRequest adRequest = new AdRequest.Builder().build();
        MainActivity.interstitialAd.a(adRequest);
    }
    @Override
    public void a(int errorCode) {}
    @Override
    public void d() {}
}
