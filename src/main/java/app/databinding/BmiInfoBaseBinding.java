/*
 * Abstract binding base for an image and text row. It keeps only the root ConstraintLayout as a
 * field; item holds the bound data.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * An image and text row bound from a placeholder item.
 */
public abstract class BmiInfoBaseBinding extends ViewDataBinding {
    public final View rootLayout;
    public Object item;

    /**
     * One observable slot is reserved for the subclass.
     */
    protected BmiInfoBaseBinding(Object bindingComponent, View root, AppCompatImageView appCompatImageView, ImageView imageView, ConstraintLayout rootLayout, View view) {
        super(bindingComponent, root, 1);
        this.rootLayout = rootLayout;
    }
}
