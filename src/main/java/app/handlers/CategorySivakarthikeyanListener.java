/*
 * Opens Category_Activity from the held MainActivity on any click, tagging the launch with the
 * category name "Sivakarthikeyan".
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import tamil.video.tamil.statuss.Category_Activity;
import tamil.video.tamil.statuss.MainActivity;

public class CategorySivakarthikeyanListener implements View.OnClickListener {

    public final MainActivity activity;

    public CategorySivakarthikeyanListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, Category_Activity.class);
        // Readers of CATEGORY must match this key and this long value exactly, case and spelling
        // included.
        intent.putExtra("CATEGORY", "Sivakarthikeyan");
        activity.startActivity(intent);
    }
}
