/*
 * Holds the export bottom sheet's state as observable fields for data binding. These are start and
 * end dates seeded from the exportable data's range, the chosen export type (PDF at first), a
 * loading flag and the set of selected measurement categories. Callbacks such as SelectionToggle
 * add or remove categories in selectedItems and then call refreshHasSelection, so hasSelection
 * mirrors whether the set is non-empty. buildExportRequest turns a start calendar and optional
 * bounds into DatePickerDialogData.
 */
package app.export3;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import time.TimeProvider;

import app.bloodpressure4.DatePickerDialogData;
import app.convert.CharacterConverter;
import app.export.ExportQueryConfig;
import app.export.ExportType;
import app.export2.ExportableDataInfo;
import app.model.list.ItemBase;
import app.settings.DateTimeFormatSettings;
import app.settings.SelectionState;
import app.tracking2.AnalyticsReporter;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import kotlin.jvm.internal.Intrinsics;

import measurement.types.MeasurementCategory;

import java.util.Calendar;
import java.util.HashSet;

public final class ExportItem extends ItemBase {
    public final AnalyticsReporter appTrackingLogic;
    public final DateTimeFormatSettings dataFilter;
    public final ExportableDataInfo exportableDataInfo;
    public final SelectionState filterSetup;
    /**
     * Derived from selectedItems; it stays stale until refreshHasSelection runs after each change
     * to the set.
     */
    public final ObservableBoolean hasSelection = new ObservableBoolean();
    public final ObservableArrayList<MVPRecyclerItem> items = new ObservableArrayList<>();
    public final ObservableBoolean loading = new ObservableBoolean(false);
    public final ExportListener listener;
    public final ObservableField<Calendar> endDate;
    public final ObservableField<ExportType> exportType = new ObservableField<>(ExportType.PDF);
    /**
     * Because this is a HashSet, adding a category twice leaves one entry, and removing an absent
     * one changes nothing.
     */
    public final HashSet<MeasurementCategory> selectedItems = new HashSet<>();
    public final ObservableField<Calendar> startDate;
    /**
     * Written by ExportFlagUpdate when the "all" toggle changes; nothing in this class resets it.
     */
    public boolean selectAll;

    public interface ExportListener {
        void closeBottomSheet();

        void onExportRequested(boolean flag, DatePickerDialogData datePickerDialogData);

        void onOptionSelected(ExportQueryConfig exportQueryConfig);
    }

    public ExportItem(ExportableDataInfo exportableDataInfo, DateTimeFormatSettings dataFilter, SelectionState filterSetup, ExportListener listener, AnalyticsReporter appTrackingLogic) {
        super(2131558580, 0, 2, null);
        Intrinsics.checkNotNullParameter(exportableDataInfo, "exportableDataInfo");
        Intrinsics.checkNotNullParameter(filterSetup, "filterSetup");
        Intrinsics.checkNotNullParameter(appTrackingLogic, "appTrackingLogic");
        this.exportableDataInfo = exportableDataInfo;
        this.dataFilter = dataFilter;
        this.filterSetup = filterSetup;
        this.listener = listener;
        this.appTrackingLogic = appTrackingLogic;
        // Both date fields start at the full stored range, converted from minDate and maxDate by
        // CALENDAR_HELPER.
        this.startDate = new ObservableField<>(CharacterConverter.CALENDAR_HELPER.calendarAt(exportableDataInfo.minDate));
        this.endDate = new ObservableField<>(CharacterConverter.CALENDAR_HELPER.calendarAt(exportableDataInfo.maxDate));
    }

    // Mask bits 4 and 8 drop the given min/max so the stored data range is used instead.
    public static DatePickerDialogData buildExportRequest(ExportItem exportItem, Calendar start, int type, Long minDate, Long maxDate, int mask) {
        if ((mask & 4) != 0) {
            minDate = null;
        }
        if ((mask & 8) != 0) {
            maxDate = null;
        }
        // A null start falls back to the current time. For example, mask 4 with minDate 100 still
        // sends exportableDataInfo.minDate as the lower bound, while a null maxDate with mask 0
        // also falls back to the stored maximum.
        return new DatePickerDialogData(start != null ? start.getTimeInMillis() : TimeProvider.now(), exportItem.dataFilter, Long.valueOf(minDate != null ? minDate.longValue() : exportItem.exportableDataInfo.minDate), Long.valueOf(maxDate != null ? maxDate.longValue() : exportItem.exportableDataInfo.maxDate), type);
    }

    public final void refreshHasSelection() {
        this.hasSelection.set(!this.selectedItems.isEmpty());
    }

    public final void setExportType(ExportType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.exportType.set(type);
    }
}
