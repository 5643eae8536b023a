/*
 * Binds a ConstraintLayout container holding a RecyclerView and an action button to a
 * MeasurementEditPresenter. The views are fixed at construction, and subclasses implement setItem
 * for the presenter.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.medication.MeasurementEditPresenter;

public abstract class RecyclerButtonBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final ConstraintLayout container;
    public MeasurementEditPresenter item;
    public final RecyclerView recyclerView;

    public RecyclerButtonBinding(final Object o, final View view, final ConstraintLayout container, final RecyclerView recyclerView, final AppCompatButton actionButton) {
        // Four observable slots are reserved for ViewDataBinding change tracking.
        super(o, view, 4);
        this.container = container;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
    }

    public abstract void setItem(final MeasurementEditPresenter p0);
}
