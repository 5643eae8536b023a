/*
 * Abstract binding base for an item layout with three text views and an image, bound to an
 * ErrorViewModel variable, with 1 passed to ViewDataBinding as its observable local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import syncerror.ErrorViewModel;

public abstract class ItemListBinding4 extends ViewDataBinding {

    public ErrorViewModel viewModel;

    public final TextView headerView;

    public final ImageView listView;

    public final TextView secondListView;

    public final TextView pMeasurementTypeTextView;

    /**
     * The title text view is stored in pMeasurementTypeTextView.
     */
    public ItemListBinding4(Object bindingComponent, View root, TextView headerView, ImageView listView, TextView secondListView, TextView titleTextView) {
        super(bindingComponent, root, 1);
        this.headerView = headerView;
        this.listView = listView;
        this.secondListView = secondListView;
        this.pMeasurementTypeTextView = titleTextView;
    }
}
