/*
 * Drives a date and time format settings sheet whose editable state is the settings field. Each
 * change to that field runs a callback that rebuilds the date-order dropdown entries and their
 * selection. The same callback sets the selected separator entry and recomputes hasChanges by
 * comparing the new value with pendingSettings. The time format and week start setters write a
 * modified copy into the field, so the dropdowns and the change flag follow automatically. On
 * creation, loading runs in the background, and its success result is handed to a ResultDispatcher
 * built with the current context.
 */
package settings;

import com.obbetia.healthmanager.R;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.data.loader.BottomSheetPresenter;
import app.async.callback.ResultDispatcher;
import app.settings.DateTimeFormatSettings;
import app.model8.TextDropdownItem;
import profilesync.ProfileSyncContext;
import app.tasks.TaskDispatcher;
import app.tracking2.AnalyticsReporter;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import mm.DateFormatter;
import app.observable.ObservableUtils;

import java.util.ArrayList;
import java.util.Objects;

public final class CalendarSettingsPresenter extends BottomSheetPresenter {
    public final AnalyticsReporter analytics;
    public final ProfileSyncContext dataStore;
    /**
     * True while the edited settings differ from pendingSettings. Only the change callback updates
     * it.
     */
    public final ObservableBoolean hasChanges;
    public final ObservableArrayList<TextDropdownItem<DateTimeFormatSettings.EndianFormat>> componentOptions;
    public final ObservableArrayList<TextDropdownItem<DateTimeFormatSettings.Separator>> lineStyleOptions;
    public final ObservableField<TextDropdownItem<DateTimeFormatSettings.EndianFormat>> selectedComponent;
    public final ObservableField<TextDropdownItem<DateTimeFormatSettings.Separator>> selectedLineStyle;
    public final ObservableField<DateTimeFormatSettings> settings;
    /**
     * The reference value the change callback compares the edited settings with to set hasChanges.
     */
    public final ObservableField<DateTimeFormatSettings> pendingSettings = new ObservableField<>();
    /**
     * Cleared in onDestroy so the presenter keeps no reference to the listener afterwards.
     */
    public Listener view;

    public interface Listener {
        void onChanged();
    }

    public CalendarSettingsPresenter(Listener listener, ProfileSyncContext dataStore, AnalyticsReporter analyticsReporter) {
        super(null, 1, null);
        this.view = listener;
        this.dataStore = dataStore;
        this.analytics = analyticsReporter;
        // The field is built locally so the callback is attached before the field is published.
        // The callback uses dropdown fields that are assigned further down, so the settings value
        // must not be set before this constructor has finished.
        ObservableField<DateTimeFormatSettings> observableField = new ObservableField<>();
        // Rebuilds the dropdown entries whenever the edited settings change
        final class SettingsChangeHandler extends Lambda implements Function1 {
            public SettingsChangeHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object settings) {
                DateTimeFormatSettings dateTimeFormatSettings = (DateTimeFormatSettings) settings;
                CalendarSettingsPresenter calendarSettingsPresenter = CalendarSettingsPresenter.this;
                Objects.requireNonNull(calendarSettingsPresenter);
                // A null value, which the setters write when there were no settings yet, updates
                // nothing, and hasChanges is left as it was.
                if (dateTimeFormatSettings != null) {
                    Context context = calendarSettingsPresenter.getContext();
                    // Without a context the date-order entries are not rebuilt. The context is
                    // checked again before the separator is handled.
                    if (context != null) {
                        // Clearing first leaves exactly one entry per EndianFormat, in declaration
                        // order, after each change.
                        calendarSettingsPresenter.componentOptions.clear();
                        ObservableArrayList observableArrayList = calendarSettingsPresenter.componentOptions;
                        DateTimeFormatSettings.EndianFormat[] endianFormats = DateTimeFormatSettings.EndianFormat.values();
                        ArrayList arrayList = new ArrayList(endianFormats.length);
                        for (DateTimeFormatSettings.EndianFormat endianFormat : endianFormats) {
                            // Each label joins the parts the formatter yields for that order,
                            // using the current separator's value, with no prefix, postfix or
                            // limit. For example, parts a, b and c with a separator of "-" give
                            // "a-b-c".
                            arrayList.add(new TextDropdownItem(endianFormat, kotlin.collections.CollectionsKt.joinToString(DateFormatter.INSTANCE.format(endianFormat, context), dateTimeFormatSettings.separator.getValue(), "", "", -1, "...", null)));
                        }
                        observableArrayList.addAll(arrayList);
                        ObservableField<TextDropdownItem<DateTimeFormatSettings.EndianFormat>> observableField = calendarSettingsPresenter.selectedComponent;
                        DateTimeFormatSettings.EndianFormat selectedEndianFormat = dateTimeFormatSettings.endianFormat;
                        // The selection is a fresh item built the same way, not the instance held
                        // in the list. Matching it to a list entry therefore depends on
                        // TextDropdownItem's equality.
                        observableField.set(new TextDropdownItem<>(selectedEndianFormat, kotlin.collections.CollectionsKt.joinToString(DateFormatter.INSTANCE.format(selectedEndianFormat, context), dateTimeFormatSettings.separator.getValue(), "", "", -1, "...", null)));
                    }
                    Context separatorContext = calendarSettingsPresenter.getContext();
                    if (separatorContext != null) {
                        ObservableField<TextDropdownItem<DateTimeFormatSettings.Separator>> lineStyleField = calendarSettingsPresenter.selectedLineStyle;
                        DateTimeFormatSettings.Separator separator = dateTimeFormatSettings.separator;
                        Intrinsics.checkNotNullParameter(separator, "<this>");
                        String value;
                        // SPACE is shown through a localized string. The other separators use
                        // their own value as the label.
                        switch (separator) {
                            case SPACE:
                                value = separatorContext.getString(R.string.lbl_space_option);
                                Intrinsics.checkNotNullExpressionValue(value, "{\n                contex\u2026ace_option)\n            }");
                                break;
                            case STROKE:
                            case DOT:
                            case DASH:
                                value = separator.getValue();
                                break;
                            default:
                                // Reached only by a Separator constant that is not listed above.
                                throw new NoWhenBranchMatchedException();
                        }
                        lineStyleField.set(new TextDropdownItem<>(separator, value));
                    }
                    // areEqual is a null-safe equals, so while pendingSettings is null, any
                    // non-null settings count as changed.
                    calendarSettingsPresenter.hasChanges.set(!Intrinsics.areEqual(calendarSettingsPresenter.pendingSettings.get(), dateTimeFormatSettings));
                }
                return Unit.INSTANCE;
            }
        }
        SettingsChangeHandler settingsChangeHandler = new SettingsChangeHandler();
        observableField.addOnPropertyChangedCallback(new ObservableUtils.ValueChangeCallback(settingsChangeHandler));
        this.settings = observableField;
        this.componentOptions = new ObservableArrayList<>();
        this.selectedComponent = new ObservableField<>();
        this.lineStyleOptions = new ObservableArrayList<>();
        this.selectedLineStyle = new ObservableField<>();
        this.hasChanges = new ObservableBoolean(false);
    }

    public final void setTimeFormat(DateTimeFormatSettings.TimeFormat timeFormat) {
        Intrinsics.checkNotNullParameter(timeFormat, "timeFormat");
        DateTimeFormatSettings current = this.settings.get();
        DateTimeFormatSettings dateTimeFormatSettings = null;
        // Choosing the format that is already set returns early and fires no change callback.
        if ((current != null ? current.timeFormat : null) == timeFormat) {
            return;
        }
        ObservableField<DateTimeFormatSettings> observableField = this.settings;
        DateTimeFormatSettings currentSettings = observableField.get();
        if (currentSettings != null) {
            // The copy carries the new time format. Setting it below triggers the change callback,
            // which refreshes the labels and hasChanges.
            dateTimeFormatSettings = DateTimeFormatSettings.copy(currentSettings, null, null, timeFormat, null, 11);
        }
        observableField.set(dateTimeFormatSettings);
    }

    public final void setWeekStart(DateTimeFormatSettings.WeekStart weekStart) {
        Intrinsics.checkNotNullParameter(weekStart, "weekStart");
        DateTimeFormatSettings current = this.settings.get();
        DateTimeFormatSettings dateTimeFormatSettings = null;
        if ((current != null ? current.weekStart : null) == weekStart) {
            return;
        }
        ObservableField<DateTimeFormatSettings> observableField = this.settings;
        DateTimeFormatSettings currentSettings = observableField.get();
        if (currentSettings != null) {
            // Same pattern as setTimeFormat, with the week start replaced.
            dateTimeFormatSettings = DateTimeFormatSettings.copy(currentSettings, null, null, null, weekStart, 7);
        }
        observableField.set(dateTimeFormatSettings);
    }

    @Override
    public final void onDestroy() {
        this.view = null;
        super.onDestroy();
    }

    @Override
    public final void onPresenterCreated() {
        super.onPresenterCreated();
        Context context = getContext();
        // Without a context, no loading is started at all.
        if (context == null) {
            return;
        }
        // The success handler is built with this presenter and the context read just above.
        doInBackground(50, new TaskDispatcher(this, 25)).addOnSuccess(new ResultDispatcher(this, context, 2)).execute();
    }
}
