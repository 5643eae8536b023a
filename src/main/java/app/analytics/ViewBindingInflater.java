/*
 * Inflates data-binding layouts for a given parent. inflate creates the binding for a layout id,
 * runs the caller's config function on it, then returns the root view. Binding setters such as
 * SetFinishClickHandler have the shape config expects.
 */
package app.analytics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewBindingInflater {
    final public LayoutInflater inflater;
    final public ViewGroup parent;

    public ViewBindingInflater(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        this.inflater = inflater;
        this.parent = parent;
    }

    public final <VDataBinding extends ViewDataBinding> View inflate(int layoutId, Function1<? super VDataBinding, Unit> config) {

        // With attachToParent false, parent only supplies layout params, and the caller must add
        // the returned root itself. parent may be null.
        ViewDataBinding binding = DataBindingUtil.inflate(
                inflater,
                layoutId,
                parent,
                false);

        Intrinsics.checkNotNullExpressionValue(binding, "binding");

        // This cast is unchecked, so a config written for another binding class fails with
        // ClassCastException inside config, not here.
        config.invoke((VDataBinding) binding);

        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }
}
