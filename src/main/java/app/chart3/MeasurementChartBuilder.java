/*
 * An abstract base that turns timestamped measurements and goal targets into chart data sets,
 * limit lines and maps from x position to value. groupByTime sorts measurements into buckets by
 * passing each timestamp through a caller-supplied reset function on a UTC calendar. Each bucket
 * key then gets an x position, either its exact index in an intervals list or, for times between
 * entries, a fractional index from interpolateIndex. Subclasses supply createSeries and the two
 * hooks aggregateMeasurements and aggregateTargets, which buildEntryMap and groupTargetsByValue
 * call once per bucket. Any intervals list passed in must be non-empty, because interpolateIndex
 * reads element 0.
 */
package app.chart3;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;

import app.ble2.BleUtilsKt;
import app.settings.DateTimeFormatSettings;
import app.animation.Period;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import app.measurement.goal.MeasurementGoalTarget;
import app.sync.SyncableModel;
import app.chart.ChartPresenter;
import app.chart.ConstantFillFormatter;
import app.protocol.CoroutineUtils;
import kotlin.jvm.functions.Function1;
import app.ui.resource.TitleUnitResource;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

public abstract class MeasurementChartBuilder<Measurement extends SyncableModel, Resource extends TitleUnitResource> {
    public final DateTimeFormatSettings settings;
    /**
     * Formats the date labels of DAY-period limit lines in createLimitLines.
     */
    public final ChartPresenter.ChartActions actions;
    /**
     * Supplies the calendarWeek prefix for WEEK-period limit line labels.
     */
    public final MeasurementChartStringHolder periodLabels;
    public final int primaryColor;
    /**
     * Line colour for every LimitLine that createLimitLines builds.
     */
    public final int limitLineColor;
    /**
     * Both the fill colour and the line colour of each target band in createTargetDataSets.
     */
    public final int fillColor;

    /**
     * The source for every groupByTime bucket; it is not sorted here, so bucket order follows list
     * order.
     */
    public final List<Measurement> measurements;

    public final List<Resource> points;

    /**
     * Only measurements and actions are null-checked; the lists are kept by reference, so later
     * changes by the caller show up in each build step.
     */
    public MeasurementChartBuilder(List<? extends Measurement> measurements, List<? extends Resource> resources, int primaryColor, int limitLineColor, int fillColor, DateTimeFormatSettings dateTimeFormatSettings, MeasurementChartStringHolder periodLabels, ChartPresenter.ChartActions chartActions) {
        Intrinsics.checkNotNullParameter(measurements, "measurements");
        Intrinsics.checkNotNullParameter(chartActions, "actions");
        this.measurements = (List<Measurement>) measurements;
        this.points = (List<Resource>) resources;
        this.primaryColor = primaryColor;
        this.limitLineColor = limitLineColor;
        this.fillColor = fillColor;
        this.settings = dateTimeFormatSettings;
        this.periodLabels = periodLabels;
        this.actions = chartActions;
    }

    /**
     * Sorts measurements into buckets keyed by the millisecond value of their timestamp after
     * resetFunction adjusts it in place. If resetFunction moves 08:00 and 20:00 of one day to the
     * same instant, both readings share one key. The LinkedHashMap keeps keys in first-seen order,
     * and an empty measurements list gives an empty map. Every bucket holds at least one
     * measurement.
     */
    public final Map<Long, List<Measurement>> groupByTime(Function1<? super Calendar, Unit> resetFunction) {
        Intrinsics.checkNotNullParameter(resetFunction, "resetFunction");
        Map<Long, List<Measurement>> timeMap = new LinkedHashMap<>();
        for (Measurement measurement : this.measurements) {
            long time = measurement.getTimestamp().getTime();
            Calendar nowInLocalTime = Calendar.getInstance();
            Calendar nowInUTCTime = Calendar.getInstance();
            TimeZone utcTimezone = TimeZone.getTimeZone("UTC");
            Intrinsics.checkNotNullExpressionValue(utcTimezone, "getTimeZone(DateHelperConstant.UTC_ID)");
            nowInUTCTime.setTimeZone(utcTimezone);
            Intrinsics.checkNotNullExpressionValue(nowInLocalTime, "nowInLocalTime");
            BleUtilsKt.copyDate(nowInUTCTime, nowInLocalTime);
            // setTimeInMillis runs after copyDate, so resetFunction adjusts the measurement's own
            // instant, read in the UTC fields set just above.
            nowInUTCTime.setTimeInMillis(time);
            resetFunction.invoke(nowInUTCTime);
            Long key = nowInUTCTime.getTime().getTime();
            List<Measurement> group = timeMap.get(key);
            if (group == null) {
                group = new ArrayList<>();
                timeMap.put(key, group);
            }
            group.add(measurement);
        }
        return timeMap;
    }
    /**
     * Builds one two-point vertical LineDataSet per bucket, from (x, average max) down to (x,
     * average min). For example, max values 150 and 141 average to 291 / 2 = 145 with integer
     * division. The x position is the bucket's index in times, or an interpolated index when the
     * key falls between entries.
     */
    public final List<LineDataSet> createRangeDataSets(Function1<? super Calendar, Unit> resetFunction, List<Long> times, Function1<? super Measurement, Integer> maxYSelector, Function1<? super Measurement, Integer> minYSelector) {
        float maxX;
        Intrinsics.checkNotNullParameter(resetFunction, "resetFunction");
        Map<Long, List<Measurement>> timeMap = groupByTime(resetFunction);
        ArrayList rangePairs = new ArrayList(timeMap.size());
        Iterator<Map.Entry<Long, List<Measurement>>> it = timeMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Long, List<Measurement>> entry = it.next();
            long longValue = entry.getKey().longValue();
            List<Measurement> list = entry.getValue();
            Function1<? super Measurement, Integer> function1 = maxYSelector;
            int maxSum = 0;
            for (Measurement measurement : list) {
                int maxValue = function1.invoke(measurement).intValue();
                maxSum += maxValue;
            }
            // Integer division truncates the average; list.size() is never zero because
            // groupByTime creates a bucket only when it adds a measurement.
            int averageMax = maxSum / list.size();
            Function1<? super Measurement, Integer> function12 = minYSelector;
            int minSum = 0;
            for (Measurement measurement2 : list) {
                int minValue = function12.invoke(measurement2).intValue();
                minSum += minValue;
            }
            int averageMin = minSum / list.size();
            int indexOf = times.indexOf(Long.valueOf(longValue));
            // Bucket keys that miss the times list exactly get a fractional x from
            // interpolateIndex.
            boolean notAnInterval = indexOf == -1;
            if (notAnInterval) {
                maxX = interpolateIndex(times, longValue);
            } else {
                maxX = indexOf;
            }
            Entry maxEntry = new Entry(maxX, averageMax);
            Entry minEntry = new Entry(maxX, averageMin);
            rangePairs.add(new Pair(maxEntry, minEntry));
        }
        // Sorting is needed because the map order follows measurement order, not x order.
        List<Pair> pairs = CollectionsKt.sortedWith(rangePairs, new PairXComparator<>());
        ArrayList dataSets = new ArrayList(CollectionsKt.collectionSizeOrDefault(pairs, 10));
        Iterator<Pair> it2 = pairs.iterator();
        while (it2.hasNext()) {
            Pair pair = it2.next();
            Entry maxEntry = (Entry) pair.getFirst();
            Entry minEntry = (Entry) pair.getSecond();
            dataSets.add(new LineDataSet(CoroutineUtils.listOf(maxEntry, minEntry), null));
        }
        return dataSets;
    }

    /**
     * Builds one filled band for each enabled target. Each band starts at that target's time and
     * runs to the time of the next target in the list, whether or not the next one is enabled, or
     * to the largest interval for the last target. The band line sits at the target's max, while
     * min goes to the fill formatter. Disabled targets produce no set, and an empty targets list
     * returns an empty list.
     */
    public final List<LineDataSet> createTargetDataSets( List<MeasurementGoalTarget> targets, List<Long> list) {
        Intrinsics.checkNotNullParameter(targets, "targets");
        Intrinsics.checkNotNullParameter(list, "intervals");
        ArrayList arrayList = new ArrayList();
        int i = 0;
        // size is the last valid index, so an empty list makes it -1 and skips the loop entirely.
        int size = targets.size() - 1;
        if (0 <= size) {
            while (true) {
                MeasurementGoalTarget target = targets.get(i);
                if (!target.enabled) {
                    if (i == size) {
                        break;
                    } else {
                        i++;
                    }
                } else {
                    float x = interpolateIndex(list, targets.get(i).time);
                    float first;
                    if (i + 1 > targets.size() - 1) {
                        // The last target reaches up to the largest interval value
                        Long maxInterval = null;
                        Iterator<Long> iterator = list.iterator();
                        if (iterator.hasNext()) {
                            maxInterval = iterator.next();
                            while (iterator.hasNext()) {
                                Long next = iterator.next();
                                if (maxInterval < next) {
                                    maxInterval = next;
                                }
                            }
                        }
                        Intrinsics.checkNotNull(maxInterval);
                        // A time equal to the largest interval maps to that interval's own index;
                        // with ascending intervals [0, 10, 20] that is 2.
                        first = interpolateIndex(list, maxInterval);
                    } else {
                        first = interpolateIndex(list, targets.get(i + 1).time);
                    }

                    Entry entry = new Entry(x, targets.get(i).max);
                    Entry entry2 = new Entry(first, targets.get(i).max);

                    LineDataSet lineDataSet = new LineDataSet(CoroutineUtils.listOf(entry, entry2), null);
                    float min = (float) targets.get(i).min;
                    final int bandColor = fillColor;
                    // The fill formatter receives the target's min as its constant, so the band's
                    // y range is bounded by max for the line and min for the fill.
                    lineDataSet.setFillFormatter(new ConstantFillFormatter(min));

                    lineDataSet.setFillColor(bandColor);
                    lineDataSet.setDrawFilled(true);
                    lineDataSet.setHighlightEnabled(false);
                    // Zero line width, no circles and no values, so only the filled area is
                    // visible.
                    lineDataSet.setLineWidth(0.0f);
                    lineDataSet.setCircleRadius(0.0f);
                    lineDataSet.setCircleHoleRadius(0.0f);
                    lineDataSet.setDrawCircleHole(false);
                    lineDataSet.setDrawCircles(false);
                    lineDataSet.setDrawValues(false);

                    List singletonList = CoroutineUtils.listOf(Integer.valueOf(bandColor));
                    // The line colour is the same fill colour, so the band is drawn in one colour.
                    lineDataSet.setColors(singletonList);
                    arrayList.add(lineDataSet);
                    // This comparison with the last index is the only way out of the loop, for
                    // enabled targets as for disabled ones.
                    if (i == size) {
                        break;
                    }
                    i++;
                }
            }
        }
        return arrayList;
    }

    // Maps a timestamp to a fractional x position between the nearest neighbouring intervals
    public final float interpolateIndex(List<Long> intervals, long time) {
        // Finds the interval nearest to time by a linear scan, then blends linearly toward the
        // neighbour on time's side. With intervals [0, 100, 200] and time 130, the nearest index
        // is 1 and the neighbour is 2, so the result is 1 + 30 / 100 = 1.3.
        Intrinsics.checkNotNullParameter(intervals, "intervals");
        float timeAsFloat = (float) time;
        int nearestIndex = 0;
        // Distances are computed in float, so large millisecond values lose precision and close
        // intervals can tie; a tie keeps the earlier index, because only a strictly smaller
        // distance replaces it.
        float minDistance = Math.abs(intervals.get(0).floatValue() - timeAsFloat);
        int count = intervals.size();
        for (int k = 1; k < count; k++) {
            float distance = Math.abs(intervals.get(k).floatValue() - timeAsFloat);
            if (distance < minDistance) {
                nearestIndex = k;
                minDistance = distance;
            }
        }
        int neighbourIndex;
        // A time equal to its nearest interval takes this else branch. The interpolation then returns
        // exactly nearestIndex, unless nearestIndex is 0.
        if (time > intervals.get(nearestIndex).longValue()) {
            neighbourIndex = nearestIndex + 1;
        } else {
            neighbourIndex = nearestIndex - 1;
        }
        // Times at or before the first interval clamp to 0; for example, -50 with [0, 100] returns
        // 0.
        if (neighbourIndex < 0) {
            return nearestIndex;
        }
        Pair pair = nearestIndex > neighbourIndex ? new Pair(Integer.valueOf(neighbourIndex), Integer.valueOf(nearestIndex)) : new Pair(Integer.valueOf(nearestIndex), Integer.valueOf(neighbourIndex));
        int lowerIndex = ((Number) pair.getFirst()).intValue();
        int upperIndex = ((Number) pair.getSecond()).intValue();
        // Past the last interval the upper index falls off the end and is clamped, so 250 with [0,
        // 100, 200] returns 2.
        if (upperIndex >= intervals.size()) {
            upperIndex = lowerIndex;
        }
        long lowerTime = intervals.get(lowerIndex).longValue();
        long upperTime = intervals.get(upperIndex).longValue();
        // Two neighbouring intervals with the same value make the divisor zero. The result is then
        // NaN when time equals that value, otherwise infinite.
        return upperIndex == lowerIndex ? upperIndex : lowerIndex + (((upperIndex - lowerIndex) * ((float) (time - lowerTime))) / ((float) (upperTime - lowerTime)));
    }

    /**
     * Puts one point at each map key with the target's max, then adds a point at x = list.size()
     * that carries the y of the rightmost target, so the line reaches the end of the axis. For
     * keys 0 and 3.5 with seven intervals, the extra point is (7, max at 3.5). An empty map gives
     * an empty data set.
     */
    public final LineDataSet createLineDataSet(Map<Float, MeasurementGoalTarget> targetMap, List<Long> list) {

        Entry lastEntry = null;
        List<Entry> entries = CollectionsKt.toMutableList(EmptyList.INSTANCE);
        for (Map.Entry<Float, MeasurementGoalTarget> entry : targetMap.entrySet()) {
            float floatValue = entry.getKey().floatValue();
            MeasurementGoalTarget target = entry.getValue();
            Entry mainEntry = new Entry(floatValue, target.max);
            entries.add(mainEntry);
            // lastEntry follows the largest x; on equal x the first one seen stays.
            if (lastEntry == null || lastEntry.getX() < floatValue) {
                lastEntry = new Entry(floatValue, target.max);
            }
        }
        Entry secondEntry = null;
        if (lastEntry != null) {
            // list.size() is one past the last interval index.
            float x = list.size();
            secondEntry = new Entry(x, lastEntry.getY());
            entries.add(secondEntry);
        }
        // The map may not iterate in x order, so the entries are sorted before the data set is
        // built.
        List<Entry> sortedEntries = CollectionsKt.sortedWith(entries, new EntryXComparator<>());
        return new LineDataSet(sortedEntries, null);
    }
    /**
     * Builds one dashed LimitLine per value in times. Each line's x is the exact or interpolated
     * index minus an offset that depends on the period, and its label is the date formatted for
     * that period. Neither times nor its elements are null-checked.
     */
    public final List<LimitLine> createLimitLines(Period timePeriod, List<Long> intervals,List<Long> times) {
        Intrinsics.checkNotNullParameter(timePeriod, "timePeriod");
        Intrinsics.checkNotNullParameter(intervals, "intervals");
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(times, 10));
        for (Long l : times) {
            long longValue = l.longValue();
            int indexOf = intervals.indexOf(Long.valueOf(longValue));
            boolean notAnInterval = indexOf == -1;
            float interpolateIndex = notAnInterval ? interpolateIndex(intervals, longValue) : indexOf;
            float offset;
            switch (timePeriod) {
                case DAY:
                    offset = 0.0f;
                    break;
                case MONTH:
                    offset = 1.0f;
                    break;
                case WEEK:
                    offset = -0.5f;
                    break;
                case YEAR:
                    offset = 0.5f;
                    break;
                default:
                    // Any Period value other than these four throws here.
                    throw new NoWhenBranchMatchedException();
            }
            // Subtracting the offset places a line for index 3 at 3.5 for WEEK, 2.5 for YEAR, 2
            // for MONTH and 3 for DAY.
            float f = interpolateIndex - offset;
            Calendar nowInLocalTime = Calendar.getInstance();
            Calendar nowInUTCTime = Calendar.getInstance();
            TimeZone utcTimezone = TimeZone.getTimeZone("UTC");
            Intrinsics.checkNotNullExpressionValue(utcTimezone, "getTimeZone(DateHelperConstant.UTC_ID)");
            nowInUTCTime.setTimeZone(utcTimezone);
            Intrinsics.checkNotNullExpressionValue(nowInLocalTime, "nowInLocalTime");
            BleUtilsKt.copyDate(nowInUTCTime, nowInLocalTime);
            // The calendar setup matches groupByTime, but no reset function is applied, so the
            // label uses the exact instant.
            nowInUTCTime.setTimeInMillis(longValue);
            Date limitLineDate = nowInUTCTime.getTime();
            Pair limitLineLabel;
            switch (timePeriod) {
                case WEEK:
                    // In SimpleDateFormat, "w" is the week-of-year number.
                    String dateLabel = formatDate(limitLineDate, "w");
                    String string = this.periodLabels.calendarWeek + ' ';
                    limitLineLabel = new Pair(dateLabel, string);
                    break;
                case MONTH:
                    String dateLabel2 = formatDate(limitLineDate, "MMMM yyyy");
                    limitLineLabel = new Pair(dateLabel2, "");
                    break;
                case YEAR:
                    String dateLabel3 = formatDate(limitLineDate, "yyyy");
                    limitLineLabel = new Pair(dateLabel3, "");
                    break;
                case DAY:
                    ChartPresenter.ChartActions chartActions = this.actions;
                    Intrinsics.checkNotNullExpressionValue(limitLineDate, "limitLineDate");
                    // DAY labels go through the ChartActions implementation instead of the UTC
                    // formatDate below.
                    String dateLabel4 = chartActions.formatDate(limitLineDate);
                    limitLineLabel = new Pair(dateLabel4, "");
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            String dateLabel5 = (String) limitLineLabel.getFirst();
            String bottomLabel = (String) limitLineLabel.getSecond();
            // Each pair holds (date text, prefix), and the prefix goes first, so a WEEK label
            // reads calendarWeek, a space, then the week number.
            String label = bottomLabel + dateLabel5;
            LimitLine limitLine = new LimitLine(f, label);

            limitLine.setLineColor(this.limitLineColor);
            limitLine.setLineWidth(2.0f);
            limitLine.enableDashedLine(8.0f, 8.0f, 4.0f);
            limitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
            arrayList.add(limitLine);
        }
        return arrayList;
    }
    /**
     * Formats in the default locale but in UTC, matching the UTC calendars that produced the
     * dates. A new SimpleDateFormat is made on each call, so no formatter instance is shared
     * between calls.
     */
    public static final String formatDate(Date date,final String pattern) {
        Date limitLineDate = date;
        Intrinsics.checkNotNullExpressionValue(limitLineDate, "limitLineDate");
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        TimeZone utcTimezone = TimeZone.getTimeZone("UTC");
        Intrinsics.checkNotNullExpressionValue(utcTimezone, "getTimeZone(DateHelperConstant.UTC_ID)");
        dateFormat.setTimeZone(utcTimezone);
        // DateFormat.format accepts a Number and treats it as epoch milliseconds, so passing the
        // Long works the same as passing the Date.
        String format = dateFormat.format(Long.valueOf(limitLineDate.getTime()));
        Intrinsics.checkNotNullExpressionValue(format, "CalendarHelper.provideSi\u2026attern).format(date.time)");
        return format;
    }

    /**
     * Subclass hook that returns x-positioned measurements, the same shape buildEntryMap produces,
     * paired with a ChartDataHolder for the given period, resource and calendar.
     */
    public abstract Pair<Map<Float, Measurement>, ChartDataHolder> createSeries(Period timePeriod, Resource group, Calendar calendar);

    /**
     * Bars are 0.1 wide for DAY and MONTH and 0.2 for WEEK and YEAR; any other Period throws.
     */
    public final float getBarWidth(Period period) {
        float width;
        switch (period) {
            case DAY:
            case MONTH:
                width = 0.1f;
                break;
            case WEEK:
            case YEAR:
                width = 0.2f;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return width;
    }

    /**
     * Called once per bucket by buildEntryMap with the bucket key and a non-empty group; it
     * returns a single measurement that stands for that group.
     */
    public abstract Measurement aggregateMeasurements(long timestamp, List<? extends Measurement> measurements);


    /**
     * Groups measurements, positions each bucket key on the x axis and aggregates each group into
     * one measurement. The result of MapsKt.toMap keeps insertion order, and if two buckets map to
     * the same x, for example both after the last interval, the later one overwrites the earlier.
     * Only the YEAR branch also re-sorts the result by x.
     */
    public final Map<Float, Measurement> buildEntryMap(Function1<? super Calendar, Unit> resetFunction, List<Long> intervals, Period timePeriod) {
        Intrinsics.checkNotNullParameter(resetFunction, "resetFunction");
        Intrinsics.checkNotNullParameter(intervals, "intervals");
        Intrinsics.checkNotNullParameter(timePeriod, "timePeriod");
        if (timePeriod != Period.YEAR) {
            Map<Long, List<Measurement>> timeMap = groupByTime(resetFunction);
            ArrayList positionedGroups = new ArrayList(timeMap.size());
            Iterator<Map.Entry<Long, List<Measurement>>> it = timeMap.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<Long, List<Measurement>> entry = it.next();
                long time = entry.getKey().longValue();
                List<Measurement> group = entry.getValue();
                int indexOf = intervals.indexOf(Long.valueOf(time));
                Pair pair = new Pair(indexOf == -1 ? Float.valueOf(interpolateIndex(intervals, time)) : Float.valueOf(indexOf), aggregateMeasurements(time, group));
                positionedGroups.add(pair);
            }
            return MapsKt.toMap(positionedGroups);
        }
        Map<Long, List<Measurement>> yearTimeMap = groupByTime(resetFunction);
        ArrayList yearPositionedGroups = new ArrayList(yearTimeMap.size());
        Iterator<Map.Entry<Long, List<Measurement>>> yearIterator = yearTimeMap.entrySet().iterator();
        while (yearIterator.hasNext()) {
            Map.Entry<Long, List<Measurement>> yearEntry = yearIterator.next();
            long yearTime = yearEntry.getKey().longValue();
            List<Measurement> yearGroup = yearEntry.getValue();
            int yearIndex = intervals.indexOf(Long.valueOf(yearTime));
            Pair values = new Pair<>(yearIndex == -1 ? Float.valueOf(interpolateIndex(intervals, yearTime)) : Float.valueOf(yearIndex), aggregateMeasurements(yearTime, yearGroup));
            yearPositionedGroups.add(values);
        }
        Map<Float, Measurement> mapToMap = MapsKt.toMap(MapsKt.toMap(MapsKt.toMap(yearPositionedGroups)));
        // Yearly entries are ordered by their x position
        TreeMap<Float, Measurement> sortedMap = new TreeMap<>(mapToMap);
        // The TreeMap iterates in ascending x, and rebuilding from pairs keeps that order in the
        // returned map.
        ArrayList sortedPairs = new ArrayList();
        for (Map.Entry<Float, Measurement> sortedEntry : sortedMap.entrySet()) {
            sortedPairs.add(new Pair(sortedEntry.getKey(), sortedEntry.getValue()));
        }
        return MapsKt.toMap(sortedPairs);
    }

    /**
     * Combines the targets of one bucket into a single target; groupTargetsByValue calls it once
     * per non-empty group.
     */
    public abstract MeasurementGoalTarget aggregateTargets(List<MeasurementGoalTarget> targets);

    /**
     * Buckets goal targets the same way groupByTime buckets measurements, but by target.time, then
     * places each bucket key on the x axis and reduces its group with aggregateTargets. The
     * targets list is not null-checked, keys keep first-seen order, and an equal x overwrites an
     * earlier one.
     */
    public final Map<Float, MeasurementGoalTarget> groupTargetsByValue(List<MeasurementGoalTarget> targets, Function1<? super Calendar, Unit> resetFunction, List<Long> intervals) {
        Intrinsics.checkNotNullParameter(resetFunction, "resetFunction");
        Intrinsics.checkNotNullParameter(intervals, "intervals");
        LinkedHashMap timeMap = new LinkedHashMap();
        for (MeasurementGoalTarget target : targets) {
            MeasurementGoalTarget measurementGoalTarget = target;
            Calendar nowInLocalTime = Calendar.getInstance();
            Calendar nowInUTCTime = Calendar.getInstance();
            TimeZone utcTimezone = TimeZone.getTimeZone("UTC");
            Intrinsics.checkNotNullExpressionValue(utcTimezone, "getTimeZone(DateHelperConstant.UTC_ID)");
            nowInUTCTime.setTimeZone(utcTimezone);
            Intrinsics.checkNotNullExpressionValue(nowInLocalTime, "nowInLocalTime");
            BleUtilsKt.copyDate(nowInUTCTime, nowInLocalTime);
            nowInUTCTime.setTime(new Date(measurementGoalTarget.time));
            resetFunction.invoke(nowInUTCTime);
            Long valueOf = nowInUTCTime.getTime().getTime();
            Object result = timeMap.get(valueOf);
            if (result == null) {
                ArrayList newGroup = new ArrayList();
                timeMap.put(valueOf, newGroup);
                result = newGroup;
            }
            ((List) result).add(target);
        }
        ArrayList positionedTargets = new ArrayList(timeMap.size());
        Set<Map.Entry<Long, List<MeasurementGoalTarget>>> resultSet = timeMap.entrySet();
        for (Map.Entry<Long, List<MeasurementGoalTarget>> entry : resultSet) {
            long timestamp = entry.getKey().longValue();
            List<MeasurementGoalTarget> group = entry.getValue();
            // The long is boxed to Long, so equals can match the Long elements of intervals.
            int indexOf = intervals.indexOf(timestamp);
            boolean notFound = indexOf == -1;
            Float key = notFound ? interpolateIndex(intervals, timestamp) : indexOf;
            MeasurementGoalTarget groupMax = aggregateTargets(group);
            Pair pair = new Pair<>(key, groupMax);
            positionedTargets.add(pair);
        }
        return MapsKt.toMap(positionedTargets);
    }
    /**
     * Makes one Entry per measurement at its exact timestamp, without bucketing, with y from
     * valueSelector, and sorts the entries by x. With intervals [0, 100], a timestamp of 50 ties
     * between both intervals, keeps index 0 and interpolates to x = 0.5. The list is not
     * null-checked.
     */
    public final LineDataSet createEntries(List<? extends Measurement> list, List<Long> intervals, Function1<? super Measurement, ? extends Number> valueSelector) {
        Intrinsics.checkNotNullParameter(intervals, "intervals");
        ArrayList<Entry> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Measurement measurement : list) {
            int indexOf = intervals.indexOf(measurement.getTimestamp().getTime());
            boolean notAnInterval = indexOf == -1;
            float interpolateIndex = notAnInterval ? interpolateIndex(intervals, measurement.getTimestamp().getTime()) : indexOf;
            float floatValue = valueSelector.invoke(measurement).floatValue();
            arrayList.add(new Entry(interpolateIndex, floatValue));
        }
        List<Entry> sortedEntries = CollectionsKt.sortedWith(arrayList, new EntryXOrderComparator<>());
        return new LineDataSet(sortedEntries, null);
    }

}
