/*
 * Base binding of list rows that pair an input view with a text view, bound from an untyped view
 * model. The three constructors take a switch and a text view, a text input and a text view, or a
 * text view and a switch. Each stores the two views in the generic View fields, with the slot
 * count given by the caller.
 */
package app.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.obbetia.healthmanager.ui.view.CustomTextInputEditText;

/**
 * Base of the switch and text-input rows of a list: the input view and the view model.
 */
public abstract class RecyclerItemBase extends ViewDataBinding {
    public View mTopView;
    public View mBottomView;
    public Object mViewModel;

    protected RecyclerItemBase(Object bindingComponent, View root, int localFieldCount, Switch mTopView, AppCompatTextView mBottomView) {
        super(bindingComponent, root, localFieldCount);
        this.mTopView = mTopView;
        this.mBottomView = mBottomView;
    }

    protected RecyclerItemBase(Object bindingComponent, View root, int localFieldCount, CustomTextInputEditText mTopView, AppCompatTextView mBottomView) {
        super(bindingComponent, root, localFieldCount);
        this.mTopView = mTopView;
        this.mBottomView = mBottomView;
    }

    /**
     * Here the order is reversed: the text view goes into mTopView and the switch into
     * mBottomView.
     */
    protected RecyclerItemBase(Object bindingComponent, View root, int localFieldCount, TextView mTopView, Switch mBottomView) {
        super(bindingComponent, root, localFieldCount);
        this.mTopView = mTopView;
        this.mBottomView = mBottomView;
    }
}
