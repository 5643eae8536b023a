/*
 * Abstract data-binding base pairing a frame container and an image view with a FrameItem model,
 * which a subclass binds through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.login.FrameItem;

public abstract class FrameImageBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final ImageView iconView;
    public FrameItem item;

    public abstract void setItem(FrameItem frameItem);

    public FrameImageBinding(Object obj, View view, FrameLayout frameLayout, ImageView imageView) {
        // Reserves two observer slots for the subclass.
        super(obj, view, 2);
        this.container = frameLayout;
        this.iconView = imageView;
    }
}
