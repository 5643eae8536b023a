// Stand-in for the data-binding runtime (androidx.databinding adapters library), which is not served on Maven Central.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

/** The binding adapter of android:checked. */
public class CompoundButtonBindingAdapter {
    /** Sets the checked state only when it differs, so no change listener fires for an equal value. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
