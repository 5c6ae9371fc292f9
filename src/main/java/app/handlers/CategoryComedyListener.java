/*
 * Opens Category_Activity for the Comedy category when a view is clicked, using the MainActivity
 * it was built with as both the Intent's context and its launcher.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import tamil.video.tamil.statuss.Category_Activity;
import tamil.video.tamil.statuss.MainActivity;

public class CategoryComedyListener implements View.OnClickListener {
    
    public final MainActivity activity;
    
    public CategoryComedyListener(MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        Intent startNewActivity = new Intent(activity, Category_Activity.class);
        // The same CATEGORY key is used by the sibling listeners; only this value differs.
        startNewActivity.putExtra("CATEGORY", "Comedy");
        activity.startActivity(startNewActivity);
    }
}
