package util;

import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;

import kotlin.jvm.functions.Function1;

/**
 * Observable-field extension for Java callers: hands each new value of an ObservableInt to the
 * listener after every change (not the value it holds when registered).
 */
public final class ObservableExtensions {
    private ObservableExtensions() {
    }

    public static Observable.OnPropertyChangedCallback observe(ObservableInt field, final Function1<? super Integer, ?> listener) {
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                listener.invoke(((ObservableInt) sender).get());
            }
        };
        field.addOnPropertyChangedCallback(callback);
        return callback;
    }
}
