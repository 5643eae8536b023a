/*
 * Reacts to a report-service measurement status for the ECG details presenter. When a PDF report
 * exists, a ready status shows the report details and a pending one saves the report data. Without
 * a PDF report, the info screen opens only when no earlier reports are counted.
 */
package app.async.callback;

import com.obbetia.healthmanager.presenter.fragment.category.ecg.ECGDetailsFragmentPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import logging.AppLog;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import app.talvomex.TalvoMexEcgMeasurementStatus;
import app.talvomex.TalvoMexReportData;

public final class CardioResultHandler extends Lambda implements Function1 {
    public final ECGDetailsFragmentPresenter presenter;

    @Override
    public final Object invoke(Object argument) {
        TalvoMexEcgMeasurementStatus talvoMexEcgMeasurementStatus = (TalvoMexEcgMeasurementStatus) argument;
        Intrinsics.checkNotNullParameter(talvoMexEcgMeasurementStatus, "it");
        ECGDetailsFragmentPresenter eCGDetailsFragmentPresenter = this.presenter;
        Objects.requireNonNull(eCGDetailsFragmentPresenter);
        if (talvoMexEcgMeasurementStatus.hasPdfReport()) {
            // Ready: showReportDetails receives the report data, and a null reportData only logs a
            // failure.
            if (talvoMexEcgMeasurementStatus.ready) {
                TalvoMexReportData reportData = talvoMexEcgMeasurementStatus.reportData;
                Unit unit = Unit.INSTANCE;
                if (reportData != null) {
                    eCGDetailsFragmentPresenter.actions.showReportDetails(reportData);
                } else {
                    unit = null;
                }
                // unit becomes null only when reportData was null, so the log line runs only in
                // that case.
                if (unit == null) {
                    AppLog.logger.log("failure, report data is null, can not show report details");
                }
            } else {
                // Not ready: reportData must be non-null here, otherwise checkNotNull throws
                // before saveResult.
                TalvoMexReportData pendingReportData = talvoMexEcgMeasurementStatus.reportData;
                Intrinsics.checkNotNull(pendingReportData);
                eCGDetailsFragmentPresenter.saveResult(pendingReportData);
            }
        } else if (!(!talvoMexEcgMeasurementStatus.hasPdfReport() && talvoMexEcgMeasurementStatus.numberOfReports > 0)) {
            eCGDetailsFragmentPresenter.actions.showTalvoMexInfo();
        }
        return Unit.INSTANCE;
    }

    public CardioResultHandler(ECGDetailsFragmentPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }
}
