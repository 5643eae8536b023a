/*
 * Adapts a callback so it always receives a non-null Boolean: only TRUE is passed on as true,
 * while both null and false are passed on as false.
 */
package app.model.list;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class BooleanCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final Function1<Boolean, Unit> callback;

    public BooleanCallback(Function1<? super Boolean, Unit> function1) {
        super(1);
        this.callback = (Function1<Boolean, Unit>) function1;
    }

    @Override
    public final Unit invoke(Boolean bool) {
        this.callback.invoke(Boolean.valueOf(Objects.equals(bool, Boolean.TRUE)));
        return Unit.INSTANCE;
    }
}
