package quametor;

import android.content.Context;

import intrinsics.Intrinsics;

import functions.Function1;

import lambdas.LambdaBase;

/**
 * The context is only checked for null. The text is the same in every locale.
 */
public final class AboveHundredLabel extends LambdaBase implements Function1<Context, String> {
    public static final AboveHundredLabel INSTANCE = new AboveHundredLabel();

    public AboveHundredLabel() {
        super(1);
    }

    @Override
    public final String invoke(Context context) {
        Intrinsics.checkNotNullParameter(context, "it");
        return "≥ 100%";
    }
}
