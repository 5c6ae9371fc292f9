/*
 * A grid adapter that shows each MediaItem's title and image. Every getView call inflates a new
 * grid_single cell, sets the title text and has Picasso load the image at high priority into the
 * cell's image view.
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

public class SingleGridAdapter extends ArrayAdapter<MediaItem> {
    
    public final Activity activity;
    public final ArrayList<MediaItem> items;
    
    public SingleGridAdapter(Activity activity, ArrayList<MediaItem> items) {
        super(activity, R.layout.list_single, items);
        this.activity = activity;
        this.items = items;
    }
    
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // The recycled view parameter is not reused, so a fresh cell is built on each call.
        View rowView = activity.getLayoutInflater().inflate(R.layout.grid_single, null, true);
        
        final TextView txtTitle = rowView.findViewById(R.id.txt);
        ImageView imageView = rowView.findViewById(R.id.img);
        
        txtTitle.setText(items.get(position).title);
        
        // Unlike SingleListAdapter and MemeListAdapter, there is no URL check here. Every
        // imageUrl, including a null or non-http one, is handed to WebUtils.openUrl and then to
        // Picasso.
        RequestCreator request = Picasso.with(activity).load(WebUtils.openUrl(items.get(position).imageUrl).toString());
        request.priority(Picasso.Priority.HIGH);
        request.into(imageView, null);
        
        // The title of each bound cell is logged under the DFD tag.
        Log.d("DFD", items.get(position).title);
        
        return rowView;
    }
}
