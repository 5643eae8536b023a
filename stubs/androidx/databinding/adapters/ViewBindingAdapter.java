// Stand-in for the data-binding runtime (androidx.databinding adapters library), which is not served on Maven Central.
package androidx.databinding.adapters;

import android.view.View;

/** The binding adapter of android:onClick together with android:clickable. */
public class ViewBindingAdapter {
    public static void setOnClick(View view, View.OnClickListener clickListener, boolean clickable) {
        view.setOnClickListener(clickListener);
        view.setClickable(clickable);
    }
}
