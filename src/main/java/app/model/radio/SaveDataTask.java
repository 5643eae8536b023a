/*
 * Background work for PregnancySettingsPresenter, with the branch chosen by taskType. Type 0 reads
 * the two dropdown selections, turns the first into a stored weight and the second into a newborn
 * count, builds PregnancyData, updates the user mode, and stores the data in configHolder and, for
 * an online user, in stateHolder; it returns the resulting PregnancyMode. Any other type reads
 * user settings, date/time format settings and the stored pregnancy config and returns them
 * together as a Triple.
 */
package app.model.radio;

import app.profile.model.UserProfileDetailData;
import app.settings.DateTimeFormatSettings;
import app.units.FloatOperation;
import app.weight.PregnancyData;
import app.weight.PregnancyMode;
import kotlin.Triple;
import app.ble2.BleUtilsKt;
import de.renvivex.mvplib.async.AsyncOperation;
import density.ModelMappers;
import dropdown.DropDownSelection;
import kotlin.NoWhenBranchMatchedException;
import app.units.imperial.TimeProvider;
import app.units.metric.MetricWeightToStorage;
import kotlin.jvm.internal.Intrinsics;
import settings3.UserSettingsData;
import settings3.WeightFormat;

import java.util.Calendar;
import kotlin.text.StringsKt;

/**
 * Background task of {@link PregnancySettingsPresenter}: either saves the pregnancy state locally
 * (and sends it on when the user is online) or loads the current settings.
 */
public final class SaveDataTask implements AsyncOperation.IDoInBackground {
    /**
     * 0 saves; any other value loads.
     */
    public final int taskType;
    public final PregnancySettingsPresenter presenter;

    @Override
    public final Object doInBackground() {
        switch (this.taskType) {
            case 0: {
                PregnancySettingsPresenter presenter = this.presenter;

                // The text selected in dueDateDropDown is parsed as the weight; no selection gives
                // a null weight.
                DropDownSelection weightSelection = presenter.dueDateDropDown.get();
                String weightText;
                Float weightKg;
                if (weightSelection != null && (weightText = (String) weightSelection.selectedValue) != null) {
                    // Commas become dots, so "72,5" parses as 72.5; text that still fails to parse
                    // leaves 0.0, which is converted and saved.
                    String normalized = StringsKt.replace(weightText, ",", ".", false);
                    float parsed = 0.0F;

                    try {
                        parsed = Float.parseFloat(normalized);
                    } catch (NumberFormatException ignored) {
                    }

                    WeightFormat weightFormat = presenter.getWeightFormat();
                    FloatOperation converter;
                    // The converter follows the user's weight format; a format other than the two
                    // listed throws NoWhenBranchMatchedException.
                    switch (weightFormat) {
                        case METRIC:
                            converter = MetricWeightToStorage.INSTANCE;
                            break;
                        case IMPERIAL:
                            converter = TimeProvider.INSTANCE;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }

                    weightKg = converter.apply(parsed);
                } else {
                    weightKg = null;
                }

                DropDownSelection newbornSelection = presenter.newbornsDropDown.get();
                String newbornText;
                Integer newborns;
                if (newbornSelection != null && (newbornText = (String) newbornSelection.selectedValue) != null) {
                    // parseInt is not guarded, so non-numeric text throws NumberFormatException
                    // out of the task.
                    newborns = Integer.parseInt(newbornText);
                } else {
                    newborns = null;
                }

                PregnancyData pregnancyData;
                if (presenter.pregnancyEnabled.mValue) {
                    // The start date is moved back nine months on a copy, so the presenter's due
                    // date stays as chosen. For example, a due date in October gives a start date
                    // in January of the same year.
                    Object dueDate = presenter.dueDate.get();
                    // A due date is required when pregnancy is enabled; checkNotNull throws
                    // NullPointerException otherwise.
                    Intrinsics.checkNotNull(dueDate);
                    long dueDateValue = BleUtilsKt.millisToSeconds(((Calendar) dueDate).getTimeInMillis());
                    Object startDate = presenter.dueDate.get();
                    Intrinsics.checkNotNull(startDate);
                    Calendar calendar = (Calendar) ((Calendar) startDate).clone();
                    calendar.add(Calendar.MONTH, -9);
                    long startDateValue = BleUtilsKt.millisToSeconds(calendar.getTimeInMillis());
                    pregnancyData = new PregnancyData(presenter.pregnancyEnabled.mValue, Long.valueOf(dueDateValue), Long.valueOf(startDateValue), newborns,
                            weightKg != null ? Double.valueOf(ModelMappers.toDouble(weightKg.floatValue())) : null);
                    String.valueOf(pregnancyData);
                } else {
                    // When pregnancy is disabled the dropdown values are not used; the default
                    // PregnancyData is saved, and its flag sets the mode below.
                    pregnancyData = new PregnancyData();
                }

                // The returned mode follows the saved data's flag, not the switch directly.
                PregnancyMode newPregnancyStatus = pregnancyData.flag ? PregnancyMode.PREGNANCY : PregnancyMode.NONE;
                presenter.weightScaleLogic.updateUserMode(presenter.deviceType, newPregnancyStatus, true);
                if (pregnancyData.flag) {
                    // When the data is flagged as pregnant, the reminder scheduler is released.
                    presenter.appServices.reminderScheduler.release();
                }
                UserProfileDetailData dto = presenter.userSessionLogic.getActiveUser();
                // A missing active user counts as offline, so only the local config is written.
                boolean userLoggedIn = dto != null && dto.isUserOnline;

                if (userLoggedIn) {
                    presenter.stateHolder.setState(pregnancyData);
                }
                // The local config is written for every user, online or not.
                presenter.configHolder.setConfig(pregnancyData);

                return newPregnancyStatus;
            }
            default: {
                PregnancySettingsPresenter presenter = this.presenter;

                // Load branch: the three values are read in sequence on the background thread and
                // returned together.
                UserSettingsData userSettings = presenter.profileLogic.getUserSettings();
                DateTimeFormatSettings formatSettings = presenter.dateTimeFormatLogic.getFormatSettings();
                PregnancyData pregnancyData = presenter.configHolder.getConfig();

                return new Triple<>(userSettings, formatSettings, pregnancyData);
            }
        }
    }

    public SaveDataTask(PregnancySettingsPresenter presenter, int taskType) {
        this.taskType = taskType;
        this.presenter = presenter;
    }
}
