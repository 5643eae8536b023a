/*
 * Function applied to a Bundle that stores the text given at construction under
 * "args.initial_edit_text" and returns Unit. A null bundle fails the Kotlin check before anything
 * is written, and a null text is stored as null.
 */
package app.analytics;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InitialEditTextArgsSetter extends Lambda implements Function1 {
    public final String text;

    public InitialEditTextArgsSetter(String string) {
        super(1);

        text = string;
    }

    @Override
    public final Object invoke(Object o) {
        Bundle bundle = (Bundle) o;

        Intrinsics.checkNotNullParameter(bundle, "$this$show");

        bundle.putString("args.initial_edit_text", text);

        return Unit.INSTANCE;
    }
}
