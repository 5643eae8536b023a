/*
 * Abstract base for a header binding that holds an image view, a title and a subtitle, plus two
 * WaterEntryViewModel variables that subclasses bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.activityentry.WaterEntryViewModel;

public abstract class HeaderItemBinding extends ViewDataBinding {
    public WaterEntryViewModel item;
    public WaterEntryViewModel boundListener;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;

    public HeaderItemBinding(Object object, View view, AppCompatImageView imageView, AppCompatTextView titleView, AppCompatTextView subtitleView) {
        // The 3 is the number of observed field slots subclasses may register.
        super(object, view, 3);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
