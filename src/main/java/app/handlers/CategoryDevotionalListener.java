/*
 * A click handler that starts Category_Activity for the Devotional category, building an explicit
 * Intent from the held MainActivity and starting it from that activity.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import tamil.video.tamil.statuss.Category_Activity;
import tamil.video.tamil.statuss.MainActivity;

public class CategoryDevotionalListener implements View.OnClickListener {
    
    public final MainActivity activity;
    
    public CategoryDevotionalListener(MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        Intent startNewActivity = new Intent(activity, Category_Activity.class);
        // The extra's value is plain text and is passed exactly as written here.
        startNewActivity.putExtra("CATEGORY", "Devotional");
        activity.startActivity(startNewActivity);
    }
}
