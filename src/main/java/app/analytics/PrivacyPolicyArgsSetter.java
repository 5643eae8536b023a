/*
 * Function applied to a Bundle that puts the string given at construction under
 * "args.privacy_policy_content" and returns Unit. A null bundle throws before writing, and a null
 * string is stored as null.
 */
package app.analytics;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrivacyPolicyArgsSetter extends Lambda implements Function1 {
    public final String content;

    public PrivacyPolicyArgsSetter(String string) {
        super(1);

        content = string;
    }

    @Override
    public final Object invoke(Object o) {
        Bundle bundle = (Bundle) o;

        Intrinsics.checkNotNullParameter(bundle, "$this$show");

        bundle.putString("args.privacy_policy_content", content);

        return Unit.INSTANCE;
    }
}
