/*
 * Opens Category_Activity for the Sad category on a click, with the held MainActivity acting as
 * the Intent's context and as the activity that starts it.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import tamil.video.tamil.statuss.Category_Activity;
import tamil.video.tamil.statuss.MainActivity;

public class CategorySadListener implements View.OnClickListener {
    
    public final MainActivity activity;
    
    public CategorySadListener(MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        Intent startNewActivity = new Intent(activity, Category_Activity.class);
        // The value travels under the shared CATEGORY key, exactly as written.
        startNewActivity.putExtra("CATEGORY", "Sad");
        activity.startActivity(startNewActivity);
    }
}
