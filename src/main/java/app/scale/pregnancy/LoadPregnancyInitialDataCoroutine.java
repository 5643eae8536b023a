/*
 * Runs as a coroutine body that loads the stored pregnancy settings into the view model and fills
 * the shared taraState from them. It marks the state as loading and fetches the config from
 * pregnancyRepo into pregnancySettings. It then derives a selection flag, a due date, a converted
 * start weight and a newborn count. When isTaraModeEnabled is true, the weight and count stay
 * null, the flag stays false and the due date is not taken from the settings. A final
 * compare-and-set writes all derived values and clears loading, keeping only isSaving.
 */
package app.scale.pregnancy;

import app.billing.CalendarUtil;
import logging.AppLog;
import app.units.PoundsToKilograms;
import app.units.RoundTo3DecimalsIdentity;
import app.weight.PregnancyData;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScalePregnancyTaraModeViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import settings3.WeightFormat;

@DebugMetadata(c = "com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScalePregnancyTaraModeViewModel$loadPregnancyInitialData$1", f = "ScalePregnancyTaraModeViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadPregnancyInitialDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScalePregnancyTaraModeViewModel this$0;

    public LoadPregnancyInitialDataCoroutine(ScalePregnancyTaraModeViewModel viewModel,
            Continuation<? super LoadPregnancyInitialDataCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        LoadPregnancyInitialDataCoroutine coroutine = new LoadPregnancyInitialDataCoroutine(this.this$0,
                (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadPregnancyInitialDataCoroutine(this.this$0,
                (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Each loop retries until its compare-and-set on the state wins.
        MutableStateFlow taraState = this.this$0.taraState;
        Object value;
        // Mask 62 sets only isLoading to true, before the repository read.
        while (!taraState.compareAndSet(value = taraState.getValue(), ScalePregnancyTaraModeUIState.copy(
                (ScalePregnancyTaraModeUIState) value, true, false, null, null, null, false, 62))) {}
        ScalePregnancyTaraModeViewModel viewModel = this.this$0;
        // Later steps read pregnancySettings back from the view model, so this assignment must
        // come first. A null config leaves every derived value in its empty case.
        viewModel.pregnancySettings = viewModel.pregnancyRepo.getConfig();
        AppLog.logger.log("pregnancyData " + this.this$0.pregnancySettings);
        boolean isSelected = false;
        ScalePregnancyTaraModeViewModel viewModel1 = this.this$0;
        if (!viewModel1.isTaraModeEnabled) {
            PregnancyData pregnancyData = viewModel1.pregnancySettings;
            // A null config or a false flag leaves isSelected false.
            if (pregnancyData != null && pregnancyData.flag) {
                isSelected = true;
            }
        }
        WeightFormat weightFormat = viewModel1.userWeightFormat;
        // userWeightFormat must be set before this body runs; if it is null, this throws instead
        // of falling back to a format.
        if (weightFormat == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userWeightFormat");
            throw null;
        }
        Function1 weightConverter;
        // The chosen converter is applied to the start weight below; any other enum constant
        // throws NoWhenBranchMatchedException.
        switch (weightFormat) {
            case METRIC:
                weightConverter = RoundTo3DecimalsIdentity.INSTANCE;
                break;
            case IMPERIAL:
                weightConverter = PoundsToKilograms.INSTANCE;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        PregnancyData pregnancyData2 = this.this$0.pregnancySettings;
        Long dueDateSeconds;
        long longValue;
        // dueDate holds a count of seconds. A missing config or due date becomes 0, which later
        // leaves the calendar unchanged.
        if (pregnancyData2 != null && (dueDateSeconds = pregnancyData2.dueDate) != null) {
            longValue = dueDateSeconds;
        } else {
            longValue = 0L;
        }
        ScalePregnancyTaraModeViewModel viewModel2 = this.this$0;
        Float weight;
        if (!viewModel2.isTaraModeEnabled) {
            PregnancyData pregnancyData3 = viewModel2.pregnancySettings;
            if ((pregnancyData3 != null ? pregnancyData3.pregnancyStartWeight : null) != null) {
                float parsedWeight = 0.0F;
                Double pregnancyStartWeight;
                float startWeight;
                // This repeats the null checks already made above, so startWeight is the stored
                // value narrowed to float.
                if (pregnancyData3 != null && (pregnancyStartWeight = pregnancyData3.pregnancyStartWeight) != null) {
                    startWeight = pregnancyStartWeight.floatValue();
                } else {
                    startWeight = 0.0F;
                }
                // The converted weight makes a string round trip: it is printed, trimmed, has
                // commas turned into dots and is parsed back. A blank string or a
                // NumberFormatException leaves parsedWeight at 0.0.
                String string = String.valueOf(
                        ((Number) weightConverter.invoke(Float.valueOf(startWeight))).floatValue());
                if (!kotlin.text.StringsKt.isBlank(kotlin.text.StringsKt.trim(string).toString())) {
                    String trimmed = kotlin.text.StringsKt.trim(string).toString();
                    String normalized = kotlin.text.StringsKt.replace(trimmed, ",", ".", false);
                    try {
                        parsedWeight = Float.parseFloat(normalized);
                    } catch (NumberFormatException e) {}
                }
                weight = Float.valueOf(parsedWeight);
            } else {
                weight = null;
            }
        } else {
            weight = null;
        }
        ScalePregnancyTaraModeViewModel viewModel3 = this.this$0;
        PregnancyData pregnancyData4;
        Integer numberOfExpectedNewborns;
        Float babyCount;
        if (!viewModel3.isTaraModeEnabled && (pregnancyData4 = viewModel3.pregnancySettings) != null
                && (numberOfExpectedNewborns = pregnancyData4.numberOfExpectedNewborns) != null) {
            // The newborn count is carried as a float, so 2 becomes 2.0F.
            babyCount = Float.valueOf((float) numberOfExpectedNewborns.intValue());
        } else {
            babyCount = null;
        }
        Calendar nowInLocalTime = Calendar.getInstance();
        Calendar dueDate = Calendar.getInstance();
        // Both calendars go to CalendarUtil.configureCalendars with the UTC label before any due
        // date is applied. When no stored date is used, dueDate keeps whatever that call gives it.
        CalendarUtil.configureCalendars("UTC", "getTimeZone(DateHelperConstant.UTC_ID)", dueDate, nowInLocalTime,
                "nowInLocalTime", dueDate, nowInLocalTime);
        if (!this.this$0.isTaraModeEnabled && longValue > 0L) {
            // Seconds are turned into milliseconds, so a stored 86400 becomes 86,400,000 ms; a
            // value of 0 or below skips this step.
            dueDate.setTimeInMillis(TimeUnit.SECONDS.toMillis(longValue));
        }
        MutableStateFlow taraState2 = this.this$0.taraState;
        Object value2;
        // Mask 32 keeps only isSaving. isLoading becomes false, and isSelected, dueDate, weight
        // and babyCount take the derived values, nulls included.
        while (!taraState2.compareAndSet(value2 = taraState2.getValue(), ScalePregnancyTaraModeUIState.copy(
                (ScalePregnancyTaraModeUIState) value2, false, isSelected, dueDate, weight, babyCount, false, 32))) {}
        return Unit.INSTANCE;
    }
}
