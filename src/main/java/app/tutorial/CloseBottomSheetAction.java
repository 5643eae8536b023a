package app.tutorial;

import app.ui.dialog.BaseMvpFragment;

import lang.Unit;

import functions.Action;

import lambdas.LambdaBase;

/**
 * Action that closes the fragment's bottom sheet; used as the close callback of a tutorial page.
 */
public final class CloseBottomSheetAction extends LambdaBase implements Action {
    public final BaseMvpFragment<?> fragment;

    public CloseBottomSheetAction(BaseMvpFragment<?> fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.closeBottomSheet();
        return Unit.INSTANCE;
    }
}
