/*
 * Builds the dashboard's chart tiles, one measurement type at a time, and stores which types the
 * dashboard shows. buildChartItem reads that type's measurements from allMeasurementLogic, sorts
 * most lists with a type-specific comparator, and wraps them in a chart data provider with a value
 * selector and a chart style. It then pairs the data with a unit label, a goal from goalsLogic and
 * a title mapper. Several mappers are given this factory; BoldTitleMapper, for one, reads
 * userProfileLogic when it formats and styles its text with makeBold. getDisplayedTypes and
 * saveDisplayedTypes pass the chosen type list through to dataBaseRepo.
 */
package app.dashboard.chart;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import app.article.DailyContentManager;
import app.category.ChartDataProvider;
import app.category.ChartSeriesDataProvider;
import app.dashboard.DashboardCategoryTile;
import app.data.contracts.HealthDataDao;
import app.mapper.AppUtils;
import app.measurement.MeasurementRepository;
import app.protocol.CoroutineUtils;
import app.report2.EcgReportManager;
import app.resourcemap.DeviceResources;
import app.sync.SyncableModel;
import app.temperature.TemperatureData;
import app.units.CelsiusToFahrenheit;
import app.units.RoundTo3DecimalsOffset;
import app.units2.UnitLabelResolver;
import app.userprofile2.UserMigrationManager;
import com.obbetia.healthmanager.ui.view.CustomChartView;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import kotlin.jvm.internal.Intrinsics;
import mm.HealthValueFormatter;
import mm.SpanFormatter;
import measurement.types.MeasurementType;
import profilesync.ProfileSyncContext;
import settings3.FluidFormat;
import settings3.GlucoseFormat;
import settings3.TemperatureFormat;
import settings3.WeightFormat;
import kotlin.jvm.functions.Function1;
import temperature2.TemperatureGoalData;
import kotlin.NoWhenBranchMatchedException;

import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

public final class ChartItemFactory {
    /**
     * Source of every per-type measurement list that buildChartItem charts.
     */
    public final MeasurementRepository allMeasurementLogic;
    /**
     * Holds the displayed-type list that saveDisplayedTypes writes and getDisplayedTypes reads
     * back.
     */
    public final HealthDataDao dataBaseRepo;
    public final MeasurementDataLogic dataLogic;
    public final ProfileSyncContext dateTimeFormatLogic;
    public final DailyContentManager ralviRoLogic;
    public final EcgReportManager talvoMexLogic;
    /**
     * Supplies the goal passed to each tile; ECG gets none, and the temperature goal is looked up
     * per day.
     */
    public final GoalsManager goalsLogic;
    public final DeviceResources deviceTypeResourceProvider;
    public final UserSessionLogic userSessionLogic;
    /**
     * Public so mappers holding this factory, such as BoldTitleMapper, can read the user's unit
     * settings; buildChartItem reads it on every call, so a unit change applies to the next tile
     * built.
     */
    public final UserMigrationManager userProfileLogic;

    /**
     * Every dependency must be non-null; userProfileLogic comes fourth in the argument list though
     * it is declared last among the fields.
     */
    public ChartItemFactory(MeasurementRepository allMeasurementLogic, HealthDataDao dataBaseRepo, MeasurementDataLogic dataLogic, UserMigrationManager userProfileLogic, ProfileSyncContext dateTimeFormatLogic, DailyContentManager ralviRoLogic, EcgReportManager talvoMexLogic, GoalsManager goalsLogic, UserSessionLogic userSessionLogic, DeviceResources deviceTypeResourceProvider) {
        Intrinsics.checkNotNullParameter(allMeasurementLogic, "allMeasurementLogic");
        Intrinsics.checkNotNullParameter(dataBaseRepo, "dataBaseRepo");
        Intrinsics.checkNotNullParameter(dataLogic, "dataLogic");
        Intrinsics.checkNotNullParameter(userProfileLogic, "userProfileLogic");
        Intrinsics.checkNotNullParameter(dateTimeFormatLogic, "dateTimeFormatLogic");
        Intrinsics.checkNotNullParameter(ralviRoLogic, "ralviRoLogic");
        Intrinsics.checkNotNullParameter(talvoMexLogic, "talvoMexLogic");
        Intrinsics.checkNotNullParameter(goalsLogic, "goalsLogic");
        Intrinsics.checkNotNullParameter(userSessionLogic, "userSessionLogic");
        Intrinsics.checkNotNullParameter(deviceTypeResourceProvider, "deviceTypeResourceProvider");
        this.allMeasurementLogic = allMeasurementLogic;
        this.dataBaseRepo = dataBaseRepo;
        this.dataLogic = dataLogic;
        this.userProfileLogic = userProfileLogic;
        this.dateTimeFormatLogic = dateTimeFormatLogic;
        this.ralviRoLogic = ralviRoLogic;
        this.talvoMexLogic = talvoMexLogic;
        this.goalsLogic = goalsLogic;
        this.userSessionLogic = userSessionLogic;
        this.deviceTypeResourceProvider = deviceTypeResourceProvider;
    }

    /**
     * Lists nine types in this order; ACTIVITY_PULSE is absent, and buildChartItem returns null
     * for it.
     */
    public final List<MeasurementType> getSupportedTypes() {
        return CoroutineUtils.listOf(new MeasurementType[]{MeasurementType.ACTIVITY, MeasurementType.WEIGHT, MeasurementType.BLOOD_PRESSURE, MeasurementType.SLEEP, MeasurementType.DRINK, MeasurementType.PULSE_OXY, MeasurementType.TEMPERATURE, MeasurementType.BLOOD_GLUCOSE, MeasurementType.ECG});
    }

    /**
     * Returns null rather than an empty tile when the type has no measurements or is
     * ACTIVITY_PULSE, so callers must skip null items. Glucose, pulse oximetry, weight,
     * temperature and ECG use line charts; sleep, drink and activity use stacked bars; blood
     * pressure uses ChartSeriesDataProvider, which takes no selector or chart type.
     */
    public final MVPRecyclerItem buildChartItem(MeasurementType type, Context context) {
        DashboardCategoryTile tile = null;
        switch (type) {
            case BLOOD_GLUCOSE: {
                MeasurementType glucoseType = MeasurementType.BLOOD_GLUCOSE;
                // sortedWith returns a new list, so the chart gets the sorted copy and the
                // repository's list is left in its own order.
                List list = CollectionsKt.sortedWith(this.allMeasurementLogic.getMeasurementsByType(glucoseType), new RecordOrderComparator<>());
                if (list.isEmpty()) {
                    break;
                }
                // The glucose unit label follows the user's glucose format, while the value
                // selector is the same for every format.
                GlucoseFormat glucoseFormat = this.userProfileLogic.getUserSettings().glucoseFormat;
                CustomChartView.ChartType chartType = CustomChartView.ChartType.LINE_CHART;
                EntryValueSelector selector = EntryValueSelector.INSTANCE;
                Intrinsics.checkNotNullParameter(chartType, "chartType");
                ChartDataProvider chartData = new ChartDataProvider(list, (Function1) selector, chartType);
                tile = new DashboardCategoryTile<>(glucoseType, chartData, UnitLabelResolver.getUnitNameRes(glucoseFormat), this.goalsLogic.getBloodGlucoseGoal(), new BodyScaleRecordMapper(this));
                break;
            }
            case BLOOD_PRESSURE: {
                MeasurementType bloodPressureType = MeasurementType.BLOOD_PRESSURE;
                List list = CollectionsKt.sortedWith(this.allMeasurementLogic.getMeasurementsByType(bloodPressureType), new ResultOrderComparator<>());
                if (list.isEmpty()) {
                    break;
                }
                ChartSeriesDataProvider chartData = new ChartSeriesDataProvider(list);
                // Unlike glucose, weight and temperature, this unit label is looked up by
                // measurement type through HealthValueFormatter, as for pulse oximetry and ECG.
                tile = new DashboardCategoryTile<>(bloodPressureType, chartData, HealthValueFormatter.INSTANCE.getUnitLabelRes(bloodPressureType, this.userProfileLogic.getUserSettings()), this.goalsLogic.getBloodPressureGoal(), new PairingResultMapper(this));
                break;
            }
            case PULSE_OXY: {
                MeasurementType prisaToType = MeasurementType.PULSE_OXY;
                // Pulse oximetry readings are ordered with ReverseTimestampComparator before
                // charting.
                List list = CollectionsKt.sortedWith(this.allMeasurementLogic.getMeasurementsByType(prisaToType), new ReverseTimestampComparator<>());
                if (list.isEmpty()) {
                    break;
                }
                CustomChartView.ChartType chartType = CustomChartView.ChartType.LINE_CHART;
                ScaleFloatMapper selector = ScaleFloatMapper.INSTANCE;
                Intrinsics.checkNotNullParameter(chartType, "chartType");
                ChartDataProvider chartData = new ChartDataProvider(list, (Function1) selector, chartType);
                tile = new DashboardCategoryTile<>(prisaToType, chartData, HealthValueFormatter.INSTANCE.getUnitLabelRes(prisaToType, this.userProfileLogic.getUserSettings()), this.goalsLogic.getPulseOxGoal(), new DetailsMapper(this));
                break;
            }
            case WEIGHT: {
                MeasurementType weightType = MeasurementType.WEIGHT;
                List list = CollectionsKt.sortedWith(this.allMeasurementLogic.getMeasurementsByType(weightType), new MeasurementDateComparator<>());
                if (!list.isEmpty()) {
                    CustomChartView.ChartType chartType = CustomChartView.ChartType.LINE_CHART;
                    MeasurementValueSelector selector = MeasurementValueSelector.INSTANCE;
                    Intrinsics.checkNotNullParameter(chartType, "chartType");
                    ChartDataProvider chartData = new ChartDataProvider(list, (Function1) selector, chartType);
                    // Weight settings are read only once the list is known to be non-empty, so an
                    // empty history skips the settings lookup.
                    WeightFormat weightFormat = this.userProfileLogic.getUserSettings().weightFormat;
                    // BoldTitleMapper formats each weight with the settings current when it runs
                    // and bolds the result through makeBold.
                    tile = new DashboardCategoryTile<>(weightType, chartData, UnitLabelResolver.getUnitNameRes(weightFormat), this.goalsLogic.getWeightGoal(), new BoldTitleMapper(this));
                }
                break;
            }
            case TEMPERATURE: {
                MeasurementType temperatureType = MeasurementType.TEMPERATURE;
                List list = CollectionsKt.sortedWith(this.allMeasurementLogic.getMeasurementsByType(temperatureType), new MeasurementComparator2<>());
                if (list.isEmpty()) {
                    break;
                }
                CustomChartView.ChartType chartType = CustomChartView.ChartType.LINE_CHART;
                MeasurementValueMapper selector = MeasurementValueMapper.INSTANCE;
                Intrinsics.checkNotNullParameter(chartType, "chartType");
                ChartDataProvider chartData = new ChartDataProvider(list, (Function1) selector, chartType);
                // The unit label and the value converter below both follow this one format value,
                // so label and numbers stay in step.
                TemperatureFormat temperatureFormat = this.userProfileLogic.getUserSettings().temperatureFormat;
                Intrinsics.checkNotNullParameter(temperatureFormat, "format");
                Function1 converter;
                // CELSIUS uses RoundTo3DecimalsOffset and FAHRENHEIT uses CelsiusToFahrenheit; any
                // other format throws NoWhenBranchMatchedException.
                switch (temperatureFormat) {
                    case CELSIUS:
                        converter = RoundTo3DecimalsOffset.INSTANCE;
                        break;
                    case FAHRENHEIT:
                        converter = CelsiusToFahrenheit.INSTANCE;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // latest is the first item after a second sort with MeasurementComparator2. The
                // goal is fetched for that item's timestamp truncated to the day.
                TemperatureData latest = (TemperatureData) CollectionsKt.firstOrNull(CollectionsKt.sortedWith(list, new MeasurementComparator2<>()));
                TemperatureGoalData goal;
                if (latest != null) {
                    goal = this.goalsLogic.getTemperatureGoal(AppUtils.truncateToDay(SyncableModel.ModelDateExtensionsKt.asDate(latest).getTime()));
                } else {
                    goal = null;
                }
                // A missing goal, or one whose isEnabled is false, is passed as null;
                // DecimalFormatter receives the chosen converter together with this factory.
                tile = new DashboardCategoryTile<>(temperatureType, chartData, UnitLabelResolver.getUnitNameRes(temperatureFormat), goal != null && goal.isEnabled ? goal : null, new DecimalFormatter(converter, this));
                break;
            }
            case SLEEP: {
                MeasurementType sleepType = MeasurementType.SLEEP;
                // Sleep and activity share MeasurementOrderComparator.
                List list = CollectionsKt.sortedWith(this.allMeasurementLogic.getMeasurementsByType(sleepType), new MeasurementOrderComparator<>());
                if (!list.isEmpty()) {
                    CustomChartView.ChartType chartType = CustomChartView.ChartType.STACKED_BAR_CHART;
                    AmountExtractor selector = AmountExtractor.INSTANCE;
                    Intrinsics.checkNotNullParameter(chartType, "chartType");
                    ChartDataProvider chartData = new ChartDataProvider(list, (Function1) selector, chartType);
                    // Uses the tile constructor with an extra boolean, passing the fixed int
                    // 2131822263 and false where other cases pass a computed unit label.
                    // DurationFormatter is built from the caller's Context, which this case alone
                    // uses.
                    tile = new DashboardCategoryTile<>(sleepType, chartData, 2131822263, false, this.goalsLogic.getSleepGoal(), new DurationFormatter(context));
                }
                break;
            }
            case DRINK: {
                MeasurementType drinkType = MeasurementType.DRINK;
                // No comparator here: drink readings are charted in the order the repository
                // returns them, as for ECG.
                List list = this.allMeasurementLogic.getMeasurementsByType(drinkType);
                if (!list.isEmpty()) {
                    CustomChartView.ChartType chartType = CustomChartView.ChartType.STACKED_BAR_CHART;
                    MeasurementFloatMapper selector = MeasurementFloatMapper.instance;
                    Intrinsics.checkNotNullParameter(chartType, "chartType");
                    ChartDataProvider chartData = new ChartDataProvider(list, (Function1) selector, chartType);
                    FluidFormat fluidFormat = this.userProfileLogic.getUserSettings().fluidFormat;
                    // The fluid unit label follows the user's fluid format.
                    tile = new DashboardCategoryTile<>(drinkType, chartData, UnitLabelResolver.getUnitNameRes(fluidFormat), this.goalsLogic.getWaterGoal(), new MeasurementTextMapper(this));
                }
                break;
            }
            case ACTIVITY: {
                MeasurementType activityType = MeasurementType.ACTIVITY;
                List list = CollectionsKt.sortedWith(this.allMeasurementLogic.getMeasurementsByType(activityType), new MeasurementOrderComparator<>());
                if (!list.isEmpty()) {
                    CustomChartView.ChartType chartType = CustomChartView.ChartType.STACKED_BAR_CHART;
                    MeasurementValueMapper2 selector = MeasurementValueMapper2.INSTANCE;
                    Intrinsics.checkNotNullParameter(chartType, "chartType");
                    ChartDataProvider chartData = new ChartDataProvider(list, (Function1) selector, chartType);
                    // Passes the fixed int 2131822282 where other cases pass a computed unit
                    // label, and takes its goal from getActivityGoalOrDefault rather than a plain
                    // getter.
                    tile = new DashboardCategoryTile<>(activityType, chartData, 2131822282, this.goalsLogic.getActivityGoalOrDefault(), new BodyScaleMeasurementMapper(this));
                }
                break;
            }
            case ECG: {
                MeasurementType ecgType = MeasurementType.ECG;
                List list = this.allMeasurementLogic.getMeasurementsByType(ecgType);
                if (list.isEmpty()) {
                    break;
                }
                CustomChartView.ChartType chartType = CustomChartView.ChartType.LINE_CHART;
                FloatValueMapper selector = FloatValueMapper.INSTANCE;
                Intrinsics.checkNotNullParameter(chartType, "chartType");
                ChartDataProvider chartData = new ChartDataProvider(list, (Function1) selector, chartType);
                // The goal argument is null for every ECG tile; the other types take theirs from
                // goalsLogic.
                tile = new DashboardCategoryTile<>(ecgType, chartData, HealthValueFormatter.INSTANCE.getUnitLabelRes(ecgType, this.userProfileLogic.getUserSettings()), null, new ActivityResultMapper(this));
                break;
            }
            // ACTIVITY_PULSE is a known type with no tile, so it yields null instead of throwing.
            case ACTIVITY_PULSE:
                break;
            // Any MeasurementType constant not listed above throws NoWhenBranchMatchedException,
            // so a new type needs its own case here.
            default:
                throw new NoWhenBranchMatchedException();
        }

        return tile;
    }

    /**
     * The dashboard's categories in their stored order, as saveDisplayedTypes stored them.
     */
    public final List<MeasurementType> getDisplayedTypes() {
        return this.dataBaseRepo.listAllTypes();
    }

    /**
     * Persists the given order as the dashboard's type list; getDisplayedTypes returns it from
     * dataBaseRepo.
     */
    public final void saveDisplayedTypes(List<? extends MeasurementType> types) {
        this.dataBaseRepo.saveAll(types);
    }

    /**
     * The factory argument must be non-null. StyleSpan(1) is Typeface.BOLD and covers the whole
     * string, from 0 to text.length(); for example, "72.5 kg" gets one bold span over characters 0
     * to 7.
     */
    public static final SpannableString makeBold(ChartItemFactory factory, String text) {
        Objects.requireNonNull(factory);
        SpanFormatter spanFormatter = SpanFormatter.INSTANCE;
        Intrinsics.checkNotNullParameter(text, "text");
        SpannableString boldText = new SpannableString(text);
        boldText.setSpan(new StyleSpan(1), 0, text.length(), 0);
        return boldText;
    }
}
