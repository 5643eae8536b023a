/*
 * A stateless one-argument function that maps a Context to one fixed string resource; INSTANCE
 * lets callers share a single object.
 */
package app.goal4;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class EmptyTextLabel extends Lambda implements Function1 {
    public static final EmptyTextLabel INSTANCE = new EmptyTextLabel();

    public EmptyTextLabel() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        Context context = (Context)value;
        return context.getString(2131822317);
    }
}
