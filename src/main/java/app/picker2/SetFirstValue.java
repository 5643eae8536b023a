package app.picker2;

import g0.v0_2;

import gw.Unit;

import sw.Function1;

import tw.Lambda;

public final class SetFirstValue extends Lambda implements Function1 {
    public final v0_2<Integer> firstValue;

    @Override
    public final Object invoke(Object o1) {
        // Any Number is accepted, and fractional values are truncated to int.
        int intValue = ((Number) o1).intValue();
        firstValue.setValue(intValue);
        return Unit.INSTANCE;
    }

    public SetFirstValue(v0_2<Integer> firstValue) {
        super(1);
        this.firstValue = firstValue;
    }
}
