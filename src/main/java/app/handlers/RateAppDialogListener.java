package app.handlers;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import tamil.video.tamil.statuss.MainActivity;

public class RateAppDialogListener implements DialogInterface.OnClickListener {
    
    public final MainActivity activity;
    
    public RateAppDialogListener(MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        activity.startActivity(intent);
        // MainActivity closes after the store is launched.
        activity.finish();
    }
}
