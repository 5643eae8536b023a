/*
 * Turns a string resource id into its text through the stored context. SuccessHandler gives it to
 * each unit dropdown model.
 */
package settings;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResourceStringMapper extends Lambda implements Function1 {
    public final Context context;

    public ResourceStringMapper(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Object invoke(Object resId) {
        // The argument must be a Number. Anything else fails with a ClassCastException.
        return this.context.getString(((Number) resId).intValue());
    }
}
