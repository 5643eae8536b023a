package app.observable;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Helpers for data-binding observables.
 */
public final class ObservableUtils {

    private ObservableUtils() {
    }

    /**
     * Property callback for an ObservableField: on every change it passes the field's current
     * value (which may be null) to onChange.
     */
    public static final class ValueChangeCallback<T> extends Observable.OnPropertyChangedCallback {
        private final Function1<T, Unit> onChange;

        public ValueChangeCallback(Function1<T, Unit> onChange) {
            this.onChange = onChange;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onPropertyChanged(Observable sender, int propertyId) {
            onChange.invoke(((ObservableField<T>) sender).get());
        }
    }
}
