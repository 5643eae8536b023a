package com.obbetia.healthmanager.start;

import static com.obbetia.healthmanager.start.StartAppTest.fragment;
import static com.obbetia.healthmanager.start.StartAppTest.nextStartedActivity;
import static com.obbetia.healthmanager.start.StartAppTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.function.BooleanSupplier;

import com.juul.kable.KableInitializer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import app.category.details.DashboardFragment;
import app.device.settings.DeviceSettingsFragment;
import app.device.settings.DeviceWifiNetworkSettingsFragment;
import app.profile.items2.ErrorListItem;
import app.wifi.WifiData;
import databinding.LayoutSyncFailureBindingImpl;
import devicesettings.async.DeviceConnectPresenter;
import app.dashboard.chart.PairingProcess;
import app.dashboard.chart.UserSelectionType;
import app.dashboard.chart.WeightScaleLogic;
import app.device.model.DeviceType;
import app.keyvalue.RealmUserRepository;
import app.model.radio.MeasurementState;
import app.model.radio.UserSelectionPresenter2;
import app.model8.DeviceSelectionItem;
import app.model8.SelectableIconItem;
import app.pairing.PairingConnectFragment2;
import app.pairing.PairingDeviceSelectionFragment;
import app.pairing.PairingTutorialFragment;
import app.pairing.PairingUserSelectionFragment;
import app.profile.model.Gender;
import app.repository.WeightRepository;
import app.weight.UserScaleData;
import app.weight.WeightMeasurement;
import com.obbetia.healthmanager.app.App;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingDeviceSelectionFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingScaleUserMeasurementFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingTutorialFragmentPresenter;
import com.obbetia.healthmanager.ui.activity.DevicePairingActivity;
import devices.DeviceTables;
import devices.StandInDevice;
import measurement.types.MeasurementCategory;
import settings3.UserSettingsData;

/**
 * The BF600 series' steps on the older pairing and settings screens that ScalePairingFromStartTest and RemainingJobsTest
 * do not take, each from the start of the running program, with the stand-in scale (src/test/java/devices) on
 * Robolectric's Bluetooth: a new user created on a BF600 during its pairing and its first weighing read; a BF980's
 * Wi-Fi join that the scale never answers.
 */
@RunWith(StartAppTest.Runner.class)
public class Bf600StepsFromStartTest {

    /** Each test starts as a newly installed app, with no stored user (see AuthJobsTest). */
    @Before
    public void storesOfThisTest() throws ReflectiveOperationException {
        new AuthJobsTest().storesOfThisTest();
    }

    @After
    public void logOut() {
        ServicesAndReceiversTest.logOutAll();
    }

    @SuppressWarnings("unchecked")
    private static <T> T provided(Application app, String provider) throws ReflectiveOperationException {
        Object component = ((App) app).generatedComponent();
        java.lang.reflect.Field field = component.getClass().getDeclaredField(provider);
        field.setAccessible(true);
        return ((javax.inject.Provider<T>) field.get(component)).get();
    }

    /** Runs the main looper while the background work goes on, until the condition holds (or 60 s pass). */
    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && !condition.getAsBoolean(); ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** The fragment of that type the pairing screen shows now (the last one it navigated to), or null. */
    private static <T extends Fragment> T shown(Activity activity, Class<T> type) {
        T found = null;
        for (Fragment candidate : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(candidate)) found = type.cast(candidate);
        }
        return found;
    }

    /** The presenter of the connect screen shown now, or null. */
    private static Object connectPresenter(Activity pairing) {
        PairingConnectFragment2 connect = shown(pairing, PairingConnectFragment2.class);
        return connect == null ? null : connect.mPresenter;
    }

    /**
     * Logs a user in whose profile is the one given, opens the pairing screen from the dashboard and takes it to the
     * BF600's connect screen (weight category, the BF600's tile, its tutorial); the pairing activity.
     */
    private static Activity pairingOfABf600(Application app, String user) throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        new KableInitializer().create(app);
        Activity dashboard = DeviceScreensTest.dashboard(app, user);
        RealmUserRepository profile = provided(app, "provideUserProfileDatabaseRepoProvider");
        UserSettingsData settings = profile.getSettings();
        settings.birthDate = LocalDate.of(1988, 3, 14).atTime(12, 0).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        settings.bodyHeight = 181;
        settings.biologicalSex = Gender.MALE;
        profile.setSettings(settings);
        fragment(dashboard, DashboardFragment.class).openDevicePairing();
        Activity pairing = open(nextStartedActivity(app));
        PairingDeviceSelectionFragmentPresenter selection =
                (PairingDeviceSelectionFragmentPresenter) fragment(pairing, PairingDeviceSelectionFragment.class).mPresenter;
        idleUntil(() -> !selection.categoryItems.isEmpty());
        for (SelectableIconItem item : selection.categoryItems) {
            if (item.type == MeasurementCategory.WEIGHT) {
                item.selected.set(true);
                item.notifyChanged();
            }
        }
        idleUntil(() -> !selection.deviceItems.isEmpty());
        DeviceSelectionItem tile = null;
        for (DeviceSelectionItem item : selection.deviceItems) if (item.type == DeviceType.BF600) tile = item;
        assertNotNull("the weight category lists the BF600", tile);
        tile.onSelected.invoke(tile.type);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((PairingTutorialFragmentPresenter) fragment(pairing, PairingTutorialFragment.class).mPresenter).next();
        return pairing;
    }

    /**
     * A BF600 with no user on it: the connect screen reads its empty user list and the pairing offers a new user (the
     * user screen of UserSelectionPresenter2, filled from the profile). Its confirm has the scale create the user: the
     * UDS Register New User with a new consent code on the User Control Point (StepFunction3 case 22, FlagIntegerTask),
     * whose indication gives the new index; the consent checked with that index, the profile's birth day, sex, height
     * and activity level written to the user and the user stored with its index and code. Then the measurement screen
     * of the new user (DEVICE_INTEGRATION, PairingScaleUserMeasurementFragmentPresenter) has the scale take a
     * measurement; the weighing the user takes is read from its indications and stored, the screen shows the
     * measurements as transmitted, and 1 s later (r_2 case 10) the step is done (the screen's onDone: it goes back over
     * the pairing's steps to the first). Merged cases it runs: StepFunction3 22, BleStepFunction2 20, SyncStepMapper 15,
     * StepResultMapper 5, r_2 10.
     */
    @Test
    public void aNewUserIsCreatedOnTheBf600AndItsFirstWeighingIsReadAndStored() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DeviceTables.Scale table = new DeviceTables.Scale(DeviceType.BF600);
        table.information(80, "S600124", "1.0", "2.3", "2.3.1");
        StandInDevice scale = new StandInDevice(app, "00:1A:2B:3C:4D:82", table);
        StandInDevice nearby = new StandInDevice(app, "00:1A:2B:3C:4D:02", new DeviceTables.Nearby());
        Activity pairing = pairingOfABf600(app, "newscaleuser@example.org");
        PairingProcess pairingLogic = ((DevicePairingActivity) pairing).pairingLogic;

        // the connect screen finds the scale and reads its (empty) user list: the pairing offers a new user
        boolean[] advertised = {false};
        idleUntil(() -> {
            if (!advertised[0]) advertised[0] = scale.advertise();
            PairingUserSelectionFragment user = shown(pairing, PairingUserSelectionFragment.class);
            return user != null && ((UserSelectionPresenter2) user.mPresenter).userScaleData != null;
        });
        assertTrue("the connect screen searched", advertised[0]);
        assertEquals(UserSelectionType.NEW, pairingLogic.userSelectionType);
        assertTrue("the scale has no user", pairingLogic.users.isEmpty());
        UserSelectionPresenter2 newUser = (UserSelectionPresenter2) shown(pairing, PairingUserSelectionFragment.class).mPresenter;

        // its confirm: the scale creates the user
        newUser.confirmAction.invoke();
        WeightScaleLogic scaleLogic = newUser.weightScaleLogic;
        idleUntil(() -> connectPresenter(pairing) instanceof PairingScaleUserMeasurementFragmentPresenter);
        UserScaleData stored = scaleLogic.getWeightScaleUser(DeviceType.BF600);
        assertNotNull("the created user is stored", stored);
        assertEquals("with the index the scale gave", 1L, stored.uuid);
        assertNotNull("the scale keeps a consent code for it", table.consentOf(1));
        assertEquals("the consent code sent is the one stored", table.consentOf(1).intValue(), stored.consentCode & 0xFFFF);
        byte[] height = table.written.get(StandInDevice.uuid16(0x2A8E));
        assertNotNull("the profile's height is written to the user", height);
        assertEquals("in cm, low byte first", 181, height[0] & 0xFF);
        assertEquals("the pairing's user is the created one", 1L, pairingLogic.selectedUser.uuid);

        // the measurement screen of the new user: the user steps on the scale when it is asked to measure
        PairingScaleUserMeasurementFragmentPresenter measurement = (PairingScaleUserMeasurementFragmentPresenter) connectPresenter(pairing);
        WeightRepository weights = provided(app, "provideWeightMeasurementDatabaseRepoProvider");
        LocalDateTime weighedAt = LocalDateTime.now(ZoneOffset.UTC).minusMinutes(1).withNano(0);
        String id = String.valueOf(weighedAt.toEpochSecond(ZoneOffset.UTC));
        boolean[] weighed = {false};
        int[] tick = {0};
        idleUntil(() -> {
            if (!weighed[0] && table.takeRequests > 0) {
                scale.send(table.weighed(new DeviceTables.Scale.Reading(weighedAt, 1, 81.2, 1.81, 19.6, 7610, 43.0, 62.0, 47.1, 498.0)));
                weighed[0] = true;
            }
            if (tick[0]++ % 10 == 0) nearby.advertise();
            return measurement.stepState.get() == MeasurementState.MEASUREMENTS_TRANSMITTED;
        });
        assertTrue("the scale was asked to take a measurement", weighed[0]);
        assertEquals(MeasurementState.MEASUREMENTS_TRANSMITTED, measurement.stepState.get());
        WeightMeasurement taken = weights.getByKey(id);
        assertNotNull("the weighing is stored under its time", taken);
        assertEquals(81.2f, taken.weight, 0.005f);
        assertEquals(19.6f, taken.bodyFatPercentage, 0.05f);
        // 1 s later (r_2 case 10) the step is done: the screen's onDone. The screen was opened with the scale's type (the
        // DEVICE_INTEGRATION step passes it), so it is not the pairing's own connect screen (isPairingProcess) and goes
        // back over the pairing's steps to its first screen (PairingConnectFragment2.onNext)
        assertNotNull("the measurement screen stays for its second", connectPresenter(pairing));
        idleUntil(() -> connectPresenter(pairing) == null);
        assertNull("the step is done", connectPresenter(pairing));
        assertNotNull("the pairing is back on its first screen", shown(pairing, PairingDeviceSelectionFragment.class));
        pairing.finish();
    }

    /** Opens the Wi-Fi screen of a BF980's settings (its settings item), the stand-in scale found by the settings' connection. */
    private static Activity wifiSettings(Application app, String user, WifiNetworksScale scale) throws Exception {
        DeviceSettingsFragment settings = DeviceSettingsJobsTest.deviceSettings(app, user, DeviceType.BF980, scale);
        idleUntil(DeviceSettingsJobsTest.standIn::advertise);
        settings.onShowDeviceName(DeviceType.BF980);
        shadowOf(Looper.getMainLooper()).idle();
        return settings.requireActivity();
    }

    /**
     * The error path of a BF980's Wi-Fi join from its settings (the connect item, WifiSignalTask case 0): the scale finds
     * the stored network and takes the join request (ConnectionPolicy, the BF600 series' timed step on 0xFFE2), but
     * never answers. After the step's 40 s the timeout (r_2 case 5) ends the step with its default result (disconnected,
     * ERROR_UNKNOWN), and the screen shows the failure sheet with that result's hints; the connect items are enabled
     * again. Merged cases it runs: BleStepFunction2 22 and IndexedStepFunction 27 (the scan that finds the network),
     * r_2 5 (the timed step's timeout).
     */
    @Test
    public void aWifiJoinTheScaleNeverAnswersEndsInTheFailureSheet() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WifiNetworksScale scale = new WifiNetworksScale(new DeviceSettingsJobsTest.ScaleWithSettings(new DeviceTables.Scale(DeviceType.BF980), 80));
        scale.networks.put("HomeNet", -52);
        scale.answersJoin = false;
        Activity screen = wifiSettings(app, "wifisilent@example.org", scale);
        DeviceConnectPresenter wifi = (DeviceConnectPresenter) fragment(screen, DeviceWifiNetworkSettingsFragment.class).mPresenter;
        wifi.repository.wifiRepo.store(new WifiData(-52, "HomeNet", true));
        wifi.items.get(1).handleClick();
        idleUntil(() -> failureSheet(screen) != null);
        assertEquals("the scale was asked to join once", 1, scale.joins);
        LayoutSyncFailureBindingImpl sheet = failureSheet(screen);
        assertNotNull("the failure sheet shows", sheet);
        ErrorListItem failure = (ErrorListItem) sheet.viewModel;
        // ERROR_UNKNOWN's hints (ConnectResultListener: branch 5)
        assertEquals(2131822398, failure.titleResId.get());
        assertEquals(java.util.List.of(2131822400, 2131822397), failure.errorMessageResIds);
        assertTrue("the connect items are enabled again", wifi.itemsEnabled.get());
        screen.finish();
    }

    /** The failure sheet's binding among the screen's views, or null. */
    private static LayoutSyncFailureBindingImpl failureSheet(Activity screen) {
        for (android.view.View view : AuthJobsTest.views(screen.getWindow().getDecorView(), android.view.View.class)) {
            if (androidx.databinding.ViewDataBinding.getBinding(view) instanceof LayoutSyncFailureBindingImpl) {
                return (LayoutSyncFailureBindingImpl) androidx.databinding.ViewDataBinding.getBinding(view);
            }
        }
        return null;
    }

    /**
     * A Wi-Fi scale's table (the Wi-Fi service as RemainingJobsTest.WifiScale gives it) whose networks the test changes:
     * a scan written on 0xFFE0 is answered on 0xFFE1 with one frame per network (op code 0, one part, part 1, its RSSI,
     * its SSID) and the scan's success code (1); the join request (header 16) on 0xFFE2 with the header and result 0, or
     * with nothing when it does not answer. It counts the join requests.
     */
    static final class WifiNetworksScale implements StandInDevice.Table {
        final RemainingJobsTest.WifiScale wifi;
        final java.util.Map<String, Integer> networks = new java.util.concurrent.ConcurrentSkipListMap<>();
        volatile boolean answersJoin = true;
        volatile int joins;

        WifiNetworksScale(StandInDevice.Table scale) {
            this.wifi = new RemainingJobsTest.WifiScale(scale, "", 0);
        }

        public String name() { return wifi.name(); }
        public java.util.List<java.util.UUID> advertisedServices() { return wifi.advertisedServices(); }
        public java.util.Map<java.util.UUID, java.util.Map<java.util.UUID, Integer>> services() { return wifi.services(); }
        public java.util.List<StandInDevice.Frame> answer(java.util.UUID characteristic, byte[] written) {
            if (characteristic.equals(RemainingJobsTest.WifiScale.SCAN)) {
                java.util.List<StandInDevice.Frame> frames = new java.util.ArrayList<>();
                for (java.util.Map.Entry<String, Integer> network : networks.entrySet()) {
                    byte[] name = network.getKey().getBytes(java.nio.charset.StandardCharsets.US_ASCII);
                    byte[] frame = new byte[4 + name.length];
                    frame[1] = 1;
                    frame[2] = 1;
                    frame[3] = (byte) (int) network.getValue();
                    System.arraycopy(name, 0, frame, 4, name.length);
                    frames.add(new StandInDevice.Frame(RemainingJobsTest.WifiScale.NETWORKS, frame));
                }
                frames.add(new StandInDevice.Frame(RemainingJobsTest.WifiScale.NETWORKS, new byte[]{1}));
                return frames;
            }
            if (characteristic.equals(RemainingJobsTest.WifiScale.CONNECT) && written.length == 1 && written[0] == 16) {
                joins++;
                return answersJoin ? java.util.List.of(new StandInDevice.Frame(RemainingJobsTest.WifiScale.CONNECT, new byte[]{16, 0}))
                        : java.util.List.of();
            }
            return wifi.answer(characteristic, written);
        }
        public java.util.List<StandInDevice.Frame> subscribed(java.util.UUID characteristic) { return wifi.subscribed(characteristic); }
        public byte[] read(java.util.UUID characteristic) { return wifi.read(characteristic); }
    }
}
