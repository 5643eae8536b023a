/*
 * Declares the single image view and the ProgressLegend item of a layout, and leaves setItem to a
 * subclass. Two observable slots are reserved in the base.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import quametor.ProgressLegend;

public abstract class ImageItemBinding2 extends ViewDataBinding {

    // views
    public final AppCompatImageView imageView;

    // variables
    public ProgressLegend item;

    public ImageItemBinding2(Object _bindingComponent, View _root, AppCompatImageView imageView) {
        super(_bindingComponent, _root, 2);
        this.imageView = imageView;
    }

    public abstract void setItem(ProgressLegend item);

}
