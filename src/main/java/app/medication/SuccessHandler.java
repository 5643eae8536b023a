/*
 * Handles successful results of MeasurementEditPresenter's background jobs, chosen by kind. Kind 0
 * tells the view the work is complete. Kind 1 stores the loaded format settings and starts the
 * settings job, and kind 2 stores the loaded tag list. Any other kind builds the screen: it picks
 * the category editor, adds the title, date, editor, note and medicine rows, then either
 * initializes a new entry and loads tags or calls removeMeasurement for an existing id. Kinds 1
 * and 3 are the second and third steps of the chain started in onPresenterCreated.
 */
package app.medication;

import android.content.Context;

import app.activityentry.ActivityAddUpdateViewModel;
import app.activityentry.BloodPressureEntry;
import app.activityentry.DateViewModel;
import app.activityentry.GlucoseEntryViewModel;
import app.activityentry.MeasurementEditViewModel;
import app.activityentry.PulseEditViewModel;
import app.activityentry.QuavinexMeasurementViewModel;
import app.activityentry.SleepMeasurementViewModel;
import app.activityentry.TemperatureMeasurementViewModel;
import app.activityentry.WaterEntryViewModel;
import app.activityentry.WeightEditViewModel;
import activity.model.ActivityTrackerSettings;
import app.measurement3.AddUpdateMeasurementData;
import app.model.list.ItemBase;
import app.protocol.CoroutineUtils;
import app.settings.DateTimeFormatSettings;
import settings3.DistanceFormat;
import de.renvivex.mvplib.async.AsyncOperation;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import measurement.types.MeasurementType;
import settings3.UserSettingsData;

import java.util.List;

/**
 * Success callback paired by number with a BackgroundTask job. The cast of result must match what
 * that job returns.
 */
public final class SuccessHandler implements AsyncOperation.IOnSuccess {
    /**
     * Fixed at construction; 3 or above selects the screen-building branch.
     */
    public final int kind;
    public final MeasurementEditPresenter presenter;

    public SuccessHandler(MeasurementEditPresenter measurementEditPresenter, int kind) {
        this.kind = kind;
        this.presenter = measurementEditPresenter;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.kind) {
            case 0:
                MeasurementEditPresenter measurementEditPresenter = this.presenter;
                // The Unit is only cast; the view's onSaveComplete is the whole effect.
                Unit unit = (Unit) result;
                Intrinsics.checkNotNullParameter(measurementEditPresenter, "this$0");
                measurementEditPresenter.actions.onSaveComplete();
                return;
            case 1:
                MeasurementEditPresenter measurementEditPresenter2 = this.presenter;
                DateTimeFormatSettings dateTimeFormatSettings = (DateTimeFormatSettings) result;
                Intrinsics.checkNotNullParameter(measurementEditPresenter2, "this$0");
                Intrinsics.checkNotNullExpressionValue(dateTimeFormatSettings, "it");
                // Must be stored before job 3 starts, because its handler calls getFormatSettings.
                measurementEditPresenter2.formatSettings = dateTimeFormatSettings;
                // Job id 2008 runs BackgroundTask 3 with no error handler.
                measurementEditPresenter2.doInBackground(2008, new BackgroundTask(measurementEditPresenter2, 3)).addOnSuccess(new SuccessHandler(measurementEditPresenter2, 3)).execute();
                return;
            case 2:
                MeasurementEditPresenter measurementEditPresenter3 = this.presenter;
                List list = (List) result;
                Intrinsics.checkNotNullParameter(measurementEditPresenter3, "this$0");
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // Replaces the empty default list that onConfirm copies into the picker.
                measurementEditPresenter3.tags = list;
                return;
            default:
                MeasurementEditPresenter measurementEditPresenter4 = this.presenter;
                AddUpdateMeasurementData data = (AddUpdateMeasurementData) result;
                Intrinsics.checkNotNullParameter(measurementEditPresenter4, "this$0");
                MeasurementEditViewModel viewModel = null;
                // A category without a branch below leaves viewModel null, so calendarItem stays
                // null.
                switch (measurementEditPresenter4.measurementCategory) {
                    case WEIGHT:
                        // Uses the heart-rate flag the settings job just derived from the
                        // pregnancy config.
                        viewModel = new WeightEditViewModel(measurementEditPresenter4, measurementEditPresenter4.heartRateEnabled);
                        break;
                    case BLOOD_PRESSURE:
                        viewModel = new BloodPressureEntry(measurementEditPresenter4);
                        break;
                    case PULSE_OXY:
                        viewModel = new QuavinexMeasurementViewModel(measurementEditPresenter4);
                        break;
                    case BLOOD_GLUCOSE:
                        viewModel = new GlucoseEntryViewModel(measurementEditPresenter4);
                        break;
                    case TEMPERATURE:
                        viewModel = new TemperatureMeasurementViewModel(measurementEditPresenter4);
                        break;
                    case ACTIVITY: {
                        ActivityTrackerSettings activityTrackerSettings = measurementEditPresenter4.previousValue;
                        UserSettingsData userSettingsData = measurementEditPresenter4.unitPreferences;
                        DistanceFormat distanceFormat;
                        String distanceHint;
                        // The distance hint is "- " followed by the metric or imperial unit
                        // string. The unit text is read only when a context exists.
                        if (userSettingsData != null && (distanceFormat = userSettingsData.distanceFormat) != null) {
                            Context distanceContext = measurementEditPresenter4.getContext();
                            StringBuilder builder = new StringBuilder("- ");
                            String unitText;
                            if (distanceContext != null) {
                                int resId;
                                switch (distanceFormat) {
                                    case METRIC:
                                        resId = 2131822267;
                                        break;
                                    case IMPERIAL:
                                        resId = 2131822272;
                                        break;
                                    default:
                                        // Any DistanceFormat value besides METRIC and IMPERIAL
                                        // throws here.
                                        throw new NoWhenBranchMatchedException();
                                }
                                unitText = distanceContext.getString(resId);
                            } else {
                                unitText = null;
                            }
                            distanceHint = builder.append(unitText).toString();
                        } else {
                            // Missing settings or a missing distance format leaves the hint null.
                            distanceHint = null;
                        }
                        Context context = measurementEditPresenter4.getContext();
                        String caloriesHint = new StringBuilder("- ")
                                .append(context != null ? context.getString(2131822254) : null).toString();
                        viewModel = new ActivityAddUpdateViewModel(measurementEditPresenter4, activityTrackerSettings, distanceHint, caloriesHint);
                        break;
                    }
                    case ACTIVITY_PULSE:
                        viewModel = new PulseEditViewModel(measurementEditPresenter4, measurementEditPresenter4.dateShifter);
                        break;
                    case SLEEP:
                        viewModel = new SleepMeasurementViewModel(measurementEditPresenter4);
                        break;
                    case DRINK:
                        UserSettingsData userSettingsData2 = measurementEditPresenter4.unitPreferences;
                        if (userSettingsData2 != null) {
                            // DRINK needs unitPreferences for its fluid format; without them no
                            // editor is built.
                            viewModel = new WaterEntryViewModel(measurementEditPresenter4, userSettingsData2.fluidFormat, measurementEditPresenter4.getFormatSettings());
                        }
                        break;
                    default:
                        break;
                }
                measurementEditPresenter4.calendarItem = viewModel;
                if (viewModel != null) {
                    // The editor receives the format settings in its measurement field.
                    viewModel.measurement = measurementEditPresenter4.getFormatSettings();
                }
                DateTimeFormatSettings formatSettings = measurementEditPresenter4.getFormatSettings();
                MeasurementType measurementType = measurementEditPresenter4.measurementCategory;
                boolean isEditable = true;
                // ACTIVITY, SLEEP and DRINK pass false as isEditable to the date row; all other
                // categories pass true.
                switch (measurementType) {
                    case ACTIVITY:
                    case SLEEP:
                    case DRINK:
                        isEditable = false;
                        break;
                    default:
                        break;
                }
                DateViewModel dateViewModel = new DateViewModel(formatSettings, measurementEditPresenter4, Boolean.valueOf(isEditable));
                measurementEditPresenter4.dateTimeItem = dateViewModel;
                // Adds the rows in display order: title, date, editor, note, medicine list.
                measurementEditPresenter4.items.addAll(CoroutineUtils.listOf(new ItemBase[]{measurementEditPresenter4.titleItem, dateViewModel, measurementEditPresenter4.calendarItem, measurementEditPresenter4.noteItem, measurementEditPresenter4.listItem}));
                String measurementId = measurementEditPresenter4.measurementId;
                boolean isNewEntry = false;
                // A null or empty id marks a new entry.
                if (measurementId == null || measurementId.length() == 0) {
                    isNewEntry = true;
                }
                if (!isNewEntry) {
                    String idToRemove = measurementEditPresenter4.measurementId;
                    Intrinsics.checkNotNullExpressionValue(data, "it");
                    // For an existing id the handler ends here after calling removeMeasurement
                    // with the loaded data; initialize and loadTags run only on the new-entry
                    // path.
                    measurementEditPresenter4.removeMeasurement(idToRemove, data);
                    return;
                }
                MeasurementEditViewModel measurementEditViewModel2 = measurementEditPresenter4.calendarItem;
                if (measurementEditViewModel2 != null) {
                    Context context2 = measurementEditPresenter4.getContext();
                    // The editor's setup needs a context, so a detached presenter throws here.
                    Intrinsics.checkNotNull(context2);
                    MeasurementEditViewModel.EditMode editMode = MeasurementEditViewModel.EditMode.ADD_NEW;
                    Intrinsics.checkNotNullExpressionValue(data, "it");
                    // New entries start in ADD_NEW mode with the user settings, settings id and
                    // gender just loaded.
                    measurementEditViewModel2.initialize(context2, editMode, data);
                }
                // Tags load last, only for new entries, and fill the list onConfirm offers.
                measurementEditPresenter4.loadTags();
                return;
        }
    }
}
