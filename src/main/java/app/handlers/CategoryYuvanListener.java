/*
 * Starts Category_Activity for the Yuvan category when a view is clicked, using the held
 * MainActivity as both the Intent's context and its launcher.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import tamil.video.tamil.statuss.Category_Activity;
import tamil.video.tamil.statuss.MainActivity;

public class CategoryYuvanListener implements View.OnClickListener {
    
    public final MainActivity activity;
    
    public CategoryYuvanListener(MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        Intent startNewActivity = new Intent(activity, Category_Activity.class);
        // The CATEGORY key is shared with the sibling listeners; only this value differs.
        startNewActivity.putExtra("CATEGORY", "Yuvan");
        activity.startActivity(startNewActivity);
    }
}
