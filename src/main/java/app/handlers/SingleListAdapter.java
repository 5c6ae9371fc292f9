/*
 * A list adapter that shows each MediaItem's title and, when its URL passes a check, its image.
 * Every getView call inflates a new list_single row, sets the title, logs the title and the URL,
 * and has Picasso load the image at high priority.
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

public class SingleListAdapter extends ArrayAdapter<MediaItem> {
    
    public final Activity activity;
    public final ArrayList<MediaItem> items;
    
    public SingleListAdapter(Activity activity, ArrayList<MediaItem> items) {
        super(activity, R.layout.list_single, items);
        this.activity = activity;
        this.items = items;
    }
    
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // The recycled view argument is ignored, so each call inflates a new row, and the null
        // parent means the row itself is returned.
        View rowView = activity.getLayoutInflater().inflate(R.layout.list_single, null, true);
        
        final TextView txtTitle = rowView.findViewById(R.id.txt);
        ImageView imageView = rowView.findViewById(R.id.img);
        
        txtTitle.setText(items.get(position).title);
        
        Log.d("DFD",items.get(position).title);
        // The dashes around the URL make an empty or whitespace value visible in the log.
        Log.d("DFD", "--"+items.get(position).imageUrl+"--");
        if (items.get(position).imageUrl != null && items.get(position).imageUrl.length()>5 && items.get(position).imageUrl.startsWith("http://")) {
            RequestCreator request = Picasso.with(activity).load(WebUtils.openUrl(items.get(position).imageUrl).toString());
            request.priority(Picasso.Priority.HIGH);
            request.into(imageView, null);
        }
        
        return rowView;
    }
}
