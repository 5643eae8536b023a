package app.databinding.adapters;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

/**
 * The adapters that the bindings call for android:checked and its two-way form.
 */
public final class CheckBindingUtil {

    private CheckBindingUtil() {
    }

    /** Sets the state only when it differs, so that no change is reported for an unchanged value. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }

    /** Reports each change of the checked state to listener (null removes the listener). */
    public static void setCheckedListener(CompoundButton view, InverseBindingListener listener) {
        if (listener == null) {
            view.setOnCheckedChangeListener(null);
        } else {
            view.setOnCheckedChangeListener((buttonView, isChecked) -> listener.onChange());
        }
    }

    public static void setCheckedChangeListener(CompoundButton view, InverseBindingListener listener) {
        setCheckedListener(view, listener);
    }

    public static void setCheckedChangedListener(CompoundButton view, InverseBindingListener listener) {
        setCheckedListener(view, listener);
    }

    public static void setOnCheckedListener(CompoundButton view, InverseBindingListener listener) {
        setCheckedListener(view, listener);
    }

    public static void setListeners(CompoundButton view, InverseBindingListener listener) {
        setCheckedListener(view, listener);
    }

    public static void bindCheckedListener(CompoundButton view, InverseBindingListener listener) {
        setCheckedListener(view, listener);
    }

    public static void setSwitchEnabled(CompoundButton view, boolean enabled) {
        view.setEnabled(enabled);
    }
}
