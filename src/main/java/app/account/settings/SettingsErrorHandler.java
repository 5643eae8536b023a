package app.account.settings;

import androidx.databinding.ObservableInt;

import de.renvivex.mvplib.async.AsyncOperation;

import kotlin.jvm.internal.Intrinsics;

import app.exceptions.ErrorResponseException;
import java.io.IOException;
import app.exceptions.ServerException;
import app.exceptions.ValidationException;

import logging.AppLog;

import app.userprofile2.ProfileColors;

/**
 * Error callback for RegisterPresenter tasks; kind picks the reaction.
 */
public final class SettingsErrorHandler implements AsyncOperation.IOnError {
    public final int kind;
    public final RegisterPresenter presenter;
    
    public SettingsErrorHandler(RegisterPresenter presenter, int n) {
        this.kind = n;
        this.presenter = presenter;
    }
    
    @Override
    public final void onError(final Exception ex) {
        final int kind = this.kind;
        switch (kind) {
            // The loading state is stopped first, then a retry is offered whose action starts the
            // phone registration.
            case 2: {
                final RegisterPresenter presenter = this.presenter;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                presenter.registerViewModel.heightInvalid.set(false);
                presenter.showRetryPrompt(true, new PhoneRegistrationAction(presenter));
                break;
            }
            // Every error is logged first. A server error keeps the username as userId, and a
            // validation error clears it. A network error rechecks the user status. An
            // ErrorResponseException offers a retry of online registration from the failed step the
            // exception carries. Any other error offers a retry without an action.
            case 1: {
                final RegisterPresenter presenter2 = this.presenter;
                Intrinsics.checkNotNullParameter(presenter2, "this$0");
                AppLog.logger.logError(ex);
                if (ex instanceof ServerException) {
                    presenter2.analytics.userId = presenter2.username;
                    final RegisterPresenter.RegisterView view = presenter2.view;
                    if (view != null) {
                        view.showRegisterError();
                    }
                }
                else if (ex instanceof IOException) {
                    presenter2.checkUserStatus(false);
                }
                else if (ex instanceof ValidationException) {
                    presenter2.analytics.userId = null;
                    final RegisterPresenter.RegisterView view2 = presenter2.view;
                    if (view2 != null) {
                        view2.showEmailNotValid();
                    }
                }
                else if (ex instanceof ErrorResponseException) {
                    presenter2.showRetryPrompt(true, new RetryRegisterOnlineAction(presenter2, ex));
                }
                else {
                    presenter2.registerViewModel.heightInvalid.set(false);
                    presenter2.showRetryPrompt(false, NoOpCallback.INSTANCE);
                }
                // Loading is switched off after every branch, including the one that already did
                // so.
                presenter2.registerViewModel.heightInvalid.set(false);
                break;
            }
            // A failed colour load falls back to index 0.
            case 0: {
                final RegisterPresenter presenter3 = this.presenter;
                Intrinsics.checkNotNullParameter(presenter3, "this$0");
                final ObservableInt profileColorIndex = presenter3.registerViewModel.avatarColorIndex;
                final ProfileColors instance = ProfileColors.INSTANCE;
                profileColorIndex.set(0);
                break;
            }
            // Any other kind clears the error state and offers a retry without an action.
            default: {
                final RegisterPresenter presenter4 = this.presenter;
                Intrinsics.checkNotNullParameter(presenter4, "this$0");
                presenter4.errorState.set(false);
                presenter4.showRetryPrompt(false, NoOpAction.INSTANCE);
                break;
            }
        }
    }
}
