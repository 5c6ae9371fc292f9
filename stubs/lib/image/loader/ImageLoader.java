package lib.image.loader;

import android.content.Context;

import com.squareup.picasso.Picasso;

/**
 * Stand-in for the image loading library the screens call: hands each request on to Picasso,
 * which fetches the image and sets it on the view.
 */
public final class ImageLoader {

    public enum Priority { LOW, NORMAL, HIGH }

    private final Picasso picasso;

    private ImageLoader(Picasso picasso) {
        this.picasso = picasso;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(Picasso.with(context));
    }

    public ImageRequest load(String url) {
        return new ImageRequest(picasso.load(url));
    }
}
