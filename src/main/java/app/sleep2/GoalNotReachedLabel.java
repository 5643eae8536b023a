/*
 * Returns one fixed string resource for any Context it is given. Because the label holds no state,
 * the static block builds a single shared INSTANCE, and the final field keeps it.
 */
package app.sleep2;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class GoalNotReachedLabel extends Lambda implements Function1 {

    public static final GoalNotReachedLabel INSTANCE;

    @Override
    public final Object invoke(Object input) {
        Context context = (Context) input;
        return context.getString(2131821352);
    }

    public GoalNotReachedLabel() {
        super(1);
    }

    static {
        GoalNotReachedLabel instance = new GoalNotReachedLabel();
        INSTANCE = instance;
    }
}
