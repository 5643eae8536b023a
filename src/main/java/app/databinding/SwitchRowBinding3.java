/*
 * Abstract holder for a row with a title text and a Switch, bound to an observable enabled flag, a
 * visible flag and a selected index through abstract setters that subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchRowBinding3 extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    @NonNull
    public final Switch toggleSwitch;

    @Nullable
    public ObservableBoolean enabledFlag;

    @Nullable
    public Boolean visibleFlag;

    @Nullable
    public Integer selectedIndex;

    public SwitchRowBinding3(
            @NonNull Object bindingComponent,
            @NonNull View root,
            @NonNull TextView titleView,
            @NonNull Switch toggleSwitch
    ) {
        // Reserves one observable slot; enabledFlag is the only field here of an observable type.
        super(bindingComponent, root, 1);
        this.titleView = titleView;
        this.toggleSwitch = toggleSwitch;
    }

    public abstract void setEnabledFlag(@Nullable ObservableBoolean enabledFlag);

    public abstract void setSelectedIndex(@Nullable Integer selectedIndex);

    public abstract void setVisibleFlag(@Nullable Boolean visibleFlag);
}
