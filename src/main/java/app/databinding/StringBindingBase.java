/*
 * Abstract binding for one String value with no observable slots; subclasses implement setText to
 * apply it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StringBindingBase extends ViewDataBinding {
    public String text;

    public StringBindingBase(Object bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }

    public abstract void setText(String str);
}
