package app.account.settings;

import androidx.databinding.ObservableInt;

import de.renvivex.mvplib.async.AsyncOperation;

import kotlin.jvm.internal.Intrinsics;

import app.exceptions.ErrorResponseException;
import exceptions.NetworkException;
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
            // The loading state is stopped first, then online registration is restarted with a
            // phone registration action.
            case 2: {
                final RegisterPresenter presenter = this.presenter;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                presenter.registerViewModel.isLoading.set(false);
                presenter.startRegisterOnline(true, new PhoneRegistrationAction(presenter));
                break;
            }
            // Every error is logged first. A server error keeps the username as userId, and a
            // validation error clears it. A network error rechecks the user status. An
            // ErrorResponseException restarts online registration with the exception attached, so
            // the retry knows the failed step. Any other error restarts without a callback.
            case 1: {
                final RegisterPresenter presenter2 = this.presenter;
                Intrinsics.checkNotNullParameter(presenter2, "this$0");
                AppLog.logger.logError(ex);
                if (ex instanceof ServerException) {
                    presenter2.analytics.userId = presenter2.username;
                    final RegisterPresenter.RegisterView view = presenter2.view;
                    if (view != null) {
                        view.showServerError();
                    }
                }
                else if (ex instanceof NetworkException) {
                    presenter2.checkUserStatus(false);
                }
                else if (ex instanceof ValidationException) {
                    presenter2.analytics.userId = null;
                    final RegisterPresenter.RegisterView view2 = presenter2.view;
                    if (view2 != null) {
                        view2.showValidationError();
                    }
                }
                else if (ex instanceof ErrorResponseException) {
                    presenter2.startRegisterOnline(true, new RetryRegisterOnlineAction(presenter2, ex));
                }
                else {
                    presenter2.registerViewModel.isLoading.set(false);
                    presenter2.startRegisterOnline(false, NoOpCallback.INSTANCE);
                }
                // Loading is switched off after every branch, including the one that already did
                // so.
                presenter2.registerViewModel.isLoading.set(false);
                break;
            }
            // A failed colour load falls back to index 0.
            case 0: {
                final RegisterPresenter presenter3 = this.presenter;
                Intrinsics.checkNotNullParameter(presenter3, "this$0");
                final ObservableInt profileColorIndex = presenter3.registerViewModel.profileColorIndex;
                final ProfileColors instance = ProfileColors.instance;
                profileColorIndex.set(0);
                break;
            }
            // Any other kind clears the error state and restarts online registration without a
            // callback.
            default: {
                final RegisterPresenter presenter4 = this.presenter;
                Intrinsics.checkNotNullParameter(presenter4, "this$0");
                presenter4.errorState.set(false);
                presenter4.startRegisterOnline(false, NoOpAction.INSTANCE);
                break;
            }
        }
    }
}
