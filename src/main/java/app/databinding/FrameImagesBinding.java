/*
 * Abstract binding that holds a FrameLayout with left and right images plus a bindable
 * ContentItemPresenter; concrete subclasses implement setModel to assign the presenter.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.data.loader.ContentItemPresenter;

public abstract class FrameImagesBinding extends ViewDataBinding {

    public final FrameLayout frame;

    public final ImageView imageLeft;

    public final ImageView imageRight;

    @Bindable
    public ContentItemPresenter model;

    public FrameImagesBinding(Object _bindingComponent, View _root, FrameLayout frame, ImageView imageLeft, ImageView imageRight) {
        // Reserves 2 local observable slots for a subclass's updateRegistration calls.
        super(_bindingComponent, _root, 2);
        this.frame = frame;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
    }

    public abstract void setModel(@Nullable ContentItemPresenter model);

}
