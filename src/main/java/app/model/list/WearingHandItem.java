/*
 * A list row for picking the wearing hand. selectedHand starts as LEFT, and each later change is
 * forwarded through HandSelectionCallback to the given callback, which never sees null.
 */
package app.model.list;

import com.obbetia.healthmanager.R;

import activity.model.ActivityTrackerSettings.WearingHand;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import extensions.ObservableExtensionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class WearingHandItem extends ListItemBase {
    public final ObservableField<WearingHand> selectedHand;

    public WearingHandItem(Function1<? super WearingHand, Unit> function1, ObservableBoolean observableBoolean) {
        // A string resource id is passed in the icon slot. Mask 220 leaves handler, title and
        // description null and the counter at zero, while the given flag controls clickability.
        super(ListItemBase.ListItemType.LIST_ITEM_WEARING_HAND, Integer.valueOf(R.string.smartband_edit_profile_left_arm_text), null, null, null, observableBoolean, null, 220);
        ObservableField<WearingHand> observableField = new ObservableField<>(WearingHand.LEFT);
        HandSelectionCallback handSelectionCallback = new HandSelectionCallback(function1);
        ObservableExtensionsKt.onValueChanged(observableField, handSelectionCallback);
        this.selectedHand = observableField;
    }
}
