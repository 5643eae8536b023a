package app.tutorial;

import app.ui.dialog.BaseMvpFragment;

import lang.Unit;

import functions.Action;

import lambdas.LambdaBase;

/**
 * Action that closes the fragment's bottom sheet; passed as the close callback of the untitled
 * tutorial page.
 */
public final class DismissSheetAction extends LambdaBase implements Action {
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
