package app.databinding;

import android.view.View;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

/**
 * A switch row (included layout) set from three plain variables: enabled, checked and the label id.
 */
public abstract class SwitchSettingBinding extends ViewDataBinding {
    public final SwitchCompat switchView;
    public boolean enabled;
    public boolean checked;
    public Integer selectedValue;

    protected SwitchSettingBinding(Object bindingComponent, View root, SwitchCompat switchView) {
        super(bindingComponent, root, 0);
        this.switchView = switchView;
    }

    public abstract void setEnabled(boolean value);

    public abstract void setChecked(boolean value);

    public abstract void setSelectedValue(Integer value);
}
