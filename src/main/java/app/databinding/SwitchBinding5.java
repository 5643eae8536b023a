/*
 * Abstract binding base for a layout holding a SwitchMaterial and a TextToggleItem model.
 * Subclasses implement setSwitchModel, and 2 is passed as the observable-field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import app.model.list.TextToggleItem;

public abstract class SwitchBinding5 extends ViewDataBinding {

    public final SwitchMaterial switchView;
    public TextToggleItem switchModel;

    public SwitchBinding5(final Object o, final View view, final SwitchMaterial switchView) {
        super(o, view, 2);
        this.switchView = switchView;
    }

    public abstract void setSwitchModel(final TextToggleItem p0);
}
