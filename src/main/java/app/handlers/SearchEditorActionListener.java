/*
 * Runs a search when the keyboard's search action fires. The text of Search's eSearch field is
 * copied into its query field, and a new WEBDATA task is started on AsyncTask's shared thread-pool
 * executor.
 */
package app.handlers;

import android.os.AsyncTask;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import tamil.video.tamil.statuss.Search;

public class SearchEditorActionListener implements TextView.OnEditorActionListener {
    
    public final Search search;
    
    public SearchEditorActionListener(Search search) {
        this.search = search;
    }
    
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true marks the search action as consumed; every other action returns false, so
        // default handling still applies.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search.query = String.valueOf(search.eSearch.getText());
            search.new WEBDATA().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            return true;
        }
        return false;
    }
}
