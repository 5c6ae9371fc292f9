/*
 * Opens Category_Activity from the held MainActivity on any click, tagging the launch with the
 * category name "MIX".
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import tamil.video.tamil.statuss.Category_Activity;
import tamil.video.tamil.statuss.MainActivity;

public class CategoryMixListener implements View.OnClickListener {

    public final MainActivity activity;

    public CategoryMixListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, Category_Activity.class);
        // The value is all upper case, unlike the capitalised names in the other category
        // listeners, so readers must match it exactly.
        intent.putExtra("CATEGORY", "MIX");
        activity.startActivity(intent);
    }
}
