/*
 * Builds the sleep entries of a measurement chart list and hides the chart for the DAY period.
 * createItem turns a model, cast to DrinkPlan, into an ObservableItem holding the date text, a
 * label flag and two parallel lists, durations and levels. Both lists come from the same
 * stage/minute pairs, sorted with SleepItemComparator. The model's stages are used when there are
 * any; otherwise the deep total and, if positive, the awake total take their place.
 */
package sleep.presenter;

import app.animation.Period;
import app.chart.ChartPresenter;
import app.mapper.GlUtil;
import app.dashboard.chart.UserSessionLogic;
import app.settings.DateTimeFormatSettings;
import app.sleep.SleepDurationItem;
import app.sleep.SleepLevelItem;
import app.sync.SyncableModel;
import app.tracking2.AnalyticsReporter;
import app.ui.resource.TitleUnitResource;
import measurement.types.MeasurementType;
import de.renvivex.mvplib.presenter.MVPPresenter;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import app.model8.ObservableItem;
import sleep.DrinkPlan;
import sleep.DrinkPlanEntry;
import sleep.SleepStage;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;

public final class SleepDetailsRecyclerPresenter extends ChartPresenter {
    @Override
    public MVPRecyclerItem createItem(TitleUnitResource unit, String dateToDisplay, SyncableModel model, Period period) {
        ObservableItem sleepItem = new ObservableItem();
        // The cast requires every model passed here to be a DrinkPlan; any other SyncableModel
        // throws ClassCastException.
        DrinkPlan plan = (DrinkPlan) model;
        List<Pair> stageMinutes = new ArrayList<>();
        Collection stages = plan.stages;
        boolean showLabels = true;
        if (stages == null || stages.isEmpty()) {
            // Without recorded phases only the deep and awake totals are shown.
            stageMinutes.add(new Pair(SleepStage.DEEP, Integer.valueOf(plan.deepMinutes)));
            Integer awakeMinutes = plan.awakeMinutes;
            // A null awakeMinutes counts as 0, so AWAKE is added only for a positive total. For
            // example, deepMinutes 90 with awakeMinutes null gives the single pair (DEEP, 90).
            if ((awakeMinutes != null ? awakeMinutes.intValue() : 0) > 0) {
                Integer currentAwakeMinutes = plan.awakeMinutes;
                stageMinutes.add(new Pair(SleepStage.AWAKE, Integer.valueOf(currentAwakeMinutes != null ? currentAwakeMinutes.intValue() : 0)));
            }
        } else {
            List addResults = new ArrayList(CollectionsKt.collectionSizeOrDefault(stages, 10));
            // Each recorded phase becomes one pair in its original order before sorting, and
            // repeated stages each keep their own pair.
            for (DrinkPlanEntry phase : (Iterable<DrinkPlanEntry>) stages) {
                addResults.add(Boolean.valueOf(stageMinutes.add(new Pair(phase.stage, Integer.valueOf(phase.minutes)))));
            }
        }
        // Lists of zero or one pair skip the sort; longer lists are put into SleepItemComparator's
        // order.
        if (stageMinutes.size() > 1) {
            CollectionsKt.sortWith(stageMinutes, new SleepItemComparator());
        }
        // Labels are hidden only for the DAY period; any other period, null included, shows them.
        if (period == Period.DAY) {
            showLabels = false;
        }
        sleepItem.dateText.set(dateToDisplay);
        sleepItem.showLabels.set(showLabels);
        List durationItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(stageMinutes, 10));
        for (Pair pair : stageMinutes) {
            SleepStage sleepStage = (SleepStage) pair.getFirst();
            Number number = (Number) pair.getSecond();
            int minutes = number.intValue();
            durationItems.add(new SleepDurationItem(sleepStage, minutes));
        }
        GlUtil.replaceAll(sleepItem.durations, durationItems);
        List levelItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(stageMinutes, 10));
        // levels holds one SleepLevelItem per pair, with the stage only, in the same sorted order
        // as durations, so index i in both lists refers to the same stage.
        for (Pair pair : stageMinutes) {
            SleepStage sleepStage = (SleepStage) pair.getFirst();
            Number number = (Number) pair.getSecond();
            int minutes = number.intValue();
            levelItems.add(new SleepLevelItem(sleepStage));
        }
        GlUtil.replaceAll(sleepItem.levels, levelItems);
        return sleepItem;
    }

    public SleepDetailsRecyclerPresenter(DateTimeFormatSettings dateTimeFormatSettings, app.chart3.MeasurementChartBuilder userSessionLogic, ChartPresenter.ChartActions chartActions, MVPPresenter mvpPresenter, AnalyticsReporter appTrackingLogic) {
        super(dateTimeFormatSettings, userSessionLogic, chartActions, mvpPresenter, MeasurementType.SLEEP, appTrackingLogic);
    }

    @Override
    public void loadChart(Calendar calendar) {
        super.loadChart(calendar);
        // After the base class has loaded the chart, a DAY selection sets chartData back to null.
        if (this.selectedPeriod.get() == Period.DAY) {
            this.chartData.set(null);
        }
    }
}
