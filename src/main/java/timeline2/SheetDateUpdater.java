/*
 * Applies a date picked in a dialog to the export sheet's start or end date, chosen by the flag
 * fixed at construction. First it unchecks every selectable item in the sheet's list, empties the
 * selected set and refreshes the has-selection state. Then it changes the matching Calendar in
 * place and calls notifyChange so bound views read it again. If the presenter has no sheet loaded,
 * the pick is ignored.
 */
package timeline2;

import com.obbetia.healthmanager.presenter.fragment.timeline.TimelineFragmentPresenter;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import java.util.Calendar;

import app.export3.ExportItem;
import app.export3.SelectableItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class SheetDateUpdater extends Lambda
implements Function3 {
    public final TimelineFragmentPresenter presenter;
    /**
     * True targets startDate and false targets endDate; TimelineSheetListener passes on the flag
     * it gets with the export request.
     */
    public final boolean isStartDate;

    public SheetDateUpdater(TimelineFragmentPresenter timelineFragmentPresenter, boolean isStartDate) {
        super(3);
        this.presenter = timelineFragmentPresenter;
        this.isStartDate = isStartDate;
    }

    @Override
    public final Object invoke(Object year, Object month, Object day) {
        int selectedYear = ((Number) year).intValue();
        int selectedMonth = ((Number) month).intValue();
        int selectedDay = ((Number) day).intValue();
        ExportItem dataLoader = this.presenter.dataLoader;
        if (dataLoader != null) {
            boolean isStart = this.isStartDate;
            // a new date range invalidates the current selection
            for (MVPRecyclerItem item : dataLoader.items) {
                SelectableItem selectableItem;
                // Items of other types have no checked state and are skipped.
                if (item instanceof SelectableItem) {
                    selectableItem = (SelectableItem) item;
                } else {
                    selectableItem = null;
                }
                if (selectableItem != null) {
                    androidx.databinding.ObservableBoolean checkedState = selectableItem.checkedState;
                    if (checkedState != null) {
                        checkedState.set(false);
                    }
                }
            }
            // refreshHasSelection runs after the clear, so whatever it derives sees the emptied
            // selection.
            dataLoader.selectedItems.clear();
            dataLoader.refreshHasSelection();
            androidx.databinding.BaseObservable changedDate;
            if (isStart) {
                Calendar calendar = dataLoader.startDate.get();
                // A null Calendar leaves the date unchanged and sends no change notification.
                if (calendar != null) {
                    // MONTH is zero-based, so month must be 0 to 11, and the time of day is kept.
                    calendar.set(Calendar.YEAR, selectedYear);
                    calendar.set(Calendar.MONTH, selectedMonth);
                    calendar.set(Calendar.DAY_OF_MONTH, selectedDay);
                    changedDate = dataLoader.startDate;
                    // notifyChange is needed because changing the Calendar held inside the
                    // observable does not fire a change by itself.
                    changedDate.notifyChange();
                }
            } else {
                Calendar calendar = dataLoader.endDate.get();
                if (calendar != null) {
                    calendar.set(Calendar.YEAR, selectedYear);
                    calendar.set(Calendar.MONTH, selectedMonth);
                    calendar.set(Calendar.DAY_OF_MONTH, selectedDay);
                    changedDate = dataLoader.endDate;
                    changedDate.notifyChange();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
