/*
 * Opens the scale-match bottom sheet later, when run() is called. The constructor stores four
 * untyped references and a selector. For type 0, run() casts them back to the presenter, the scale
 * match data, the distance format and the date-time format, then hands a new MeasurementItem to
 * the presenter.
 */
package app.menu;

import com.obbetia.healthmanager.presenter.fragment.dashboard.DashboardFragmentPresenter;

import app.settings.DateTimeFormatSettings;

import app.profile.model2.ScaleUserMatchData;

import app.profile.items2.MeasurementItem;

import settings3.DistanceFormat;

/**
 * Runnable whose four fields mean different things by type. Type 0 opens the scale-match bottom
 * sheet; the chart library's axis drawing (its other type, which the project never builds) stands
 * in DashboardActionRunnableLibraryCopy, left out.
 */
public final class DashboardActionRunnable implements Runnable {

    /**
     * Only 0 has a branch in run(); any other value makes run() do nothing.
     */
    public final int type;
    public final Object presenter;
    public final Object scaleData;
    public final Object distanceFormat;
    public final Object dateTimeFormat;

    public DashboardActionRunnable(Object presenter, Object scaleData, Object distanceFormat, Object dateTimeFormat, int type) {
        this.type = type;
        this.presenter = presenter;
        this.scaleData = scaleData;
        this.distanceFormat = distanceFormat;
        this.dateTimeFormat = dateTimeFormat;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                {
                    // The casts throw ClassCastException when a stored object has another type. A
                    // null presenter passes the cast but fails on the call below.
                    DashboardFragmentPresenter dashboardPresenter = (DashboardFragmentPresenter) this.presenter;
                    ScaleUserMatchData scaleUserMatchData = (ScaleUserMatchData) this.scaleData;
                    DistanceFormat distanceFormat = (DistanceFormat) this.distanceFormat;
                    DateTimeFormatSettings dateTimeFormatSettings = (DateTimeFormatSettings) this.dateTimeFormat;
                    // The presenter goes into the MeasurementItem and also receives it. The
                    // remaining arguments are passed on unchanged.
                    dashboardPresenter.showExpandedBottomSheet(new MeasurementItem(scaleUserMatchData, distanceFormat, dateTimeFormatSettings, dashboardPresenter), true, false, 2131230936);
                    return;
                }
        }
    }
}
