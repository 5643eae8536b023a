/*
 * A dialog-fragment base that inflates a fixed binding layout, binds its presenter to it and
 * stretches the window to full width in onStart.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.data.loader.BaseItemPresenter;

import app.databinding.ButtonListBinding;

import de.renvivex.mvplib.view.MVPDialogFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base class for simple full-width dialog fragments bound to their presenter.
 */
public abstract class BaseDialogFragment<T extends BaseItemPresenter> extends MVPDialogFragment<T> {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate because DialogFragment reads it when it builds the dialog.
        setStyle(STYLE_NO_FRAME, 2131886357);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, 2131558483, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        ButtonListBinding viewDataBinding = (ButtonListBinding) binding;
        // The presenter is bound as the layout's item, so it must already exist when the view is
        // created.
        viewDataBinding.setItem((BaseItemPresenter) this.mPresenter);
        View root = viewDataBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }
    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT; this runs in onStart
                // because the dialog's window exists only by then.
                window.setLayout(-1, -2);
            }
        }
    }
}
