/*
 * Opens Category_Activity for the Dialog category on a click, with the stored MainActivity acting
 * as the Intent's context and as the activity that starts it.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import tamil.video.tamil.statuss.Category_Activity;
import tamil.video.tamil.statuss.MainActivity;

public class CategoryDialogListener implements View.OnClickListener {
    
    public final MainActivity activity;
    
    public CategoryDialogListener(MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        Intent startNewActivity = new Intent(activity, Category_Activity.class);
        // The key matches the other category listeners; only the value changes.
        startNewActivity.putExtra("CATEGORY", "Dialog");
        activity.startActivity(startNewActivity);
    }
}
