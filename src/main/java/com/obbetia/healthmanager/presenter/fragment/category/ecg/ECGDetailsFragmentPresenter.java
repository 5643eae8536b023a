/*
 * Shows ECG details through one MeasurementCard that holds the selected record's waveform, status
 * badges, pulse and report entries. Date changes and ECG category selection start background tasks
 * under ids 7003 and 11000. Both pass errors to ErrorHandler.LOG_ECG, and their success callbacks
 * are SuccessCallback objects that differ only in a trailing argument. saveResult starts a third
 * task, id 70006, for report data. updateMeasurementResult stores a record as the selected
 * measurement and rebuilds the card, so measurementResultItem must be assigned before it or
 * createItems runs.
 */
package com.obbetia.healthmanager.presenter.fragment.category.ecg;

import app.ecg.EcgRecord;
import app.ecg.EcgStatus;

import android.content.Context;

import app.report2.EcgReportManager;

import app.sync.SyncableModel;

import app.dashboard.DashboardFeatureCardItem;

import app.dashboard.chart.GlucoseChartDataMapper;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.UserSessionLogic;

import app.measurement.MeasurementRepository;

import app.userprofile2.UserMigrationManager;

import app.galrotia.SortedProfiles;

import profilesync.ProfileSyncContext;

import app.tracking2.AnalyticsReporter;

import app.measurement.icons.MeasurementIconResources;

import measurement.types.MeasurementType;
import measurement.types.MeasurementCategory;

import app.talvomex.TalvoMexEcgMeasurementStatus;
import app.talvomex.TalvoMexReportData;

import app.measurementlist.DisableMeasurementAction;
import app.measurementlist.EnableMeasurementAction;
import app.measurementlist.IconOnlyItem;
import app.measurementlist.MeasurementCard;
import app.measurementlist.MeasurementSection;
import app.measurementlist.NotifyMeasurementAction;
import app.measurementlist.ValueItem;

import app.model.list.ListItemBase;

import app.chart3.LineChartDataHolder;

import app.ble.steps.MultiTaskOperation;
import app.ble.steps.ResponseHandler;

import app.async.callback.ErrorCallback;
import app.async.callback.ResultDispatcher;
import app.async.callback.SuccessCallback;

import app.alarmsettings.ErrorHandler;

import app.ble.scan.MultiCaseCallback;

import app.protocol.CoroutineUtils;

import com.obbetia.healthmanager.presenter.fragment.category.CategoryDetailsFragmentPresenter;
import com.github.mikephil.charting.data.LineData;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import kotlin.jvm.internal.Intrinsics;


import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import mapping.DeviceTypeMapper;
import kotlin.collections.CollectionsKt;

public final class ECGDetailsFragmentPresenter extends CategoryDetailsFragmentPresenter {
    public final EcgReportManager ecgProvider;
    public MeasurementSection ecgItem;
    /**
     * The only recycler item this presenter returns; updateMeasurementResult rewrites its pickers,
     * options and selectedOptions.
     */
    public MeasurementCard measurementResultItem;
    public DashboardFeatureCardItem waveform;

    public ECGDetailsFragmentPresenter(EcgReportManager ecgReportManager, GlucoseChartDataMapper glucoseChartDataMapper, MeasurementDataLogic measurementDataLogic, MeasurementRepository measurementRepository, UserMigrationManager userMigrationManager, GoalsManager goalsManager, SortedProfiles sortedProfiles, ProfileSyncContext profileSyncContext, CategoryDetailsFragmentPresenter.ActionListener actions, AnalyticsReporter analyticsReporter, UserSessionLogic userSessionLogic) {
        super(glucoseChartDataMapper, measurementDataLogic, measurementRepository, userMigrationManager, goalsManager, sortedProfiles, profileSyncContext, actions, analyticsReporter, userSessionLogic);
        Intrinsics.checkNotNullParameter(actions, "actions");
        this.ecgProvider = ecgReportManager;
    }

    /**
     * Stores ecgRecord as selectedMeasurement before anything else. An unset measurementResultItem
     * or a null status argument therefore throws only after the selection has changed. It then
     * rebuilds the card's chart, badge icons, pulse and report entries, and finally updates the
     * medication and comment items.
     */
    public final void updateMeasurementResult(EcgRecord ecgRecord, TalvoMexEcgMeasurementStatus talvoMexEcgMeasurementStatus) {
        Intrinsics.checkNotNullParameter(ecgRecord, "<set-?>");
        this.selectedMeasurement = ecgRecord;
        MeasurementCard measurementCard = this.measurementResultItem;
        if (measurementCard == null) {
            Intrinsics.throwUninitializedPropertyAccessException("measurementResultItem");
            throw null;
        }
        EcgRecord selectedRecord = (EcgRecord)getSelectedMeasurement();
        Intrinsics.checkNotNullParameter(talvoMexEcgMeasurementStatus, "talvoMexInfo");
        Context context = measurementCard.context;
        // Line data is built for every record, but placed on the card only when the record has
        // values; otherwise pickers stays null.
        LineData lineData = DeviceTypeMapper.toLineData(selectedRecord, true, context);
        measurementCard.pickers.set(null);
        if (!selectedRecord.values.isEmpty()) {
            measurementCard.pickers.set(new LineChartDataHolder(lineData));
        }
        // Both lists are cleared first, so repeated calls replace the previous record's content
        // instead of appending to it.
        measurementCard.options.clear();
        measurementCard.selectedOptions.clear();
        // A null badges list leaves options empty; otherwise each EcgStatus becomes one icon item,
        // in list order.
        Iterable<EcgStatus> badges = selectedRecord.badges;
        if (badges != null) {
            ArrayList<IconOnlyItem> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(badges, 10));
            for (EcgStatus ecgStatus : badges) {
                arrayList.add(new IconOnlyItem(MeasurementIconResources.getStatusIconRes(ecgStatus)));
            }
            List<IconOnlyItem> statusItems = CollectionsKt.toList(arrayList);
            measurementCard.options.addAll(statusItems);
        }
        // The pulse is always the first selected option, as the String.valueOf text of the field.
        measurementCard.selectedOptions.add(new ValueItem(String.valueOf(selectedRecord.pulse)));
        // With a PDF report, two text entries are added whose actions receive the status and the
        // card. Without one, the branch below decides whether to add a notify entry.
        if (talvoMexEcgMeasurementStatus.hasPdfReport()) {
            ListItemBase.ListItemType listItemType = ListItemBase.ListItemType.LIST_ITEM_TEXT;
            measurementCard.selectedOptions.add(new ListItemBase(listItemType, Integer.valueOf(2131821747), new EnableMeasurementAction(talvoMexEcgMeasurementStatus, measurementCard), null, null, null, null, 248));
            measurementCard.selectedOptions.add(new ListItemBase(listItemType, Integer.valueOf(2131821806), new DisableMeasurementAction(talvoMexEcgMeasurementStatus, measurementCard), null, null, null, null, 248));
        } else {
            // Example: numberOfReports 0 leaves reportsCounted at 0 and adds the notify entry,
            // while numberOfReports 2 sets it to 1 and adds nothing.
            int reportsCounted = 0;
            // In this branch hasPdfReport is already false, so reportsCounted becomes 1 exactly when
            // numberOfReports is above 0.
            if (!(talvoMexEcgMeasurementStatus.hasPdfReport() || talvoMexEcgMeasurementStatus.numberOfReports <= 0)) {
                reportsCounted = 1;
            }
            // The notify entry is shown while no report has been counted yet
            if (reportsCounted == 0) {
                measurementCard.selectedOptions.add(new ListItemBase(ListItemBase.ListItemType.LIST_ITEM_TEXT, Integer.valueOf(2131821751), new NotifyMeasurementAction(measurementCard, talvoMexEcgMeasurementStatus), null, null, null, null, 248));
            }
        }
        // Runs after selectedMeasurement has been replaced, so both items are refreshed for the
        // new record.
        updateMedicationItem();
        updateCommentItem();
    }

    @Override
    public final void onMeasurementTypeSelected(MeasurementCategory deviceCategory) {
        Intrinsics.checkNotNullParameter(deviceCategory, "deviceCategory");
        if (deviceCategory == MeasurementCategory.ECG) {
            onMeasurementNotFound();
        }
    }

    @Override
    public final void onDateChanged(Date selectedDate) {
        Intrinsics.checkNotNullParameter(selectedDate, "selectedDate");
        // destroyLoader is called on id 7003 before a new task starts under the same id.
        destroyLoader(7003);
        doInBackground(7003, new MultiTaskOperation(this, selectedDate, 5)).addOnSuccess(new SuccessCallback(this, 0)).addOnError(ErrorHandler.LOG_ECG).execute();
    }

    public final void saveResult(TalvoMexReportData talvoMexReportData) {
        // Same pattern under id 70006. The report data goes to the task, its success handler and
        // its error handler.
        destroyLoader(70006);
        doInBackground(70006, new ResponseHandler(this, talvoMexReportData, 10)).addOnSuccess(new ResultDispatcher(this, talvoMexReportData, 0)).addOnError(new ErrorCallback(this, talvoMexReportData, 0)).execute();
    }

    @Override
    public final MeasurementType getMeasurementCategory() {
        return MeasurementType.ECG;
    }

    @Override
    public final SyncableModel createMeasurement() {
        return null;
    }

    @Override
    public final ArrayList<MVPRecyclerItem> createItems() {
        MeasurementCard measurementCard = this.measurementResultItem;
        if (measurementCard != null) {
            return CoroutineUtils.arrayListOf(measurementCard);
        }
        Intrinsics.throwUninitializedPropertyAccessException("measurementResultItem");
        throw null;
    }

    @Override
    public final void onMeasurementNotFound() {
        // Uses id 11000. Its SuccessCallback takes 1 where onDateChanged passes 0, and no loader
        // is destroyed first.
        doInBackground(11000, new MultiCaseCallback(this, 19)).addOnSuccess(new SuccessCallback(this, 1)).addOnError(ErrorHandler.LOG_ECG).execute();
    }
}
