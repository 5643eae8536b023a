/*
 * One RxJava Function whose behaviour depends on caseId, shared through five preset instances.
 * Cases 0 and 3, and any id other than 0 to 3, return the input Observable unchanged, which lets
 * flatMap flatten a stream of Observables. Case 1 maps an Integer to TRUE, and case 2 maps it to
 * an Observable that emits TRUE.
 */
package app.bluetooth.device;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class ObservableMapper implements Function {
    public static final ObservableMapper firstItem = new ObservableMapper(0);
    public static final ObservableMapper passThroughFirst;
    public static final ObservableMapper passThroughSecond;
    public static final ObservableMapper toObservableTrue;
    public static final ObservableMapper toTrue;
    public final int caseId;

    static {
        toTrue = new ObservableMapper(1);
        toObservableTrue = new ObservableMapper(2);
        passThroughFirst = new ObservableMapper(3);
        passThroughSecond = new ObservableMapper(4);
    }

    public ObservableMapper(int i) {
        this.caseId = i;
    }

    /**
     * Throws on a null input, and throws ClassCastException if the input is not the type the case
     * expects. firstItem returns the whole Observable, not its first item.
     */
    @Override
    public final Object apply(Object input) {
        switch (this.caseId) {
            case 0:
                Observable observable = (Observable) input;
                Intrinsics.checkNotNullParameter(observable, "it");
                return observable;
            case 1:
                Intrinsics.checkNotNullParameter((Integer) input, "it");
                return Boolean.TRUE;
            case 2:
                Intrinsics.checkNotNullParameter((Integer) input, "it");
                return Observable.just(Boolean.TRUE);
            case 3:
                Observable observable2 = (Observable) input;
                Intrinsics.checkNotNullParameter(observable2, "it");
                return observable2;
            default:
                Observable observable3 = (Observable) input;
                Intrinsics.checkNotNullParameter(observable3, "it");
                return observable3;
        }
    }
}
