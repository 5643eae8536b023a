package profiledetail;

import android.content.Intent;

import intrinsics.Intrinsics;

import unit.Unit;

import functions.Function1;

import lambdas.LambdaBase;

/**
 * Sets a boolean extra on the register screen intent, opened after confirming the legal documents
 * dialog.
 */
public final class RegisterOnlineExtras extends LambdaBase implements Function1 {
    public static final RegisterOnlineExtras INSTANCE = new RegisterOnlineExtras();

    public RegisterOnlineExtras() {
        super(1);
    }

    /**
     * The receiver is the intent being launched and must be non-null.
     */
    @Override
    public final Object invoke(Object obj) {
        Intent intent = (Intent) obj;
        Intrinsics.checkNotNullParameter(intent, "$this$show");
        intent.putExtra("args.is_profile_local_user_to_register_online", true);
        return Unit.INSTANCE;
    }
}
