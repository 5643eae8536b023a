package app.async.callback;

import com.obbetia.healthmanager.presenter.fragment.category.ecg.ECGDetailsFragmentPresenter;

import core.Unit;

import functions.Action;

import lambdas.LambdaBase;

/**
 * Asks the presenter's actions to start a sync. It holds no state besides the presenter.
 */
public final class SyncStartAction extends LambdaBase implements Action {
    public final ECGDetailsFragmentPresenter presenter;

    @Override
    public final Object execute() {
        this.presenter.actions.startSync();
        return Unit.INSTANCE;
    }

    public SyncStartAction(ECGDetailsFragmentPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }
}
