/*
 * Success callback shared by PregnancySettingsPresenter's background tasks, with callbackId
 * choosing the branch. A non-zero id expects a Triple of user settings, date format settings and
 * pregnancy data; it stores them and builds the toggle state, due-date calendar and two drop-down
 * selections the screen binds to. Id 0 expects a PregnancyMode: it ends loading, then either moves
 * onboarding on to device integration or reports that changes were saved, and clears
 * saveInProgress. During initial setup the stored values are ignored so the form starts empty.
 */
package app.model.radio;

import android.content.Context;

import app.billing.CalendarUtil;
import density.ModelMappers;
import de.renvivex.mvplib.async.AsyncOperation;
import app.convert.CharacterConverter;
import app.settings.DateTimeFormatSettings;
import kotlin.jvm.internal.Intrinsics;
import app.settings.DropDownRange;
import kotlin.Triple;
import app.weight.PregnancyData;
import app.weight.PregnancyMode;
import settings3.UserSettingsData;
import settings3.WeightFormat;
import app.units.PoundsToKilograms;
import app.units.RoundTo3DecimalsIdentity;
import kotlin.jvm.functions.Function1;
import app.chart3.DropDownFactory;
import kotlin.NoWhenBranchMatchedException;
import app.units2.UnitLabelResolver;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;
import kotlin.text.StringsKt;

public final class PregnancySettingsLoadCallback implements AsyncOperation.IOnSuccess {
    public final int callbackId;
    public final PregnancySettingsPresenter presenter;

    @Override
    public final void onSuccess(Object object) {

        if (callbackId != 0) {
            PregnancySettingsPresenter pregnancySettingsPresenter = this.presenter;
            Triple triple = (Triple) object;
            Intrinsics.checkNotNullParameter(pregnancySettingsPresenter, "this$0");
            // weightFormat is assigned before anything calls getWeightFormat, which would
            // otherwise throw.
            pregnancySettingsPresenter.weightFormat = ((UserSettingsData) triple.getFirst()).weightFormat;
            pregnancySettingsPresenter.dateTimeFormat = (DateTimeFormatSettings) triple.getSecond();
            pregnancySettingsPresenter.pregnancyData = (PregnancyData) triple.getThird();
            // Always off during initial setup; otherwise it mirrors the stored flag, and missing
            // data counts as off.
            pregnancySettingsPresenter.pregnancyEnabled.set(pregnancySettingsPresenter.isInitialSetup ? false : ((PregnancyData) triple.getThird()) != null ? ((PregnancyData) triple.getThird()).flag : false);
            Context context = pregnancySettingsPresenter.getContext();
            String weightLabel;
            // Both labels fall back to an empty string when no context is attached, so the
            // drop-down configurations never get a null label.
            if (context == null || (weightLabel = context.getString(UnitLabelResolver.getUnitNameRes(pregnancySettingsPresenter.getWeightFormat()))) == null) {
                weightLabel = "";
            }
            Context context2 = pregnancySettingsPresenter.getContext();
            String newbornsLabel;
            if (context2 == null || (newbornsLabel = context2.getString(2131821920)) == null) {
                newbornsLabel = "";
            }
            // METRIC selects one DropDownRange and every other format the other.
            DropDownRange characterConverter = pregnancySettingsPresenter.getWeightFormat() == WeightFormat.METRIC ? CharacterConverter.RANGE_70_219 : CharacterConverter.RANGE_150_500;
            Function1<Float, Float> rangeConverter;
            // Only METRIC and IMPERIAL are handled; any other WeightFormat value throws
            // NoWhenBranchMatchedException.
            switch (pregnancySettingsPresenter.getWeightFormat()) {
                case METRIC:
                    rangeConverter = RoundTo3DecimalsIdentity.INSTANCE;
                    break;
                case IMPERIAL:
                    rangeConverter = PoundsToKilograms.INSTANCE;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            Float startWeight;
            PregnancyData data;
            // A start weight is pre-filled only outside initial setup and only when stored data
            // has one; otherwise the weight drop-down starts with null.
            if (!pregnancySettingsPresenter.isInitialSetup && ((data = pregnancySettingsPresenter.pregnancyData) != null ? data.pregnancyStartWeight : null) != null) {
                float parsedWeight = 0.0f;
                Double storedWeight;
                float weightValue;
                if (data != null && (storedWeight = data.pregnancyStartWeight) != null) {
                    weightValue = ModelMappers.doubleToFloat(storedWeight);
                } else {
                    weightValue = 0.0f;
                }
                // Round-trips the converted weight through its text form, accepting a comma as decimal separator
                String number = String.valueOf(rangeConverter.invoke(weightValue).floatValue());
                // Blank text or text that fails to parse leaves parsedWeight at 0, so the
                // drop-down then starts at 0 rather than null.
                if (!StringsKt.isBlank(StringsKt.trim(number).toString())) {
                    String trimmed = StringsKt.trim(number).toString();
                    String normalized = StringsKt.replace(trimmed, ",", ".", false);
                    try {
                        parsedWeight = Float.parseFloat(normalized);
                    } catch (NumberFormatException e) {}
                }
                startWeight = parsedWeight;
            } else {
                startWeight = null;
            }
            // dueDate is stored in seconds. Missing data gives 0, which fails the positive check
            // below and leaves the calendar as configureCalendars set it.
            long startDate = pregnancySettingsPresenter.pregnancyData != null && pregnancySettingsPresenter.pregnancyData.dueDate != null ? pregnancySettingsPresenter.pregnancyData.dueDate : 0L;
            Calendar calendar = Calendar.getInstance();
            Calendar calendar2 = Calendar.getInstance();
            CalendarUtil.configureCalendars("UTC", "getTimeZone(DateHelperConstant.UTC_ID)", calendar2, calendar, "nowInLocalTime", calendar2, calendar);
            if (!pregnancySettingsPresenter.isInitialSetup && startDate > 0) {
                // Converts seconds to milliseconds; for example, 86400 becomes 86400000, one day
                // after the epoch.
                calendar2.setTimeInMillis(TimeUnit.SECONDS.toMillis(startDate));
            }
            pregnancySettingsPresenter.dueDate.set(calendar2);

            // The stored newborn count is pre-selected as a float, so 2 becomes 2.0f. Initial
            // setup or no stored count leaves it null.
            Float startNumber = (pregnancySettingsPresenter.isInitialSetup || pregnancySettingsPresenter.pregnancyData == null || pregnancySettingsPresenter.pregnancyData.numberOfExpectedNewborns == null) ? null : Float.valueOf((float) pregnancySettingsPresenter.pregnancyData.numberOfExpectedNewborns.intValue());

            // The chosen range's Triple and defaultValue feed the weight drop-down; defaultValue
            // goes into the configuration next to the start weight.
            Triple<Float, Float, Float> weightRange = characterConverter.toTriple();
            ReturnUnitLambda lambda = ReturnUnitLambda.INSTANCE;
            DropDownFactory.DropDownConfiguration weightConfig = new DropDownFactory.DropDownConfiguration(
                    weightLabel,
                    startWeight,
                    characterConverter.defaultValue,
                    false,
                    true,
                    (String) null,
                    216
            );

            // The weight drop-down built here is stored in the dueDateDropDown field; the due date
            // itself is exposed through dueDate as a Calendar.
            pregnancySettingsPresenter.dueDateDropDown.set(DropDownFactory.buildDropDown(
                    weightRange,
                    lambda,
                    weightConfig,
                    8
            ));

            // Newborn choices use the fixed Triple 1, 2, 1 with no unit label; newbornsLabel is
            // passed separately in the configuration.
            Triple<Float, Float, Float> newbornsRange = new Triple<>(
                    Float.valueOf(1.0f),
                    Float.valueOf(2.0f),
                    Float.valueOf(1.0f)
            );
            ReturnUnitLambdaB lambdaB = ReturnUnitLambdaB.INSTANCE;
            DropDownFactory.DropDownConfiguration newbornsConfig = new DropDownFactory.DropDownConfiguration(
                    "",
                    startNumber,
                    null,
                    false,
                    false,
                    newbornsLabel,
                    116
            );

            pregnancySettingsPresenter.newbornsDropDown.set(DropDownFactory.buildDropDown(
                    newbornsRange,
                    lambdaB,
                    newbornsConfig,
                    8
            ));
        } else {
            // Id 0 receives a PregnancyMode as its result.
            PregnancySettingsPresenter pregnancySettingsPresenter2 = presenter;
            PregnancyMode pregnancyMode = (PregnancyMode) object;
            Intrinsics.checkNotNullParameter(pregnancySettingsPresenter2, "this$0");
            pregnancySettingsPresenter2.actions.onLoadingFinished();
            if (pregnancySettingsPresenter2.isInitialSetup) {
                // During initial setup the mode is handed to pairingLogic with demo mode on and
                // isMeasurementStep copied from isPermissionGranted, before device integration
                // opens.
                pregnancySettingsPresenter2.pairingLogic.isMeasurementStep = pregnancySettingsPresenter2.pairingLogic.isPermissionGranted;
                pregnancySettingsPresenter2.pairingLogic.isDemoMode = true;
                pregnancySettingsPresenter2.pairingLogic.userProfile = pregnancyMode;
                pregnancySettingsPresenter2.openDeviceIntegration();
            } else {
                // Outside setup only a confirmation message is shown, and only while a context is
                // attached.
                Context context = pregnancySettingsPresenter2.getContext();
                if (context != null) {
                    String string = context.getString(2131820713);
                    Intrinsics.checkNotNullExpressionValue(string, "it.getString(R.string.changes_saved)");
                    pregnancySettingsPresenter2.showMessage(string);
                }
            }
            // Runs on both paths, after navigation or the message.
            pregnancySettingsPresenter2.saveInProgress.set(false);
        }
    }

    public PregnancySettingsLoadCallback(PregnancySettingsPresenter presenter, int callbackId) {
        this.callbackId = callbackId;
        this.presenter = presenter;
    }
}
