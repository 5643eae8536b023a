/*
 * Forwards a wearing-hand value to the wrapped callback and drops null, so the callback only ever
 * sees a real WearingHand; it always returns Unit.
 */
package app.model.list;

import activity.model.ActivityTrackerSettings.WearingHand;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class HandSelectionCallback extends Lambda<Unit> implements Function1<WearingHand, Unit> {
    public final Function1<WearingHand, Unit> onSelected;

    public HandSelectionCallback(Function1<? super WearingHand, Unit> function1) {
        super(1);
        this.onSelected = (Function1<WearingHand, Unit>) function1;
    }

    @Override
    public final Unit invoke(WearingHand wearingHand) {
        WearingHand wearingHand2 = wearingHand;
        // Null is ignored rather than forwarded.
        if (wearingHand2 != null) {
            this.onSelected.invoke(wearingHand2);
        }
        return Unit.INSTANCE;
    }
}
