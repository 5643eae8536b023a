package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * An included loading indicator with a message below it; the including layout sets the message.
 */
public abstract class LoadingBinding extends ViewDataBinding {

    protected LoadingBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setMessage(String message);
}
