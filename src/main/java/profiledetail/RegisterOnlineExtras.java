/*
 * Sets args.is_profile_local_user_to_register_online to true on the registration Intent and
 * returns Unit. ProfileDetailFragment passes the shared INSTANCE when the legal-documents dialog
 * is answered through its text path.
 */
package profiledetail;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class RegisterOnlineExtras extends Lambda implements Function1 {
    public static final RegisterOnlineExtras INSTANCE = new RegisterOnlineExtras();

    public RegisterOnlineExtras() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        Intent intent = (Intent) receiver;
        Intrinsics.checkNotNullParameter(intent, "$this$show");
        intent.putExtra("args.is_profile_local_user_to_register_online", true);
        return Unit.INSTANCE;
    }
}
