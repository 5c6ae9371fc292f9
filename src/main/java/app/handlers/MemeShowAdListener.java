/*
 * Ad callbacks for Meme_Show_Activity that do nothing on close, load or load failure. The activity
 * passed in is not kept.
 */
package app.handlers;

import com.google.android.gms.ads.AdListener;

import tamil.video.tamil.statuss.Meme_Show_Activity;

public class MemeShowAdListener extends AdListener {
    
    public MemeShowAdListener(Meme_Show_Activity activity) {}
    
    @Override
    public void onAdClosed() {}
    @Override
    public void onAdFailedToLoad(int errorCode) {}
    @Override
    public void onAdLoaded() {}
}
