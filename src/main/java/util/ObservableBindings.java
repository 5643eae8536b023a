package util;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Observable-field listeners for Java callers: each change hands the field's new value to the
 * listener (not the value it holds when registered).
 */
public final class ObservableBindings {
    private ObservableBindings() {
    }

    public static Observable.OnPropertyChangedCallback observe(ObservableBoolean field, final Function1 listener) {
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                listener.invoke(((ObservableBoolean) sender).get());
            }
        };
        field.addOnPropertyChangedCallback(callback);
        return callback;
    }

    public static Observable.OnPropertyChangedCallback observeBoolean(ObservableBoolean field, Function1 listener) {
        return observe(field, listener);
    }

    public static Observable.OnPropertyChangedCallback observeInt(ObservableInt field, Function1 listener) {
        return ObservableExtensions.observe(field, listener);
    }

    /** Kotlin's addOnPropertyChangedCallback { sender, propertyId -> }: each change hands the sender and the property id. */
    public static Observable.OnPropertyChangedCallback observe(Observable field, final Function2 listener) {
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                listener.invoke(sender, propertyId);
            }
        };
        field.addOnPropertyChangedCallback(callback);
        return callback;
    }
}
