package app.handlers;

import tamil.video.tamil.statuss.Meme_Show_Activity;

/**
 * All three callbacks are empty, so ad events cause no action here.
 */
public class MemeShowAdListener extends c.b.b.b.a.a_2 {
    
    public MemeShowAdListener(Meme_Show_Activity activity) {}
    
    @Override
    public void a() {}
    @Override
    public void a(int errorCode) {}
    @Override
    public void d() {}
}
