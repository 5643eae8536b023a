/*
 * Singleton Kotlin Function1 that turns a Celsius float into Fahrenheit and passes the result to
 * ModelMappers.roundToDecimals with 3.
 */
package app.units;

import density.ModelMappers;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CelsiusToFahrenheit extends Lambda implements Function1 {
    public static final CelsiusToFahrenheit INSTANCE = new CelsiusToFahrenheit();

    public CelsiusToFahrenheit() { super(1); }

    public float invoke(float celsius) {
        // Evaluated left to right in float, so 9 / 5 is never integer division; 100 gives 212
        // before roundToDecimals.
        return ModelMappers.roundToDecimals(celsius * 9 / 5 + 32, 3);
    }

    @Override
    public Object invoke(Object p1) {
        float arg = ((Number)p1).floatValue();
        return invoke(arg);
    }
}
