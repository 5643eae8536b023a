/*
 * Presenter for a report info screen that loads data in the background and shows info sheets. On
 * creation it sets loading and runs a background task for recordId; choosing a date sets loading
 * again and runs a task for that date. Results of both go to DashboardReportsCallback with a
 * different mode value per path, and errors go to separate handlers. dateSelector and
 * selectedReport are set late: reading them through their getters before assignment throws.
 */
package app.presenter.callbacks;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import app.alarmsettings.ErrorHandler;
import app.analytics.MVPItemDiffCallback;
import app.ble.steps.MultiTaskOperation;
import app.data.loader.BottomSheetPresenter;
import app.data.loader.PresenterErrorHandler;
import app.model8.DateListItem;
import app.model8.DateSelectionListener;
import app.talvomex.TalvoMexReportData;
import app.report2.EcgReportManager;
import app.selection.PromptItem;
import app.settings.DateTimeFormatSettings;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import profilesync.ProfileSyncContext;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class ReportInfoPresenter extends BottomSheetPresenter implements PromptItem.PromptListener, DateSelectionListener {
    public final ObservableBoolean contentVisible;
    public DateListItem dateSelector;
    public final MVPItemDiffCallback pending;
    public DateTimeFormatSettings formatSettings;
    public final ObservableArrayList<MVPRecyclerItem> items;
    public final ProfileSyncContext provider;
    public final String recordId;
    public final ObservableBoolean loading;
    public TalvoMexReportData selectedReport;
    public final EcgReportManager source;

    public ReportInfoPresenter(String recordId, ProfileSyncContext provider, EcgReportManager source) {
        super(null, 1, null);
        this.recordId = recordId;
        this.provider = provider;
        this.source = source;
        this.pending = new MVPItemDiffCallback<>();
        this.items = new ObservableArrayList<>();
        // loading starts true and contentVisible false, so the initial state is loading with
        // content hidden.
        this.loading = new ObservableBoolean(true);
        this.contentVisible = new ObservableBoolean(false);
    }

    public final DateListItem getDateSelector() {
        DateListItem dateSelector = this.dateSelector;
        if (dateSelector != null) {
            return dateSelector;
        } else {
            // Throws when dateSelector is not yet assigned; the return after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("dateSelector");
            return null;
        }
    }

    public final TalvoMexReportData getSelectedReport() {
        TalvoMexReportData selectedReport = this.selectedReport;
        if (selectedReport != null) {
            return selectedReport;
        } else {
            // Throws when selectedReport is not yet assigned; the return after it is never
            // reached.
            Intrinsics.throwUninitializedPropertyAccessException("selectedReport");
            return null;
        }
    }

    @Override
    public final void onDateSelected(Date selectedDate) {
        this.loading.set(true);
        // The task key and operation mode differ from onPresenterCreated's (70004 and 14 versus
        // 70000 and 13), and the success callback gets mode 1 instead of 0.
        doInBackground(70004, new MultiTaskOperation(this, selectedDate, 14)).addOnSuccess(new DashboardReportsCallback(this, 1))
                .addOnError(new PresenterErrorHandler(this, 10)).execute();
    }

    @Override
    public final void onDismiss() {
        this.closeBottomSheet();
    }

    @Override
    public final void onPresenterCreated() {
        // super.onPresenterCreated runs first, before loading is set and the task starts.
        super.onPresenterCreated();
        String recordId = this.recordId;
        this.loading.set(true);
        doInBackground(70000, new MultiTaskOperation(this, recordId, 13)).addOnSuccess(new DashboardReportsCallback(this, 0))
                .addOnError(ErrorHandler.errorCase11).execute();
    }
}
