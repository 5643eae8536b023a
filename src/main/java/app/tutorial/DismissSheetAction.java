/*
 * No-argument callback that closes the given fragment's bottom sheet. showTutorialSnackbar hands
 * one to the tutorial page it opens.
 */
package app.tutorial;

import app.ui.dialog.BaseMvpFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DismissSheetAction extends Lambda implements Function0 {
    public final BaseMvpFragment<?> fragment;

    public DismissSheetAction(BaseMvpFragment<?> fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.closeBottomSheet();
        return Unit.INSTANCE;
    }
}
