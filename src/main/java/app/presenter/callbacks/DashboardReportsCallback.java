/*
 * Handles the two async results of a report-info screen and rebuilds the presenter's item list
 * from them. With kind 0 it receives a triple of all reports, the selected report and the date
 * format settings. It stores the last two on the presenter and shows only a date selector whose
 * days and times come from the reports' creation times. With any other kind it receives one
 * report, stores it as selected, and lists the date selector, one item per matching report
 * parameter and a spacer. Both paths set the presenter's loading flag to false.
 */
package app.presenter.callbacks;

import de.renvivex.mvplib.async.AsyncOperation;

import app.ble2.BleUtilsKt;
import app.category.DateTimeSelectorItem;
import app.convert.ByteConverter;
import app.health.IndicatorClassifier;
import app.health.IndicatorResources;
import app.model8.EmptySpaceItem;
import app.talvomex.EnumOrdinalComparator;
import app.talvomex.TalvoMexReportData;
import app.talvomex.TalvoMexReportParameterData;
import app.talvomex.ReportParameterType;
import app.protocol.CoroutineUtils;
import app.selection.FilterItem;
import app.settings.DateTimeFormatSettings;
import app.settings.Priority;
import app.mapper.GlUtil;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TimeZone;

/**
 * One IOnSuccess serves both results: kind picks the branch in onSuccess, and presenter is the
 * screen whose selectedReport, dateSelector, items and loading both branches write.
 */
public final class DashboardReportsCallback implements AsyncOperation.IOnSuccess {
    // 0 handles the loaded report list, any other value a single selected report.
    public final int kind;
    public final ReportInfoPresenter presenter;

    public DashboardReportsCallback(ReportInfoPresenter reportInfoPresenter, int kind) {
        this.kind = kind;
        this.presenter = reportInfoPresenter;
    }

    @Override
    public final void onSuccess(Object result) {
        int kind = this.kind;
        ReportInfoPresenter reportInfoPresenter = this.presenter;
        switch (kind) {
            case 0:
                // Kind 0 expects a kotlin.Triple, and any other result type fails here with
                // ClassCastException.
                kotlin.Triple triple = (kotlin.Triple) result;
                Intrinsics.checkNotNullParameter(reportInfoPresenter, "this$0");
                List list = (List) triple.getFirst();
                final TalvoMexReportData talvoMexReportData = (TalvoMexReportData) triple.getSecond();
                DateTimeFormatSettings dateTimeFormatSettings = (DateTimeFormatSettings) triple.getThird();
                Intrinsics.checkNotNullParameter(dateTimeFormatSettings, "<set-?>");
                // formatSettings is stored before the selector may be built below, because that
                // step reads it back and throws an uninitialized-property error when it is unset.
                reportInfoPresenter.formatSettings = dateTimeFormatSettings;
                // A null selected report throws here, so selectedReport is set before the creation
                // time for a new selector is read from it.
                Intrinsics.checkNotNull(talvoMexReportData);
                reportInfoPresenter.selectedReport = talvoMexReportData;
                Intrinsics.checkNotNullParameter(list, "reports");
                // Loading is cleared as soon as the triple arrives, before the items are rebuilt.
                reportInfoPresenter.loading.set(false);
                // collectionSizeOrDefault gives the list's size for a Collection and 10 otherwise;
                // the value only sets the ArrayList's starting capacity.
                int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10);
                ArrayList arrayList = new ArrayList(capacity);
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    // new Date treats createdAt as epoch milliseconds. There is one Date per
                    // report, so two reports with the same time give two equal entries.
                    arrayList.add(new Date(((TalvoMexReportData) it.next()).createdAt));
                }
                // sorted orders the dates ascending and keeps duplicates. Because LinkedHashMap
                // keeps insertion order, the map below gets its days in time order, and each day's
                // list is in time order too.
                Iterable distinctDates = kotlin.collections.CollectionsKt.sorted(arrayList);
                // Groups the report dates by their UTC day.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                Iterator it2 = distinctDates.iterator();
                while (it2.hasNext()) {
                    Date date = (Date) it2.next();
                    // New calendars are made for each date. utcCalendar's zone is forced to UTC,
                    // so the midnight computed below is UTC midnight, not local midnight.
                    Calendar localCalendar = Calendar.getInstance();
                    Calendar utcCalendar = Calendar.getInstance();
                    TimeZone timeZone = TimeZone.getTimeZone("UTC");
                    Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(DateHelperConstant.UTC_ID)");
                    utcCalendar.setTimeZone(timeZone);
                    Intrinsics.checkNotNullExpressionValue(localCalendar, "nowInLocalTime");
                    BleUtilsKt.copyDate(utcCalendar, localCalendar);
                    // setTime replaces the instant, then the four set calls zero the time of day.
                    // For example, 90,000,000 ms and 100,000,000 ms both become the key 86,400,000
                    // ms.
                    utcCalendar.setTime(date);
                    utcCalendar.set(Calendar.HOUR_OF_DAY, 0);
                    utcCalendar.set(Calendar.MINUTE, 0);
                    utcCalendar.set(Calendar.SECOND, 0);
                    utcCalendar.set(Calendar.MILLISECOND, 0);
                    Date day = utcCalendar.getTime();
                    // Date keys compare by their time value, so dates on the same day share one
                    // list. A day not yet in the map gets a new list the first time it appears.
                    Object dayDates = linkedHashMap.get(day);
                    if (dayDates == null) {
                        dayDates = new ArrayList();
                        linkedHashMap.put(day, dayDates);
                    }
                    ((List) dayDates).add(date);
                }
                // An existing selector only receives the new day map through setTimesByDate. Only
                // when there is no selector yet is one built, with the selected report's creation
                // time as its initial date.
                if (reportInfoPresenter.dateSelector != null) {
                    ((DateTimeSelectorItem) reportInfoPresenter.getDateSelector()).setTimesByDate(linkedHashMap);
                } else {
                    DateTimeFormatSettings formatSettings = reportInfoPresenter.formatSettings;
                    if (formatSettings == null) {
                        // throwUninitializedPropertyAccessException always throws, so the throw
                        // null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("formatSettings");
                        throw null;
                    }
                    long createdAt = reportInfoPresenter.getSelectedReport().createdAt;
                    Date selectedDate = new Date(createdAt);
                    // The new selector is kept on the presenter, so later calls of either branch
                    // reuse it through getDateSelector.
                    reportInfoPresenter.dateSelector = new DateTimeSelectorItem(formatSettings, linkedHashMap, reportInfoPresenter, selectedDate, true);
                }
                ArrayList selectorItems = new ArrayList(1);
                selectorItems.add(reportInfoPresenter.getDateSelector());
                // items is cleared and refilled in place, so after this branch the selector is the
                // only item and any earlier parameter items are gone.
                reportInfoPresenter.items.clear();
                reportInfoPresenter.items.addAll(selectorItems);
                break;
            default:
                // Other kinds expect one TalvoMexReportData, and checkNotNullExpressionValue
                // throws if it is null.
                TalvoMexReportData loadedReport = (TalvoMexReportData) result;
                Intrinsics.checkNotNullParameter(reportInfoPresenter, "this$0");
                Intrinsics.checkNotNullExpressionValue(loadedReport, "it");
                reportInfoPresenter.selectedReport = loadedReport;
                ArrayList items = new ArrayList();
                // The date selector always heads the list, before any parameter items.
                items.add(reportInfoPresenter.getDateSelector());
                Iterable values = reportInfoPresenter.getSelectedReport().values;
                TalvoMexReportParameterData bioAgeFrom;
                // This loop finds the first value whose parameterName equals the
                // HEART_BIO_AGE_FROM key. Null values or no match give null.
                if (values != null) {
                    Iterator it3 = values.iterator();
                    Object fromCandidate;
                    while (true) {
                        if (!it3.hasNext()) {
                            fromCandidate = null;
                            break;
                        }
                        fromCandidate = it3.next();
                        if (Intrinsics.areEqual(((TalvoMexReportParameterData) fromCandidate).parameterName, ReportParameterType.HEART_BIO_AGE_FROM.getKey())) {
                            break;
                        }
                    }
                    bioAgeFrom = (TalvoMexReportParameterData) fromCandidate;
                } else {
                    bioAgeFrom = null;
                }
                TalvoMexReportParameterData bioAgeFromTo;
                // The upper bound is searched only when a lower bound was found, so bioAgeFromTo
                // is null whenever bioAgeFrom is. values is re-read from the selected report
                // inside the same condition.
                if (bioAgeFrom != null && (values = reportInfoPresenter.getSelectedReport().values) != null) {
                    Iterator it4 = values.iterator();
                    Object toCandidate;
                    while (true) {
                        if (!it4.hasNext()) {
                            toCandidate = null;
                            break;
                        }
                        toCandidate = it4.next();
                        if (Intrinsics.areEqual(((TalvoMexReportParameterData) toCandidate).parameterName, ReportParameterType.HEART_BIO_AGE_FROM_TO.getKey())) {
                            break;
                        }
                    }
                    bioAgeFromTo = (TalvoMexReportParameterData) toCandidate;
                } else {
                    bioAgeFromTo = null;
                }
                // values() returns a fresh array on each call, so sorting it here leaves other
                // callers unaffected. The parameter items come out in the order this
                // EnumOrdinalComparator sort leaves.
                ReportParameterType[] reportParameterTypes = ReportParameterType.values();
                if (reportParameterTypes.length > 1) {
                    EnumOrdinalComparator enumOrdinalComparator = new EnumOrdinalComparator();
                    if (reportParameterTypes.length > 1) {
                        Arrays.sort(reportParameterTypes, enumOrdinalComparator);
                    }
                }
                ArrayList parameterItems = new ArrayList();
                // For each parameter type, the inner loop takes the first report value whose key
                // maps to that type. Later values with the same key are ignored, and a type with
                // no value adds no item.
                for (ReportParameterType reportParameterType : reportParameterTypes) {
                    Iterable parameters = reportInfoPresenter.getSelectedReport().values;
                    TalvoMexReportParameterData parameter;
                    if (parameters != null) {
                        Iterator it5 = parameters.iterator();
                        while (true) {
                            Object candidate;
                            if (it5.hasNext()) {
                                candidate = it5.next();
                                TalvoMexReportParameterData candidateData = (TalvoMexReportParameterData) candidate;
                                ReportParameterType.Companion companion = ReportParameterType.Companion;
                                String key = candidateData.parameterName;
                                companion.getClass();
                                // Bio age bounds have no parameter type of their own.
                                ReportParameterType matchedType;
                                // Keys that match no type's getKey also map to null. null never
                                // equals a loop type, so such values and the bio age bounds are
                                // skipped here; the bounds are read only through bioAgeFrom and
                                // bioAgeFromTo.
                                if (!kotlin.collections.CollectionsKt.contains(CoroutineUtils.listOf(new String[]{ReportParameterType.HEART_BIO_AGE_FROM.getKey(), ReportParameterType.HEART_BIO_AGE_FROM_TO.getKey()}), key)) {
                                    ReportParameterType[] allTypes = ReportParameterType.values();
                                    int length = allTypes.length;
                                    int index = 0;
                                    while (true) {
                                        if (index >= length) {
                                            matchedType = null;
                                            break;
                                        }
                                        matchedType = allTypes[index];
                                        if (Intrinsics.areEqual(matchedType.getKey(), key)) {
                                            break;
                                        }
                                        index++;
                                    }
                                } else {
                                    matchedType = null;
                                }
                                // continue moves on to the next value. Running out of values ends
                                // the search with parameter set to null.
                                if (matchedType != reportParameterType) {
                                    continue;
                                }
                            } else {
                                candidate = null;
                            }
                            parameter = (TalvoMexReportParameterData) candidate;
                            break;
                        }
                    } else {
                        parameter = null;
                    }
                    FilterItem parameterItem;
                    // A value found for PSYCHO_EMOTIONAL_STATE still produces no item, because the
                    // type check on the next line filters that type out.
                    if (parameter != null) {
                        ReportParameterType psychoEmotionalState = ReportParameterType.PSYCHO_EMOTIONAL_STATE;
                        if (reportParameterType != psychoEmotionalState) {
                            Intrinsics.checkNotNullParameter(reportParameterType, "parameterType");
                            // The pair is (text, resource id). Percentage and bio age types fill
                            // the first half, label and icon types fill the second, and unlisted
                            // types get (null, null).
                            kotlin.Pair pair;
                            switch (reportParameterType) {
                                case OVERALL:
                                case STAMINA:
                                case MYOCARDIUM: {
                                    StringBuilder builder = new StringBuilder();
                                    Double normalizedValue = parameter.normalizedValue;
                                    // A normalizedValue of 80.0 gives "80 %". A null
                                    // normalizedValue is appended as the text null, which gives
                                    // "null %".
                                    String percent = builder.append(normalizedValue != null ? Integer.valueOf(ByteConverter.roundToInt(normalizedValue.doubleValue())) : null).append(" %").toString();
                                    pair = new kotlin.Pair<>(percent, null);
                                    break;
                                }
                                case FATIGUE: {
                                    // Here the raw value, not normalizedValue, is rounded and
                                    // mapped to a risk label resource.
                                    Integer riskLabelRes = IndicatorResources.getRiskLabelRes(ByteConverter.roundToInt(parameter.value));
                                    pair = new kotlin.Pair<>(null, riskLabelRes);
                                    break;
                                }
                                case PSYCHO_EMOTIONAL_STATE: {
                                    Priority priority = IndicatorClassifier.classifyMeasure(psychoEmotionalState, parameter.value);
                                    if (priority == Priority.MEDIUM) {
                                        priority = Priority.ABOVE_NORMAL;
                                    }
                                    Integer levelLabelRes = IndicatorResources.getLevelLabelRes(priority);
                                    pair = new kotlin.Pair<>(null, levelLabelRes);
                                    break;
                                }
                                case RISK_OF_HEART_DISORDERS: {
                                    // The raw value is classified into a Priority, and that level
                                    // is mapped to an icon resource rather than a text label.
                                    Integer levelIconRes = IndicatorResources.getLevelIconRes(IndicatorClassifier.classifyMeasure(ReportParameterType.RISK_OF_HEART_DISORDERS, parameter.value));
                                    pair = new kotlin.Pair<>(null, levelIconRes);
                                    break;
                                }
                                case STRESS_INDEX: {
                                    // Only the second half of buildStressDisplay's pair, the
                                    // resource, is kept; the first half is dropped.
                                    Integer stressRes = (Integer) IndicatorResources.buildStressDisplay(parameter).getSecond();
                                    pair = new kotlin.Pair<>(null, stressRes);
                                    break;
                                }
                                case HEART_BIO_AGE_RANGE: {
                                    // The bio age range text is built from the bounds looked up
                                    // above, falling back to the lead field when one is missing.
                                    String range = (bioAgeFrom != null && bioAgeFromTo != null)
                                            ? ByteConverter.roundToInt(bioAgeFrom.value) + " - " + ByteConverter.roundToInt(bioAgeFromTo.value)
                                            : parameter.lead;
                                    // With bounds 40.0 and 45.0, the text is "40 - 45".
                                    pair = new kotlin.Pair<>(range, null);
                                    break;
                                }
                                default:
                                    pair = new kotlin.Pair<>(null, null);
                                    break;
                            }
                            // Each item gets its own ReportInfoAction, which holds the presenter,
                            // the matched value and its type.
                            ReportInfoAction dashboardReportsClickListener = new ReportInfoAction(reportInfoPresenter, parameter, reportParameterType);
                            parameterItem = new FilterItem(parameter, reportParameterType, pair, dashboardReportsClickListener);
                        } else {
                            parameterItem = null;
                        }
                    } else {
                        parameterItem = null;
                    }
                    if (parameterItem != null) {
                        parameterItems.add(parameterItem);
                    }
                }
                if (!parameterItems.isEmpty()) {
                    items.addAll(parameterItems);
                }
                // A fixed spacer item always ends the list. So even a report with no matching
                // parameters shows the selector and this spacer.
                items.add(new EmptySpaceItem(2131165426));
                // GlUtil.replaceAll swaps in the new list, and loading is cleared only after the
                // items are in place.
                GlUtil.replaceAll(reportInfoPresenter.items, items);
                reportInfoPresenter.loading.set(false);
                break;
        }
    }
}
