/*
 * Binds a switch setting row made of a container, a label and a switch, whose values come from
 * plain fields set through setters rather than from observables. Each setter sets a dirtyFlags bit
 * and requests a rebind; executeBindings swaps the flags out under the lock and rewrites only the
 * affected views. The enabled field feeds the switch's checked state. The checked field feeds the
 * switch's enabled state, the container background and the label opacity, and checkedListener
 * copies user toggles back into enabled.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.animation.TextViewKt;
import app.databinding.adapters.CheckBindingUtil;
import de.renvivex.mvplib.R;

public final class ItemSwitchBinding extends SwitchSettingBinding {
    public final ConstraintLayout container;
    public final AppCompatTextView label;

    /**
     * Bits are 0x1 for enabled, 0x2 for selectedValue, 0x4 for checked and 0x8 for a full refresh.
     * They are read and cleared together in executeBindings under this monitor.
     */
    public long dirtyFlags;

    public ItemSwitchBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings finds three views, indexed 0 for the container, 1 for the label and 2 for
        // the switch. The delegating constructor lets the switch be passed to super before any
        // field is set.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private ItemSwitchBinding(DataBindingComponent bindingComponent, View view,
                             Object[] bindings) {
        super(bindingComponent, view,
         (SwitchCompat) bindings[2] );
        synchronized (this) {
                // Overwritten by invalidateAll at the end of this constructor.
                this.dirtyFlags = -1L;
        }
        this.switchView.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.label = (AppCompatTextView) bindings[1];
        this.label.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModel = this.enabled;
        java.lang.Integer viewModel10 = this.selectedValue;

        boolean viewModel28 = this.checked;
        boolean bind_var_checked11 = false;
        float bind_var_checked26_;
        int con_bin_exp_viewModel22_;
        float bind_var_checked29 = 0.0f;
        int viewModel30_ = 0;
        // Mask 12 is 0x4|0x8, meaning checked was set or a full refresh is pending. Example:
        // checked true gives the theme's selectableItemBackground resource and alpha 1.0, while
        // false gives transparent and 0.5.
        if ((dirtyFlags & 12) != 0) {
            if ((dirtyFlags & 12) != 0) {
                if (viewModel28) {
                    dirtyFlags |= 32;
                    dirtyFlags |= 128;
                }
                else {
                    dirtyFlags |= 16;
                    dirtyFlags |= 64;
                }
            }
            bind_var_checked11 = viewModel28;
            con_bin_exp_viewModel22_ = viewModel28 ? resolveAttrResource(android.R.attr.selectableItemBackground) : android.R.color.transparent;
            bind_var_checked26_ = viewModel28 ? 1.0F : 0.5F;
        }
        else {
            bind_var_checked11 = viewModel28;
            bind_var_checked26_ = bind_var_checked29;
            con_bin_exp_viewModel22_ = viewModel30_;
        } 
        // Mask 9 is 0x1|0x8, meaning enabled was set or a full refresh is pending, so the switch's
        // checked state follows enabled.
        if ((dirtyFlags & 9) != 0) {
            CheckBindingUtil.setChecked(this.switchView, viewModel);
        }

        if ((dirtyFlags & 12) != 0) {
            this.switchView.setEnabled(bind_var_checked11);
            this.container.setBackgroundResource(con_bin_exp_viewModel22_);
            // View.setAlpha exists only from API 11, so the call is skipped on older platforms.
            if (getBuildSdkInt() >= 11) {
                this.label.setAlpha(bind_var_checked26_);
            }
        }
        if ((dirtyFlags & 8) != 0) {
            // The listener is attached only on a full refresh, so assigning a new checkedListener
            // later takes effect only after invalidateAll.
            CheckBindingUtil.setCheckedListener(this.switchView, this.checkedListener);
        }
        // Mask 10 is 0x2|0x8. selectedValue is passed through as the label's text resource and may
        // be null.
        if ((dirtyFlags & 10) != 0) {
            TextViewKt.setTextResource(this.label, viewModel10);
        }
    }

    /**
     * Resolves a theme attribute, following references, to a resource id that can be used with
     * setBackgroundResource.
     */
    private int resolveAttrResource(int attr) {
        TypedValue value = new TypedValue();
        this.container.getContext().getTheme().resolveAttribute(attr, value, true);
        return value.resourceId;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
                return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
             dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object,
								  int fieldId) {
        // Nothing is registered with updateRegistration, so no observable can report a change
        // here.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId,Object object) {

        boolean variableSet = true;
		// Variable ids 32, 27 and 54 route to the three setters, and any other id returns false. A
		// null Boolean throws NullPointerException when unboxed for setEnabled or setChecked.
		if( 32 == variableId) {
			setEnabled((java.lang.Boolean) object);
		}
		else if( 27 == variableId) {
			setChecked((java.lang.Boolean) object);
		}
		else if( 54 == variableId) {
			setSelectedValue((java.lang.Integer) object);
		}
		else {
			variableSet = false;
		}
        return variableSet;
    }

    @Override
    public final void setChecked( boolean Checked) {
        // Like the other two setters, this marks one bit, notifies with the same id used in
        // setVariable, and requests a rebind.
        this.checked = Checked;
        synchronized(this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
	
    @Override
    public final void setEnabled( boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
	
    @Override
    public final void setSelectedValue( java.lang.Integer SelectedValue) {
        this.selectedValue = SelectedValue;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    // Writes the switch state back into the bound value
    public InverseBindingListener checkedListener =  new InverseBindingListener() {
        // Runs on a user toggle. setEnabled marks 0x1, so the next executeBindings writes the same
        // value back through CheckBindingUtil.setChecked.
        @Override
        public final void onChange() {
            SwitchCompat _tempCompatVal = switchView;
            boolean _value = _tempCompatVal.isChecked();
            ItemSwitchBinding _cl = ItemSwitchBinding.this;
            boolean _old;
            _old = _cl.enabled;
            if (_cl != null) {
                _cl.setEnabled(_value);
            }
        }
    };
}
