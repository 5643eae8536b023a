package app.chart3;

import kotlin.jvm.internal.Lambda;
import app.plan.QuameTor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LabelTextGetter extends Lambda<String> implements Function1<QuameTor, String> {
    public static final LabelTextGetter INSTANCE = new LabelTextGetter();

    public LabelTextGetter() {
        super(1);
    }

    @Override
    public final String invoke(QuameTor it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Returns the label field unchanged, and no default is substituted when it is null.
        return it.label;
    }
}
