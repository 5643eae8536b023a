/*
 * Holds two toggle buttons and an action button for subclasses to bind from a
 * MemorySelectionPresenter, which arrives through the abstract setViewModel. Five observable slots
 * are reserved, and toggleButtonsHeight is a nullable Float kept next to the presenter.
 */
package app.databinding;

import android.view.View;
import android.widget.ToggleButton;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import app.model.radio.MemorySelectionPresenter;

/**
 * The two memory toggle buttons and the action button, bound from a ToggleViewModel.
 */
public abstract class ToggleButtonBinding extends ViewDataBinding {
    public final ToggleButton toggleOne;
    public final ToggleButton toggleTwo;
    public final AppCompatButton actionButton;
    public MemorySelectionPresenter viewModel;
    public Float toggleButtonsHeight;

    protected ToggleButtonBinding(Object bindingComponent, View root, ToggleButton toggleOne, ToggleButton toggleTwo, AppCompatButton actionButton) {
        super(bindingComponent, root, 5);
        this.toggleOne = toggleOne;
        this.toggleTwo = toggleTwo;
        this.actionButton = actionButton;
    }

    public abstract void setViewModel(MemorySelectionPresenter viewModel);
}
