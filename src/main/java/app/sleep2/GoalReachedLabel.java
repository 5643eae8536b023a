/*
 * Maps a Context to one fixed string resource. The label keeps no state, so one shared INSTANCE is
 * created in the static initializer and reused.
 */
package app.sleep2;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class GoalReachedLabel extends Lambda implements Function1 {

    public static final GoalReachedLabel INSTANCE;

    @Override
    public final Object invoke(Object input) {
        Context context = (Context) input;
        return context.getString(2131821353);
    }

    public GoalReachedLabel() {
        super(1);
    }

    static {
        GoalReachedLabel instance = new GoalReachedLabel();
        INSTANCE = instance;
    }
}
