/*
 * Runs as a coroutine body that sets the year, month and day of the due date held in the view
 * model's taraState. It starts from the current due date, or from a freshly configured calendar
 * when none is set, and works on a clone. It logs the result, then publishes it with one
 * compare-and-set loop that replaces only dueDate. invoke and create each build a new instance
 * that carries the same view model and date parts.
 */
package app.scale.pregnancy;

import app.billing.CalendarUtil;
import logging.AppLog;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScalePregnancyTaraModeViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Calendar;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScalePregnancyTaraModeViewModel$updateDate$1", f = "ScalePregnancyTaraModeViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateDateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScalePregnancyTaraModeViewModel this$0;
    // These date parts are captured when the coroutine is built and copied into every instance
    // that invoke or create makes.
    public final int $year;
    public final int $month;
    public final int $day;

    public UpdateDateCoroutine(ScalePregnancyTaraModeViewModel viewModel, int year, int month, int day,
            Continuation<? super UpdateDateCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = viewModel;
        this.$year = year;
        this.$month = month;
        this.$day = day;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        UpdateDateCoroutine coroutine = new UpdateDateCoroutine(this.this$0, this.$year, this.$month, this.$day,
                (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UpdateDateCoroutine(this.this$0, this.$year, this.$month,
                this.$day, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // This read happens outside the retry loop. When a due date is present, a copy of that
        // Calendar is changed.
        Calendar dueDate = ((ScalePregnancyTaraModeUIState) this.this$0.taraState.getValue()).dueDate;
        if (dueDate == null) {
            // Without a stored date, the base comes from the same CalendarUtil.configureCalendars
            // call that the pregnancy load uses, so the new date keeps that calendar's time of
            // day.
            Calendar calendar = Calendar.getInstance();
            dueDate = Calendar.getInstance();
            CalendarUtil.configureCalendars("UTC", "getTimeZone(DateHelperConstant.UTC_ID)", dueDate, calendar,
                    "nowInLocalTime", dueDate, calendar);
        }
        // Cloning keeps the Calendar held by the current state unchanged. If the Calendar were
        // changed in place, the old and new states would share it and compare equal.
        Calendar calendar2 = (Calendar) dueDate.clone();
        // MONTH is zero-based, so January is 0. The time of day is left unchanged.
        calendar2.set(Calendar.YEAR, this.$year);
        // Example: $month 0 with $day 31 selects the 31st of January of $year.
        calendar2.set(Calendar.MONTH, this.$month);
        calendar2.set(Calendar.DAY_OF_MONTH, this.$day);
        AppLog.logger.log("UpdateDate " + calendar2);
        // Retries until the compare-and-set on the state wins.
        MutableStateFlow taraState = this.this$0.taraState;
        Object value;
        // Mask 59 replaces only dueDate. The false, false, null, null and false arguments are
        // ignored, because their bits keep the current values.
        while (!taraState.compareAndSet(value = taraState.getValue(), ScalePregnancyTaraModeUIState.copy(
                (ScalePregnancyTaraModeUIState) value, false, false, calendar2, null, null, false, 59))) {}
        return Unit.INSTANCE;
    }
}
