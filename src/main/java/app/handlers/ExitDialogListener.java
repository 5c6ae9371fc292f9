/*
 * A dialog button handler that closes MainActivity by calling finish() on it, whichever button
 * index is passed in.
 */
package app.handlers;

import android.content.DialogInterface;

import tamil.video.tamil.statuss.MainActivity;

public class ExitDialogListener implements DialogInterface.OnClickListener {
    
    public final MainActivity activity;
    
    public ExitDialogListener(MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();
    }
}
