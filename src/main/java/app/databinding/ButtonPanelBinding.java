/*
 * Binds a layout holding a confirm button and a nested pairing connection card binding to a
 * FirstMeasurementPresenter, which concrete subclasses supply through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.model.radio.FirstMeasurementPresenter;

abstract public class ButtonPanelBinding extends ViewDataBinding {
    public final AppCompatButton confirmButton;

    public final ItemPairingConnectionCardBinding panel;

    public FirstMeasurementPresenter mItem;

    public ButtonPanelBinding(Object obj, View view, ItemPairingConnectionCardBinding itemPairingConnectionCardBinding, AppCompatButton appCompatButton) {
        // The 3 tells ViewDataBinding how many observable slots this binding tracks for change
        // callbacks.
        super(obj, view, 3);
        this.panel = itemPairingConnectionCardBinding;
        this.confirmButton = appCompatButton;
    }

    public abstract void setItem(FirstMeasurementPresenter firstMeasurementPresenter);
}
