/*
 * Abstract base binding for an input field, holding the title, input and hint views that
 * subclasses pass in, plus the bound recycler item. Its two constructors differ in whether the
 * caller picks the observed local field count.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.obbetia.healthmanager.ui.view.TextInputView;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

public abstract class InputFieldBinding2 extends ViewDataBinding {

    /**
     * Set by subclasses as the bound variable; the base class never reads it.
     */
    public MVPRecyclerItem item;
    public final Object inputView;
    public final Object titleView;
    public final Object hintView;

    public InputFieldBinding2(Object _bindingComponent, View _root, int _localFieldCount, Object inputView, Object titleView, Object hint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputView = inputView;
        this.titleView = titleView;
        this.hintView = hint;
    }

    /**
     * This constructor fixes the observed local field count at 1 and takes the views in title,
     * input, hint order, while the other takes input first.
     */
    public InputFieldBinding2(Object obj, View view, AppCompatTextView titleView, TextInputView inputView, AppCompatTextView hintView) {
        super(obj, view, 1);
        this.titleView = titleView;
        this.inputView = inputView;
        this.hintView = hintView;
    }
}
