/*
 * A click handler that sends the user to Category_Activity for the trending category, building an
 * explicit Intent from the stored MainActivity and starting it.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import tamil.video.tamil.statuss.Category_Activity;
import tamil.video.tamil.statuss.MainActivity;

public class CategoryTrendingListener implements View.OnClickListener {
    
    public final MainActivity activity;
    
    public CategoryTrendingListener(MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        Intent startNewActivity = new Intent(activity, Category_Activity.class);
        // The value is passed in upper case exactly as written, like LOVE and NEWSTATUS.
        startNewActivity.putExtra("CATEGORY", "TRENDING");
        activity.startActivity(startNewActivity);
    }
}
