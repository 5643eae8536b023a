/*
 * List cell for one QuameTorData plan that holds the plan, the time format and a change callback.
 * It also picks an icon resource and a label resource depending on whether
 * CalendarExtensionsKt.hasItems reports items for the plan. Both choices are made once in the
 * constructor, so iconRes and labelRes stay fixed for the life of the cell.
 */
package quametor;

import app.model.list.ItemBase;
import app.reminder.CalendarExtensionsKt;
import app.settings.DateTimeFormatSettings;
import app.water.model.QuameTorData;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class QuameTorCellItem extends ItemBase {

    public final int labelRes;

    public final QuameTorData quameTor;

    public final int iconRes;

    public final Function1<QuameTorData, Unit> onChanged;

    public final DateTimeFormatSettings.TimeFormat timeFormat;

    public QuameTorCellItem(
        QuameTorData quameTorData,
        DateTimeFormatSettings.TimeFormat timeFormat,
        Function1<? super QuameTorData, Unit> function1) {
        super(2131558630, 0, 2, null);
        Pair<Integer, Integer> pair;
        Intrinsics.checkNotNullParameter(quameTorData, "quameTor");
        Intrinsics.checkNotNullParameter(timeFormat, "timeFormat");
        this.quameTor = quameTorData;
        this.timeFormat = timeFormat;
        // Unlike the plan and the time format, the callback is not null-checked.
        this.onChanged = (Function1<QuameTorData, Unit>) function1;
        // Each pair holds the icon first and the label second; one pair of constants covers the
        // with-items case and the other covers the without-items case.
        if (CalendarExtensionsKt.hasItems(quameTorData)) {
            pair = new Pair<>(Integer.valueOf(2131099936), Integer.valueOf(2131820595));
        } else {
            pair = new Pair<>(Integer.valueOf(2131099687), Integer.valueOf(2131821454));
        }
        this.iconRes = pair.getFirst().intValue();
        this.labelRes = pair.getSecond().intValue();
    }
}
