/*
 * A one-argument callback bound to a ZenviLioPresenter. Each call unboxes its Boolean argument,
 * refreshes the presenter whatever that value is, and returns Unit.
 */
package zenvilio;

import com.obbetia.healthmanager.presenter.fragment.cabinet.ZenviLioPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class RefreshCallback extends Lambda implements Function1 {
    public final ZenviLioPresenter presenter;

    @Override
    public final Object invoke(Object result) {
        ((Boolean)result).booleanValue();
        presenter.refresh();
        return Unit.INSTANCE;
    }

    public RefreshCallback(ZenviLioPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }
}
