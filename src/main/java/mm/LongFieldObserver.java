/*
 * A data-binding callback that, on each property change, casts the sender to ObservableLong and
 * passes its current value to onValueChanged. If the sender is not an ObservableLong, the cast
 * throws ClassCastException.
 */
package mm;

import kotlin.Unit;

public final class LongFieldObserver extends androidx.databinding.Observable.OnPropertyChangedCallback
{
	public final kotlin.jvm.functions.Function1<Long, Unit> onValueChanged;

	public LongFieldObserver(kotlin.jvm.functions.Function1<? super Long, Unit> onValueChanged)
	{
		super();
		this.onValueChanged = (kotlin.jvm.functions.Function1<Long, Unit>) onValueChanged;
	}

	@Override
	public final void onPropertyChanged(androidx.databinding.Observable sender, int propertyId)
	{
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sender, "sender");
		androidx.databinding.ObservableLong observable = (androidx.databinding.ObservableLong) sender;
		onValueChanged.invoke(observable.get());
	}
}
