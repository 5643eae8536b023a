/*
 * Abstract data-binding base that keeps seven views in generic View fields and serves four
 * differently shaped layouts. Each constructor takes one layout's widgets, passes the root view
 * and its observable-slot count to ViewDataBinding, and maps those widgets onto the same fields.
 * The layouts are recycler lists with text, a button with text inputs, an image with text and
 * containers, and guidelines with a water tacho gauge. Which widget a field holds depends on the
 * constructor used, so callers must cast for the layout in hand.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.healthmanager.ui.view.TextInputView;
import com.obbetia.healthmanager.ui.view.tacho.WaterTachoView;

import app.model.list.ItemBase;

public abstract class AbstractLayoutBinding extends ViewDataBinding {
    public final View closeButton;
    public final View listView;
    public final View footerView;
    public final View fourthListView;
    /**
     * No constructor assigns the bound item, so it stays null until it is set from outside.
     */
    public ItemBase viewModel;
    public final View headerView;
    public final View secondListView;
    public final View thirdListView;

    public AbstractLayoutBinding(Object bindingComponent, View view, View headerView, TextView footerView, RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3, RecyclerView recyclerView4, TextView textView) {
        // Five is the number of observable local fields the base class tracks for this layout. The
        // other constructors pass 9, 2 and 5 for theirs.
        super(bindingComponent, view, 5);
        this.headerView = headerView;
        this.footerView = footerView;
        this.listView = recyclerView;
        this.secondListView = recyclerView2;
        this.thirdListView = recyclerView3;
        this.fourthListView = recyclerView4;
        this.closeButton = textView;
    }

    /**
     * In the input-form variant the button goes to headerView and the three text inputs go to
     * listView, secondListView and thirdListView.
     */
    public AbstractLayoutBinding(Object bindingComponent, View view, AppCompatButton appCompatButton, TextInputView textInputView, TextInputView textInputView2, TextInputView textInputView3, TextView textView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(bindingComponent, view, 9);
        this.headerView = appCompatButton;
        this.listView = textInputView;
        this.secondListView = textInputView2;
        this.thirdListView = textInputView3;
        this.footerView = textView;
        this.fourthListView = appCompatTextView;
        this.closeButton = appCompatTextView2;
    }

    /**
     * Here the image goes to thirdListView rather than headerView, and closeButton takes a plain
     * View, so field order does not follow parameter order.
     */
    public AbstractLayoutBinding(Object bindingComponent, View view, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, RecyclerView recyclerView, FrameLayout frameLayout, ConstraintLayout constraintLayout, View view2) {
        super(bindingComponent, view, 2);
        this.thirdListView = appCompatImageView;
        this.headerView = appCompatTextView;
        this.listView = appCompatTextView2;
        this.secondListView = recyclerView;
        this.fourthListView = frameLayout;
        this.footerView = constraintLayout;
        this.closeButton = view2;
    }

    /**
     * In the gauge variant the three guidelines fill headerView, listView and secondListView, and
     * the water tacho view sits in fourthListView.
     */
    public AbstractLayoutBinding(Object bindingComponent, View view, Guideline guideline, Guideline guideline2, Guideline guideline3, AppCompatImageView appCompatImageView, WaterTachoView waterTachoView, TextView textView, TextView textView2) {
        super(bindingComponent, view, 5);
        this.headerView = guideline;
        this.listView = guideline2;
        this.secondListView = guideline3;
        this.thirdListView = appCompatImageView;
        this.fourthListView = waterTachoView;
        this.footerView = textView;
        this.closeButton = textView2;
    }
}
