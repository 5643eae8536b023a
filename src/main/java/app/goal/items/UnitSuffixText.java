package app.goal.items;

import android.content.Context;

import intrinsics.Intrinsics;

import functions.Function1;

import lambdas.Lambda;

public final class UnitSuffixText
extends Lambda
implements Function1<Context, String> {
    /**
     * Yields only the unit text. The number comes from the paired value text.
     */
    public UnitSuffixText() {
        super(1);
    }

    @Override
    public final String invoke(Context context) {
        Intrinsics.checkNotNullParameter(context, "it");
        return context.getString(2131822282);
    }
}
