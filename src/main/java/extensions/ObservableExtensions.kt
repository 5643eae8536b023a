package extensions

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import de.renvivex.mvplib.util.ObservableString

/**
 * Registers [callback] for every property change of this observable and returns the registered
 * callback, so it can be removed again.
 */
fun <T : Observable> T.addOnPropertyChangedCallback(
    callback: (sender: Observable, propertyId: Int) -> Unit
): Observable.OnPropertyChangedCallback {
    val propertyCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            callback(sender, propertyId)
        }
    }
    addOnPropertyChangedCallback(propertyCallback)
    return propertyCallback
}

/**
 * Hands each new value of the field to [onValueChanged] (as mm.LongFieldObserver does for an
 * ObservableLong).
 */
fun ObservableString.onValueChanged(onValueChanged: (value: String?) -> Unit): Observable.OnPropertyChangedCallback =
    addOnPropertyChangedCallback { sender, _ -> onValueChanged((sender as ObservableString).get()) }

/**
 * Hands each new value of the flag to [onValueChanged] after every change (not for the value it
 * holds when registered).
 */
fun ObservableBoolean.onValueChanged(onValueChanged: (value: Boolean) -> Unit): Observable.OnPropertyChangedCallback =
    addOnPropertyChangedCallback { sender, _ -> onValueChanged((sender as ObservableBoolean).get()) }

/**
 * Hands each new value of the field (null when cleared) to [onValueChanged] after every change.
 */
fun <T> ObservableField<T>.onValueChanged(onValueChanged: (value: T?) -> Unit): Observable.OnPropertyChangedCallback =
    addOnPropertyChangedCallback { sender, _ ->
        @Suppress("UNCHECKED_CAST")
        onValueChanged((sender as ObservableField<T>).get())
    }

/**
 * Hands each new value of the int field to [onValueChanged] after every change.
 */
fun ObservableInt.onValueChanged(onValueChanged: (value: Int) -> Unit): Observable.OnPropertyChangedCallback =
    addOnPropertyChangedCallback { sender, _ -> onValueChanged((sender as ObservableInt).get()) }
