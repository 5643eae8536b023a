package app.account.settings;

import gw.Unit;
import sw.Action;
import tw.LambdaBase;

/**
 * Invoking this starts phone registration on the held presenter and returns Unit.
 */
public final class PhoneRegistrationAction extends LambdaBase implements Action {
    public final RegisterPresenter presenter;

    @Override
    public final Object invoke() {
        presenter.startPhoneRegistration();
        return Unit.INSTANCE;
    }

    public PhoneRegistrationAction(RegisterPresenter registerPresenter) {
        super(0);
        this.presenter = registerPresenter;
    }
}
