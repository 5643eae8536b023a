/*
 * Abstract binding base for a form with four DropdownInputView controls. The constructor keeps
 * each control in a final field typed as plain View, so a caller needs a cast to use dropdown
 * methods. boundListener holds the object the layout binds against.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.obbetia.healthmanager.ui.view.DropdownInputView;

/**
 * Four dropdowns of a measurement form, bound from its view model.
 */
public abstract class BaseDropdownBinding extends ViewDataBinding {
    public final View supportHeaderView;
    public final View supportFooterView;
    public final View supportPanelView;
    public final View supportActionView;
    public Object boundListener;

    /**
     * localFieldCount comes from the concrete subclass and sizes ViewDataBinding's observable
     * slots.
     */
    protected BaseDropdownBinding(Object bindingComponent, View root, int localFieldCount, DropdownInputView supportHeaderView, View view, DropdownInputView supportFooterView, DropdownInputView supportPanelView, DropdownInputView supportActionView) {
        super(bindingComponent, root, localFieldCount);
        this.supportHeaderView = supportHeaderView;
        this.supportFooterView = supportFooterView;
        this.supportPanelView = supportPanelView;
        this.supportActionView = supportActionView;
    }
}
