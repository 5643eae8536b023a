/*
 * Abstract binding for an option row layout that holds a constraint container, a radio button, and
 * title and subtitle texts, with a listener slot of type
 * MemorySelectionPresenter2.MemoryOptionItem. The binding logic itself lives in subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.model.radio.MemorySelectionPresenter2;

public abstract class OptionsBaseBinding extends ViewDataBinding {
    public MemorySelectionPresenter2.MemoryOptionItem mListener;
    public final ConstraintLayout constraintLayout;
    public final AppCompatRadioButton radioButton;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    public OptionsBaseBinding(Object bindingComponent, View root, ConstraintLayout constraintLayout,
            AppCompatRadioButton radioButton, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        // Reserves two local field slots in which subclasses can register observables.
        super(bindingComponent, root, 2);
        this.constraintLayout = constraintLayout;
        this.radioButton = radioButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
