/*
 * Feeds the report list's sticky header decoration with the selected report's creation time and
 * the date format settings. Both are read afresh on each call from the presenter held by the
 * report fragment, so that presenter must already be a ReportInfoPresenter.
 */
package app.fenreria;

import com.obbetia.healthmanager.ui.view.CategoryStickyHeaderItemDecoration;

import app.presenter.callbacks.ReportInfoPresenter;
import app.settings.DateTimeFormatSettings;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class ReportStickyHeaderListener implements CategoryStickyHeaderItemDecoration.StickyHeaderListener {

    public final TalvoMexUserReportFragment fragment;

    public ReportStickyHeaderListener(TalvoMexUserReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Date getSelectedDate() {
        ReportInfoPresenter presenter = (ReportInfoPresenter) fragment.mPresenter;
        return new Date(presenter.getSelectedReport().createdAt);
    }

    @Override
    public DateTimeFormatSettings getDateTimeFormatSettings() {
        // Throws UninitializedPropertyAccessException while the presenter's settings are still
        // null; the throw null after it is never reached.
        DateTimeFormatSettings dateTimeFormatSettings = ((ReportInfoPresenter) fragment.mPresenter).formatSettings;
        if (dateTimeFormatSettings != null) {
            return dateTimeFormatSettings;
        }
        Intrinsics.throwUninitializedPropertyAccessException("formatSettings");
        throw null;
    }
}
