/*
 * Zero-argument function that retries online registration on the given presenter, reusing the
 * presenter's stored SSO choice and taking the login step from the response of the stored
 * exception. That exception must be an ErrorResponseException, since invoke casts it to read
 * response.
 */
package app.account.settings;

import app.exceptions.ErrorResponseException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryRegisterOnlineAction extends Lambda implements Function0 {
    public final RegisterPresenter presenter;
    public final Exception exception;

    @Override
    public final Object invoke() {
        RegisterPresenter registerPresenter = this.presenter;
        registerPresenter.startRegisterOnline(registerPresenter.ssoMode, ((ErrorResponseException) exception).response);
        return Unit.INSTANCE;
    }

    public RetryRegisterOnlineAction(RegisterPresenter registerPresenter, Exception exception) {
        super(0);
        this.presenter = registerPresenter;
        this.exception = exception;
    }
}
