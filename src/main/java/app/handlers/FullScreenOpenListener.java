/*
 * Opens FullScreen_Activity when a view is clicked, building an explicit Intent from the held
 * MainActivity and starting it from that activity.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import tamil.video.tamil.statuss.FullScreen_Activity;
import tamil.video.tamil.statuss.MainActivity;

public class FullScreenOpenListener implements View.OnClickListener {
    
    public final MainActivity activity;
    
    public FullScreenOpenListener(MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        Intent startNewActivity = new Intent(activity, FullScreen_Activity.class);
        // It reuses the CATEGORY key that the category listeners use, here with the value
        // FullScreen.
        startNewActivity.putExtra("CATEGORY", "FullScreen");
        activity.startActivity(startNewActivity);
    }
}
