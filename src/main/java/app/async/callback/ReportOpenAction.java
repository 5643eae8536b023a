/*
 * Zero-argument callback bound to one presenter and one report data object. Each invoke passes
 * that same report data to saveResult, so calling it again repeats the save with identical input.
 */
package app.async.callback;

import com.obbetia.healthmanager.presenter.fragment.category.ecg.ECGDetailsFragmentPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.talvomex.TalvoMexReportData;

public final class ReportOpenAction extends Lambda implements Function0 {
    public final ECGDetailsFragmentPresenter presenter;
    /**
     * Set once in the constructor and final, so every invocation uses this exact object.
     */
    public final TalvoMexReportData reportData;

    @Override
    public final Object invoke() {
        this.presenter.saveResult(this.reportData);
        return Unit.INSTANCE;
    }

    public ReportOpenAction(ECGDetailsFragmentPresenter presenter, TalvoMexReportData reportData) {
        super(0);
        this.presenter = presenter;
        this.reportData = reportData;
    }
}
