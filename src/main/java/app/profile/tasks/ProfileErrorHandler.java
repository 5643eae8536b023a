/*
 * Error callback for a profile operation: it prints the exception, stops the refresh indicator,
 * resets hasChanges and shows a retry prompt.
 */
package app.profile.tasks;

import de.renvivex.mvplib.async.AsyncOperation;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileErrorHandler implements AsyncOperation.IOnError {
    public final ProfileDetailPresenter viewModel;
    public final boolean isEditable;

    @Override
    public final void onError(Exception exception) {
        boolean isEditable = this.isEditable;
        ProfileDetailPresenter target = this.viewModel;
        Intrinsics.checkNotNullParameter(target, "this$0");
        exception.printStackTrace();
        target.isRefreshing.set(false);
        // The callback is detached around the set, so this programmatic change to hasChanges does
        // not reach it; e.g. isEditable true sets hasChanges false.
        target.hasChanges.removeOnPropertyChangedCallback(target.propertyChangedCallback);
        target.hasChanges.set(isEditable ^ true);
        target.hasChanges.addOnPropertyChangedCallback(target.propertyChangedCallback);
        target.showRetryPrompt(false, NoOpAction.INSTANCE);
    }

    public ProfileErrorHandler(ProfileDetailPresenter viewModel, boolean isEditable) {
        this.viewModel = viewModel;
        this.isEditable = isEditable;
    }
}
