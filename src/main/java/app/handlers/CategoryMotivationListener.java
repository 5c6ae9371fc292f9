/*
 * A click handler that opens Category_Activity for the Motivation category, building an explicit
 * Intent from the stored MainActivity and starting it from there.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import tamil.video.tamil.statuss.Category_Activity;
import tamil.video.tamil.statuss.MainActivity;

public class CategoryMotivationListener implements View.OnClickListener {
    
    public final MainActivity activity;
    
    public CategoryMotivationListener(MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        Intent startNewActivity = new Intent(activity, Category_Activity.class);
        // This is the same CATEGORY key as the other listeners, with its own value.
        startNewActivity.putExtra("CATEGORY", "Motivation");
        activity.startActivity(startNewActivity);
    }
}
