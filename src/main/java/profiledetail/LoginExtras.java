/*
 * Sets args.is_profile_local_user_to_login to true on the login screen's Intent and returns Unit.
 * ProfileDetailFragment.openLogin hands the shared INSTANCE to openScreen as its extras setter.
 */
package profiledetail;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class LoginExtras extends Lambda implements Function1 {
    public static final LoginExtras INSTANCE = new LoginExtras();

    public LoginExtras() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        Intent intent = (Intent) receiver;
        // A null receiver passes the cast above, but this check then throws.
        Intrinsics.checkNotNullParameter(intent, "$this$show");
        intent.putExtra("args.is_profile_local_user_to_login", true);
        return Unit.INSTANCE;
    }
}
