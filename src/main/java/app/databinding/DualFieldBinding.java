package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.category.DateTimeSelectorItem;

/**
 * Base for a layout holding two included ModelBinding2 children and a DateTimeSelectorItem. Subclasses get
 * five observable slots.
 */
public abstract class DualFieldBinding extends ViewDataBinding {

    public final ModelBinding2 primaryView;
    public final ModelBinding2 secondaryView;
    public DateTimeSelectorItem viewModel;

    public DualFieldBinding(Object obj, View view, ModelBinding2 modelBinding, ModelBinding2 modelBinding2) {
        super(obj, view, 5);
        this.primaryView = modelBinding;
        this.secondaryView = modelBinding2;
    }
}
