/*
 * Click handler held by MainActivity. It starts the Search screen with a plain explicit intent, so
 * MainActivity stays underneath on the back stack.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import tamil.video.tamil.statuss.MainActivity;
import tamil.video.tamil.statuss.Search;

/**
 * Opens the Search screen from the home screen, with no extras.
 */
public class SearchOpenListener implements View.OnClickListener {
    
    public final MainActivity activity;
    
    public SearchOpenListener(MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        Intent startNewActivity = new Intent(activity, Search.class);
        activity.startActivity(startNewActivity);
    }
}
