/*
 * Sets up the Intent for the start screen that opens after a logout or account deletion. It clears
 * the existing task and, only for an SSO account deletion, stores the SSO_ACCOUNT_DELETED start
 * type. Each instance carries the logout type that ProfileDetailFragment.showDeleteConfirmation
 * passes in.
 */
package profiledetail;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.profile.tasks.AccountChangeType;

import app.auth.ui.StartFragment;

import kotlin.jvm.internal.Lambda;

public final class LogoutExtras extends Lambda implements Function1 {
    public final AccountChangeType logoutType;

    public LogoutExtras(AccountChangeType logoutType2) {
        super(1);
        this.logoutType = logoutType2;
    }

    @Override
    public final Object invoke(Object receiver) {
        Intent intent = (Intent) receiver;
        Intrinsics.checkNotNullParameter(intent, "$this$show");
        // The start screen replaces the whole task, so back cannot return to the profile.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Plain logout and profile deletion leave the start type unset, so only this case changes
        // what the start screen receives.
        if (this.logoutType == AccountChangeType.SINGLE_USER_SSO_ACCOUNT_DELETED) {
            StartFragment.StartTypeExtras companion = StartFragment.factory;
            companion.putStartType(intent, StartFragment.StartType.SSO_ACCOUNT_DELETED);
        }
        return Unit.INSTANCE;
    }
}
