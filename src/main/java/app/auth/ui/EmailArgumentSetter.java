package app.auth.ui;

import android.os.Bundle;

import runtime.Intrinsics;

import core.Unit;

import lambdas.LambdaBase;

import functions.Function1;

/**
 * Dialog argument setter: writes the email into the dialog's argument Bundle.
 */
public final class EmailArgumentSetter extends LambdaBase implements Function1 {
    public final String email;

    public EmailArgumentSetter(String str) {
        super(1);
        this.email = str;
    }

    @Override
    public final Object invoke(Object receiver) {
        Bundle bundle = (Bundle) receiver;
        Intrinsics.checkNotNullParameter(bundle, "$this$showDialog");
        // Stored under "args.email"; a null email is stored as null.
        bundle.putString("args.email", this.email);
        return Unit.INSTANCE;
    }
}
