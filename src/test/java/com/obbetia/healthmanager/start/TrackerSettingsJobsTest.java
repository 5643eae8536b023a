package com.obbetia.healthmanager.start;

import static com.obbetia.healthmanager.start.DeviceSettingsJobsTest.shown;
import static com.obbetia.healthmanager.start.DeviceSettingsJobsTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static com.obbetia.healthmanager.start.StartAppTest.fragment;
import static com.obbetia.healthmanager.start.StartAppTest.nextStartedActivity;
import static com.obbetia.healthmanager.start.StartAppTest.open;

import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import activity.model.ActivityTrackerSettings;
import activity.model.AutoSleepSettings;
import activitygoal.ActivityGoalData;
import app.category.details.DashboardFragment;
import app.dashboard.chart.MeasurementDataLogic;
import app.device.model.BtDeviceData;
import app.device.model.BtDeviceHolder;
import app.device.sync.SleepActivityRepository;
import app.elrario.BTDevice;
import app.settings.DeviceInformation;
import app.sync.SyncInfoData;
import app.timeline.ActivitySyncRepoFactory;
import devices.StandInDevice;
import app.device.model.DeviceType;
import app.device.settings.DeviceSettingsFragment;
import app.model.list.ListItemBase;
import app.model.radio.AutoSleepPresenter;
import app.pairing.PairingAutoSleepFragment;
import app.pairing.MovementReminderSettingsFragment;
import app.model.radio.MovementReminderPresenter;
import app.model.radio.AutoPulseSettingsPresenter;
import app.pairing.AutoPulseFragment;
import app.databinding.DropdownFormBinding2;
import app.alarm2.AlarmFragment;
import app.alarmsettings.AlarmSettingsPresenter;
import com.obbetia.healthmanager.presenter.fragment.settings.ActivityTrackerSettingsFragmentPresenter;
import devices.DeviceTables;

/**
 * The AS99 tracker's own settings, each opened as the program opens it: the dashboard opens the paired tracker's
 * settings screen, whose entry opens the setting's screen, and saving it stores the setting; back on the settings
 * screen, the program writes the saved setting to the tracker (the sub screen's result, DeviceSettingsFragment's
 * onActivityResult, runs the tracker repository's write for it), which the stand-in tracker receives.
 */
@RunWith(StartAppTest.Runner.class)
public class TrackerSettingsJobsTest {

    @After
    public void logOut() {
        ServicesAndReceiversTest.logOutAll();
    }

    /**
     * Builds a fresh table on each call, so a test starts from the table's own switch states. Its
     * last two numbers are the ones as99Settings saves at 93, in swapped order.
     */
    static DeviceTables.As99Tracker as99() {
        return new DeviceTables.As99Tracker("H2", "F1.3", "S4.0", 70, 66.5);
    }

    /**
     * The settings screen of a paired AS99, from the dashboard, as DeviceSettingsJobsTest.deviceSettings opens a
     * tracker's; with what the pairing stores for an AS99 before: its settings (weight, step length) and the user's
     * activity goal, which the screen's settings read takes along.
     */
    static DeviceSettingsFragment as99Settings(Application app, String user, DeviceSettingsJobsTest.Recording tracker) throws Exception {
        // Permissions are granted and the adapter is enabled before connectDevice runs at 84, so
        // the connection is attempted with Bluetooth on and allowed.
        shadowOf(app).grantPermissions(android.Manifest.permission.BLUETOOTH_CONNECT, android.Manifest.permission.BLUETOOTH_SCAN,
                android.Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        DashboardFragment devices = fragment(DeviceScreensTest.dashboard(app, user), DashboardFragment.class);
        DeviceSettingsJobsTest.standIn = new StandInDevice(app, DeviceSettingsJobsTest.MAC, tracker);
        BTDevice connected = devices.bluetoothLogic.connectDevice(app, DeviceType.AS99, null, null);
        boolean advertised = false;
        // Polls at most 100 rounds of 50 ms, about 5 s. advertise is retried until it returns true
        // and is then not called again. Idling the main looper each round lets main-thread
        // callbacks set connected.info.
        for (int i = 0; i < 100 && connected.info == null; i++) {
            if (!advertised) advertised = DeviceSettingsJobsTest.standIn.advertise();
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("the stand-in tracker is connected", connected.info);
        // The provider is cast to ActivitySyncRepoFactory to reach its tracker repository. If it
        // is another type, the ClassCastException fails the test here.
        SleepActivityRepository repo = ((ActivitySyncRepoFactory) devices.bluetoothLogic.activitySyncRepoProvider).activityTrackerRepo;
        repo.timeProvider.saveSettings(new ActivityTrackerSettings(DeviceType.AS99, 66.5f, 70f));
        repo.logger.save(new ActivityGoalData("goal", 9000, null, null, null, new SyncInfoData(null, 1L)));
        MeasurementDataLogic.insert(devices.dataLogic, DeviceType.AS99,
                new BtDeviceData(connected.uuid, connected.name, connected.discoverNames, DeviceSettingsJobsTest.MAC, DeviceSettingsJobsTest.MAC),
                new DeviceInformation(), new BtDeviceHolder(null), DeviceSettingsJobsTest.MAC, 16);
        // Selecting the device starts the settings activity. nextStartedActivity picks up that
        // intent and open launches it, so the fragment comes from the program's own navigation.
        devices.selectDevice(DeviceType.AS99);
        DeviceSettingsFragment settings = fragment(open(nextStartedActivity(app)), DeviceSettingsFragment.class);
        ActivityTrackerSettingsFragmentPresenter presenter = (ActivityTrackerSettingsFragmentPresenter) settings.mPresenter;
        // The assertion after the wait fails the test if the list is still empty when the wait
        // ends.
        until(() -> !presenter.listItems.isEmpty());
        assertTrue("the settings screen lists the tracker's settings", !presenter.listItems.isEmpty());
        return settings;
    }

    /**
     * The setting screens' spinners relayout on every frame: frames only as the clock advances (Robolectric's vsync
     * advances the clock itself, so the looper would never idle), and the spinners' selection as a device reports it.
     */
    @org.junit.Before
    public void framesAsTheClockAdvances() {
        // Both settings are applied before any test builds a screen, because as99Settings runs
        // inside the test bodies.
        ShadowChoreographer.setPaused(true);
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void framesAgain() {
        // System properties are JVM-wide, so clearing this one keeps it from reaching other test
        // classes run in the same JVM.
        ShadowChoreographer.setPaused(false);
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /**
     * 240000 ms gives each test up to four minutes for connecting, navigating and the asynchronous
     * write.
     */
    @Test(timeout = 240000)
    public void as99AutoSleepSwitchedOnIsStoredAndWrittenToTheTracker() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DeviceTables.As99Tracker table = as99();
        DeviceSettingsJobsTest.Recording tracker = new DeviceSettingsJobsTest.Recording(table);
        DeviceSettingsFragment settings = as99Settings(app, "sleep@example.org", tracker);
        ActivityTrackerSettingsFragmentPresenter presenter = (ActivityTrackerSettingsFragmentPresenter) settings.mPresenter;
        // Entries are not clicked until itemsFlag is true, which happens once the tracker has
        // answered.
        until(presenter.itemsFlag::get);
        assertTrue("the entries are enabled once the tracker answered", presenter.itemsFlag.get());
        androidx.fragment.app.FragmentActivity screen = settings.requireActivity();
        // the AS99's auto sleep entry
        ((ListItemBase) presenter.syncItem.getValue()).handleClick();
        until(() -> shown(screen) instanceof PairingAutoSleepFragment);
        PairingAutoSleepFragment autoSleep = (PairingAutoSleepFragment) shown(screen);
        AutoSleepPresenter sleep = (AutoSleepPresenter) autoSleep.mPresenter;
        // Waits for the stored settings to load before changing them, so the change is made
        // against the loaded values.
        until(() -> sleep.autoSleepSettings.get() != null);
        assertNotNull("the auto sleep screen shows the stored settings", sleep.autoSleepSettings.get());
        // The baseline check proves that a later autoSleepOn result comes from the write and not
        // from the table's initial state.
        assertFalse("the tracker's auto sleep is off before", table.autoSleepOn());

        // switched on: changed, and saved through the back button's save dialog
        sleep.autoSleepEnabled.set(true);
        assertTrue(sleep.settingsChanged.get());
        // The test waits for the device settings screen at 145 before reading storage, because the
        // tracker write runs only once that screen is back.
        sleep.reloadAutoSleep();
        until(() -> shown(screen) instanceof DeviceSettingsFragment);
        // Reads the stored auto sleep settings for AS99 from the sub screen's own database field.
        AutoSleepSettings stored = autoSleep.autoSleepSettingsDatabase.convert(DeviceType.AS99);
        assertTrue("the saved auto sleep is stored switched on", stored.autoSleepEnabled);
        // The tracker's flag is awaited separately, because the write can finish after the stored
        // value is already readable.
        until(table::autoSleepOn);
        assertTrue("the saved auto sleep is written to the tracker", table.autoSleepOn());
    }

    @Test(timeout = 240000)
    public void as99MovementReminderSwitchedOnIsStoredAndWrittenToTheTracker() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DeviceTables.As99Tracker table = as99();
        DeviceSettingsFragment settings = as99Settings(app, "moving@example.org", new DeviceSettingsJobsTest.Recording(table));
        ActivityTrackerSettingsFragmentPresenter presenter = (ActivityTrackerSettingsFragmentPresenter) settings.mPresenter;
        until(presenter.itemsFlag::get);
        assertTrue("the entries are enabled once the tracker answered", presenter.itemsFlag.get());
        androidx.fragment.app.FragmentActivity screen = settings.requireActivity();
        // the AS99's movement reminder entry
        ((ListItemBase) presenter.reminderItem.getValue()).handleClick();
        until(() -> shown(screen) instanceof MovementReminderSettingsFragment);
        MovementReminderSettingsFragment reminder = (MovementReminderSettingsFragment) shown(screen);
        MovementReminderPresenter moving = (MovementReminderPresenter) reminder.mPresenter;
        // Same order as the auto sleep test: loaded state first, then a baseline showing the
        // tracker's reminder is off.
        until(() -> moving.settingsState.get() != null);
        assertNotNull("the movement reminder screen shows the stored settings", moving.settingsState.get());
        assertFalse("the tracker's movement reminder is off before", table.movementReminderOn());
        // the screen shows its form through the binding the mapper pairs with fragment_pairing_movement_reminder
        DropdownFormBinding2 form = binding(reminder.requireView());
        assertNotNull("the movement reminder form is bound by DropdownFormBinding2", form);

        // switched on: changed, and saved with the form's save button; the screen goes back to the device settings
        moving.enabledState.set(true);
        assertTrue(moving.modified.get());
        // The save button triggers both storing and navigation. The next wait only proceeds once
        // the device settings screen is shown.
        form.confirmButton.performClick();
        until(() -> shown(screen) instanceof DeviceSettingsFragment);
        assertTrue("the saved movement reminder is stored switched on",
                reminder.movementReminderSettingsDatabase.convert(DeviceType.AS99).enabled);
        // Checks again that the screen is still the device settings after reading storage.
        assertTrue(shown(screen) instanceof DeviceSettingsFragment);
        until(table::movementReminderOn);
        assertTrue("the saved movement reminder is written to the tracker", table.movementReminderOn());
    }

    @Test(timeout = 240000)
    public void as99AlarmSwitchedOnIsStoredAndWrittenToTheTracker() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DeviceTables.As99Tracker table = as99();
        DeviceSettingsFragment settings = as99Settings(app, "alarm99@example.org", new DeviceSettingsJobsTest.Recording(table));
        ActivityTrackerSettingsFragmentPresenter presenter = (ActivityTrackerSettingsFragmentPresenter) settings.mPresenter;
        until(presenter.itemsFlag::get);
        assertTrue("the entries are enabled once the tracker answered", presenter.itemsFlag.get());
        androidx.fragment.app.FragmentActivity screen = settings.requireActivity();
        // the AS99's alarm entry
        presenter.getNameItem().handleClick();
        until(() -> shown(screen) instanceof AlarmFragment);
        AlarmFragment alarms = (AlarmFragment) shown(screen);
        AlarmSettingsPresenter alarmSettings = (AlarmSettingsPresenter) alarms.mPresenter;
        // Both the slot list and initialAlarmDevice must be set before the first slot is touched.
        until(() -> !alarmSettings.alarmItems.isEmpty() && alarmSettings.initialAlarmDevice != null);
        assertTrue("the alarm screen lists the tracker's alarm slots", !alarmSettings.alarmItems.isEmpty());

        // the first alarm's switch on: stored; back on the device settings, the alarms are written to the tracker
        alarmSettings.alarmItems.get(0).enabledField.set(true);
        until(() -> alarmSettings.isSaving.get());
        // Index 0 in the stored list is the same slot as alarmItems index 0.
        assertTrue("the first alarm is stored switched on", alarms.alarmLogic.loadAlarms(DeviceType.AS99).alarms.get(0).isActivated);
        // Going back is what returns to the device settings screen, where the alarms are written
        // to the tracker.
        screen.getOnBackPressedDispatcher().onBackPressed();
        until(() -> table.alarmOn(0));
        assertTrue("the first alarm is written to the tracker switched on", table.alarmOn(0));
    }

    /** The DropdownFormBinding2 of a view or of one inside it, or null. */
    static DropdownFormBinding2 binding(android.view.View view) {
        // Depth-first and pre-order: the view's own binding is checked before its children,
        // children are searched in index order, and the first match wins. A leaf view with no
        // matching binding yields null.
        if (androidx.databinding.ViewDataBinding.getBinding(view) instanceof DropdownFormBinding2) {
            return (DropdownFormBinding2) androidx.databinding.ViewDataBinding.getBinding(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                DropdownFormBinding2 found = binding(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test(timeout = 240000)
    public void as99AutoPulseSwitchedOnIsStoredAndWrittenToTheTracker() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DeviceTables.As99Tracker table = as99();
        DeviceSettingsFragment settings = as99Settings(app, "pulse99@example.org", new DeviceSettingsJobsTest.Recording(table));
        ActivityTrackerSettingsFragmentPresenter presenter = (ActivityTrackerSettingsFragmentPresenter) settings.mPresenter;
        until(presenter.itemsFlag::get);
        assertTrue("the entries are enabled once the tracker answered", presenter.itemsFlag.get());
        androidx.fragment.app.FragmentActivity screen = settings.requireActivity();
        // the AS99's auto pulse entry
        ((ListItemBase) presenter.goalItem.getValue()).handleClick();
        until(() -> shown(screen) instanceof AutoPulseFragment);
        AutoPulseFragment autoPulse = (AutoPulseFragment) shown(screen);
        AutoPulseSettingsPresenter pulse = (AutoPulseSettingsPresenter) autoPulse.mPresenter;
        until(() -> pulse.settingsState.get() != null);
        assertNotNull("the auto pulse screen shows the stored settings", pulse.settingsState.get());

        // switched on and saved (the screen's save button): stored, back on the device settings, written to the tracker
        pulse.enabledState.set(true);
        assertTrue(pulse.modified.get());
        // Calls the presenter's save directly instead of clicking a button, then waits for the
        // return to the device settings screen.
        pulse.saveSettings();
        until(() -> shown(screen) instanceof DeviceSettingsFragment);
        assertTrue("the saved auto pulse is stored", autoPulse.autoPulseSettingsDatabase.convert(DeviceType.AS99).autoPulseEnabled);
        until(table::autoPulseOn);
        assertTrue("the saved auto pulse is written to the tracker", table.autoPulseOn());
    }

    @Test(timeout = 240000)
    public void as99AutoPulseSwitchShowsTheStateAndTurnsItOnAgain() throws Exception {
        // No table reference is kept, because this test checks only the switch and the presenter,
        // not the tracker.
        DeviceSettingsFragment settings = as99Settings(RuntimeEnvironment.getApplication(), "pulseswitch@example.org",
                new DeviceSettingsJobsTest.Recording(as99()));
        ActivityTrackerSettingsFragmentPresenter presenter = (ActivityTrackerSettingsFragmentPresenter) settings.mPresenter;
        until(presenter.itemsFlag::get);
        androidx.fragment.app.FragmentActivity screen = settings.requireActivity();
        ((ListItemBase) presenter.goalItem.getValue()).handleClick();
        until(() -> shown(screen) instanceof AutoPulseFragment);
        AutoPulseFragment autoPulse = (AutoPulseFragment) shown(screen);
        AutoPulseSettingsPresenter pulse = (AutoPulseSettingsPresenter) autoPulse.mPresenter;
        until(() -> pulse.settingsState.get() != null);
        // Takes the switch from the root view's TogglePickerBinding, through its included toolbar.
        android.widget.CompoundButton toggle = ((app.databinding.TogglePickerBinding) androidx.databinding.ViewDataBinding
                .getBinding(autoPulse.requireView())).includedToolbar.switchView;

        // the switch shows the screen's auto pulse state; turned off on the screen, it can be turned on again
        pulse.enabledState.set(true);
        // With frames paused, idling 100 ms advances the clock so pending frames run and the
        // binding can update the switch.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertTrue("the switch shows auto pulse on", toggle.isChecked());
        // One click turns the switch off. After idling, enabledState is expected to read false.
        toggle.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertFalse(pulse.enabledState.get());
        assertTrue("the switch can be turned on again", toggle.isEnabled());
        // No idling follows this click, so the assertion expects the switch to reach enabledState
        // without any looper work.
        toggle.performClick();
        assertTrue("the switch turned on turns auto pulse on", pulse.enabledState.get());
    }
}
