package app.async.callback;

import com.obbetia.healthmanager.presenter.fragment.category.ecg.ECGDetailsFragmentPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import app.bloodpressure4.MainMenuItem;

/**
 * Beyond a non-null check the menu item is ignored, and the dialog is reported as closed.
 */
public final class DialogCloseHandler extends Lambda implements Function1 {
    public final ECGDetailsFragmentPresenter presenter;

    @Override
    public final Object invoke(Object item) {
        Intrinsics.checkNotNullParameter((MainMenuItem) item, "it");
        this.presenter.actions.onDialogClosed();
        return Unit.INSTANCE;
    }

    public DialogCloseHandler(ECGDetailsFragmentPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }
}
