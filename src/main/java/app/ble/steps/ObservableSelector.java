/*
 * Returns the Observable captured at construction for every Boolean it receives. The three kind
 * values run the same steps, so kind does not change the result. The Boolean's value is ignored
 * after its null check.
 */
package app.ble.steps;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class ObservableSelector implements Function {
    public final int kind;
    public final Observable observable;

    public ObservableSelector(Observable observable, int kind) {
        this.kind = kind;
        this.observable = observable;
    }

    @Override
    public final Object apply(Object o) {
        switch (this.kind) {
            case 0: {
                Observable observable = this.observable;
                // A null input fails the check and throws, while true and false are treated alike.
                Boolean it = (Boolean) o;
                Intrinsics.checkNotNullParameter(observable, "$observable");
                Intrinsics.checkNotNullParameter(it, "it");

                return observable;
            }
            case 1: {
                Observable observable = this.observable;
                Boolean it = (Boolean) o;
                Intrinsics.checkNotNullParameter(observable, "$observable");
                Intrinsics.checkNotNullParameter(it, "it");

                return observable;
            }
            default: {
                Observable observable = this.observable;
                Boolean it = (Boolean) o;
                Intrinsics.checkNotNullParameter(observable, "$observable");
                Intrinsics.checkNotNullParameter(it, "it");

                return observable;
            }
        }
    }
}
