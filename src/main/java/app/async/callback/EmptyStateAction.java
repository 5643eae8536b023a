package app.async.callback;

import com.obbetia.healthmanager.presenter.fragment.category.ecg.ECGDetailsFragmentPresenter;

import core.Unit;

import functions.Action;

import lambdas.LambdaBase;

/**
 * When executed, calls onSaveClicked on the presenter's actions. It holds no state besides the
 * presenter.
 */
public final class EmptyStateAction extends LambdaBase implements Action {
    public final ECGDetailsFragmentPresenter presenter;

    @Override
    public final Object execute() {
        this.presenter.actions.onSaveClicked();
        return Unit.INSTANCE;
    }

    public EmptyStateAction(ECGDetailsFragmentPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }
}
