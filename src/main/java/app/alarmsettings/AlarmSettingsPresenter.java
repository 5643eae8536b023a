/*
 * Presenter for the alarm settings onboarding step: it loads the device's alarms, shows them as
 * AlarmItemViewModel rows, and routes edits, enable toggles, sleep goal changes and activity goal
 * changes to background tasks. The observed alarmDeviceState drives the rows through
 * AlarmDeviceObserver. Edits change the rows' alarm fields and then write every row back through
 * AlarmDeviceTask kind 1, which also updates isSaving against initialAlarmDevice. Rows can only be
 * built once settings is loaded, and SettingsBackgroundTask kind 0 assigns it before it loads the
 * alarms. The goal and time picker models are created lazily and reused.
 */
package app.alarmsettings;

import android.content.Context;

import alarm.AlarmActions;
import alarm.AlarmItemViewModel;
import alarm.AlarmViewModel;

import alarm2.Alarm;
import alarm2.AlarmSupportingDevice;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import activitygoal.ActivityGoalData;
import app.activitygoal.ActivityGoalSelectionViewModel;
import app.activitygoal.HeartRateZonesViewModel;
import app.alarm3.DeviceAlarmRepository;
import app.analytics.DialogType;
import app.bloodpressure4.OnboardingStep;
import app.ble.steps.GoalUpdateOperation;
import app.ble.steps.MultiTaskOperation;
import app.callbacks.DashboardErrorHandler;
import app.contract3.ProductSource;
import app.dashboard.chart.ChartItemFactory;
import app.dashboard.chart.DeviceSyncManager;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.PairingProcess;
import app.dashboard.chart.UserSessionLogic;
import app.dashboard.chart.WeightScaleLogic;
import app.data.loader.BottomSheetPresenter;
import app.data.loader.PairingPresenter;
import app.device.model.DeviceType;
import app.settings.DateTimeFormatSettings;
import app.ui.bloodpressure.PickerConfiguration;
import app.userprofile2.UserMigrationManager;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Lambda;

import app.observable.ObservableUtils;

import profilesync.ProfileSyncContext;

import kotlin.jvm.internal.Intrinsics;

import timepicker.TimePickerPresenter;
import kotlin.collections.CollectionsKt;

public final class AlarmSettingsPresenter extends PairingPresenter implements AlarmItemViewModel.AlarmItemActions, AlarmActions, ActivityGoalSelectionViewModel.Actions, TimePickerPresenter.TimePickerActions, HeartRateZonesViewModel.HeartRateZonesActions {
   /**
    * Format settings passed to every row. SettingsBackgroundTask kind 0 fills it in the
    * background, and the observer reads it and throws if it is still unset.
    */
   public DateTimeFormatSettings settings;
   /**
    * Snapshot of the device as first loaded; AlarmDeviceTask compares each saved record against it
    * to set isSaving.
    */
   public AlarmSupportingDevice initialAlarmDevice;
   public final boolean isAlarmEnabled;
   /**
    * May be null, in which case getDeviceType falls back to the pairing logic's selected device.
    */
   public final DeviceType deviceType;
   public final Actions actions;
   public final DeviceAlarmRepository alarmDeviceStore;
   public final UserMigrationManager goalRepository;
   public final ProductSource profileStore;
   /**
    * Setting this field rebuilds alarmItems through the observer registered in the constructor.
    */
   public final ObservableField<AlarmSupportingDevice> alarmDeviceState;
   /**
    * The rows are the working copy of the alarms: edits land here first, and AlarmDeviceTask
    * collects them when saving.
    */
   public final ObservableArrayList<AlarmItemViewModel> alarmItems;
   /**
    * Kotlin lazies: each view model is built on its first getValue and the same instance is reused
    * afterwards, so state set on it persists between sheet openings.
    */
   public final Lazy sleepGoalViewModel;
   public final Lazy alarmDialogModel;
   public final Lazy reminderModel;
   /**
    * True when the alarms last saved differ from initialAlarmDevice; reset to false after a load.
    */
   public final ObservableBoolean isSaving;

   public AlarmSettingsPresenter(DeviceSyncManager operationManagerService, ChartItemFactory repository, MeasurementDataLogic checksumStore, GoalsManager goalsLogic, PairingProcess pairingLogic, UserMigrationManager dateTimeFormatLogic, UserSessionLogic deviceStore, WeightScaleLogic profileSyncDataStore, ProfileSyncContext profileSyncContext, boolean isAlarmEnabled, DeviceType deviceType, Actions actions, DeviceAlarmRepository alarmDeviceStore, UserMigrationManager goalRepository, ProductSource profileStore) {
      super(operationManagerService, repository, checksumStore, goalsLogic, pairingLogic, dateTimeFormatLogic, deviceStore, profileSyncDataStore, profileSyncContext, OnboardingStep.ALARM_SETTINGS_STEP);
      Intrinsics.checkNotNullParameter(actions, "actions");
      this.isAlarmEnabled = isAlarmEnabled;
      this.deviceType = deviceType;
      this.actions = actions;
      this.alarmDeviceStore = alarmDeviceStore;
      this.goalRepository = goalRepository;
      this.profileStore = profileStore;
      ObservableField<AlarmSupportingDevice> alarmDevice = new ObservableField<>();

      // Rebuilds the alarm item list whenever the alarm device changes.
      final class AlarmDeviceObserver extends Lambda implements Function1 {
         @Override
         public final Object invoke(Object value) {
            AlarmSupportingDevice device = (AlarmSupportingDevice)value;
            // A null device leaves the current rows untouched, and so does a missing context.
            if (device != null) {
               AlarmSettingsPresenter presenter = AlarmSettingsPresenter.this;
               // A single alarm gets the unnumbered default name. Otherwise each nameless alarm's
               // string gets its 1-based position, so three nameless alarms receive 1, 2 and 3.
               boolean isSingleAlarm = device.alarms.size() == 1;
               Context context = presenter.getContext();
               if (context != null) {
                  Iterable alarms = device.alarms;
                  ArrayList<AlarmItemViewModel> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alarms, 10));
                  int index = 0;
                  for (Object element : alarms) {
                     int position = index + 1;
                     // index only goes negative after int overflow, which the Kotlin index check
                     // reports.
                     if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                     }

                     Alarm alarm = (Alarm)element;
                     // Only the displayed copy is renamed; the Alarm inside device.alarms keeps
                     // its empty name until the rows are saved.
                     if (alarm.name.length() == 0) {
                        String name;
                        if (isSingleAlarm) {
                           name = context.getString(2131820642);
                        } else {
                           name = context.getString(2131820641, String.valueOf(position));
                        }

                        Intrinsics.checkNotNullExpressionValue(name, "if (isSingleAlarm)\n     \u2026                        )");
                        alarm = Alarm.copy$default(alarm, name, 0, 0, false, null, null, null, 509);
                     }

                     boolean canEditName = device.isNameChangeable;
                     boolean canEditDays = device.supportsWeekDays;
                     DateTimeFormatSettings settings = presenter.settings;
                     if (settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                     }

                     items.add(new AlarmItemViewModel(context, alarm, canEditName, canEditDays, true, settings, presenter));
                     index = position;
                  }

                  // Clearing and then refilling replaces every row, so the list mirrors the latest
                  // device instead of merging with older rows.
                  presenter.alarmItems.clear();
                  presenter.alarmItems.addAll(items);
               }
            }

            return Unit.INSTANCE;
         }

         public AlarmDeviceObserver() {
            super(1);
         }
      }

      AlarmDeviceObserver observer = new AlarmDeviceObserver();
      // The observer is registered before the field is stored, so the very first set already
      // builds rows.
      alarmDevice.addOnPropertyChangedCallback(new ObservableUtils.ValueChangeCallback(observer));
      this.alarmDeviceState = alarmDevice;
      this.alarmItems = new ObservableArrayList<>();

      final class SleepGoalViewModelFactory extends Lambda implements Function0 {
         public SleepGoalViewModelFactory() {
            super(0);
         }

         @Override
         public final Object invoke() {
            return new ActivityGoalSelectionViewModel(AlarmSettingsPresenter.this);
         }
      }

      this.sleepGoalViewModel = (Lazy)LazyKt.lazy(new SleepGoalViewModelFactory());

      final class AlarmDialogModelFactory extends Lambda implements Function0 {
         @Override
         public final Object invoke() {
            AlarmSettingsPresenter presenter = AlarmSettingsPresenter.this;
            return new HeartRateZonesViewModel(presenter, presenter.isAlarmEnabled);
         }

         public AlarmDialogModelFactory() {
            super(0);
         }
      }

      this.alarmDialogModel = (Lazy)LazyKt.lazy(new AlarmDialogModelFactory());

      final class ReminderModelFactory extends Lambda implements Function0 {
         public ReminderModelFactory() {
            super(0);
         }

         @Override
         public final Object invoke() {
            return new TimePickerPresenter(AlarmSettingsPresenter.this, true);
         }
      }

      this.reminderModel = (Lazy)LazyKt.lazy(new ReminderModelFactory());
      this.isSaving = new ObservableBoolean(false);
   }

   @Override
   public final void onItemSelected(ActivityGoalSelectionViewModel.ActivityGoalSelectionArgumentsItem item) {
      // Puts the chosen goal into the shared dialog model before showing it, so the sheet opens
      // with that selection.
      HeartRateZonesViewModel viewModel = (HeartRateZonesViewModel)this.alarmDialogModel.getValue();
      viewModel.goals.set(item);
      BottomSheetPresenter.showBottomSheetDefaults$default(this, viewModel, false, false, 2131230936, 6, null);
   }

   @Override
   public final void onDataBound() {
      // Saves the current rows first; ResultSuccessHandler kind 0 then opens the goal selection
      // sheet, and a failure only prints its stack trace.
      this.doInBackground(501, new AlarmDeviceTask(this, 1)).addOnSuccess(new ResultSuccessHandler(this, 0)).addOnError(ErrorHandler.STACK_TRACE_0).execute();
   }

   @Override
   public final DeviceType getDeviceType() {
      // The constructor's type wins; without one the paired device is used, and if that is also
      // null, checkNotNull throws NullPointerException.
      DeviceType type = this.deviceType;
      if (type == null) {
         type = this.pairingLogic.selectedDevice;
         Intrinsics.checkNotNull(type);
      }

      return type;
   }

   @Override
   public final void updateAlarm(Alarm alarm) {
      // The type comes from the observed device rather than getDeviceType, so the overlap check is
      // skipped while no device is loaded.
      AlarmSupportingDevice device = this.alarmDeviceState.get();
      DeviceType type = device != null ? device.deviceType : null;
      boolean canSave = true;
      if (type == DeviceType.AS99 && !this.alarmItems.isEmpty()) {
         // AS99 devices reject two alarms at the same time on a shared weekday.
         for (AlarmItemViewModel item : this.alarmItems) {
            Alarm existing = item.alarmField.get();
            // A row whose alarm is null counts as occupied, which also blocks the save.
            boolean isFree = false;
            if (existing != null) {
               Alarm.Companion companion = Alarm.companion;
               // A conflict needs the same hour and minute, at least one shared weekday and a
               // different id. For example, an existing 07:30 Mon/Wed alarm blocks a new 07:30
               // Wed/Fri one, while re-saving the existing alarm itself passes because the ids
               // match.
               boolean conflicts = existing.hour == alarm.hour && existing.minute == alarm.minute && !CollectionsKt.intersect(existing.alarmWeekDays, alarm.alarmWeekDays).isEmpty() && !Intrinsics.areEqual(existing.id, alarm.id);
               isFree = !conflicts;
            }

            if (!isFree) {
               canSave = false;
               break;
            }
         }
      }

      if (canSave) {
         // Finds the first row whose alarm has the same id; if none matches,
         // NoSuchElementException is thrown before the sheet is closed.
         Iterator<AlarmItemViewModel> iterator = this.alarmItems.iterator();
         AlarmItemViewModel item;
         Alarm current;
         do {
            if (!iterator.hasNext()) {
               throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }

            item = iterator.next();
            current = item.alarmField.get();
         } while(!Intrinsics.areEqual(current != null ? current.id : null, alarm.id));

         Alarm stored = item.alarmField.get();
         if (stored != null) {
            // The edited time is always applied. The name is taken from the edit only when the
            // row's showWeekDays flag is set, and the weekdays only when isEditable is set;
            // otherwise the stored values stay.
            item.alarmField.set(Alarm.copy$default(stored, item.showWeekDays ? alarm.name : stored.name, alarm.hour, alarm.minute, false, item.isEditable ? alarm.alarmWeekDays : stored.alarmWeekDays, null, null, 465));
         }

         // Persists every row, not just the edited one.
         this.reloadAlarmDevices();
      } else {
         // A blocked edit is reported through notifyFailure and nothing is written.
         Context context = this.getContext();
         if (context != null) {
            String message = context.getString(2131820656);
            if (message != null) {
               this.notifyFailure(message);
            }
         }
      }

      // Runs on both paths, so the editor sheet closes whether or not the alarm was accepted.
      this.closeBottomSheet();
   }

   @Override
   public final void onPresenterCreated() {
      super.onPresenterCreated();
      if (this.getContext() != null) {
         // Drops rows from any earlier run before the alarm load refills them.
         this.alarmItems.clear();
         // Starts three independent loads: the alarms with format settings, the activity goal
         // triple for the goal picker, and the sleep goal for the reminder duration. Each success
         // handler updates only its own model.
         this.doInBackground(500, new SettingsBackgroundTask(this, 0)).addOnSuccess(new PresenterSuccessHandler(this, 1)).addOnError(DashboardErrorHandler.ALARM_DEVICE_LOAD_ERROR).execute();
         this.doInBackground(35, new SettingsBackgroundTask(this, 1)).addOnSuccess(new PresenterSuccessHandler(this, 2)).execute();
         this.doInBackground(33, new AlarmDeviceTask(this, 0)).addOnSuccess(new ResultSuccessHandler(this, 2)).execute();
      }
   }

   /**
    * Writes the rows back through AlarmDeviceTask kind 1 with the same request code as
    * onDataBound; success is ignored and failures go to the save error handler.
    */
   public final boolean reloadAlarmDevices() {
      return this.doInBackground(501, new AlarmDeviceTask(this, 1)).addOnSuccess(SaveGoalSuccessHandler.IGNORE_RESULT).addOnError(DashboardErrorHandler.ALARM_DEVICE_SAVE_ERROR).execute();
   }

   @Override
   public final void onAlarmChanged(Alarm alarm, boolean active, boolean canEditName, boolean canEditRepeatDays, DateTimeFormatSettings settings) {
      Intrinsics.checkNotNullParameter(settings, "settings");
      Context context = this.getContext();
      if (context != null) {
         BottomSheetPresenter.showBottomSheetDefaults$default(this, new AlarmViewModel(context, this, alarm, active, canEditName, settings, false, false, true, true), false, false, 2131230936, 6, null);
      }
   }

   @Override
   public final void onAlarmEnabled(Alarm alarm, boolean active) {
      // Matches by id and replaces only the active flag on a copy. After the first match the rows
      // are saved and the method returns; with no match, NoSuchElementException is thrown.
      for (AlarmItemViewModel item : this.alarmItems) {
         Alarm current = item.alarmField.get();
         Alarm none = null;
         if (Intrinsics.areEqual(current != null ? current.id : null, alarm.id)) {
            ObservableField<Alarm> field = item.alarmField;
            Alarm stored = field.get();
            field.set(stored != null ? Alarm.copy$default(stored, null, 0, 0, active, null, null, null, 495) : none);
            this.reloadAlarmDevices();
            return;
         }
      }

      throw new NoSuchElementException("Collection contains no element matching the predicate.");
   }

   @Override
   public final void onTimeSelected(PickerConfiguration type, int hour, int minute) {
      // Forwards the picked time to the host as a sleep goal value change; nothing is stored here.
      this.actions.onValueChanged(DialogType.DECIMAL_VALUE_SELECTION_SLEEP_GOAL, type, hour, minute);
   }

   @Override
   public final void onPositionChanged(int position) {
      // ActionBackgroundTask kind 0 saves the position as the sleep goal value; on success the
      // sheet closes and the current step reopens.
      this.doInBackground(34, new ActionBackgroundTask(position, this, 0)).addOnSuccess(new ResultSuccessHandler(this, 3)).addOnError(ErrorHandler.STACK_TRACE_2).execute();
   }

   @Override
   public final void showError() {
      this.closeBottomSheet();
   }

   @Override
   public final void onItemsChanged(ActivityGoalData goalData) {
      Intrinsics.checkNotNullParameter(goalData, "goalData");
      // Hands goalData to MultiTaskOperation kind 3 in the background, then shows the reminder
      // picker on success.
      this.doInBackground(36, new MultiTaskOperation(this, goalData, 3)).addOnSuccess(new ResultSuccessHandler(this, 1)).addOnError(ErrorHandler.STACK_TRACE_1).execute();
   }

   @Override
   public final void saveAlarm(Alarm alarm) {
   }

   @Override
   public final void deleteAlarm(Alarm alarm) {
   }

   public final TimePickerPresenter getReminderModel() {
      // Returns the same lazy instance on every call, so the duration set by the sleep goal load
      // stays on it.
      return (TimePickerPresenter)this.reminderModel.getValue();
   }

   @Override
   public final void close() {
      this.actions.onClose();
   }

   @Override
   public final void onConfirm(ActivityGoalSelectionViewModel.ActivityGoalSelectionArgumentsItem item) {
      // On success, PresenterSuccessHandler kind 0 shows the reminder picker, so a confirmed goal
      // leads straight to the time picker.
      this.doInBackground(36, new GoalUpdateOperation(this, item, 8)).addOnSuccess(new PresenterSuccessHandler(this, 0)).addOnError(DashboardErrorHandler.GOAL_SAVE_ERROR).execute();
   }

   @Override
   public final void onCancel() {
      this.closeBottomSheet();
   }

   /**
    * Host callbacks: onClose for leaving the step and onValueChanged for picked values.
    */
   public interface Actions {
      void onClose();

      void onValueChanged(DialogType type, PickerConfiguration configuration, int first, int second);
   }
}
