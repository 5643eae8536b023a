/*
 * Picker change callback that unboxes the number a NumberPicker reports and stores it in the
 * first-value state; that write recomposes PickerContent and is what ConfirmAction later reads.
 */
package app.picker2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SetFirstValue extends Lambda implements Function1 {
    public final MutableState<Integer> firstValue;

    @Override
    public final Object invoke(Object o1) {
        int intValue = ((Number) o1).intValue();
        firstValue.setValue(intValue);
        return Unit.INSTANCE;
    }

    public SetFirstValue(MutableState<Integer> firstValue) {
        super(1);
        this.firstValue = firstValue;
    }
}
