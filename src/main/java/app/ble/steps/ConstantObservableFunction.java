/*
 * An RxJava Function that ignores the Boolean it receives and returns the Observable captured at
 * construction, letting a flatMap switch to that stream once a Boolean arrives.
 */
package app.ble.steps;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class ConstantObservableFunction implements Function {

    /**
     * Selector 0 and every other value run the same steps, so the selector does not change the
     * result.
     */
    public final int selector;
    public final Observable observable;

    public ConstantObservableFunction(final Observable observable, final int selector) {
        this.selector = selector;
        this.observable = observable;
    }

    @Override
    public final Object apply(final Object o) {
        switch (this.selector) {
            default: {
                final Observable observable = this.observable;
                // The cast throws ClassCastException if a non-Boolean arrives, and the null checks
                // throw if either value is null.
                final Boolean value = (Boolean)o;
                Intrinsics.checkNotNullParameter(observable, "$observable");
                Intrinsics.checkNotNullParameter(value, "it");
                return observable;
            }
            case 0: {
                final Observable observable2 = this.observable;
                final Boolean value2 = (Boolean)o;
                Intrinsics.checkNotNullParameter(observable2, "$observable");
                Intrinsics.checkNotNullParameter(value2, "it");
                return observable2;
            }
        }
    }
}
