/*
 * Function that turns a string resource id into its text using the Context given at construction.
 * The id is unboxed, so a null Integer throws before any lookup.
 */
package quametor;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class StringResolver extends Lambda<String> implements Function1<Integer, String> {
    public final Context context;

    public StringResolver(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final String invoke(Integer i) {
        String string = this.context.getString(i.intValue());
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(it)");
        return string;
    }
}
