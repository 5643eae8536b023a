/*
 * Presents a bottom sheet of timeline entries for one measurement type and date, plus ECG report
 * handling and value formatting. Creating the presenter starts a timeline load under operation id
 * 2006, and every change of the selected tab starts another for the current date. Report requests
 * go through handleReportResult, which either opens a ready report through the actions interface
 * or loads it under id 70006, replacing any earlier report loader. Static helpers format numbers
 * and units, and buildSummaryItems turns a blood pressure measurement into rows of label and
 * value.
 */
package timeline2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.android.material.tabs.TabLayout;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import de.renvivex.mvplib.util.ObservableString;

import app.data.loader.BottomSheetPresenter;
import app.data.loader.SuccessCallback;
import app.talvomex.TalvoMexEcgMeasurementStatus;
import app.talvomex.TalvoMexReportData;
import app.export3.IconItem;
import bloodpressure2.SingleBloodPressureMeasurement;
import app.settings.DateTimeFormatSettings;
import settings3.UserSettingsData;
import profilesync.ProfileSyncContext;
import app.measurement.MeasurementRepository;
import app.userprofile2.UserMigrationManager;
import app.report2.EcgReportManager;
import app.datetime.DateTimeFormatData;
import measurement.types.MeasurementType;
import logging.AppLog;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.protocol.CoroutineUtils;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import density.ModelMappers;
import app.goal3.NumberFormatUtils;
import app.ble.steps.MultiTaskOperation;
import app.alarmsettings.ErrorHandler;
import app.presenter.callbacks.FragmentResultCallback;
import app.presenter.callbacks.ReportErrorHandler;
import extensions.ObservableExtensionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;

public final class TimelineCategoryPresenter extends BottomSheetPresenter {
    /**
     * Callbacks into the hosting screen; the constructor requires them non-null.
     */
    public final TimelineCategoryActions actions;
    public DateTimeFormatSettings formatSettings;
    public UserSettingsData userSettings;
    public String date;
    public final EcgReportManager ecgReportManager;
    public final ObservableArrayList<MVPRecyclerItem> items;
    public final TabLayout.OnTabSelectedListener tabSelectedListener;
    public final ObservableArrayList<String> labels;
    public final MeasurementRepository measurementRepository;
    public final UserMigrationManager userMigrationManager;
    public TalvoMexEcgMeasurementStatus reportData;
    public final ObservableField<DateTimeFormatData> dateTimeFormatData;
    public final ObservableInt selectedTab;
    public final ProfileSyncContext profileSyncContext;
    public final ObservableString title;
    public final ObservableString subtitle;
    public final ObservableString summary;
    public final ObservableString footer;
    public final MeasurementType type;

    /**
     * Operations the presenter delegates outward: adding a category, opening a file or report, and
     * showing an error for a measurement id.
     */
    public interface TimelineCategoryActions {
        void onCategoryAdded(MeasurementType type, String selectedId);

        void openFile(Uri uri, String title);

        void openReport(TalvoMexReportData talvoMexReportData);

        void showError(String measurementId);
    }

    /**
     * Static so the toggle lambdas can call it with the presenter. When status.ready is true the
     * report is opened if reportData is present, otherwise a failure is logged and nothing else
     * happens; when ready is false reportData is required and reloaded.
     */
    public static final void handleReportResult(TimelineCategoryPresenter timelineCategoryPresenter, TalvoMexEcgMeasurementStatus talvoMexEcgMeasurementStatus) {
        Unit unit;
        if (talvoMexEcgMeasurementStatus.ready) {
            TalvoMexReportData talvoMexReportData = talvoMexEcgMeasurementStatus.reportData;
            if (talvoMexReportData != null) {
                timelineCategoryPresenter.actions.openReport(talvoMexReportData);
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
            // unit stays null only when reportData was null, which marks the logging case.
            if (unit == null) {
                AppLog.logger.log("failure, report data is null, can not show report details");
            }
            return;
        }
        TalvoMexReportData talvoMexReportData2 = talvoMexEcgMeasurementStatus.reportData;
        // A null reportData here throws NullPointerException instead of starting a load.
        Intrinsics.checkNotNull(talvoMexReportData2);
        timelineCategoryPresenter.loadReport(talvoMexReportData2);
    }

    /**
     * Passes 1, 1, the value widened to double and a label string to
     * NumberFormatUtils.formatDecimal and returns its text.
     */
    public static final String formatFloat(float value) {
        return NumberFormatUtils.formatDecimal(1, 1, ModelMappers.floatToDouble(value), "format.format(number)");
    }

    /**
     * A null value gives "-". Otherwise the value is shown with exactly two fraction digits in the
     * default locale, then a space and the string resource unitResId. For example, 5.5 gives
     * "5.50 x" in an English locale and "5,50 x" in a German one; 1234.5 gives "1,234.50 x".
     */
    public static final String formatValueWithUnit(Context context, Double value, int unitResId) {
        if (value == null) {
            return "-";
        }
        double doubleValue = value.doubleValue();
        StringBuilder sb = new StringBuilder();
        NumberFormat numberFormat = NumberFormat.getInstance();
        numberFormat.setMaximumFractionDigits(2);
        numberFormat.setMinimumFractionDigits(2);
        String format = numberFormat.format(doubleValue);
        Intrinsics.checkNotNullExpressionValue(format, "format.format(number)");
        sb.append(format);
        sb.append(" ");
        sb.append(context.getString(unitResId));
        return sb.toString();
    }

    /**
     * Any loader under id 70006 is destroyed before a new operation is started under that same id.
     * The background step is a MultiTaskOperation over this presenter and the report; success goes
     * to FragmentResultCallback and failure to ReportErrorHandler, both given the same report.
     */
    public final void loadReport(final TalvoMexReportData talvoMexReportData) {
        destroyLoader(70006);
        doInBackground(70006, new MultiTaskOperation(this, talvoMexReportData, 21)).addOnSuccess(new FragmentResultCallback(this, talvoMexReportData, 5)).addOnError(new ReportErrorHandler(this, talvoMexReportData, 3)).execute();
    }

    /**
     * Unlike loadReport, this does not destroy a previous loader under id 2006 before starting.
     * Success is handled by SuccessCallback and errors by the shared ErrorHandler.STACK_TRACE_4.
     */
    public final void loadTimeline(String date) {
        doInBackground(2006, new MultiTaskOperation(this, date, 20)).addOnSuccess(new SuccessCallback(this, 26)).addOnError(ErrorHandler.STACK_TRACE_4).execute();
    }

    @Override
    public final void onPresenterCreated() {
        // Base setup runs first; then the timeline loads for the current date field, which may be
        // null.
        super.onPresenterCreated();
        loadTimeline(this.date);
    }

    public TimelineCategoryPresenter(MeasurementType type, String date, TimelineCategoryActions actions, ProfileSyncContext profileSyncContext, MeasurementRepository measurementRepository, UserMigrationManager userMigrationManager, EcgReportManager ecgReportManager) {
        // Only type and actions are null-checked; date and the repositories may be null.
        super(null, 1, null);
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(actions, "actions");
        this.type = type;
        this.date = date;
        this.actions = actions;
        this.profileSyncContext = profileSyncContext;
        this.measurementRepository = measurementRepository;
        this.userMigrationManager = userMigrationManager;
        this.ecgReportManager = ecgReportManager;
        this.items = new ObservableArrayList<>();
        this.dateTimeFormatData = new ObservableField<>();
        this.title = new ObservableString();
        this.subtitle = new ObservableString();
        // summary and footer start as empty strings, while title and subtitle use the no-argument
        // constructor.
        this.summary = new ObservableString("");
        this.footer = new ObservableString("");
        // Starts on the first tab, position 0.
        ObservableInt selectedTabValue = new ObservableInt(0);

        // Reloads the timeline whenever the selected tab changes.
        final class TimelineReloadFunction extends Lambda implements Function1 {
            /**
             * The tab value passed in is ignored; the reload reads presenter.date when it fires,
             * so a date changed since construction is used.
             */
            @Override
            public final Object invoke(Object selectedTab) {
                TimelineCategoryPresenter presenter = TimelineCategoryPresenter.this;
                presenter.loadTimeline(presenter.date);
                return Unit.INSTANCE;
            }

            TimelineReloadFunction() {
                super(1);
            }
        }
        // The listener is attached before the field is assigned, so it covers every later change,
        // including those from tabSelectedListener.
        ObservableExtensionsKt.onValueChanged(selectedTabValue, new TimelineReloadFunction());
        this.selectedTab = selectedTabValue;
        // Feeds tab selections into selectedTab; only onTabSelected has behaviour.
        this.tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public final void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public final void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public final void onTabSelected(TabLayout.Tab tab) {
                // ObservableInt.set notifies only when the value changes, so selecting the
                // position already stored triggers no reload, and reselection is ignored as well.
                if (tab != null) {
                    TimelineCategoryPresenter.this.selectedTab.set(tab.getPosition());
                }
            }
        };
        this.labels = new ObservableArrayList<>();
    }

    /**
     * With no context an empty list is returned. Otherwise six rows come back in this order: four
     * value rows from systolic, diastolic, pulse rate and mean arterial pressure, one heart rhythm
     * row and one row for hsd. Each value row formats its number through a string resource that
     * takes the number as argument.
     */
    public final List<IconItem> buildSummaryItems(SingleBloodPressureMeasurement singleBloodPressureMeasurement) {
        Context context = getContext();
        if (context != null) {
            List<IconItem> arrayList = new ArrayList<>();
            IconItem[] valueItems = new IconItem[4];
            valueItems[0] = new IconItem(context.getString(2131822118), context.getString(2131822098, String.valueOf(singleBloodPressureMeasurement.systolic)), null, 4);
            valueItems[1] = new IconItem(context.getString(2131821206), context.getString(2131822098, String.valueOf(singleBloodPressureMeasurement.diastolic)), null, 4);
            valueItems[2] = new IconItem(context.getString(2131821979), context.getString(2131822099, String.valueOf(singleBloodPressureMeasurement.pulseRate)), null, 4);
            valueItems[3] = new IconItem(context.getString(2131821562), context.getString(2131822098, singleBloodPressureMeasurement.getFormattedMeanArterialPressure()), null, 4);
            arrayList.addAll(CoroutineUtils.listOf(valueItems));
            // Only one heart rhythm row is shown: atrial fibrillation if detected, otherwise irregular heart beat.
            IconItem heartRhythmItem;
            // afib takes precedence: when it is TRUE the ihb flag is not looked at, and the row
            // gets a null value and a tinted icon.
            if (Intrinsics.areEqual(singleBloodPressureMeasurement.afib, Boolean.TRUE)) {
                String title = context.getString(2131820667) + " (" + context.getString(2131820637) + ")";
                String value = Intrinsics.areEqual(singleBloodPressureMeasurement.afib, Boolean.TRUE) ? null : "-";
                Drawable drawable;
                if (Intrinsics.areEqual(singleBloodPressureMeasurement.afib, Boolean.TRUE)) {
                    drawable = AppCompatResources.getDrawable(context, 2131231106);
                    if (drawable != null) {
                        drawable.setTint(ContextCompat.getColor(context, 2131099889));
                    }
                } else {
                    drawable = null;
                }
                heartRhythmItem = new IconItem(title, value, drawable);
            } else {
                String title = context.getString(2131820667) + " (" + context.getString(2131821437) + ")";
                // Example: ihb TRUE gives a null value with a tinted icon; ihb FALSE or null gives
                // "-" with no icon.
                String value = Intrinsics.areEqual(singleBloodPressureMeasurement.ihb, Boolean.TRUE) ? null : "-";
                Drawable drawable;
                if (Intrinsics.areEqual(singleBloodPressureMeasurement.ihb, Boolean.TRUE)) {
                    drawable = context.getDrawable(2131231346);
                    if (drawable != null) {
                        drawable.setTint(ContextCompat.getColor(context, 2131099889));
                    }
                } else {
                    drawable = null;
                }
                heartRhythmItem = new IconItem(title, value, drawable);
            }
            arrayList.add(heartRhythmItem);
            String symptomsTitle = context.getString(2131822053) + " (" + context.getString(2131821427) + ")";
            Boolean bool = singleBloodPressureMeasurement.hsd;
            // A null hsd shows "-" without an icon; otherwise the value is null and the icon is
            // one drawable for TRUE and another for FALSE.
            String symptomsValue = bool != null ? null : "-";
            Drawable symptomsIcon = bool != null ? context.getDrawable(Intrinsics.areEqual(bool, Boolean.TRUE) ? 2131231318 : 2131231317) : null;
            arrayList.add(new IconItem(symptomsTitle, symptomsValue, symptomsIcon));
            return arrayList;
        }
        return (List) EmptyList.INSTANCE;
    }

    /**
     * A null number gives "-"; otherwise the integer and unit are joined by a space, so ("mmHg",
     * 120) gives "120 mmHg".
     */
    public static final String formatIntWithUnit(String unit, Integer number) {
        if (number == null) {
            return "-";
        }
        return number.intValue() + " " + unit;
    }

    /** formatFloat under the name the details loader (app.data.loader.SuccessCallback) uses. */
    public static final String formatDecimal(float value) {
        return formatFloat(value);
    }

    /** formatIntWithUnit under the name the details loader uses. */
    public static final String formatWithUnit(String unit, Integer number) {
        return formatIntWithUnit(unit, number);
    }
}
