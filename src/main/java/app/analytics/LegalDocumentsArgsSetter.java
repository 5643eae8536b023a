/*
 * Function applied to a Bundle that puts the text given at construction under
 * "args.legal_documents_text" and returns Unit. It throws before writing if the bundle is null,
 * and a null text is stored as null.
 */
package app.analytics;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LegalDocumentsArgsSetter extends Lambda implements Function1 {
    public final String text;

    public LegalDocumentsArgsSetter(String string) {
        super(1);

        text = string;
    }

    @Override
    public final Object invoke(Object o) {
        Bundle bundle = (Bundle) o;

        Intrinsics.checkNotNullParameter(bundle, "$this$show");

        bundle.putString("args.legal_documents_text", text);

        return Unit.INSTANCE;
    }
}
