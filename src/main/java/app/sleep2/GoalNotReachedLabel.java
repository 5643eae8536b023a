package app.sleep2;

import android.content.Context;

import sw.Function1;

import tw.LambdaBase;

/**
 * Stateless label function. It maps a Context to one fixed string and is shared through INSTANCE.
 */
public final class GoalNotReachedLabel extends LambdaBase implements Function1 {

    public static final GoalNotReachedLabel INSTANCE;

    @Override
    public final Object invoke(Object input) {
        // The input must be a Context, or the cast throws ClassCastException.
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
