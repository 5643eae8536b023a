/*
 * Abstract data-binding base pairing an action button and a switch with a BabyTaraPresenter model,
 * which a subclass binds through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import app.model.radio.BabyTaraPresenter;

public abstract class SwitchBinding4 extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public BabyTaraPresenter item;
    public final SwitchCompat switchView;

    public abstract void setItem(BabyTaraPresenter babyTaraPresenter);

    public SwitchBinding4(Object obj, View view, AppCompatButton appCompatButton, SwitchCompat switchCompat) {
        // Reserves three observer slots for the subclass's observable fields.
        super(obj, view, 3);
        this.actionButton = appCompatButton;
        this.switchView = switchCompat;
    }
}
