package app.sync2;

import android.content.Intent;

import function.Function1;

import lambda.LambdaBase;

import runtime.Intrinsics;

import unit.Unit;

/**
 * Shared no-op Intent callback of arity 1; it always returns Unit.INSTANCE.
 */
public final class UnitIntentLambda extends LambdaBase implements Function1 {
    public static final UnitIntentLambda INSTANCE = new UnitIntentLambda();

    public UnitIntentLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.j((Intent) obj, "$this$null");
        return Unit.INSTANCE;
    }
}
