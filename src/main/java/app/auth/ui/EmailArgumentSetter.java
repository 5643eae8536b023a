/*
 * Function that writes the email captured at construction into a dialog's argument Bundle under
 * args.email.
 */
package app.auth.ui;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class EmailArgumentSetter extends Lambda implements Function1 {
    public final String email;

    public EmailArgumentSetter(String email) {
        super(1);
        this.email = email;
    }

    @Override
    public final Object invoke(Object receiver) {
        // The receiver must be a Bundle or the cast throws ClassCastException; a null receiver
        // fails the check below.
        Bundle bundle = (Bundle) receiver;
        Intrinsics.checkNotNullParameter(bundle, "$this$showDialog");
        bundle.putString("args.email", this.email);
        return Unit.INSTANCE;
    }
}
