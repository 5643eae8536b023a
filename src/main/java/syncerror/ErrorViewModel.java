/*
 * Wraps one required ErrorData for data binding, with an observable visibility flag that starts
 * false. A null ErrorData makes the constructor throw.
 */
package syncerror;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorViewModel extends BaseObservable {
    public final ErrorData errorData;
    public final ObservableBoolean visible;

    public ErrorViewModel(ErrorData errorData) {
        ObservableBoolean visible = new ObservableBoolean(false);
        Intrinsics.checkNotNullParameter(errorData, "type");
        this.errorData = errorData;
        this.visible = visible;
    }

}
