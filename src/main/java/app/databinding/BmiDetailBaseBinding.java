/*
 * Groups the views of a detail row, five text views and five divider or spacer views, with the
 * bound recycler item. Two constructors fill the same ten fields from different view types, so one
 * field set serves two layout shapes and callers read the fields without knowing which constructor
 * built the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

/**
 * Divider and spacer fields are typed as plain View so that either constructor can assign them:
 * one passes text views, the other a barrier, a frame layout, an image view and spaces.
 */
public abstract class BmiDetailBaseBinding extends ViewDataBinding {

    // ==============================================================================================
    // Properties
    // ==============================================================================================

    public MVPRecyclerItem item;

    // ==============================================================================================
    // Variables >
    // ==============================================================================================

    public final View topDivider;

    public final View bottomDivider;

    public final View leftSpacer;

    public final View rightSpacer;

    public final TextView valueText;

    public final TextView unitText;

    public final TextView statusText;

    public final TextView titleText;

    public final TextView subtitleText;

    public final View middleDivider;

    // ==============================================================================================
    // Constructor >
    // ==============================================================================================

    public BmiDetailBaseBinding(Object _bindingComponent, View _root, TextView _o1, TextView _o2, TextView _o3, TextView _o4, TextView _o5, TextView _o6, TextView _o7, TextView _o8, TextView _o9, TextView _o10) {
        // Registers one observable slot; the first five arguments fill the text fields and the
        // last five fill the divider and spacer fields, all as text views.
        super(_bindingComponent, _root, 1);
        this.titleText = _o1;
        this.subtitleText = _o2;
        this.valueText = _o3;
        this.unitText = _o4;
        this.statusText = _o5;
        this.topDivider = _o6;
        this.middleDivider = _o7;
        this.bottomDivider = _o8;
        this.leftSpacer = _o9;
        this.rightSpacer = _o10;
    }

    public BmiDetailBaseBinding(Object _bindingComponent, View _root, Barrier _o1, FrameLayout _o2, AppCompatImageView _o3, Space _o4, Space _o5, TextView _o6, TextView _o7, TextView _o8, TextView _o9, TextView _o10) {
        // Registers three observable slots rather than one and reverses the argument order: the
        // five non-text views come first and the text views last, so a given argument position
        // means different fields in the two constructors.
        super(_bindingComponent, _root, 3);
        this.topDivider = _o1;
        this.middleDivider = _o2;
        this.bottomDivider = _o3;
        this.leftSpacer = _o4;
        this.rightSpacer = _o5;
        this.titleText = _o6;
        this.subtitleText = _o7;
        this.valueText = _o8;
        this.unitText = _o9;
        this.statusText = _o10;
    }

}
