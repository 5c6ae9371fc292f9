/*
 * Starts Category_Activity for the love category when a view is clicked, using the held
 * MainActivity as the Intent's context and as the activity that starts it.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import tamil.video.tamil.statuss.Category_Activity;
import tamil.video.tamil.statuss.MainActivity;

public class CategoryLoveListener implements View.OnClickListener {
    
    public final MainActivity activity;
    
    public CategoryLoveListener(MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        Intent startNewActivity = new Intent(activity, Category_Activity.class);
        // The value is passed in upper case exactly as written, unlike most sibling values.
        startNewActivity.putExtra("CATEGORY", "LOVE");
        activity.startActivity(startNewActivity);
    }
}
