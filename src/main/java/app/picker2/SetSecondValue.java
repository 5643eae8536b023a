package app.picker2;

import g0.v0_2;

import gw.Unit;

import sw.Function1;

import tw.Lambda;

public final class SetSecondValue extends Lambda implements Function1 {
    public final v0_2<Integer> secondValue;

    @Override
    public final Object invoke(Object o1) {
        // Any Number is accepted, and fractional values are truncated to int.
        int intValue = ((Number) o1).intValue();
        secondValue.setValue(intValue);
        return Unit.INSTANCE;
    }

    public SetSecondValue(v0_2<Integer> secondValue) {
        super(1);
        this.secondValue = secondValue;
    }
}
