/*
 * Background loader for the ECG report dashboard, where type picks one of two jobs on the given
 * presenter. Type 0 reads the format settings into the presenter and returns the saved reports
 * together with the user settings. Any other type returns the ECG measurements that are not yet
 * known as reports, sorted by ReportDateComparator and paired with the report quota from the
 * user's cardiolyse settings. The two Pair shapes match those unpacked by DashboardSuccessHandler
 * in its type 1 and default branches.
 */
package app.presenter.callbacks;

import com.obbetia.healthmanager.presenter.fragment.talvomex.TalvoMexDashboardFragmentPresenter;

import app.ecg.EcgRecord;
import app.talvomex.TalvoMexReportIdsData;
import app.product.model.ProductCardiolyseData;
import app.product.model.ProductData;

import de.renvivex.mvplib.async.AsyncOperation;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;

import measurement.types.MeasurementType;

public final class DashboardDataTask implements AsyncOperation.IDoInBackground {

    public final int type;
    public final TalvoMexDashboardFragmentPresenter presenter;

    public DashboardDataTask(TalvoMexDashboardFragmentPresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override // de.renvivex.mvplib.async.AsyncOperation.IDoInBackground
    public final Object doInBackground() {
        switch (type) {
            case 0: {
                TalvoMexDashboardFragmentPresenter presenter = this.presenter;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // formatSettings is stored on the presenter rather than returned.
                // DashboardSuccessHandler's default branch reads it and throws if it is still
                // unset.
                presenter.formatSettings = presenter.contextProvider.getFormatSettings();
                List list = presenter.settingsStore.getSavedReports();
                ProductData productData = presenter.settingsStore.getUserSettings();
                return new Pair<>(list, productData);
            }
            default: {
                TalvoMexDashboardFragmentPresenter presenter = this.presenter;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                ProductData productData = presenter.settingsStore.getUserSettings();
                ProductCardiolyseData cardiolyseData;
                int quantity;
                // Missing user settings and missing cardiolyse data both give a quantity of 0.
                if (productData != null && (cardiolyseData = productData.cardiolyse) != null) {
                    quantity = cardiolyseData.numberOfReports;
                } else {
                    quantity = 0;
                }
                TalvoMexReportIdsData reportIds = presenter.settingsStore.talvoMexLocalRepo.getSettings();
                // ids stays null when no report-id settings exist, and that turns off the
                // filtering below.
                ArrayList ids = null;
                if (reportIds != null) {
                    ArrayList allIds = new ArrayList<>();
                    if (!reportIds.invalidReports.isEmpty()) {
                        allIds.addAll(reportIds.invalidReports);
                    }
                    if (!reportIds.validReports.isEmpty()) {
                        allIds.addAll(reportIds.validReports);
                    }
                    // Ids are turned into decimal strings so they can be matched by equals against
                    // EcgRecord.id. For example, 42 becomes "42". The invalid-then-valid order
                    // does not affect the filtering.
                    ids = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(allIds, 10));
                    for (Number number : (ArrayList<Number>) allIds) {
                        ids.add(String.valueOf(number.intValue()));
                    }
                }
                // toMutableList copies the provider's list, so the filter step can replace it
                // freely.
                List records = kotlin.collections.CollectionsKt.toMutableList(presenter.dataProvider.getMeasurements(MeasurementType.ECG));
                // records whose id is already known as a report are left out
                if (!(ids == null || ids.isEmpty())) {
                    ArrayList filtered = new ArrayList<>();
                    // Example: with ids "3" and "7" and records with ids 3, 5 and 7, only the
                    // record with id 5 is kept.
                    for (Object record : (ArrayList) records) {
                        if (!ids.contains(((EcgRecord) record).id)) {
                            filtered.add(record);
                        }
                    }
                    records = kotlin.collections.CollectionsKt.toMutableList(filtered);
                }
                // Sorting happens on both paths, whether or not the records were filtered.
                List sorted = kotlin.collections.CollectionsKt.sortedWith(records, new ReportDateComparator<>());
                Integer count = quantity;
                return new Pair<>(sorted, count);
            }
        }
    }
}
