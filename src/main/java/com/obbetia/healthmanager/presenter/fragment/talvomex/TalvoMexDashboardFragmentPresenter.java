/*
 * Shows the user's cardio analysis reports with the remaining report credit, and sells more credit
 * through the in-app purchase base class. onPresenterCreated calls loadCardioData, which starts a
 * background task whose results come back through handler classes. buildUi turns a report list and
 * product data into the observable items list the view binds to. Row callbacks open, select or
 * delete reports, and each selection change and each delete runs its own background task. The
 * options menu opens a bottom sheet with two entries, and a completed purchase reloads the data so
 * the credit shown is current.
 */
package com.obbetia.healthmanager.presenter.fragment.talvomex;

import android.net.Uri;
import android.view.MenuItem;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

import app.presenter.callbacks.DashboardDataTask;
import app.presenter.callbacks.DashboardErrorHandler;
import app.presenter.callbacks.DashboardSuccessHandler;
import app.presenter.callbacks.FragmentResultCallback;
import app.presenter.callbacks.InAppPurchasePresenter;
import app.presenter.callbacks.TalvoMexDashboardRefreshAction;
import app.presenter.callbacks.TalvoMexDashboardRefreshLambda;
import app.presenter.callbacks.TalvoMexDashboardTrackLambda;
import app.presenter.callbacks.ReportErrorHandler;

import com.obbetia.healthmanager.presenter.events.OptionsItemEvents;

import app.datetime.DateTimeFormatData;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import app.ecg.EcgStatus;


import app.measurement.icons.MeasurementIconResources;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.model.list.ListItemBase;
import app.model.list.SelectableItemsSection;

import app.dashboard.chart.PurchaseLauncher;
import app.dashboard.chart.UserSessionLogic;

import app.measurement.MeasurementRepository;

import app.talvomex.TalvoMexReportData;

import app.product.model.ProductCardiolyseData;
import app.product.model.ProductData;
import app.product.model.ProductPurchaseData;
import app.product.model.ProductType;

import profilesync.ProfileSyncContext;

import app.report2.EcgReportManager;

import app.selection.EcgSelectionItem;
import app.selection.RecordItem;
import app.selection.ReportCountItem;

import app.settings.DateTimeFormatSettings;

import app.model8.EmptySpaceItem;

import app.ble.steps.MultiTaskOperation;

import app.userprofile2.UserMigrationManager;
import kotlin.collections.CollectionsKt;

public final class TalvoMexDashboardFragmentPresenter extends InAppPurchasePresenter implements OptionsItemEvents, EcgSelectionItem.EcgSelectionListener, RecordItem.RecordListener {
    public final MeasurementRepository dataProvider;
    public DateTimeFormatSettings formatSettings;
    public final EcgReportManager settingsStore;
    /**
     * The same view that is passed to the base; it receives report, title, tutorial, share and
     * dialog actions.
     */
    public final View2 actions2;
    /**
     * Written by buildUi: true only when the product is owned and has at least one report left.
     */
    public boolean hasCredit;
    public final ProfileSyncContext contextProvider;
    public EcgSelectionItem binding;
    /**
     * The list of rows the view binds to; buildUi replaces its contents as a whole.
     */
    public final ObservableArrayList<MVPRecyclerItem> items;
    public final ObservableBoolean hasItems;
    public final SelectableItemsSection reportSection;
    public final UserSessionLogic measurementRepository;

    public interface View2 extends InAppPurchasePresenter.InAppPurchaseActions {
        void openReport(String reportId);

        void setTitle3(int titleResId);

        void openTutorial();

        void sharePdf(Uri uri, String filename);

        void showEmptyState();

        void dismissDialog();
    }

    @Override
    public void onReportOpened(TalvoMexReportData reportData) {
        // A null recordId throws NullPointerException here, before the view is asked to open
        // anything.
        this.actions2.openReport(Objects.requireNonNull(reportData.recordId));
    }

    @Override
    public void onSelectionChanged(List<String> selectedIds) {
        EcgSelectionItem selectionItem;
        // When binding is unset, only the background task runs.
        if (binding != null && (selectionItem = binding) != null) {
            ObservableBoolean allSelected = selectionItem.allSelected;
            if (allSelected != null) {
                allSelected.set(true);
            }
        }
        // The selected ids go to task 70002. Its handlers are the same classes that loadCardioData
        // uses, but built with case 0 instead of 1.
        doInBackground(70002, new MultiTaskOperation(selectedIds, this, 11)).addOnSuccess(new DashboardSuccessHandler(this, 0)).addOnError(new DashboardErrorHandler(this, 0)).execute();
    }

    @Override
    public void onReportDeleted(TalvoMexReportData reportData) {
        // The loading flag is raised before task 70003 starts, and both handlers are built with
        // the deleted report.
        loading2.set(true);
        doInBackground(70003, new MultiTaskOperation(this, reportData, 12)).addOnSuccess(new FragmentResultCallback(this, reportData, 0)).addOnError(new ReportErrorHandler(this, reportData, 0)).execute();
    }


    public final void buildUi(List<TalvoMexReportData> reportList, ProductData productData) {
        loading2.set(false);
        ArrayList list = new ArrayList();
        ProductCardiolyseData cardioData = productData != null ? productData.cardiolyse : null;
        // Credit falls back to 0 when productData or its cardiolyse part is missing. Example:
        // owned with numberOfReports 0 gives credit 0, hasCredit false and the second title. Owned
        // with 3 gives hasCredit true, and the count item shows 3.
        int credit = cardioData != null ? cardioData.numberOfReports : 0;

        timber.log.Timber.Forest.d("build UI,  credit: " + credit + ", : " + productData);

        if (productData != null && productData.cardiolyse != null && productData.cardiolyse.owned && credit > 0) {
            hasCredit = true;
            this.actions2.setTitle3(2131821751);
        } else {
            hasCredit = false;
            this.actions2.setTitle3(2131822010);
        }

        // DateComparator orders the reports newest first by createdAt; sortedWith returns a new
        // list and leaves reportList as it was.
        List sortedReports = CollectionsKt.sortedWith(reportList, new DateComparator<>());
        list.add(
                new ReportCountItem(
                        String.valueOf(credit)
                )
        );

        if (!sortedReports.isEmpty()) {
            List<RecordItem> items2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedReports, 10));

            // Iterate through sorted reports
            for (TalvoMexReportData report : (List<TalvoMexReportData>) sortedReports) {
                // Format date
                DateTimeFormatData dateFormat = new DateTimeFormatData(contextProvider.getUserProfile(), report.createdAt,false, 12);

                // Resolve status icon
                List<EcgStatus> badges = report.badges;
                // Only the first badge sets the icon; a null or empty badge list gives a null
                // resource id.
                EcgStatus status = badges != null ? CollectionsKt.firstOrNull(badges) : null;
                Integer badgeResId = status != null ?
                        MeasurementIconResources.getStatusBadgeRes(status) : null;

                // Build item
                RecordItem item = new RecordItem(report, dateFormat,badgeResId,  this);

                items2.add(item);
            }


            // There is one RecordItem per report, so in this branch the title is always added.
            // Example: 2 reports give the count item, the title, 2 records and the spacer, 5 rows
            // in all.
            if (!items2.isEmpty()) {
                list.add(new ListItemBase(ListItemBase.ListItemType.LIST_ITEM_MY_CARDIO_ANALYSIS_TITLE,null,null,null,null,null,null,254));
            }
            list.addAll(items2);
            EmptySpaceItem item = new EmptySpaceItem(2131165426);
            list.add(item);


            hasItems.set(true);
        } else {
            // With no reports, the list holds only the credit count item.
            hasItems.set(false);
        }
        // clear followed by addAll reaches list observers as a removal and then an insertion.
        items.clear();
        items.addAll(list);
    }

    public final void loadCardioData() {
        // Raised before the task starts; buildUi lowers it again.
        this.loading2.set(true);
        doInBackground(70000, new DashboardDataTask(this, 0)).addOnSuccess(new DashboardSuccessHandler(this, 1)).addOnError(new DashboardErrorHandler(this, 1)).execute();

    }

    @Override
    public void onCancel() {
        hideBottomSheet();
    }

    @Override
    public void onConfirm() {
        hideBottomSheet();
    }

    @Override
    public void onSkuDetailsReady() {
        // Once product details are available, the purchase is requested right away.
        this.requestPurchase();
    }

    @Override
    public void onPurchaseCompleted() {
        // Reloads so the new credit count and the matching title are shown.
        loadCardioData();
    }

    @Override
    public ProductPurchaseData getBillingConfig() {
        timber.log.Timber.Forest.d("Provide productData ProductType.CARDIOLYSE");
        return new ProductPurchaseData(ProductType.CARDIOLYSE);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        // A null item or any other id does nothing.
        boolean shouldRefresh = item != null && item.getItemId() == 2131362627;
        if (shouldRefresh) {
          showBottomSheet(this.reportSection, false, true, 2131230936);
        }
    }

    @Override
    public final void onPresenterCreated() {
        super.onPresenterCreated();
        loadCardioData();
    }

    public TalvoMexDashboardFragmentPresenter(View2 view,
                                              MeasurementRepository repository,
                                              ProfileSyncContext contextProvider,
                                              EcgReportManager settingsStore,
                                              UserSessionLogic measurementRepository,
                                              UserMigrationManager authService,
                                              PurchaseLauncher ecgCloudUseCase) {

        // hasCredit stays false until buildUi runs; formatSettings and binding are not set here.
        super(view,authService,ecgCloudUseCase);

        this.actions2 = view;
        this.dataProvider = repository;
        this.contextProvider = contextProvider;
        this.settingsStore = settingsStore;
        this.measurementRepository = measurementRepository;


        // The bottom sheet offers two text entries, each with a lambda built with this presenter.
        ArrayList<ListItemBase> sectionItems = new ArrayList<>();

        sectionItems.add(new ListItemBase(
                ListItemBase.ListItemType.LIST_ITEM_TEXT,
                2131822010,
                new TalvoMexDashboardRefreshLambda(this),
                null,
                null,
                null,
                null,
                248
        ));

        sectionItems.add(new ListItemBase(
                ListItemBase.ListItemType.LIST_ITEM_TEXT,
                2131821681,
                new TalvoMexDashboardTrackLambda(this),
                null,
                null,
                null,
                null,
               248
        ));

        this.reportSection = new SelectableItemsSection(
                null,
                sectionItems,
               new TalvoMexDashboardRefreshAction(this)
        );

        this.items = new ObservableArrayList<>();
        this.hasItems = new ObservableBoolean(false);
    }
}
