package lib.image.loader;

import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Stand-in for the image loading library's request: a Picasso request underneath.
 */
public final class ImageRequest {

    public final RequestData requestData;

    ImageRequest(RequestCreator creator) {
        this.requestData = new RequestData(creator);
    }

    public void into(ImageView imageView, Callback callback) {
        requestData.creator.into(imageView, callback);
    }

    /** The request's settings. */
    public static final class RequestData {

        private final RequestCreator creator;

        RequestData(RequestCreator creator) {
            this.creator = creator;
        }

        public RequestData priority(ImageLoader.Priority priority) {
            creator.priority(Picasso.Priority.valueOf(priority.name()));
            return this;
        }
    }
}
