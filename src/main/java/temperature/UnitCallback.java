/*
 * A shared no-argument callback that does nothing and returns Unit. TemperatureTachoItem uses
 * INSTANCE as its default onClick.
 */
package temperature;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class UnitCallback extends Lambda implements Function0 {

    public static final UnitCallback INSTANCE = new UnitCallback();

    public UnitCallback() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
