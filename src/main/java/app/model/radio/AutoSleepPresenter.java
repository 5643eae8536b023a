/*
 * Keeps the auto-sleep settings in one ObservableField and mirrors them into separate observables
 * for data binding. A property callback on autoSleepSettings copies each new non-null value into
 * autoSleepEnabled, sleepStartMinute, sleepEndMinute, smartWake and durationOptions, then sets
 * settingsChanged by comparing it with initialAutoSleepSettingsData. The two switch observables
 * work the other way: their observers write a new settings copy back into autoSleepSettings, which
 * runs the callback again. Loading runs in background tasks started on creation and by
 * reloadAutoSleep.
 */
package app.model.radio;

import activity.model.AutoSleepSettings;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import app.bloodpressure4.OnboardingStep;
import app.callbacks.DashboardLoadErrorHandler;
import app.contract3.ProductConverter;
import app.dashboard.chart.ChartItemFactory;
import app.dashboard.chart.DeviceSyncManager;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.PairingProcess;
import app.dashboard.chart.UserSessionLogic;
import app.dashboard.chart.WeightScaleLogic;
import app.data.loader.PairingPresenter;
import app.device.model.DeviceType;
import app.model8.TextDropdownItem;
import app.settings.DateTimeFormatSettings;
import app.userprofile2.UserMigrationManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import profilesync.ProfileSyncContext;
import kotlin.jvm.internal.Intrinsics;
import util.ObservableBindings;
import app.observable.ObservableUtils.ValueChangeCallback;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Presenter for the sleep auto-detection settings.
 *
 * Provides observable fields to edit and confirm auto sleep settings.
 */
public final class AutoSleepPresenter extends PairingPresenter {

  /**
   * Callback interface for the host; the instance is required by the constructor and kept in the
   * actions field.
   */
  public interface AutoSleepActions {
    void onAutoSleepConfirmed();
  }

  public final ProductConverter dataStore;
  /**
   * Single source of the edited settings; the other observables are derived from it by the
   * callback below. A null value is ignored by that callback.
   */
  public final ObservableField<AutoSleepSettings> autoSleepSettings = new ObservableField<>();
  public final ObservableBoolean autoSleepEnabled;
  public final ObservableInt sleepStartMinute;
  public final ObservableInt sleepEndMinute;
  public final ObservableBoolean smartWake;
  /**
   * The selected item; the callback always sets it to an element taken from durationChoices.
   */
  public final ObservableField<TextDropdownItem<Integer>> durationOptions = new ObservableField<>();
  /**
   * Must hold an item whose value equals the settings' reminderOptionInMinutes before settings
   * arrive, or the callback throws NoSuchElementException.
   */
  public final ObservableArrayList<TextDropdownItem<Integer>> durationChoices = new ObservableArrayList<>();
  public final SleepIntervalFormatter durationFormatter;
  public final int titleRes;
  public final int subtitleRes;
  /**
   * True while the current settings differ from initialAutoSleepSettingsData.
   */
  public final ObservableBoolean settingsChanged;
  public final AutoSleepActions actions;

  public final DeviceType deviceType;
  public DateTimeFormatSettings userProfile;
  // initial settings, compared with the current ones to detect changes
  public AutoSleepSettings initialAutoSleepSettingsData;

  public AutoSleepPresenter(
      DeviceSyncManager deviceService,
      ChartItemFactory chartItemFactory,
      MeasurementDataLogic healthDataLogic,
      GoalsManager readApi,
      PairingProcess pairingProcessHandler,
      UserMigrationManager userManager,
      UserSessionLogic navigation,
      WeightScaleLogic onBoardingTracking,
      ProfileSyncContext profileTracking,
      ProductConverter dataStore,
      AutoSleepActions actions,
      DeviceType synchableDeviceType) {

    super(
        deviceService,
        chartItemFactory,
        healthDataLogic,
        readApi,
        pairingProcessHandler,
        userManager,
        navigation,
        onBoardingTracking,
        profileTracking,
        OnboardingStep.ACTIVITY_TRACKER_SETTINGS_STEP);

    // Fails at construction when actions is null.
    Intrinsics.checkNotNullParameter(actions, "actions");
    this.dataStore = dataStore;
    this.actions = actions;
    this.deviceType = synchableDeviceType;

    // Runs on every change of autoSleepSettings. Writing autoSleepEnabled and smartWake here
    // triggers their observers, which set a new copy; that copy writes the same booleans again,
    // and ObservableBoolean notifies only when its value changes, so the round trip stops there.
    autoSleepSettings.addOnPropertyChangedCallback(
        new ValueChangeCallback(
            new Function1() {
              @Override
              public Object invoke(Object value) {
                AutoSleepSettings settings = (AutoSleepSettings) value;
                if (settings != null) {
                  AutoSleepPresenter presenter = AutoSleepPresenter.this;
                  presenter.autoSleepEnabled.set(settings.autoSleepEnabled);
                  presenter.sleepStartMinute.set(settings.startTimeInSeconds);
                  presenter.sleepEndMinute.set(settings.endTimeInSeconds);
                  presenter.smartWake.set(settings.reminderEnabled);

                  // Find element by value
                  ObservableField<TextDropdownItem<Integer>> selected = presenter.durationOptions;
                  // Linear search for the first choice whose integer value equals
                  // reminderOptionInMinutes; for example a value of 15 selects the first item
                  // holding 15. If none matches, the exception below propagates out of the
                  // callback.
                  Iterator<TextDropdownItem<Integer>> iterator = presenter.durationChoices.iterator();
                  TextDropdownItem<Integer> match;
                  do {
                    if (!iterator.hasNext()) {
                      throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    match = iterator.next();
                  } while (((Number) match.value).intValue() != settings.reminderOptionInMinutes);

                  selected.set(match);
                  ObservableBoolean changed = presenter.settingsChanged;
                  AutoSleepSettings initial = presenter.initialAutoSleepSettingsData;
                  // initialAutoSleepSettingsData must be assigned before autoSleepSettings
                  // receives a non-null value; otherwise this throws an uninitialized-property
                  // exception.
                  if (initial == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("initialAutoSleepSettingsData");
                    throw null;
                  }
                  // Changed if the settings differ from the initial ones
                  changed.set(!Intrinsics.areEqual(initial, settings));
                }

                return Unit.INSTANCE;
              }
            }));

    // Observer for the main switch: each change writes a new copy of the settings with the switch
    // state.
    ObservableBoolean enabled = new ObservableBoolean(false);
    ObservableBindings.observe(
        enabled,
        new Function1() {
          @Override
          public Object invoke(Object value) {
            boolean checked = Intrinsics.areEqual((Boolean) value, Boolean.TRUE);
            ObservableField<AutoSleepSettings> field = AutoSleepPresenter.this.autoSleepSettings;
            AutoSleepSettings current = field.get();
            field.set(
                current != null
                    ? AutoSleepSettings.copy$default(current, checked, 0, 0, checked && current.reminderEnabled, 0, 45)
                    : null);
            return Unit.INSTANCE;
          }
        });
    this.autoSleepEnabled = enabled;
    AutoSleepSettings.Companion companion = AutoSleepSettings.Companion;
    // Defaults shown until the first settings arrive through the callback.
    this.sleepStartMinute = new ObservableInt(AutoSleepSettings.DEFAULT_START_SECONDS);
    this.sleepEndMinute = new ObservableInt(AutoSleepSettings.DEFAULT_END_SECONDS);
    ObservableBoolean wake = new ObservableBoolean(false);
    ObservableBindings.observe(
        wake,
        new Function1() {
          @Override
          public Object invoke(Object value) {
            boolean checked = Intrinsics.areEqual((Boolean) value, Boolean.TRUE);
            ObservableField<AutoSleepSettings> field = AutoSleepPresenter.this.autoSleepSettings;
            AutoSleepSettings current = field.get();
            field.set(
                current != null
                    ? AutoSleepSettings.copy$default(current, current.autoSleepEnabled || checked, 0, 0, checked, 0, 45)
                    : null);
            return Unit.INSTANCE;
          }
        });
    this.smartWake = wake;
    // Shared stateless formatter that turns a context and an int into a duration string.
    this.durationFormatter = SleepIntervalFormatter.INSTANCE;
    this.titleRes = 2131820672;
    this.subtitleRes = 2131820671;
    this.settingsChanged = new ObservableBoolean(false);
  }

  @Override
  public void onPresenterCreated() {
    super.onPresenterCreated();
    // Initial load when the presenter is created; this chain registers no error handler.
    doInBackground(6000, new PairingLoadTask(this, 1))
        .addOnSuccess(new ConfigLoadSuccessHandler(this, 1))
        .execute();
  }

  public void reloadAutoSleep() {
    // Reload with a different task variant; unlike the creation load it attaches an error handler.
    doInBackground(100008, new PairingLoadTask(this, 0))
        .addOnSuccess(new ConfigLoadSuccessHandler(this, 0))
        .addOnError(DashboardLoadErrorHandler.printStackError13)
        .execute();
  }

  @Override
  public DeviceType getDeviceType() {
    // The type passed to the constructor wins; only when it is null is the device selected in
    // pairingLogic used, and checkNotNull throws NullPointerException if that is null too.
    DeviceType type = this.deviceType;
    if (type == null) {
      type = pairingLogic.selectedDevice;
      Intrinsics.checkNotNull(type);
    }

    return type;
  }
}
