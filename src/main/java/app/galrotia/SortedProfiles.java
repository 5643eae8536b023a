/*
 * Returns every record from the callback, sorted newest first by timestamp, as a new list from
 * Kotlin's sortedWith, leaving the callback's own list in its order.
 */
package app.galrotia;

import kotlin.collections.CollectionsKt;

import callback.ResultCallback;
import app.dashboard.chart.UserSessionLogic;
import cabinet.model.MedicineData;

import java.util.List;

public final class SortedProfiles {
    public final ResultCallback resultCallback;
    public final UserSessionLogic userSessionLogic;

    public SortedProfiles(ResultCallback resultCallback, UserSessionLogic userSessionLogic) {
        this.resultCallback = resultCallback;
        this.userSessionLogic = userSessionLogic;
    }

    public final List<MedicineData> getSortedProfiles() {
        return CollectionsKt.sortedWith(this.resultCallback.getAll(), new ProfileDateComparator());
    }
}
