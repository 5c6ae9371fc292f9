package app.handlers;

import tamil.video.tamil.statuss.MainActivity;

/**
 * Ignores the activity argument and reloads through the static MainActivity.interstitialAd.
 */
public class MainAdListener extends c.b.b.b.a.a_2 {
    
    public MainAdListener(MainActivity activity) {}
    
    // Requests a new interstitial ad
    @Override
    public void a() {
        c.b.b.b.a.c_2 adRequest = new c.b.b.b.a.c_2.Builder().a();
        MainActivity.interstitialAd.a(adRequest);
    }
    @Override
    public void a(int errorCode) {}
    @Override
    public void d() {}
}
