/*
 * Opens Category_Activity for the new-status category when a view is clicked, with the held
 * MainActivity serving as both the Intent's context and its launcher.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import tamil.video.tamil.statuss.Category_Activity;
import tamil.video.tamil.statuss.MainActivity;

public class CategoryNewStatusListener implements View.OnClickListener {
    
    public final MainActivity activity;
    
    public CategoryNewStatusListener(MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        Intent startNewActivity = new Intent(activity, Category_Activity.class);
        // The value is passed as one upper-case word with no space, exactly as written.
        startNewActivity.putExtra("CATEGORY", "NEWSTATUS");
        activity.startActivity(startNewActivity);
    }
}
