/*
 * Turns period tab selections into the presenter's selectedPeriod, whose change callback reloads
 * the chart. The tab position indexes the presenter's periods list. A tracking event for the
 * chosen interval is sent before the period is stored, except when no period was set yet. Unselect
 * and reselect only convert the tab to a string and change no state.
 */
package app.chart;

import com.google.android.material.tabs.TabLayout;

import app.animation.Period;

import app.sync.SyncableModel;

import app.tracking2.AnalyticsReporter;
import app.tracking2.ChartIntervalEvent;

import app.ui.resource.TitleUnitResource;

import kotlin.NoWhenBranchMatchedException;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PeriodTabListener implements TabLayout.OnTabSelectedListener {
    public final ChartPresenter<SyncableModel, TitleUnitResource> presenter;

    public PeriodTabListener(ChartPresenter<SyncableModel, TitleUnitResource> chartPresenter) {
        this.presenter = chartPresenter;
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        Objects.toString(tab);
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        if (tab != null) {
            int position = tab.getPosition();
            ChartPresenter<SyncableModel, TitleUnitResource> chartPresenter = presenter;
            // The position must lie within periods; e.g. position 2 picks the third Period
            // constant, and a tab beyond the list throws IndexOutOfBoundsException.
            Period period = chartPresenter.periods.get(position);
            // Only a change after the first selection is tracked
            if (chartPresenter.selectedPeriod.get() != null) {
                AnalyticsReporter appTrackingLogic = chartPresenter.trackingLogic;
                ChartIntervalEvent.Companion companion = ChartIntervalEvent.Companion;
                Objects.requireNonNull(companion);
                Intrinsics.checkNotNullParameter(period, "period");
                ChartIntervalEvent chartIntervalEvent = null;
                // Each of the four handled periods maps to the event of the same name; any other
                // constant throws instead of tracking.
                switch (period) {
                    case DAY: {
                        chartIntervalEvent = ChartIntervalEvent.DAY;
                        break;
                    }
                    case WEEK: {
                        chartIntervalEvent = ChartIntervalEvent.WEEK;
                        break;
                    }
                    case MONTH: {
                        chartIntervalEvent = ChartIntervalEvent.MONTH;
                        break;
                    }
                    case YEAR: {
                        chartIntervalEvent = ChartIntervalEvent.YEAR;
                        break;
                    }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                appTrackingLogic.trackEvent(chartIntervalEvent);
            }
            // The period is stored after tracking, so the null check above still sees the previous
            // value.
            chartPresenter.selectedPeriod.set(period);
        }

        // Converting the tab to a string has no effect on state.
        Objects.toString(tab);
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        Objects.toString(tab);
    }
}
