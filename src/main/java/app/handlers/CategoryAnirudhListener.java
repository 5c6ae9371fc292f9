/*
 * Opens Category_Activity from the held MainActivity on any click, tagging the launch with the
 * category name "Anirudh".
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import tamil.video.tamil.statuss.Category_Activity;
import tamil.video.tamil.statuss.MainActivity;

public class CategoryAnirudhListener implements View.OnClickListener {

    public final MainActivity activity;

    public CategoryAnirudhListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, Category_Activity.class);
        // Readers of CATEGORY must match this key and value exactly, case included.
        intent.putExtra("CATEGORY", "Anirudh");
        activity.startActivity(intent);
    }
}
