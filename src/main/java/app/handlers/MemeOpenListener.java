/*
 * Starts Meme_Activity from MainActivity when a view is clicked. Unlike the category listeners, it
 * adds no CATEGORY extra, so the Intent carries no data.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import tamil.video.tamil.statuss.MainActivity;
import tamil.video.tamil.statuss.Meme_Activity;

public class MemeOpenListener implements View.OnClickListener {
    
    public final MainActivity activity;
    
    public MemeOpenListener(MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        Intent startNewActivity = new Intent(activity, Meme_Activity.class);
        activity.startActivity(startNewActivity);
    }
}
