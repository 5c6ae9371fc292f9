/*
 * Builds list rows for MediaItem suggestions. Each row shows a title, and an image that Picasso
 * loads asynchronously into the row's ImageView. Rows come from the shared items list, so changes
 * to that list show on the next getView for a position.
 */
package app.handlers;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import lib.shared.core.util.net.http.WebUtils;

import tamil.video.tamil.statuss.R;

/**
 * Each row is built from items, the same list given to super, so positions line up with
 * getCount().
 */
public class SuggestionListAdapter extends ArrayAdapter<MediaItem> {
    
    public final Activity activity;
    public final ArrayList<MediaItem> items;
    
    public SuggestionListAdapter(Activity activity, ArrayList<MediaItem> items) {
        // The same list goes to super, so getCount and getItem read the very list that getView
        // indexes.
        super(activity, R.layout.list_row_sugg, items);
        this.activity = activity;
        this.items = items;
    }
    
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Inflates a fresh list_row_sugg row on every call and never reuses the recycled view
        // argument.
        View rowView = activity.getLayoutInflater().inflate(R.layout.list_row_sugg, null, true);
        
        final TextView txtTitle = rowView.findViewById(R.id.txt);
        ImageView imageView = rowView.findViewById(R.id.img);
        
        // position comes from the adapter, so it stays below items.size() while the list is
        // unchanged.
        txtTitle.setText(items.get(position).title);
        
        // Loads with no URL check and at HIGH priority, unlike SingleListAdapter, which filters
        // imageUrl first.
        RequestCreator request = Picasso.with(activity).load(WebUtils.openUrl(items.get(position).imageUrl).toString());
        request.priority(Picasso.Priority.HIGH);
        // The null callback means no notice comes back on success or on error.
        request.into(imageView, null);
        // Logs every row's title under the tag "DFD" as the row is built.
        Log.d("DFD", items.get(position).title);
        return rowView;
    }
}
