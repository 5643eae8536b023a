/*
 * Picker whose options are the three RemindType values in the order LED_AND_BEEP, BEEP, LED. Each
 * option is labelled from the light and sound strings of the given Context. The constructor builds
 * every item at once and appends them to the inherited items list.
 */
package quametor;

import com.obbetia.healthmanager.R;

import android.content.Context;

import app.model8.TextDropdownItem;
import app.picker.PickerPresenter;
import app.water.model.RemindType;

import kotlin.jvm.internal.Intrinsics;


import java.util.ArrayList;
import java.util.List;

import app.protocol.CoroutineUtils;

import kotlin.collections.CollectionsKt;

public final class AlarmTypePicker extends PickerPresenter<RemindType> {

    public final Context context;

    public AlarmTypePicker(Context context) {
        super();
        List listOf;
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        listOf = CoroutineUtils.listOf(new RemindType[]{RemindType.LED_AND_BEEP, RemindType.BEEP, RemindType.LED});
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(listOf, 10));
        for (RemindType remindType : (Iterable<RemindType>) listOf) {
            Intrinsics.checkNotNullParameter(remindType, "item");
            Intrinsics.checkNotNullParameter(context, "context");
            // Both strings are read on every pass, and then the switch picks one. LED keeps the
            // light text, BEEP takes the sound text, and any other type (here only LED_AND_BEEP)
            // gets the sound text, " + ", then the light text.
            String label = context.getString(R.string.light);
            Intrinsics.checkNotNullExpressionValue(label, "context.getString(R.string.light)");
            String soundLabel = context.getString(R.string.sound);
            Intrinsics.checkNotNullExpressionValue(soundLabel, "context.getString(R.string.sound)");
            switch (remindType) {
                case LED:
                    break;
                case BEEP:
                    label = soundLabel;
                    break;
                default:
                    label = soundLabel + " + " + label;
                    break;
            }
            arrayList.add(new TextDropdownItem(remindType, label));
        }
        // Items keep list order, so LED_AND_BEEP is the first option.
        this.items.addAll(arrayList);
    }
}
