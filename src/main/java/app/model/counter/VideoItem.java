package app.model.counter;

import de.renvivex.mvplib.util.ObservableString;
import app.model.list.ItemBase;
import androidx.databinding.ObservableBoolean;

/**
 * Model for a video item in the RalviRo UI.
 * Holds a video URL, a placeholder image and two observable flags.
 */
public final class VideoItem extends ItemBase {

    /**
     * Observable video URL to load.
     */
    public final ObservableString videoUrl;

    /**
     * Drawable resource ID for the placeholder image.
     */
    public final int placeholderResId;

    /**
     * Whether the video is currently playing (initially true).
     */
    public final ObservableBoolean isPlaying = new ObservableBoolean(true);

    /**
     * Whether to show the placeholder image instead of the video (initially false).
     */
    public final ObservableBoolean showPlaceholder = new ObservableBoolean(false);

    /**
     * Constructs a new video item.
     *
     * @param videoUrl         Observable video URL to load.
     * @param placeholderResId Drawable for the placeholder.
     */
    public VideoItem(ObservableString videoUrl, int placeholderResId) {
        // A new item starts as playing with the placeholder hidden; videoUrl stays observable so
        // the source can change while the item is kept.
        super(2131558691, 0, 2, null);
        this.videoUrl = videoUrl;
        // placeholderResId is fixed for the item's lifetime.
        this.placeholderResId = placeholderResId;
    }
}
