/*
 * Holds the views of the registration progress screen for subclasses to bind: a frame root, three
 * buttons, the wait text and the title image. The constructor stores the views and reserves five
 * observable slots. The RegisterPresenter arrives through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import app.account.settings.RegisterPresenter;

/**
 * The registration progress screen: buttons, wait text, progress and title image.
 */
public abstract class ProgressBinding extends ViewDataBinding {
    public final FrameLayout progressBinding;
    public final AppCompatButton registerProgressCancel;
    public final AppCompatButton registerProgressSubmit;
    public final AppCompatTextView registerProgressWait;
    public final AppCompatButton registerProgressButton;
    public final ImageView registerTitleIv;
    /**
     * Left null by the constructor until a presenter is bound.
     */
    public RegisterPresenter registerPresenter;

    protected ProgressBinding(Object bindingComponent, View root, FrameLayout progressBinding, AppCompatButton registerProgressCancel, AppCompatButton registerProgressSubmit, AppCompatTextView registerProgressWait, AppCompatButton registerProgressButton, ImageView registerTitleIv) {
        // Five local observable slots are reserved; this constructor registers none of them.
        super(bindingComponent, root, 5);
        this.progressBinding = progressBinding;
        this.registerProgressCancel = registerProgressCancel;
        this.registerProgressSubmit = registerProgressSubmit;
        this.registerProgressWait = registerProgressWait;
        this.registerProgressButton = registerProgressButton;
        this.registerTitleIv = registerTitleIv;
    }

    /**
     * The concrete binding stores the presenter and schedules a rebind.
     */
    public abstract void setViewModel(RegisterPresenter registerPresenter);
}
