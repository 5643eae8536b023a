/*
 * Abstract data-binding base that holds three views for a dropdown-style layout; subclasses pass
 * the views and the local field count to ViewDataBinding through one of two constructors.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.obbetia.healthmanager.ui.view.DropdownInputView;

public abstract class DropdownInputBinding extends ViewDataBinding {
    public androidx.databinding.BaseObservable mCallbacks;
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    
    public DropdownInputBinding(final Object o, final View view, final int n, final View firstView, final View view2, final View thirdView) {
        super(o, view, n);
        this.firstView = firstView;
        this.secondView = view2;
        this.thirdView = thirdView;
    }

    /**
     * Fixes the local field count at 5 and stores the Space as thirdView, so the second dropdown
     * lands in secondView.
     */
    public DropdownInputBinding(final Object o, final View view, final DropdownInputView firstView, final Space space, final DropdownInputView view2) {
        super(o, view, 5);
        this.firstView = firstView;
        this.thirdView = space;
        this.secondView = view2;
    }
}
