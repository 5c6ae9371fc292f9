/*
 * A plain holder for one list entry's image URL, video URL and title.
 */
package app.handlers;

public class MediaItem {
    public String imageUrl;
    public String videoUrl;
    public String title;
}
