/*
 * Confirm-button callback for the picker dialog: on each click it logs both picked numbers at
 * debug level through Timber, then passes them as a Pair to onConfirmClick. It holds the two
 * MutableState objects rather than their numbers, so a click reads whatever the pickers last
 * wrote, not the values present when PickerContent remembered this object.
 */
package app.picker2;

import androidx.compose.runtime.MutableState;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ConfirmAction extends Lambda implements Function0 {
    public final Function1<Pair<Integer, Integer>, Unit> onConfirmClick;
    public final MutableState<Integer> firstValue;
    public final MutableState<Integer> secondValue;

    @Override
    public final Object invoke() {
        timber.log.Timber.Forest log = timber.log.Timber.Forest;
        log.d(new StringBuilder("pickerValueFirst ").append(PickerDialogKt.firstValueOf(firstValue)).toString(), new Object[0]);
        log.d(new StringBuilder("pickerValueSecond ").append(PickerDialogKt.secondValueOf(secondValue)).toString());
        Function1<Pair<Integer, Integer>, Unit> onConfirmClick = this.onConfirmClick;
        Integer first = PickerDialogKt.firstValueOf(firstValue);
        Integer second = PickerDialogKt.secondValueOf(secondValue);
        // The Pair keeps the order (first, second): states holding 5 and 3 deliver Pair(5, 3).
        onConfirmClick.invoke(new Pair<>(first, second));
        return Unit.INSTANCE;
    }

    public ConfirmAction(Function1<? super Pair<Integer, Integer>, Unit> onConfirmClick, MutableState<Integer> firstValue, MutableState<Integer> secondValue) {
        super(0);
        this.onConfirmClick = (Function1<Pair<Integer, Integer>, Unit>) (Function1) onConfirmClick;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }
}
