/*
 * Fills an ImageTextsBinding layout from the fragment's arguments. bindBinding casts the binding,
 * sets a DelegatingClickListener on the image, and writes two strings from the arguments Bundle
 * into the subtitle and title views. Both presenter factory methods return a new DefaultPresenter,
 * so no presenter instance is shared between calls.
 */
package app.info;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import app.animation.DelegatingClickListener;
import app.base.BaseBindingFragment;
import app.base.DefaultPresenter;
import app.databinding.ImageTextsBinding;

import de.renvivex.mvplib.presenter.MVPPresenter;

import kotlin.Pair;

public final class InfoFragment extends BaseBindingFragment {

    public static final int INITIAL_TYPE = 0;

    @Override
    public final int getLayoutId() {
        // layout resource id
        return 2131558468;
    }

    @Override
    public final MVPPresenter createPresenter() {
        return new DefaultPresenter();
    }


    @Override
    public final void bindBinding(ViewDataBinding viewBinding) {
        // Throws ClassCastException if the binding handed in is not an ImageTextsBinding.
        ImageTextsBinding binding = (ImageTextsBinding) viewBinding;
        DefaultPresenter mPresenter = (DefaultPresenter) this.mPresenter;
        binding.bindFields();

        binding.imageView.setOnClickListener(new DelegatingClickListener(this, 3));

        Bundle bundle = getArguments();
        // If the arguments are null, or a key is missing or holds null, the value is an empty
        // string, so setText below never receives null.
        Pair<String, String> msg =
                bundle != null
                        ? new Pair<>(
                        bundle.getString("KEY_TITLE", ""),
                        bundle.getString("KEY_DESCRIPTION", "")
                )
                : new Pair<>("","");

        String subTitle = msg.getFirst();
        String title = msg.getSecond();

        // The KEY_TITLE value goes to subtitleView and the KEY_DESCRIPTION value goes to
        // titleView.
        binding.subtitleView.setText(subTitle);
        binding.titleView.setText(title);
    }

    @Override
    public final DefaultPresenter buildPresenter() {
        return new DefaultPresenter();
    }
}
