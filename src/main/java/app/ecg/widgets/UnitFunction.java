/*
 * Zero-argument function that does nothing and returns Unit. INSTANCE is shared as a default no-op
 * callback.
 */
package app.ecg.widgets;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class UnitFunction extends Lambda implements Function0 {
    public static final UnitFunction INSTANCE = new UnitFunction();

    public UnitFunction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
