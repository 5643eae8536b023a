package extensions

import androidx.databinding.Observable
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
