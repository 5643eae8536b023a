/*
 * Shows a data-bound layout with back navigation, driven by a PlaceholderPresenter, while
 * dependency injection runs through the HiltComponentFragment base class.
 */
package app.legal;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import de.renvivex.mvplib.presenter.MVPPresenter;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.databinding.ThreeTextBinding;

import app.document.PlaceholderPresenter;

import app.ui.dialog.BaseMvpFragment;

import app.analytics.ViewBindingInflater;

/** Fragment showing important information. */
public final class ImportantInfoFragment extends HiltComponentFragment<PlaceholderPresenter> {

    public ImportantInfoFragment() {
        super();
        new LinkedHashMap<>();
    }

    @Nullable
    @Override
    public final Integer getMenuResId() {
        return 2131821444;
    }

    @Override
    public final BaseMvpFragment.NavigationType getNavigationType() {
        return BaseMvpFragment.NavigationType.BACK;
    }

    @NotNull
    @Override
    public final View createContentView(@NotNull ViewBindingInflater viewBindingInflater) {
        // Passes false for attaching to the parent, so the returned root is left for the caller to
        // add rather than added here.
        ThreeTextBinding binding = DataBindingUtil.inflate(viewBindingInflater.inflater, 2131558502,
                viewBindingInflater.parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        // Hands mPresenter to the layout's data binding so its binding expressions read from it.
        binding.setPresenter(mPresenter);
        View view = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;

    }

    @Override
    public final PlaceholderPresenter createPresenter() {
        // Returns a fresh presenter on each call; unlike the document fragment's presenter, it
        // takes no injected dependencies.
        return new PlaceholderPresenter();
    }

}
