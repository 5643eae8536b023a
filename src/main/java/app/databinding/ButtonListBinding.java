/*
 * Declares the views and the item variable of a layout with two buttons, an image and a frame. A
 * subclass supplies setItem and the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.data.loader.BaseItemPresenter;

public abstract class ButtonListBinding extends ViewDataBinding {

    // views
    public final AppCompatButton button1;
    public final AppCompatButton button2;
    public final AppCompatImageView imageView;
    public final FrameLayout linearLayout7;

    // variables
    public BaseItemPresenter item;

    public ButtonListBinding(Object _bindingComponent, View _root, AppCompatButton button1, AppCompatButton button2, AppCompatImageView imageView, FrameLayout linearLayout7) {
        // Reserves six observable-listener slots in the base binding for the subclass to register
        // on.
        super(_bindingComponent, _root, 6);
        this.button1 = button1;
        this.button2 = button2;
        this.imageView = imageView;
        this.linearLayout7 = linearLayout7;
    }

    public abstract void setItem(BaseItemPresenter item);

}
