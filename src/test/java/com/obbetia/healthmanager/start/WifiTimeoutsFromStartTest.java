package com.obbetia.healthmanager.start;

import static com.obbetia.healthmanager.start.StartAppTest.fragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import androidx.fragment.app.Fragment;

import app.bloodpressure4.DeviceConnectionState;
import app.databinding.PairingWifiFragmentBinding2;
import app.device.model.DeviceType;
import app.device.settings.DeviceSettingsFragment;
import app.device.settings.DeviceUpdateSettingsFragment;
import app.device.settings.DeviceWifiNetworkSettingsFragment;
import app.elrario.BTDevice;
import app.elrario.Bf600Command;
import app.pairing.PairingWifiCredentialsFragment;
import app.pairing.PairingWifiFragment;
import app.profile.items.WifiItem;
import app.profile.items2.ErrorListItem;
import app.scale.setup.ServerAddressStep.ServerAddressResult;
import app.scale.setup.ServerAddressStepCodesV1;
import app.scale.setup.ServerAddressStepCodesV2;
import app.scale.setup.WifiCredentialsStep.CredentialsResultCode;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingWifiCredentialsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingWifiFragmentPresenter;
import databinding.LayoutSyncFailureBindingImpl;
import devices.DeviceTables;
import devices.StandInDevice;
import devicesettings.async.DeviceConnectPresenter;
import timber.log.Timber;

/**
 * The time-outs of a BF980's Wi-Fi set-up steps, each from the start of the running program with the stand-in scale
 * (src/test/java/devices) on Robolectric's Bluetooth: the Wi-Fi credentials and the server addresses the scale never
 * answers (the Wi-Fi screen of its settings, a network chosen, its password sent), and the certificate update it
 * never answers (the scale's update screen of its settings).
 */
@RunWith(StartAppTest.Runner.class)
public class WifiTimeoutsFromStartTest {

    /** The app's log lines (AppLog and Timber), where the set-up's step results are reported. */
    private final List<String> log = new CopyOnWriteArrayList<>();
    private final Timber.Tree logged = new Timber.Tree() {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            log.add(message);
        }
    };

    /** Each test starts as a newly installed app, with no stored user (see AuthJobsTest). */
    @Before
    public void storesOfThisTest() throws ReflectiveOperationException {
        new AuthJobsTest().storesOfThisTest();
        Timber.plant(logged);
    }

    @After
    public void logOut() {
        Timber.uproot(logged);
        ServicesAndReceiversTest.logOutAll();
    }

    /** A device nearby that only advertises: the app's scan (which ends after 10 quiet seconds) keeps hearing it. */
    private StandInDevice nearby;

    /**
     * Runs the main looper while the background work goes on, until the condition holds (or 90 s pass); its clock no
     * faster than the real one, as the steps pace their writes with real sleeps and their time-outs on the main
     * looper's clock. The device nearby advertises now and then.
     */
    private void idleUntil(BooleanSupplier condition) throws InterruptedException {
        int tick = 0;
        for (long end = System.currentTimeMillis() + 90_000; System.currentTimeMillis() < end && !condition.getAsBoolean(); ) {
            if (nearby != null && tick++ % 20 == 0) nearby.advertise();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /** The fragment of that type the screen shows now (the last one it navigated to), or null. */
    private static <T extends Fragment> T shown(Activity activity, Class<T> type) {
        T found = null;
        for (Fragment candidate : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(candidate)) found = type.cast(candidate);
        }
        return found;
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

    /** The last log line that starts with the text, or null. */
    private String logged(String start) {
        String found = null;
        for (String line : log) if (line != null && line.startsWith(start)) found = line;
        return found;
    }

    /**
     * The Wi-Fi set-up of a BF980 from its settings (its Wi-Fi entry, the connect item): the network list
     * (PairingWifiFragment) scans, the user takes the network and goes on to the credentials screen and types the
     * password; 300 ms after the last change the screen connects (PresenterBackgroundTask case 2): the scale is asked
     * its Wi-Fi state (not answered: r_2 case 5 after 3.5 s, disconnected), gets the Wi-Fi credentials
     * (WifiCredentialsStep), the data server's and the update server's addresses (ServerAddressStep) and the join
     * request. First the scale never answers the credentials: 3 s after their last package the time-out (r_2 case 3)
     * drops the reply subscription and ends the step with false; the addresses and the join go on and are answered,
     * and the screen shows its failure sheet. Then, the scale answering the credentials but never the addresses, the
     * user presses connect again: each address step ends 3 s after its last package with false (r_2 case 4), and the
     * failure sheet shows again. The steps' results are read from the set-up's own log line. Merged cases it runs: r_2
     * 3, 4 and 5, BleStepFunction2 22, 26 and 27, IndexedStepFunction 27, PresenterBackgroundTask 2, ResponseHandler 4
     * and 5, DispatchRunnable 6, FragmentResultCallback 2.
     */
    @Test
    public void wifiCredentialsAndServerAddressesTheScaleNeverAnswersEndInTheFailureSheet() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WifiSetUpScale scale = new WifiSetUpScale(new Bf600StepsFromStartTest.WifiNetworksScale(
                new DeviceSettingsJobsTest.ScaleWithSettings(new DeviceTables.Scale(DeviceType.BF980), 80)));
        scale.wifi.networks.put("HomeNet", -52);
        scale.answersCredentials = false;
        nearby = new StandInDevice(app, "00:1A:2B:3C:4D:03", new DeviceTables.Nearby());
        DeviceSettingsFragment settings = DeviceSettingsJobsTest.deviceSettings(app, "wifitimeouts@example.org", DeviceType.BF980, scale);
        idleUntil(DeviceSettingsJobsTest.standIn::advertise);
        settings.onShowDeviceName(DeviceType.BF980);
        shadowOf(Looper.getMainLooper()).idle();
        Activity screen = settings.requireActivity();
        DeviceConnectPresenter wifi = (DeviceConnectPresenter) fragment(screen, DeviceWifiNetworkSettingsFragment.class).mPresenter;

        // the settings' own connection to the scale is up
        idleUntil(() -> {
            BTDevice registered = wifi.repository.bluetoothRepo.getRegisteredDevice(DeviceType.BF980);
            return registered != null && registered.syncState.getValue() == DeviceConnectionState.CONNECTED;
        });

        // the connect item: the network list scans; the user takes HomeNet and goes on
        wifi.items.get(0).handleClick();
        idleUntil(() -> shown(screen, PairingWifiFragment.class) != null);
        assertNotNull("the network list shows", shown(screen, PairingWifiFragment.class));
        PairingWifiFragmentPresenter networks = (PairingWifiFragmentPresenter) shown(screen, PairingWifiFragment.class).mPresenter;
        idleUntil(() -> !networks.networkItems.isEmpty());
        WifiItem home = networks.networkItems.get(0);
        assertEquals("HomeNet", home.wifiName);
        home.onClick.invoke(home.nameRes);
        PairingWifiFragmentBinding2 list = null;
        for (android.view.View view : AuthJobsTest.views(shown(screen, PairingWifiFragment.class).requireView(), android.view.View.class)) {
            if (androidx.databinding.ViewDataBinding.getBinding(view) instanceof PairingWifiFragmentBinding2) {
                list = (PairingWifiFragmentBinding2) androidx.databinding.ViewDataBinding.getBinding(view);
            }
        }
        assertNotNull(list);
        // its continue button
        list.onItemClick(1, null);
        idleUntil(() -> shown(screen, PairingWifiCredentialsFragment.class) != null);
        PairingWifiCredentialsFragmentPresenter credentials =
                (PairingWifiCredentialsFragmentPresenter) shown(screen, PairingWifiCredentialsFragment.class).mPresenter;
        idleUntil(() -> credentials.selectedWifi != null);
        assertEquals("the chosen network is the one set up", "HomeNet", credentials.selectedWifi.ssid);

        // the password typed: 300 ms after the last change the screen connects; the scale never answers the credentials
        credentials.password.set("correct horse battery");
        idleUntil(() -> failureSheet(screen) != null);
        assertEquals("the SSID and the password's two parts were sent", 3, scale.credentials.size());
        assertEquals("both server addresses went on", 2, scale.addressesCompleted);
        assertEquals("and the join request", 1, scale.wifi.joins);
        assertEquals("bf600, testWifiConnectionSuccess: true successSetCredentials: false, successSetDataServerData: true  , successSetOtaServerData: true",
                logged("bf600, testWifiConnectionSuccess"));
        assertNotNull("the failure sheet shows", failureSheet(screen));
        ErrorListItem failure = (ErrorListItem) failureSheet(screen).viewModel;
        assertEquals(2131820749, failure.titleResId.get());
        assertEquals(List.of(2131822438, 2131822441, 2131822436), failure.errorMessageResIds);

        // the scale answers the credentials now, never the server addresses: the user connects again
        scale.answersCredentials = true;
        scale.answersServerAddress = false;
        credentials.closeBottomSheet();
        idleUntil(() -> failureSheet(screen) == null);
        log.clear();
        // its connect button
        credentials.startConnect();
        idleUntil(() -> failureSheet(screen) != null && logged("bf600, testWifiConnectionSuccess") != null);
        assertEquals("the credentials were sent again", 6, scale.credentials.size());
        assertEquals("and both server addresses", 4, scale.addressesCompleted);
        assertEquals("bf600, testWifiConnectionSuccess: true successSetCredentials: true, successSetDataServerData: false  , successSetOtaServerData: false",
                logged("bf600, testWifiConnectionSuccess"));
        assertNotNull("the failure sheet shows again", failureSheet(screen));
        screen.finish();
    }

    /**
     * The BF980's certificate update from its settings (the scale's update screen, which its summary item opens when
     * the scale's sync is on): the screen's load (BackgroundTaskDispatcher case 5) has the scale logic ask the scale
     * for its Wi-Fi certificate's version (DeviceInfoSource); the scale has 01.00, older than the app's 01.01, so the
     * update (ConnectionStateSource) writes the certificate in its packages (the version, its CRC-32 and the file, 17
     * bytes a package). The scale never answers: 5 s after the writes the time-out (r_2 case 6) disposes the pending
     * writes and reports the update not accepted, and the screen's load goes on to its device record. Merged cases it
     * runs: r_2 6, StepFunction 5, ConnectionStepFunction (its index writes), SyncStepMapper 17, MultiStepMapper 0,
     * BackgroundTaskDispatcher 5, SuccessCallback 25.
     */
    @Test
    public void aCertificateUpdateTheScaleNeverAnswersIsReportedNotAccepted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CertificateScale scale = new CertificateScale(new DeviceSettingsJobsTest.ScaleWithSettings(new DeviceTables.Scale(DeviceType.BF980), 80), "01.00");
        scale.answersCertificate = false;
        DeviceSettingsFragment settings = DeviceSettingsJobsTest.deviceSettings(app, "certificate@example.org", DeviceType.BF980, scale);
        idleUntil(DeviceSettingsJobsTest.standIn::advertise);
        Activity screen = settings.requireActivity();
        idleUntil(() -> {
            BTDevice registered = ((com.obbetia.healthmanager.presenter.fragment.settings.DeviceSettingsFragmentPresenter) settings.mPresenter)
                    .weightScaleLogic.bluetoothRepo.getRegisteredDevice(DeviceType.BF980);
            return registered != null && registered.syncState.getValue() == DeviceConnectionState.CONNECTED;
        });

        // the summary item of a scale whose sync is on opens its update screen
        settings.showDeviceSummary(DeviceType.BF980, true, null);
        idleUntil(() -> shown(screen, DeviceUpdateSettingsFragment.class) != null);
        com.obbetia.healthmanager.presenter.fragment.settings.DeviceUpdateSettingsFragmentPresenter update =
                (com.obbetia.healthmanager.presenter.fragment.settings.DeviceUpdateSettingsFragmentPresenter)
                        shown(screen, DeviceUpdateSettingsFragment.class).mPresenter;
        idleUntil(() -> logged("Update ") != null && update.deviceInfo != null);
        assertEquals("the update is reported not accepted", "Update BTWifiScaleCertificateUpdateResult(isUpdated=false)", logged("Update "));
        assertNotNull("the screen's load went on to the device record", update.deviceInfo);

        // what the scale got first: the package of the version (01.01, low part first), the file's CRC-32 and its start
        byte[] file;
        try (java.io.InputStream in = app.getAssets().open("certificates/BF980Certificate.crt.pem")) {
            file = in.readAllBytes();
        }
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(file);
        byte[] payload = java.nio.ByteBuffer.allocate(6 + file.length).put(new byte[]{1, 1}).putInt((int) crc.getValue()).put(file).array();
        int count = (payload.length + 16) / 17;
        assertTrue("the scale was asked its certificate's version", scale.versionRequests > 0);
        assertTrue("the certificate's packages were written", !scale.certificate.isEmpty());
        byte[] first = new byte[20];
        first[0] = 16;
        first[1] = (byte) count;
        first[2] = 1;
        System.arraycopy(payload, 0, first, 3, 17);
        org.junit.Assert.assertArrayEquals(first, scale.certificate.get(0));
        screen.finish();
    }

    /**
     * A BF980 as the Wi-Fi scale's table (the network scan and the join of WifiNetworksScale) with the rest of the
     * Wi-Fi service 0xFFEF that the set-up steps use: the credentials on 0xFFE1 (the networks' characteristic, written
     * and indicated besides) and the server address on 0xFFE3 (written, indicated), each package the command byte, the
     * part count and the part's number (1-based), then up to 17 characters (the steps' own layout, StepFunction cases
     * 0 and 1). The scale answers once the last part is in: the credentials with the success code of
     * WifiCredentialsStep.CredentialsResultCode, a data-server address (command BF600_SET_WIFI_DATA_SERVER_SSID) with
     * ServerAddressStepCodesV1's success code, an update-server address (BF600_SET_WIFI_OTA_SERVER_PASSWORD) with
     * ServerAddressStepCodesV2's; or not at all while its switch is off. It keeps the credential packages and counts
     * the complete addresses.
     */
    static final class WifiSetUpScale implements StandInDevice.Table {
        static final UUID CREDENTIALS = StandInDevice.uuid16(0xFFE1), SERVER_ADDRESS = StandInDevice.uuid16(0xFFE3);
        final Bf600StepsFromStartTest.WifiNetworksScale wifi;
        final List<byte[]> credentials = new CopyOnWriteArrayList<>();
        volatile int addressesCompleted;
        volatile boolean answersCredentials = true, answersServerAddress = true;

        WifiSetUpScale(Bf600StepsFromStartTest.WifiNetworksScale wifi) {
            this.wifi = wifi;
        }

        public String name() { return wifi.name(); }
        public List<UUID> advertisedServices() { return wifi.advertisedServices(); }
        public Map<UUID, Map<UUID, Integer>> services() {
            Map<UUID, Map<UUID, Integer>> services = wifi.services();
            Map<UUID, Integer> service = services.get(RemainingJobsTest.WifiScale.WIFI);
            service.merge(CREDENTIALS, android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE
                    | android.bluetooth.BluetoothGattCharacteristic.PROPERTY_INDICATE, (a, b) -> a | b);
            service.put(SERVER_ADDRESS, android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE
                    | android.bluetooth.BluetoothGattCharacteristic.PROPERTY_INDICATE);
            return services;
        }
        public List<StandInDevice.Frame> answer(UUID characteristic, byte[] written) {
            boolean last = written.length >= 3 && written[1] == written[2];
            if (characteristic.equals(CREDENTIALS) && written.length >= 3) {
                credentials.add(written);
                if (last && answersCredentials && written[0] == Bf600Command.BF600_SET_WIFI_PASSWORD.getBytes()[0]) {
                    return List.of(new StandInDevice.Frame(CREDENTIALS, new byte[]{CredentialsResultCode.SUCCESS.getOperationCode()}));
                }
                return List.of();
            }
            if (characteristic.equals(SERVER_ADDRESS) && written.length >= 3) {
                if (!last) return List.of();
                addressesCompleted++;
                if (!answersServerAddress) return List.of();
                byte code = written[0] == Bf600Command.BF600_SET_WIFI_OTA_SERVER_PASSWORD.getBytes()[0]
                        ? new ServerAddressStepCodesV2().toCode(ServerAddressResult.SUCCESS)
                        : new ServerAddressStepCodesV1().toCode(ServerAddressResult.SUCCESS);
                return List.of(new StandInDevice.Frame(SERVER_ADDRESS, new byte[]{code}));
            }
            return wifi.answer(characteristic, written);
        }
        public List<StandInDevice.Frame> subscribed(UUID characteristic) { return wifi.subscribed(characteristic); }
        public byte[] read(UUID characteristic) { return wifi.read(characteristic); }
    }

    /**
     * A BF980 with the Wi-Fi module's certificate service as the update steps use it: service 0xFFDF with 0xFFD0
     * (written, notified). A version request (the single byte of Bf600Command.BF600_GET_CERTIFICATE_VERSION_CODE) is
     * answered with the version the test gives in the three bytes MultiStepMapper case 0 reads (low part, high part,
     * then a byte it does not read: 0 here, not the device's); a certificate package (16, the count, its number
     * from 1, up to 17 bytes) is kept, and the last one is answered with 17 (accepted, ResponseHandler case 7) unless
     * its switch is off.
     */
    static final class CertificateScale implements StandInDevice.Table {
        static final UUID SERVICE = StandInDevice.uuid16(0xFFDF), CERTIFICATE = StandInDevice.uuid16(0xFFD0);
        final StandInDevice.Table scale;
        final String version;
        final List<byte[]> certificate = new CopyOnWriteArrayList<>();
        volatile int versionRequests;
        volatile boolean answersCertificate = true;

        CertificateScale(StandInDevice.Table scale, String version) {
            this.scale = scale;
            this.version = version;
        }

        public String name() { return scale.name(); }
        public List<UUID> advertisedServices() { return scale.advertisedServices(); }
        public Map<UUID, Map<UUID, Integer>> services() {
            Map<UUID, Map<UUID, Integer>> services = scale.services();
            services.computeIfAbsent(SERVICE, k -> new java.util.LinkedHashMap<>()).put(CERTIFICATE,
                    android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE | android.bluetooth.BluetoothGattCharacteristic.PROPERTY_NOTIFY);
            return services;
        }
        public List<StandInDevice.Frame> answer(UUID characteristic, byte[] written) {
            if (characteristic.equals(CERTIFICATE) && written.length == 1 && written[0] == Bf600Command.BF600_GET_CERTIFICATE_VERSION_CODE.getBytes()[0]) {
                versionRequests++;
                String[] parts = version.split("\\.");
                return List.of(new StandInDevice.Frame(CERTIFICATE, new byte[]{
                        (byte) Integer.parseInt(parts[1], 16), (byte) Integer.parseInt(parts[0], 16), 0}));
            }
            if (characteristic.equals(CERTIFICATE) && written.length >= 3 && written[0] == 16) {
                certificate.add(written);
                return answersCertificate && written[1] == written[2]
                        ? List.of(new StandInDevice.Frame(CERTIFICATE, new byte[]{17})) : List.of();
            }
            return scale.answer(characteristic, written);
        }
        public List<StandInDevice.Frame> subscribed(UUID characteristic) { return scale.subscribed(characteristic); }
        public byte[] read(UUID characteristic) { return scale.read(characteristic); }
    }
}
