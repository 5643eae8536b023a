package com.obbetia.healthmanager.start;

import static com.obbetia.healthmanager.start.StartAppTest.fragment;
import static com.obbetia.healthmanager.start.StartAppTest.nextStartedActivity;
import static com.obbetia.healthmanager.start.StartAppTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import app.category.details.DashboardFragment;
import app.dashboard.chart.MeasurementDataLogic;
import app.device.model.BtDeviceData;
import app.device.model.BtDeviceHolder;
import app.device.model.DeviceType;
import app.device.settings.DeviceSettingsFragment;
import app.alarm2.AlarmFragment;
import app.alarmsettings.AlarmSettingsPresenter;
import app.device.model.DeviceMeasurement;
import app.elrario.BTDevice;
import app.result.Resource;
import com.obbetia.healthmanager.anew.ui.screens.devicesettings.categories.BloodPressureDeviceSettingsActivity;
import com.obbetia.healthmanager.anew.viewmodel.devicesettings.BloodPressureDeviceSettingsSharedViewModel;
import org.robolectric.shadows.ShadowChoreographer;
import app.device.model.DeviceModels;
import measurement.types.MeasurementCategory;
import app.model8.ExpandableListItem;
import app.model.radio.UserSelectionPresenter2;
import app.pairing.PairingUserSelectionFragment;
import app.model.list.ListItemBase;
import app.model.radio.AutoPulseSettingsPresenter;
import app.pairing.AutoPulseFragment;
import app.timeline.ActivitySyncRepoFactory;
import activity.model.ActivityTrackerSettings;
import devices.DeviceTables;
import devices.StandInDevice;
import app.settings.DeviceInformation;
import com.obbetia.healthmanager.presenter.fragment.settings.ActivityTrackerSettingsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.settings.DeviceSettingsFragmentPresenter;

/**
 * The settings of a paired device, each opened as the program opens it: a logged-in user's dashboard opens the
 * device's settings screen, whose entry opens the setting's screen, and its main action stores or sends the setting.
 */
@RunWith(StartAppTest.Runner.class)
public class DeviceSettingsJobsTest {

    @After
    public void logOut() {
        ServicesAndReceiversTest.logOutAll();
    }

    static final String MAC = "00:1A:2B:3C:4D:7A";

    /** The stand-in device of the last deviceSettings call. */
    static StandInDevice standIn;

    /** The written frames the stand-in device got, with its table's answers. */
    static final class Recording implements StandInDevice.Table {
        final StandInDevice.Table table;
        final List<byte[]> written = new CopyOnWriteArrayList<>();

        Recording(StandInDevice.Table table) {
            this.table = table;
        }

        /** The last frame written with the given head, or null. */
        byte[] frame(byte[] head) {
            byte[] found = null;
            for (byte[] frame : written) {
                if (frame.length > head.length && java.util.Arrays.equals(java.util.Arrays.copyOf(frame, head.length), head)) {
                    found = frame;
                }
            }
            return found;
        }

        public String name() { return table.name(); }
        public List<UUID> advertisedServices() { return table.advertisedServices(); }
        public Map<UUID, Map<UUID, Integer>> services() { return table.services(); }
        public List<StandInDevice.Frame> answer(UUID characteristic, byte[] bytes) {
            written.add(bytes.clone());
            return table.answer(characteristic, bytes);
        }
        public List<StandInDevice.Frame> subscribed(UUID characteristic) { return table.subscribed(characteristic); }
        public byte[] read(UUID characteristic) { return table.read(characteristic); }
    }

    /**
     * The device settings screen of a paired device, from the dashboard: the stand-in device playing the table (none for a
     * kind with no table) is connected through the component's DeviceSyncManager, and the device is stored as the
     * pairing's sync step stores a new device (SyncTask).
     */
    static DeviceSettingsFragment deviceSettings(Application app, String user, DeviceType type, StandInDevice.Table table) throws Exception {
        shadowOf(app).grantPermissions(android.Manifest.permission.BLUETOOTH_CONNECT, android.Manifest.permission.BLUETOOTH_SCAN,
                android.Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        DashboardFragment devices = fragment(DeviceScreensTest.dashboard(app, user), DashboardFragment.class);
        BtDeviceData stored = new BtDeviceData(UUID.randomUUID(), type.name(), java.util.Set.of(type.name()), MAC, MAC);
        standIn = table == null ? null : new StandInDevice(app, MAC, table);
        // a scale's settings connect to it themselves; a tracker is connected as the app keeps it connected
        if (table != null && DeviceModels.deviceCategory(type) != MeasurementCategory.WEIGHT) {
            StandInDevice device = standIn;
            BTDevice connected = devices.bluetoothLogic.connectDevice(app, type, null, null);
            boolean advertised = false;
            for (int i = 0; i < 100 && connected.info == null; i++) {
                if (!advertised) advertised = device.advertise();
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertNotNull("the stand-in device is connected", connected.info);
            stored = new BtDeviceData(connected.uuid, connected.name, connected.discoverNames, MAC, MAC);
        }
        if (table instanceof Recording && ((Recording) table).table instanceof DeviceTables.Tracker) {
            // the weight and step length the pairing's body measurement step stores for a tracker
            ((ActivitySyncRepoFactory) devices.bluetoothLogic.activitySyncRepoProvider).scaleRepo.settingsStore.saveSettings(
                    new ActivityTrackerSettings(type, 64f, 72f));
        }
        MeasurementDataLogic.insert(devices.dataLogic, type, stored,
                new DeviceInformation(), new BtDeviceHolder(null), MAC, 16);
        devices.selectDevice(type);
        DeviceSettingsFragment settings = fragment(open(nextStartedActivity(app)), DeviceSettingsFragment.class);
        DeviceSettingsFragmentPresenter presenter = (DeviceSettingsFragmentPresenter) settings.mPresenter;
        for (int i = 0; i < 200 && presenter.listItems.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue("the settings screen lists the device's settings", !presenter.listItems.isEmpty());
        return settings;
    }

    /** Runs the main looper while background work goes on, until the condition holds. */
    static void until(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** The fragment shown last in the activity's container. */
    static Fragment shown(Activity activity) {
        List<Fragment> fragments = ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    /**
     * A BF600 scale's table with what the settings screen reads from it besides: the scale settings on the maker's
     * service (0xFFF0, read 0xFFF1: language, unit, time format, switch, weight and body-fat thresholds, the form
     * StorageInfoReader parses; here all 0: kilograms, no thresholds) and the Battery Level (0x180F / 0x2A19, one byte
     * in percent, Bluetooth Battery Service 1.0).
     */
    static final class ScaleWithSettings implements StandInDevice.Table {
        static final UUID MAKER = StandInDevice.uuid16(0xFFF0);
        static final UUID SETTINGS = StandInDevice.uuid16(0xFFF1);
        static final UUID BATTERY_SERVICE = StandInDevice.uuid16(0x180F);
        static final UUID BATTERY_LEVEL = StandInDevice.uuid16(0x2A19);
        final DeviceTables.Scale scale;
        final int battery;

        ScaleWithSettings(DeviceTables.Scale scale, int battery) {
            this.scale = scale;
            this.battery = battery;
        }

        public String name() { return scale.name(); }
        public List<UUID> advertisedServices() { return scale.advertisedServices(); }
        public Map<UUID, Map<UUID, Integer>> services() {
            Map<UUID, Map<UUID, Integer>> services = scale.services();
            services.computeIfAbsent(MAKER, k -> new java.util.LinkedHashMap<>()).put(SETTINGS, android.bluetooth.BluetoothGattCharacteristic.PROPERTY_READ);
            services.computeIfAbsent(BATTERY_SERVICE, k -> new java.util.LinkedHashMap<>()).put(BATTERY_LEVEL, android.bluetooth.BluetoothGattCharacteristic.PROPERTY_READ);
            return services;
        }
        public List<StandInDevice.Frame> answer(UUID characteristic, byte[] written) {
            return scale.answer(characteristic, written);
        }
        public List<StandInDevice.Frame> subscribed(UUID characteristic) { return scale.subscribed(characteristic); }
        public byte[] read(UUID characteristic) {
            if (characteristic.equals(SETTINGS)) return new byte[8];
            if (characteristic.equals(BATTERY_LEVEL)) return new byte[]{(byte) battery};
            return scale.read(characteristic);
        }
    }

    static DeviceTables.Tracker tracker() {
        DeviceTables.Tracker table = new DeviceTables.Tracker(DeviceType.AS87, 2, new int[]{1, 4}, 80, 0.72);
        table.display(3, 4);
        return table;
    }

    @Test
    public void trackerAlarmSwitchedOnIsStoredAndSentToTheTracker() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Recording tracker = new Recording(tracker());
        DeviceSettingsFragment settings = deviceSettings(app, "alarms@example.org", DeviceType.AS87, tracker);
        ActivityTrackerSettingsFragmentPresenter presenter = (ActivityTrackerSettingsFragmentPresenter) settings.mPresenter;
        // the entries are enabled once the tracker answered
        until(presenter.itemsFlag::get);
        androidx.fragment.app.FragmentActivity screen = settings.requireActivity();
        // the tracker settings' alarm entry
        presenter.getNameItem().handleClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlarmFragment alarms = (AlarmFragment) shown(screen);
        AlarmSettingsPresenter alarmSettings = (AlarmSettingsPresenter) alarms.mPresenter;
        until(() -> !alarmSettings.alarmItems.isEmpty() && alarmSettings.initialAlarmDevice != null);
        assertTrue("the alarm screen lists the tracker's alarm slots", !alarmSettings.alarmItems.isEmpty());

        // the first alarm's switch on: the alarm set is stored
        alarmSettings.alarmItems.get(0).enabledField.set(true);
        until(() -> alarmSettings.isSaving.get());
        assertTrue("the first alarm is stored switched on", alarms.alarmLogic.loadAlarms(DeviceType.AS87).alarms.get(0).isActivated);

        // back to the device settings, which send the stored alarms to the tracker
        screen.getOnBackPressedDispatcher().onBackPressed();
        until(() -> tracker.frame(codec.ByteCodec.alarmsWrite) != null);
        byte[] sent = tracker.frame(codec.ByteCodec.alarmsWrite);
        assertNotNull("the alarms are written to the tracker", sent);
        assertEquals("the first alarm's enabled bit", 1, sent[4] & 1);
    }

    @Test
    public void trackerAutoPulseSwitchedOnIsStored() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DeviceSettingsFragment settings = deviceSettings(app, "pulse@example.org", DeviceType.AS87, new Recording(tracker()));
        ActivityTrackerSettingsFragmentPresenter presenter = (ActivityTrackerSettingsFragmentPresenter) settings.mPresenter;
        // the entries are enabled once the tracker answered
        until(presenter.itemsFlag::get);
        androidx.fragment.app.FragmentActivity screen = settings.requireActivity();
        // the tracker settings' auto pulse entry
        ((ListItemBase) presenter.goalItem.getValue()).handleClick();
        shadowOf(Looper.getMainLooper()).idle();
        AutoPulseFragment autoPulse = (AutoPulseFragment) shown(screen);
        AutoPulseSettingsPresenter pulse = (AutoPulseSettingsPresenter) autoPulse.mPresenter;
        until(() -> pulse.settingsState.get() != null);
        assertNotNull("the auto pulse screen shows the tracker's settings", pulse.settingsState.get());

        // switched on and saved (the screen's save button): stored, and the screen goes back to the device settings
        pulse.enabledState.set(true);
        assertTrue(pulse.modified.get());
        pulse.saveSettings();
        until(() -> shown(screen) instanceof DeviceSettingsFragment);
        assertTrue("the saved auto pulse is stored", autoPulse.autoPulseSettingsDatabase.convert(DeviceType.AS87).autoPulseEnabled);
        assertTrue(shown(screen) instanceof DeviceSettingsFragment);
    }

    @Test
    public void trackerHeartRateAlarmSwitchedOnStaysOnAndIsSaved() throws Exception {
        DeviceSettingsFragment settings = deviceSettings(RuntimeEnvironment.getApplication(), "hr@example.org", DeviceType.AS87, new Recording(tracker()));
        ActivityTrackerSettingsFragmentPresenter presenter = (ActivityTrackerSettingsFragmentPresenter) settings.mPresenter;
        until(() -> presenter.settingsLoaded);
        app.model.list.ToggleItem alarm = (app.model.list.ToggleItem) presenter.dailyGoalSwitch.getValue();
        alarm.checked.set(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the heart rate alarm is saved on", presenter.settingsState.get().heartRateAlarmEnabled);
        assertTrue("its switch stays on", alarm.checked.get());
    }

    @Test
    public void scaleUsersShowTheUsersStoredOnTheScale() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DeviceTables.Scale table = new DeviceTables.Scale(DeviceType.BF600);
        table.user(1, "AB", LocalDate.of(1990, 5, 9), 178, false, 3);
        table.user(2, "CD", LocalDate.of(1985, 1, 20), 165, true, 2);
        DeviceSettingsFragment settings = deviceSettings(app, "scale@example.org", DeviceType.BF600, new ScaleWithSettings(table, 80));
        DeviceSettingsFragmentPresenter presenter = (DeviceSettingsFragmentPresenter) settings.mPresenter;
        androidx.fragment.app.FragmentActivity screen = settings.requireActivity();
        // the settings connect to the scale, then read its status and users
        until(standIn::advertise);
        until(() -> presenter.scaleUsers != null);
        assertNotNull("the settings read the scale's users", presenter.scaleUsers);
        assertEquals(2, presenter.scaleUsers.size());

        // the scale users entry: the first row of the scale's settings group
        ExpandableListItem group = null;
        for (Object item : presenter.listItems) {
            if (item instanceof ExpandableListItem) group = (ExpandableListItem) item;
        }
        assertNotNull(group);
        ((ListItemBase) group.items.get(0)).handleClick();
        until(() -> shown(screen) instanceof PairingUserSelectionFragment);
        PairingUserSelectionFragment users = (PairingUserSelectionFragment) shown(screen);
        List<app.bloodpressure4.WeightUser> listed = ((UserSelectionPresenter2) users.mPresenter).users;
        assertEquals("the screen takes the users on the scale", 2, listed.size());
        assertEquals("AB", listed.get(0).initials);
        assertEquals("CD", listed.get(1).initials);
    }

    @Test
    public void bloodPressureMonitorSettingsShowThePairedMonitor() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DashboardFragment devices = fragment(DeviceScreensTest.dashboard(app, "bm54@example.org"), DashboardFragment.class);
        // a BM54 paired with its first user memory, stored as the pairing stores it
        MeasurementDataLogic.insert(devices.dataLogic, DeviceType.BM54, new BtDeviceData(UUID.randomUUID(), "BM54",
                java.util.Set.of("BM54"), MAC, MAC), new DeviceInformation(),
                new BtDeviceHolder(new BtDeviceHolder.MemoryList(new java.util.HashSet<>(List.of(0)))), MAC, 16);
        devices.selectDevice(DeviceType.BM54);
        Intent next = nextStartedActivity(app);
        assertEquals(BloodPressureDeviceSettingsActivity.class.getName(), next.getComponent().getClassName());
        // The screen's Compose content keeps an animation running: frames only as the clock advances, or the looper
        // never idles (Robolectric's vsync advances the clock itself)
        ShadowChoreographer.setPaused(true);
        try {
            BloodPressureDeviceSettingsActivity screen = (BloodPressureDeviceSettingsActivity) open(next);
            BloodPressureDeviceSettingsSharedViewModel settings = screen.getSettingsViewModel();
            until(() -> settings.deviceSettingsState.getValue() instanceof Resource.Success);
            Object shown = ((Resource<?>) settings.deviceSettingsState.getValue()).getValue();
            assertEquals("the settings show the paired monitor", MAC, ((DeviceMeasurement) shown).macAddress);
            settings.loadMemory();
            assertEquals("with its user memory", java.util.Set.of(0), settings.memoriesFlow.getValue());
        } finally {
            ShadowChoreographer.setPaused(false);
        }
    }
}
