package app.ecg.widgets;

import gw.o_2;

import sw.a_2;

import tw.j_2;

/**
 * Stateless no-argument function. The shared INSTANCE is the default onRefresh of
 * TachoItemViewModel, so that field starts non-null.
 */
public final class UnitFunction extends j_2 implements a_2 {
    public static final UnitFunction INSTANCE = new UnitFunction();

    public UnitFunction() {
        super(0);
    }

    @Override
    public final Object r() {
        return o_2.a;
    }
}
