package app.ble.steps;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ignores its Boolean input and always returns the captured observable. All three kind values
 * behave identically. A null input fails the parameter check with NullPointerException.
 */
public final class ObservableSelector implements dv.g_2 {
    public final int kind;
    public final av.j_2 observable;

    public ObservableSelector(av.j_2 observable, int kind) {
        this.kind = kind;
        this.observable = observable;
    }

    @Override
    public final Object apply(Object o) {
        switch (this.kind) {
            case 0: {
                av.j_2 observable = this.observable;
                Boolean it = (Boolean) o;
                Intrinsics.checkNotNullParameter(observable, "$observable");
                Intrinsics.checkNotNullParameter(it, "it");

                return observable;
            }
            case 1: {
                av.j_2 observable = this.observable;
                Boolean it = (Boolean) o;
                Intrinsics.checkNotNullParameter(observable, "$observable");
                Intrinsics.checkNotNullParameter(it, "it");

                return observable;
            }
            default: {
                av.j_2 observable = this.observable;
                Boolean it = (Boolean) o;
                Intrinsics.checkNotNullParameter(observable, "$observable");
                Intrinsics.checkNotNullParameter(it, "it");

                return observable;
            }
        }
    }
}
