/*
 * A click handler that starts Category_Activity for the Old category, using an explicit Intent
 * that the stored MainActivity builds and then starts.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import tamil.video.tamil.statuss.Category_Activity;
import tamil.video.tamil.statuss.MainActivity;

public class CategoryOldListener implements View.OnClickListener {
    
    public final MainActivity activity;
    
    public CategoryOldListener(MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        Intent startNewActivity = new Intent(activity, Category_Activity.class);
        // Only this value sets the listener apart from its sibling category listeners.
        startNewActivity.putExtra("CATEGORY", "Old");
        activity.startActivity(startNewActivity);
    }
}
