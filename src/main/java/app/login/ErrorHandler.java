/*
 * Error callback for the login frame's background tasks. The step given at construction picks the
 * handling, so one class serves several task chains. Step 0 maps each login exception type to a
 * view error or a form status and clears the busy flag. A NotHealthManagerException instead starts
 * a further legal-document load. Step 1 clears busy and offers a retry that reruns startLoad. Any
 * other step logs the error and clears busy.
 */
package app.login;

import de.renvivex.mvplib.async.AsyncOperation;

import app.bloodpressure4.LoginErrorType;
import app.exceptions.ConnectionException;
import app.exceptions.LoginFailedException;
import app.exceptions.NotHealthManagerException;
import app.exceptions.ServerException;
import app.exceptions.ValidationException;

import logging.AppLog;

public final class ErrorHandler implements AsyncOperation.IOnError {
    public final int step;
    public final FrameItem owner;

    public ErrorHandler(FrameItem frameItem, int step) {
        this.step = step;
        this.owner = frameItem;
    }

    @Override
    public final void onError(Exception exc) {
        FrameItem.LoginView callbacks;
        // Step values come from whoever builds the chain; for example, the legal-document chain
        // started below attaches step 2, which lands in the default branch.
        switch (this.step) {
            case 0:
                exc.printStackTrace();
                // Each reporting branch clears busyState first so the form is usable again; the
                // view may be detached, hence the null checks before every callback.
                if (exc instanceof ConnectionException) {
                    this.owner.formItem.busyState.set(false);
                    callbacks = this.owner.view;
                    if (callbacks != null) {
                        callbacks.showMarkedToDeleteError();
                    }
                } else if (exc instanceof ValidationException) {
                    this.owner.formItem.busyState.set(false);
                    callbacks = this.owner.view;
                    if (callbacks != null) {
                        callbacks.showEmailPasswordError();
                    }
                } else if (exc instanceof ServerException) {
                    this.owner.formItem.busyState.set(false);
                    callbacks = this.owner.view;
                    if (callbacks != null) {
                        callbacks.showAccountBlockedError();
                    }
                } else if (exc instanceof NotHealthManagerException) {
                    // busyState stays set here: LoadTask step 3 loads the legal document,
                    // SuccessHandler step 4 clears busy once content arrives, and on failure
                    // ErrorHandler step 2 logs and clears it.
                    this.owner.doInBackground(5, new LoadTask(this.owner, 3)).addOnSuccess(new SuccessHandler(this.owner, 4)).addOnError(new ErrorHandler(this.owner, 2)).execute();
                } else if (exc instanceof LoginFailedException) {
                    this.owner.formItem.busyState.set(false);
                    // A failed login is reported through the bound status field rather than a view
                    // callback.
                    this.owner.formItem.status.set(LoginErrorType.LOGIN_FAILED);
                } else {
                    // Unrecognised errors reset status to NONE and show a retry prompt whose
                    // action does nothing.
                    this.owner.formItem.busyState.set(false);
                    this.owner.formItem.status.set(LoginErrorType.NONE);
                    this.owner.showRetryPrompt(false, EmptyAction.instance);
                }
                return;
            case 1:
                this.owner.formItem.busyState.set(false);
                // Retrying here reruns the owner's startLoad through StartLoadAction.
                this.owner.showRetryPrompt(false, new StartLoadAction(this.owner));
                return;
            default:
                AppLog.logger.error(exc);
                this.owner.formItem.busyState.set(false);
                return;
        }
    }
}
