/*
 * A click handler that sends the user to Category_Activity for the Dubsmash category, with an
 * explicit Intent built from and started by the held MainActivity.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import tamil.video.tamil.statuss.Category_Activity;
import tamil.video.tamil.statuss.MainActivity;

public class CategoryDubsmashListener implements View.OnClickListener {
    
    public final MainActivity activity;
    
    public CategoryDubsmashListener(MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        Intent startNewActivity = new Intent(activity, Category_Activity.class);
        // The value is passed under the shared CATEGORY key, exactly as written.
        startNewActivity.putExtra("CATEGORY", "Dubsmash");
        activity.startActivity(startNewActivity);
    }
}
