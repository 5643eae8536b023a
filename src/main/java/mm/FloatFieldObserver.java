/*
 * A data-binding callback that, on each property change, casts the sender to ObservableFloat and
 * passes its current value to onValueChanged. If the sender is not an ObservableFloat, the cast
 * throws ClassCastException.
 */
package mm;

import kotlin.Unit;

public final class FloatFieldObserver extends androidx.databinding.Observable.OnPropertyChangedCallback
{
	public final kotlin.jvm.functions.Function1<Float, Unit> onValueChanged;

	public FloatFieldObserver(kotlin.jvm.functions.Function1<? super Float, Unit> onValueChanged)
	{
		super();
		this.onValueChanged = (kotlin.jvm.functions.Function1<Float, Unit>) onValueChanged;
	}

	@Override
	public final void onPropertyChanged(androidx.databinding.Observable sender, int propertyId)
	{
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sender, "sender");
		androidx.databinding.ObservableFloat observable = (androidx.databinding.ObservableFloat) sender;
		onValueChanged.invoke(observable.get());
	}
}
