package app.ble.steps;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ignores its Boolean input and returns the captured observable; both selector branches do the
 * same.
 */
public final class ConstantObservableFunction implements dv.g_2 {

    public final int selector;
    public final av.j_2 observable;

    public ConstantObservableFunction(final av.j_2 observable, final int selector) {
        this.selector = selector;
        this.observable = observable;
    }

    @Override
    public final Object apply(final Object o) {
        switch (this.selector) {
            default: {
                final av.j_2 observable = this.observable;
                // Throws ClassCastException if the input is not a Boolean.
                final Boolean value = (Boolean)o;
                Intrinsics.checkNotNullParameter(observable, "$observable");
                Intrinsics.checkNotNullParameter(value, "it");
                return observable;
            }
            case 0: {
                final av.j_2 observable2 = this.observable;
                final Boolean value2 = (Boolean)o;
                Intrinsics.checkNotNullParameter(observable2, "$observable");
                Intrinsics.checkNotNullParameter(value2, "it");
                return observable2;
            }
        }
    }
}
