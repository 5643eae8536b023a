/*
 * Shows a list of alarm cards built from a reminders observable and lets the user edit, toggle,
 * add or delete alarms through a bottom-sheet dialog. Setting alarmSettingsField rebuilds every
 * card, and an unnamed alarm gets a default name from its position. updateAlarm, deleteAlarm and
 * onAlarmEnabled find the card whose alarm has the same id, change it in place, then call
 * reloadAlarms, which restarts loader 501. updateAlarm and deleteAlarm also close the sheet first.
 * settings must be assigned before any card is created, because createCard throws while it is
 * unset.
 */
package app.ralviro;

import android.content.Context;

import androidx.databinding.ObservableField;

import alarm.AlarmActions;
import alarm.AlarmItemViewModel;
import alarm.AlarmViewModel;
import alarm2.Alarm;
import app.alarm3.DeviceSyncController;
import app.activity.items.PresenterSuccessHandler;
import app.observable.ObservableUtils.ValueChangeCallback;
import app.bloodpressure4.DashboardSummary;
import app.bloodpressure4.OnboardingStep;
import app.callbacks.DashboardLoadErrorHandler;
import app.dashboard.chart.ChartItemFactory;
import app.dashboard.chart.DeviceSyncManager;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.PairingProcess;
import app.dashboard.chart.UserSessionLogic;
import app.dashboard.chart.WeightScaleLogic;
import app.data.loader.BottomSheetPresenter;
import app.data.loader.PairingPresenter;
import app.fenlerel.RalviRoReminders;
import app.settings.DateTimeFormatSettings;
import app.ui.water.SuccessCallback;
import app.userprofile2.UserMigrationManager;
import profilesync.ProfileSyncContext;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class AlarmSettingsPresenter extends PairingPresenter implements AlarmItemViewModel.AlarmItemActions, AlarmActions {
    /**
     * Must be assigned before createCard runs, including through the reminders callback; otherwise
     * an uninitialized-property exception is thrown.
     */
    public DateTimeFormatSettings settings;
    /**
     * Holds the dialog view model from the latest showAlarmDialog call and is replaced on each
     * call.
     */
    public AlarmViewModel reminderCard;
    public final Listener listener;
    public final DeviceSyncController purchaseManager;
    /**
     * Each new value triggers the card rebuild registered in the constructor; a null value leaves
     * the cards as they are.
     */
    public final ObservableField<RalviRoReminders> alarmSettingsField;
    /**
     * The card list that updateAlarm, deleteAlarm and onAlarmEnabled search by alarm id.
     */
    public final DashboardSummary<AlarmItemViewModel> cards;

    public AlarmSettingsPresenter(DeviceSyncManager deviceSyncManager, ChartItemFactory chartItemFactory, MeasurementDataLogic measurementDataLogic, GoalsManager goalsManager, PairingProcess pairingProcess, UserMigrationManager userMigrationManager, UserSessionLogic userSessionLogic, WeightScaleLogic weightScaleLogic, ProfileSyncContext profileSyncContext, Listener listener, DeviceSyncController purchaseManager) {
        // Passes the alarm-settings onboarding step to the base presenter.
        super(deviceSyncManager, chartItemFactory, measurementDataLogic, goalsManager, pairingProcess, userMigrationManager, userSessionLogic, weightScaleLogic, profileSyncContext, OnboardingStep.ALARM_SETTINGS_STEP);
        this.listener = listener;
        this.purchaseManager = purchaseManager;
        ObservableField<RalviRoReminders> alarmField = new ObservableField<>();
        // Rebuilds the alarm cards whenever the loaded reminders change.
        final class AlarmsLoadedCallback extends Lambda implements Function1 {
            AlarmsLoadedCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                RalviRoReminders data = (RalviRoReminders) value;
                if (data != null) {
                    AlarmSettingsPresenter presenter = AlarmSettingsPresenter.this;
                    Context context = presenter.getContext();
                    if (context != null) {
                        Iterable alarms = data.alarms;
                        // The initial capacity is the size of alarms when it is a collection, and
                        // 10 otherwise.
                        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(alarms, 10));
                        int index = 0;
                        for (Object item : alarms) {
                            int position = index + 1;
                            // index only becomes negative if the counter overflows, and then this
                            // throws.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            Alarm alarm = (Alarm) item;
                            // An empty name is replaced by a string resource formatted with the
                            // 1-based position, so the third alarm gets position 3. The copy
                            // replaces only the local alarm, and data.alarms keeps its element.
                            if (alarm.name.length() == 0) {
                                String string = context.getString(2131822043, Integer.valueOf(position));
                                alarm = Alarm.copy$default(alarm, string, 0, 0, false, null, null, null, 509);
                            }
                            list.add(presenter.createCard(context, alarm));
                            index = position;
                        }
                        // The finished list goes to setItems in one call, after every card has
                        // been built.
                        presenter.cards.setItems(list);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        AlarmsLoadedCallback alarmsLoadedCallback = new AlarmsLoadedCallback();
        alarmField.addOnPropertyChangedCallback(new ValueChangeCallback(alarmsLoadedCallback));
        this.alarmSettingsField = alarmField;
        this.cards = new DashboardSummary<>();
    }

    @Override
    public final void updateAlarm(Alarm uiAlarm) {
        // The first pass finds the index of the card whose alarm id equals uiAlarm.id, or -1 when
        // none matches. A card with a null alarm compares as a null id.
        Iterator<AlarmItemViewModel> iterator = this.cards.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            Alarm cardAlarm = iterator.next().alarmField.get();
            if (Intrinsics.areEqual(cardAlarm != null ? cardAlarm.id : null, uiAlarm.id)) {
                break;
            }
            index++;
        }
        // When nothing matches, a new card is appended, but only if a context is available.
        if (index < 0) {
            Context context = getContext();
            if (context != null) {
                this.cards.add(createCard(context, uiAlarm));
            }
        } else {
            // The second pass looks up the same card that the first pass found by id.
            Iterator<AlarmItemViewModel> matchIterator = this.cards.iterator();
            AlarmItemViewModel card;
            Alarm cardAlarm;
            do {
                if (!matchIterator.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                card = matchIterator.next();
                cardAlarm = card.alarmField.get();
            } while (!Intrinsics.areEqual(cardAlarm != null ? cardAlarm.id : null, uiAlarm.id));
            Alarm current = card.alarmField.get();
            if (current != null) {
                // Hour and minute always come from uiAlarm. The name comes from uiAlarm only when
                // the card shows week days, and the week days only when the card is editable;
                // otherwise the current values stay.
                card.alarmField.set(Alarm.copy$default(current, card.showWeekDays ? uiAlarm.name : current.name, uiAlarm.hour, uiAlarm.minute, false, card.isEditable ? uiAlarm.alarmWeekDays : current.alarmWeekDays, null, null, 465));
            }
        }
        // This runs on both the add path and the update path, followed by a background reload.
        closeBottomSheet();
        reloadAlarms();
    }

    @Override
    public final void deleteAlarm(Alarm alarm) {
        // A linear search for the first card whose alarm has the same id.
        ArrayList list = this.cards;
        Object match = null;
        for (Object element : list) {
            Alarm cardAlarm = ((AlarmItemViewModel) element).alarmField.get();
            if (Intrinsics.areEqual(cardAlarm != null ? cardAlarm.id : null, alarm.id)) {
                match = element;
                break;
            }
        }
        // When no card matched, match stays null and is passed to remove as it is.
        TypeIntrinsics.asMutableCollection(list).remove(match);
        closeBottomSheet();
        reloadAlarms();
    }

    /**
     * All three flags are passed as true, and this presenter is handed to the card as its action
     * handler.
     */
    public final AlarmItemViewModel createCard(Context context, Alarm alarm) {
        DateTimeFormatSettings dateTimeFormatSettings = this.settings;
        if (dateTimeFormatSettings != null) {
            return new AlarmItemViewModel(context, alarm, true, true, true, dateTimeFormatSettings, this);
        }
        Intrinsics.throwUninitializedPropertyAccessException("settings");
        throw null;
    }

    public final void showAlarmDialog(Alarm alarm, boolean nameEditable, boolean daysEditable, boolean enabled, DateTimeFormatSettings formatSettings, boolean showReminder) {
        Context context = getContext();
        if (context != null) {
            // Opens the bottom sheet with a new AlarmViewModel, which is also stored in
            // reminderCard. The last two flags are false only when the alarm's customFlag is
            // "MY_HEART_REMINDER".
            BottomSheetPresenter.showBottomSheetDefaults$default(this, this.reminderCard = new AlarmViewModel(context, this, alarm, nameEditable, daysEditable, formatSettings, true, showReminder, !Intrinsics.areEqual(alarm.customFlag, "MY_HEART_REMINDER"), !Intrinsics.areEqual(alarm.customFlag, "MY_HEART_REMINDER")), false, false, 2131230936, 6, null);
        }
    }

    @Override
    public final void onAlarmEnabled(Alarm editedAlarm, boolean enabled) {
        // Only the enabled flag of the first matching card changes, and the sheet is not closed
        // here. If no card matches, NoSuchElementException is thrown.
        for (AlarmItemViewModel card : this.cards) {
            Alarm cardAlarm = card.alarmField.get();
            if (Intrinsics.areEqual(cardAlarm != null ? cardAlarm.id : null, editedAlarm.id)) {
                ObservableField<Alarm> alarmField = card.alarmField;
                Alarm current = alarmField.get();
                alarmField.set(current != null ? Alarm.copy$default(current, null, 0, 0, enabled, null, null, null, 495) : null);
                reloadAlarms();
                return;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    @Override
    public final void saveAlarm(Alarm alarm) {
        // Hands the alarm to the listener for editing; without a listener nothing happens.
        Listener listener = this.listener;
        if (listener != null) {
            listener.onEditAlarm(alarm);
        }
    }

    @Override
    public final void onPresenterCreated() {
        super.onPresenterCreated();
        // Runs AlarmSettingsTask with 1 on loader 500 once, when the presenter is created.
        doInBackground(500, new AlarmSettingsTask(this, 1)).addOnSuccess(new PresenterSuccessHandler(this, 7)).addOnError(DashboardLoadErrorHandler.printStackError9).execute();
    }

    public final void reloadAlarms() {
        // Loader 501 is destroyed before it is started again, so each call schedules
        // AlarmSettingsTask with 0 under the same id.
        destroyLoader(501);
        doInBackground(501, new AlarmSettingsTask(this, 0)).addOnSuccess(SuccessCallback.SUCCESS_WATER_TYPE).addOnError(DashboardLoadErrorHandler.printStackError8).execute();
    }

    @Override
    public final void close() {
        Listener listener = this.listener;
        if (listener != null) {
            // Closing is reported to the listener as onAddAlarm.
            listener.onAddAlarm();
        }
    }

    @Override
    public final void onAlarmChanged(Alarm alarm, boolean showHour, boolean showDays, boolean showCustomTypes, DateTimeFormatSettings settings) {
        // Every change coming from a card opens the dialog with showReminder set to false.
        showAlarmDialog(alarm, showHour, showDays, showCustomTypes, settings, false);
    }

    @Override
    public final void showError() {
        // An error only closes the bottom sheet.
        closeBottomSheet();
    }

    public interface Listener {
        void onAddAlarm();

        void onEditAlarm(Alarm alarm);
    }
}
