/*
 * First callback given to SpinnerSelectionListener; it only converts the adapter view to a string,
 * discards the result and leaves all state unchanged.
 */
package app.chart;

import android.widget.AdapterView;

import java.util.Objects;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SpinnerItemLogger extends Lambda implements Function1 {
    public static final SpinnerItemLogger instance = new SpinnerItemLogger();

    public SpinnerItemLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Objects.toString((AdapterView) obj);
        return Unit.INSTANCE;
    }
}
