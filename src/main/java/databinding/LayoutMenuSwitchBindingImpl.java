/*
 * Binds a menu row with a status text, a switch and a progress bar. The setters for title, checked
 * and loading (variable ids 55, 26 and 31) set dirty bits 1, 2 and 4, and invalidateAll sets 8.
 * executeBindings uses the masks 9, 10 and 12 so that each view updates for its own bit or for a
 * full invalidation. The inverse listener is attached to the switch only on a full pass. It feeds
 * user toggles back through setSwitchChecked, which makes the checked value a two-way binding.
 */
package databinding;

import app.databinding.*;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.animation.ViewExtensionsKt;
import app.databinding.adapters.CheckBindingUtil;
import app.databinding.adapters.TextBindingUtil;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;

public final class LayoutMenuSwitchBindingImpl extends SwitchTextBinding {
    /**
     * Created once in the constructor and attached to the switch during a bind that has bit 8 set.
     */
    public InverseBindingListener checkedListener;
    public long mDirtyFlags = -1;
    public final ProgressBar mProgress;

    public LayoutMenuSwitchBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private LayoutMenuSwitchBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // bindings[2] becomes the base's switchView and bindings[1] its statusText; the progress
        // bar at index 3 is kept in this class.
        super(dataBindingComponent, view, (Switch) bindings[2], (AppCompatTextView) bindings[1]);
        // Writes the switch state back into the bound "checked" variable.
        this.checkedListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // The switch's current state is pushed into the checked variable, which sets bit 2
                // and requests a rebind with the value the view already shows.
                boolean isChecked = LayoutMenuSwitchBindingImpl.this.switchView.isChecked();
                Boolean checked = LayoutMenuSwitchBindingImpl.this.checked;
                if (LayoutMenuSwitchBindingImpl.this != null) {
                    LayoutMenuSwitchBindingImpl.this.setSwitchChecked(isChecked);
                }
            }
        };
        ((ConstraintLayout) bindings[0]).setTag(null);
        ProgressBar progressBar = (ProgressBar) bindings[3];
        this.mProgress = progressBar;
        progressBar.setTag(null);
        this.switchView.setTag(null);
        this.statusText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String str = this.title;
        Boolean bool = this.checked;
        Boolean bool2 = this.loading;
        // A null checked value unboxes to false, so clearing the variable sets the switch to
        // unchecked.
        boolean checkedValue = (10 & j) != 0 ? ViewDataBinding.safeUnbox(bool) : false;
        boolean safeUnbox;
        boolean safeUnbox2;
        // The progress bar and the switch get opposite visibilities. Loading true gives the bar
        // the visibility for true and the switch the visibility for false; null or false loading
        // reverses both.
        if ((12 & j) != 0) {
            safeUnbox = ViewDataBinding.safeUnbox(bool2);
            safeUnbox2 = ViewDataBinding.safeUnbox(Boolean.valueOf(!safeUnbox));
        } else {
            safeUnbox = false;
            safeUnbox2 = false;
        }
        if ((12 & j) != 0) {
            ViewExtensionsKt.setVisibilityAnimated(this.mProgress, BindingConversions.convertBooleanToVisibility(safeUnbox), 0, null);
            ViewExtensionsKt.setVisibilityAnimated(this.switchView, BindingConversions.convertBooleanToVisibility(safeUnbox2), 0, null);
        }
        // Bits 2 or 8 only: setting the title alone (flags 1) leaves the switch state untouched.
        if ((10 & j) != 0) {
            CheckBindingUtil.setChecked(this.switchView, checkedValue);
        }
        // Runs only when bit 8 is set, that is after invalidateAll, rather than on every rebind.
        if ((8 & j) != 0) {
            CheckBindingUtil.setCheckedListener(this.switchView, this.checkedListener);
        }
        // 9 is the title bit 1 or the full bit 8.
        if ((9 & j) != 0) {
            TextBindingUtil.setText(this.statusText, str);
        }
    }

    @Override
    public final void setSwitchChecked(Boolean bool) {
        this.checked = bool;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public final void setStatusChecked(Boolean bool) {
        this.loading = bool;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public final void setSubtitle(String str) {
        // Stores into title, which executeBindings writes to statusText.
        this.title = str;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Ids other than 55, 26 and 31 return false to report the variable as not handled by this
        // binding.
        if (55 == i) {
            setSubtitle((String) obj);
        } else if (26 == i) {
            setSwitchChecked((Boolean) obj);
        } else if (31 != i) {
            return false;
        } else {
            setStatusChecked((Boolean) obj);
        }
        return true;
    }
}
