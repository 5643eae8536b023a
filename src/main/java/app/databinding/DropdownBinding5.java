/*
 * Keeps four views of a dropdown form under generic names, plus an untyped bound item. One
 * constructor lets the caller choose the observable slot count and takes a text view for the third
 * slot; the other fixes seven slots and takes a button and three dropdown views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.obbetia.healthmanager.ui.view.DropDownReadOnlyView;
import com.obbetia.healthmanager.ui.view.DropdownInputView;

public abstract class DropdownBinding5 extends ViewDataBinding {

    // ==============================================================================================
    // Variables >
    // ==============================================================================================

    public final View secondView;

    public final View thirdView;

    public final View fourthView;

    public final View firstView;

    public androidx.databinding.BaseObservable mDirtyFlags;
    /** The bound item of subclasses that bind one under this name. */
    public Object item;

    // ==============================================================================================
    // Constructor >
    // ==============================================================================================

    public DropdownBinding5(Object _bindingComponent, View _root, int _localFieldCount, View _o1, View _o2, TextView _o3, View _o4) {
        // The slot count comes from the caller, so a subclass using this constructor decides how
        // many observables it may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstView = _o1;
        this.secondView = _o2;
        this.thirdView = _o3;
        this.fourthView = _o4;
    }

    public DropdownBinding5(Object _bindingComponent, View _root, AppCompatButton _o1, DropdownInputView _o2, DropDownReadOnlyView _o3, DropdownInputView _o4) {
        super(_bindingComponent, _root, 7);
        this.firstView = _o1;
        this.secondView = _o2;
        // Argument order and field order differ here: the read-only dropdown, passed third, goes
        // to fourthView, and the last input view goes to thirdView.
        this.fourthView = _o3;
        this.thirdView = _o4;
    }

}
