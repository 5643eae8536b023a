package app.picker2;

import g0.v0_2;

import gw.Pair;
import gw.Unit;

import app.device.sync2.i_2;

import sw.Function0;
import sw.Function1;

import tw.Lambda;

public final class ConfirmAction extends Lambda implements Function0 {
    public final Function1<Pair<Integer, Integer>, Unit> onConfirmClick;
    public final v0_2<Integer> firstValue;
    public final v0_2<Integer> secondValue;

    /**
     * Both states are read at click time, so the callback gets the current picker values rather
     * than those captured at creation.
     */
    @Override
    public final Object invoke() {
        hy.a_2.b_2 log = hy.a_2.a;
        log.a(i_2.a(log, android.support.v4.media.c_2.b("pickerValueFirst ").append(PickerDialogKt.firstValueOf(firstValue)).toString(), new Object[0],
                "pickerValueSecond ").append(PickerDialogKt.secondValueOf(secondValue)).toString());
        Function1<Pair<Integer, Integer>, Unit> onConfirmClick = this.onConfirmClick;
        Integer first = PickerDialogKt.firstValueOf(firstValue);
        Integer second = PickerDialogKt.secondValueOf(secondValue);
        // The order matches PickerDialog's selected pair: first in the first slot, second in the
        // second.
        onConfirmClick.invoke(new Pair<>(first, second));
        return Unit.INSTANCE;
    }

    public ConfirmAction(Function1<? super Pair<Integer, Integer>, Unit> onConfirmClick, v0_2<Integer> firstValue, v0_2<Integer> secondValue) {
        super(0);
        this.onConfirmClick = (Function1<Pair<Integer, Integer>, Unit>) (Function1) onConfirmClick;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }
}
