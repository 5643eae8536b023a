/*
 * Zero-argument callback that asks the ECG details presenter's action listener to start a sync and
 * returns Unit; the presenter given to its constructor is its only state.
 */
package app.async.callback;

import com.obbetia.healthmanager.presenter.fragment.category.ecg.ECGDetailsFragmentPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SyncStartAction extends Lambda implements Function0 {
    public final ECGDetailsFragmentPresenter presenter;

    @Override
    public final Object invoke() {
        this.presenter.actions.startSync();
        return Unit.INSTANCE;
    }

    public SyncStartAction(ECGDetailsFragmentPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }
}
