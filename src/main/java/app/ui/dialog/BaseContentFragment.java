/*
 * A fragment base that inflates one fixed data-binding layout, binds its presenter as the layout's
 * model, and shows a back arrow in the toolbar.
 */
package app.ui.dialog;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.analytics.ViewBindingInflater;

import app.data.loader.ContentItemPresenter;

import app.databinding.FrameImagesBinding;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseContentFragment<T extends ContentItemPresenter> extends BaseMvpFragment<T> {
    @Override
    public final View createContentView(ViewBindingInflater inflater) {
        // Inflated into the parent from the wrapper without attaching, so the fragment framework
        // can add the root view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater.inflater, 2131558484, inflater.parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        FrameImagesBinding viewDataBinding = (FrameImagesBinding) binding;
        // Sets the presenter as the model, so the layout's expressions read the presenter's state
        // directly.
        viewDataBinding.setModel((ContentItemPresenter) this.mPresenter);
        View root = viewDataBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final NavigationType getNavigationType() {
        // A final override, so every subclass shows the back navigation and cannot opt out.
        return NavigationType.BACK;
    }
}
