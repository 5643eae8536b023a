package app.async.callback;

import com.obbetia.healthmanager.presenter.fragment.category.ecg.ECGDetailsFragmentPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import app.bloodpressure4.MainMenuItem;

/**
 * Open action of the ECG details screen's cardio report card (SuccessCallback): beyond a non-null
 * check the menu item is ignored, and the report service's information screen opens, as the
 * measurement card does for a recording without a report (CardioResultHandler). Its close action
 * is TalvoMexRemoveHandler.
 */
public final class DialogCloseHandler extends Lambda implements Function1 {
    public final ECGDetailsFragmentPresenter presenter;

    @Override
    public final Object invoke(Object item) {
        Intrinsics.checkNotNullParameter((MainMenuItem) item, "it");
        this.presenter.actions.showTalvoMexInfo();
        return Unit.INSTANCE;
    }

    public DialogCloseHandler(ECGDetailsFragmentPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }
}
