/*
 * A row adapter for meme MediaItems. Each row is inflated fresh from list_single_meme and shows
 * only the item's image, which Picasso fetches at high priority. The title and video URL of each
 * item are not read here.
 */
package app.handlers;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import lib.shared.core.util.net.http.WebUtils;

import tamil.video.tamil.statuss.R;

public class MemeListAdapter extends ArrayAdapter<MediaItem> {
    
    public final Activity activity;
    public final ArrayList<MediaItem> items;
    
    public MemeListAdapter(Activity activity, ArrayList<MediaItem> items) {
        super(activity, R.layout.list_single_meme, items);
        this.activity = activity;
        this.items = items;
    }
    
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // The recycled view argument is ignored, so every call inflates a new row. With a null
        // parent, attachToRoot has no effect and the inflated row itself is returned.
        View rowView = activity.getLayoutInflater().inflate(R.layout.list_single_meme, null, true);
        ImageView imageView = rowView.findViewById(R.id.img);
        
        Log.d("DFD", "--" + items.get(position).imageUrl + "--");
        if (items.get(position).imageUrl != null && items.get(position).imageUrl.length() > 5 && items.get(position).imageUrl.startsWith("http://")) {
            RequestCreator request = Picasso.with(activity).load(WebUtils.openUrl(items.get(position).imageUrl).toString());
            request.priority(Picasso.Priority.HIGH);
            request.into(imageView, null);
        }
        
        return rowView;
    }
}
