/*
 * A zero-argument Kotlin function that, when invoked, starts phone registration on the
 * RegisterPresenter given to its constructor and returns Unit, letting that step be passed around
 * as a plain callback.
 */
package app.account.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PhoneRegistrationAction extends Lambda implements Function0 {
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
