/*
 * Holds up to three view references for layouts that share this base. The constructor that matches
 * a layout's views fills them and passes the observed local field count on to ViewDataBinding.
 * Subclasses read the public fields once super returns.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

// Shared base of several layouts; each constructor fills the views its layout provides.
public abstract class AbstractContentBinding extends ViewDataBinding {

    public Object fourthView;
    public View        secondView;
    public View        thirdView;
    public View        firstView;

    /**
     * Views arrive in second, third, first order, and the caller supplies its own count of
     * observed local fields.
     */
    public AbstractContentBinding(Object _bindingComponent, View _root, int localFieldCount
            , View second, View third, View first
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.secondView = second;
        this.thirdView = third;
        this.firstView = first;
    }

    /**
     * Here the text view comes second in the argument list but is stored as firstView.
     */
    public AbstractContentBinding(Object _bindingComponent, View _root, int localFieldCount
            , View second, AppCompatTextView first, View third
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.secondView = second;
        this.firstView = first;
        this.thirdView = third;
    }

    /**
     * Registers no observed fields and assigns no view fields, so all of them stay null.
     */
    public AbstractContentBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    public AbstractContentBinding(Object _bindingComponent, View _root
            , AppCompatTextView ph_start, AppCompatTextView button_next, ConstraintLayout ph_end
    ) {
        // This layout fixes the observed field count at one.
        super(_bindingComponent, _root, 1 );
        this.firstView = ph_start;
        this.secondView = button_next;
        this.thirdView = ph_end;
    }

}
