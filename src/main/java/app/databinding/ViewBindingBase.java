/*
 * Base binding of two layouts that each pair a text view with another view, bound from an untyped
 * data holder. The first constructor puts the text view on the left. The second puts a text input
 * on the left and the text view on the right, so code reading leftView must cast according to its
 * layout.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.obbetia.healthmanager.ui.view.CustomTextInputEditText;

/**
 * Base of two layouts with a text view and a second view, bound from one data holder.
 */
public abstract class ViewBindingBase extends ViewDataBinding {
    public View leftView;
    public View rightView;
    public Object dataHolder;

    protected ViewBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatTextView leftView, View rightView) {
        super(bindingComponent, root, localFieldCount);
        this.leftView = leftView;
        this.rightView = rightView;
    }

    protected ViewBindingBase(Object bindingComponent, View root, int localFieldCount, CustomTextInputEditText leftView, AppCompatTextView rightView) {
        super(bindingComponent, root, localFieldCount);
        this.leftView = leftView;
        this.rightView = rightView;
    }
}
