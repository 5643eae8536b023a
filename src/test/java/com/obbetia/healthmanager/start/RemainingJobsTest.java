package com.obbetia.healthmanager.start;

import static com.obbetia.healthmanager.start.StartAppTest.fragment;
import static com.obbetia.healthmanager.start.StartAppTest.nextStartedActivity;
import static com.obbetia.healthmanager.start.StartAppTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.telephony.TelephonyManager;
import android.webkit.WebView;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.analytics.DialogType;
import app.category.details.DashboardFragment;
import app.dashboard.chart.MeasurementDataLogic;
import app.databinding.ActionImageBinding;
import app.databinding.ProfileTabsBinding;
import app.databinding.ProgressBinding2;
import app.device.model.BtDeviceData;
import app.elrario.BTDevice;
import app.device.model.BtDeviceHolder;
import app.device.model.DeviceType;
import app.device.settings.DeviceSettingsFragment;
import app.device.settings.DeviceWifiNetworkSettingsFragment;
import app.document.DocumentPresenter;
import app.legal.LegalWebViewFragment;
import app.profile.tasks.ProfileDetailPresenter;
import app.settings.DeviceInformation;
import app.settings3.SettingsPresenter;
import app.ui.privacy.PrivacyFragment;
import app.userprofile2.UserMigrationManager;
import app.wifi.WifiData;
import app.timeline.IncomingCallsService;
import bloodpressure2.SingleBloodPressureMeasurement;
import codec.ByteCodec;
import com.canhub.cropper.CropImage;
import com.juul.kable.KableInitializer;
import com.obbetia.healthmanager.app.App;
import com.obbetia.healthmanager.communication.activity.NotificationService;
import com.obbetia.healthmanager.presenter.fragment.settings.DeviceSettingsFragmentPresenter;
import com.obbetia.healthmanager.ui.activity.DashboardActivity;
import com.obbetia.healthmanager.ui.activity.DeviceSettingsTakeMeasurementActivity;
import com.obbetia.healthmanager.ui.activity.EmptyIntentInitializer;
import com.obbetia.healthmanager.ui.activity.FragmentActivity;
import com.obbetia.healthmanager.utils.service.SyncService;
import devices.DeviceTables;
import devicesettings.async.DeviceConnectPresenter;
import devices.StandInDevice;
import mapping.MappingRepository;
import measurement.types.MeasurementCategory;
import profiledetail.ProfileDetailFragment;
import tutorial.TutorialFragment;
import registration.ProfileRegistrationFragment;
import settings3.UserSettingsData;

/**
 * Jobs that no other class of this package runs to their main action, each from the program's start: a
 * user registered on the server replacement logs in from the start screen, the program is started again and opens
 * its dashboard, and the screen opens as the program opens it.
 */
@RunWith(StartAppTest.Runner.class)
public class RemainingJobsTest {

    /** Each test starts as a newly installed app, with no stored user (see AuthJobsTest). */
    @Before
    public void storesOfThisTest() throws ReflectiveOperationException {
        new AuthJobsTest().storesOfThisTest();
    }

    /** The users a test logged in are logged out (the Realm stand-in keeps the session for the rest of the run). */
    @After
    public void logOut() {
        ServicesAndReceiversTest.logOutAll();
    }

    /** Runs the main looper while the background work goes on, until the condition holds (or 30 s pass). */
    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Opens the screen from the dashboard as the program does (FragmentActivity's launcher with the screen type). */
    private static <T extends Fragment> T openScreen(Activity from, FragmentActivity.ScreenType type, Class<T> shown) throws Exception {
        FragmentActivity.companion.start(from, type, EmptyIntentInitializer.INSTANCE);
        Intent intent = nextStartedActivity(RuntimeEnvironment.getApplication());
        assertEquals(type.ordinal(), intent.getIntExtra("args.fragment_type", -1));
        return fragment(open(intent), shown);
    }

    @Test
    public void legalDocumentsShowTheServersTexts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity dashboard = DeviceScreensTest.dashboard(app, "legal@example.org");
        // the imprint: the server's document, loaded into the screen's web view
        LegalWebViewFragment imprint = openScreen(dashboard, FragmentActivity.ScreenType.IMPRINT, LegalWebViewFragment.class);
        DocumentPresenter document = (DocumentPresenter) imprint.mPresenter;
        idleUntil(document.isLoading::get);
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = AuthJobsTest.views(imprint.getView(), WebView.class).get(0);
        String shown = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue("the imprint shows the server's imprint: " + shown, shown.startsWith("<h1>Imprint</h1>"));
        // the privacy policy: the server's text as the screen's summary
        PrivacyFragment privacy = openScreen(dashboard, FragmentActivity.ScreenType.PRIVACY_POLICY, PrivacyFragment.class);
        SettingsPresenter policy = (SettingsPresenter) privacy.mPresenter;
        idleUntil(() -> policy.summary.get() != null);
        assertTrue("the privacy screen shows the server's policy: " + policy.summary.get(),
                String.valueOf(policy.summary.get()).startsWith("<h1>Privacy policy</h1>"));
    }

    @Test
    public void personalDataChangedInTheProfileIsSavedOnTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity dashboard = DeviceScreensTest.dashboard(app, "personal@example.org");
        // the personal data the profile asks for besides the name (initials, birthday, height), stored as the
        // dashboard's profile logic stores them
        UserMigrationManager account = ((DashboardActivity) dashboard).userProfileLogic;
        UserSettingsData settings = account.getUserSettings();
        settings.initials = "AL";
        settings.birthDate = LocalDate.of(1990, 5, 9).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        settings.bodyHeight = 172;
        account.saveUserSettings(settings);
        ProfileDetailFragment profile = openScreen(dashboard, FragmentActivity.ScreenType.PROFILE_SETTINGS, ProfileDetailFragment.class);
        ProfileDetailPresenter presenter = (ProfileDetailPresenter) profile.mPresenter;
        idleUntil(() -> presenter.activeUser != null && presenter.userSettings != null);
        assertEquals("Ann", presenter.profileDetailController.firstName.get());
        // the first name typed over, then the screen's save button and the confirmation
        presenter.profileDetailController.firstName.set("Annabel");
        shadowOf(Looper.getMainLooper()).idle();
        ProfileTabsBinding form = AuthJobsTest.binding(profile.getView(), ProfileTabsBinding.class);
        assertTrue("the save button takes the change", form.thirdButton.isEnabled());
        form.thirdButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AuthJobsTest.dialog(profile.requireActivity(), DialogType.PROFILE_DETAIL_CONFIRMATION_UPDATE).onPrimary(null);
        idleUntil(() -> !presenter.isUpdating.get());
        assertEquals("the server holds the new name", "Annabel",
                RegistrationJobsTest.serverAccount("personal@example.org", StartAppTest.PASSWORD).get("firstName").getAsString());
    }

    /**
     * An offline user's profile: the picture removed (the picture sheet's remove), then a new one picked (the
     * cropper's result) and saved: the new picture is stored with the local user, as the online path keeps it.
     */
    @Test
    public void anOfflineProfileKeepsAPictureChosenAfterTheOldOneWasRemoved() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent offline = AuthJobsTest.choose(app, AuthJobsTest.registrationModeSelection(app), false);
        ProfileRegistrationFragment registration = fragment(open(offline), ProfileRegistrationFragment.class);
        RegistrationJobsTest.fillProfile(registration, "Olga", "Fern");
        AuthJobsTest.binding(registration.getView(), ProgressBinding2.class).registerProgressButton.performClick();
        ProfileDetailFragment profile = openScreen(open(nextStartedActivity(app)), FragmentActivity.ScreenType.PROFILE_SETTINGS, ProfileDetailFragment.class);
        ProfileDetailPresenter presenter = (ProfileDetailPresenter) profile.mPresenter;
        idleUntil(() -> presenter.activeUser != null && presenter.userSettings != null);
        assertTrue("the user is an offline one", !presenter.getActiveUser().isUserOnline);

        // the picture sheet's remove (ProfileActionItem's confirm), then the picker and the cropper's result: a picture
        // from a content provider (its stream as the content resolver gives it)
        presenter.onConfirmClicked();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        Uri picture = Uri.parse("content://media.example/picked.png");
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(picture, () -> new ByteArrayInputStream(png.toByteArray()));
        presenter.onImageRequested();
        ShadowActivity.IntentForResult cropper = shadowOf(profile.requireActivity()).getNextStartedActivityForResult();
        shadowOf(profile.requireActivity()).receiveResult(cropper.intent, Activity.RESULT_OK, new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT",
                new CropImage.ActivityResult(null, picture, null, new float[0], null, 0, null, 1)));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("the picked picture is taken", presenter.profileDetailController.imageUri);
        AuthJobsTest.binding(profile.getView(), ProfileTabsBinding.class).thirdButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AuthJobsTest.dialog(profile.requireActivity(), DialogType.PROFILE_DETAIL_CONFIRMATION_UPDATE).onPrimary(null);
        idleUntil(() -> !presenter.isUpdating.get());
        assertEquals("the new picture is stored with the user", Base64.getEncoder().encodeToString(png.toByteArray()),
                ((App) app).getUserSessionLogic().getActiveUser().profileBase64Image);
    }

    @Test
    public void tutorialPagesThroughItsThreePagesToItsAction() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity dashboard = DeviceScreensTest.dashboard(app, "tutorial@example.org");
        TutorialFragment tutorial = openScreen(dashboard, FragmentActivity.ScreenType.TUTORIAL, TutorialFragment.class);
        AuthJobsTest.settle();
        pager.TutorialViewModel pages = tutorial.mPresenter.tutorialState;
        ViewPager shown = AuthJobsTest.views(tutorial.getView(), ViewPager.class).get(0);
        assertEquals("the dashboard, timeline and category pages", 3, shown.getAdapter().getCount());
        assertTrue("the first page is shown", pages.pages.get(0).active.get());
        // swiped to the last page: it is the active one, and the action shows
        shown.setCurrentItem(2);
        AuthJobsTest.settle();
        assertEquals(2, pages.selectedIndex.get());
        assertTrue(pages.pages.get(2).active.get());
        assertTrue("the last page shows the action", pages.showNext.get());
    }

    @Test
    public void takeMeasurementFromTheMonitorsSettingsStoresItsReading() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // Bluetooth on, the permissions granted, Kable's initializer as the manifest's startup provider runs it
        shadowOf(application).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(((BluetoothManager) application.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        new KableInitializer().create(application);
        // a BM96 whose first user memory gets the reading the user takes
        DeviceTables.Bm96 table = new DeviceTables.Bm96();
        LocalDateTime taken = LocalDateTime.now(ZoneOffset.UTC).minusHours(1).withNano(0);
        table.pressure.measured(taken, 0, 127, 83, 62, false);
        String mac = "00:1A:2B:3C:4D:96";
        StandInDevice monitor = new StandInDevice(application, mac, new WithDeviceInformation(table, 70));
        table.device = monitor;

        DashboardFragment devices = fragment(DeviceScreensTest.dashboard(application, "measure@example.org"), DashboardFragment.class);
        // the monitor paired with its first user memory, stored as the pairing stores it
        MeasurementDataLogic.insert(devices.dataLogic, DeviceType.BM96, new BtDeviceData(UUID.randomUUID(), "BM96", Set.of("BM96"), mac, mac),
                new DeviceInformation(), new BtDeviceHolder(new BtDeviceHolder.MemoryList(new HashSet<>(List.of(0)))), mac, 16);
        devices.selectDevice(DeviceType.BM96);
        DeviceSettingsFragment settings = fragment(open(nextStartedActivity(application)), DeviceSettingsFragment.class);
        // the settings' take-measurement entry opens the measurement screen, which asks the sync service for the monitor
        ((DeviceSettingsFragmentPresenter) settings.mPresenter).handleConnectionState(MeasurementCategory.BLOOD_PRESSURE);
        Intent next = nextStartedActivity(application);
        assertEquals(DeviceSettingsTakeMeasurementActivity.class.getName(), next.getComponent().getClassName());
        open(next);
        MappingRepository readings = provided(application, "provideBloodPressureMeasurementDatabaseRepoProvider");
        String id = String.valueOf(taken.toEpochSecond(ZoneOffset.UTC));
        SyncService service = null;
        boolean advertised = false;
        int i = 0;
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && readings.getByKey(id) == null; i++) {
            for (Intent started = shadowOf(application).getNextStartedService(); started != null; started = shadowOf(application).getNextStartedService()) {
                if (started.getComponent().getClassName().equals(SyncService.class.getName())) {
                    if (service == null) {
                        service = Robolectric.buildService(SyncService.class, started).create().get();
                    }
                    service.onStartCommand(started, 0, i + 1);
                }
            }
            // the monitor advertises every two seconds (the app's scan ends after ten quiet seconds)
            if (i % 20 == 0) advertised |= monitor.advertise();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue("the measurement screen searched", advertised);
        SingleBloodPressureMeasurement reading = (SingleBloodPressureMeasurement) readings.getByKey(id);
        assertNotNull("the reading taken is stored", reading);
        assertEquals(List.of(127, 83, 62), List.of(reading.systolic, reading.diastolic, reading.pulseRate));
    }

    @Test
    public void ringingCallIsShownOnTheConnectedTracker() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        DeviceSettingsJobsTest.Recording tracker = connectedTracker(application, "calls@example.org");

        // the phone rings: the receiver starts the incoming calls service, which Android then runs
        application.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "+442079460000"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(application).getNextStartedService();
        while (started != null && !started.getComponent().getClassName().equals(IncomingCallsService.class.getName())) {
            started = shadowOf(application).getNextStartedService(); // what the app started before (its sync service)
        }
        assertNotNull("the receiver started the incoming calls service", started);
        IncomingCallsService service = Robolectric.buildService(IncomingCallsService.class, started).create().startCommand(0, 1).get();
        assertTrue(shadowOf(service).isStoppedBySelf());
        byte[] title = tracker.frame(ByteCodec.titleHeader);
        assertNotNull("the call is written to the tracker", title);
        // its title: the number's first 11 characters (as many as the notification step writes), after their count
        assertEquals(11, title[4]);
        assertEquals("+4420794600", new String(title, 5, 11, StandardCharsets.US_ASCII));
    }

    @Test
    public void messengersNotificationIsShownOnTheConnectedTracker() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        DeviceSettingsJobsTest.Recording tracker = connectedTracker(application, "messages@example.org");
        // Android binds the notification listener and hands it a messenger's notification
        Intent bind = new Intent(NotificationListenerService.SERVICE_INTERFACE).setPackage(application.getPackageName());
        NotificationService service = Robolectric.buildService(NotificationService.class, bind).create().get();
        Notification message = new Notification.Builder(application, "messages").setContentTitle("Bob").setContentText("See you at 8").build();
        service.onNotificationPosted(new StatusBarNotification("com.whatsapp", "com.whatsapp", 7, null, 10001, 0, message,
                Process.myUserHandle(), null, System.currentTimeMillis()));
        idleUntil(() -> tracker.frame(ByteCodec.textHeader) != null);
        // its title and text frames: each its count, then as many characters as the notification step writes
        byte[] title = tracker.frame(ByteCodec.titleHeader);
        assertNotNull("the notification is written to the tracker", title);
        assertEquals("Bob", new String(title, 5, title[4], StandardCharsets.UTF_8));
        byte[] text = tracker.frame(ByteCodec.textHeader);
        assertEquals("See you at", new String(text, 5, text[4], StandardCharsets.UTF_8));
    }

    /** Logs a user in, with an AS87 the app keeps connected (see DeviceSettingsJobsTest); the frames written to it. */
    private static DeviceSettingsJobsTest.Recording connectedTracker(Application application, String user) throws Exception {
        shadowOf(application).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(((BluetoothManager) application.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        DashboardFragment devices = fragment(DeviceScreensTest.dashboard(application, user), DashboardFragment.class);
        DeviceSettingsJobsTest.Recording tracker = new DeviceSettingsJobsTest.Recording(DeviceSettingsJobsTest.tracker());
        StandInDevice device = new StandInDevice(application, "00:1A:2B:3C:4D:87", tracker);
        BTDevice connected = devices.bluetoothLogic.connectDevice(application, DeviceType.AS87, null, null);
        boolean advertised = false;
        for (int i = 0; i < 100 && connected.info == null; i++) {
            if (!advertised) advertised = device.advertise();
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("the stand-in tracker is connected", connected.info);
        return tracker;
    }

    @Test
    public void wifiScaleJoinsItsStoredNetworkFromItsSettings() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        WifiScale scale = new WifiScale(new DeviceSettingsJobsTest.ScaleWithSettings(new DeviceTables.Scale(DeviceType.BF980), 80), "HomeNet", -52);
        DeviceSettingsFragment settings = DeviceSettingsJobsTest.deviceSettings(application, "wifi@example.org", DeviceType.BF980, scale);
        idleUntil(DeviceSettingsJobsTest.standIn::advertise);
        // the scale's Wi-Fi entry, as its settings item opens it
        settings.onShowDeviceName(DeviceType.BF980);
        shadowOf(Looper.getMainLooper()).idle();
        DeviceConnectPresenter wifi = (DeviceConnectPresenter) fragment(settings.requireActivity(), DeviceWifiNetworkSettingsFragment.class).mPresenter;
        // the network the scale was set up with, as the pairing's Wi-Fi step stores it
        wifi.repository.wifiRepo.store(new WifiData(-52, "HomeNet", true));
        // the connect item: the scale scans, finds the network and joins it
        wifi.items.get(1).handleClick();
        android.view.View window = settings.requireActivity().getWindow().getDecorView();
        idleUntil(() -> successSheet(window) != null);
        assertEquals("the scale is asked to join the network once", 1, scale.connects);
        ActionImageBinding sheet = successSheet(window);
        assertNotNull("the connection's success sheet shows", sheet);
        assertSame("with the scale's connect item", wifi.connectRequest, sheet.mviewModel);
    }

    /** The connection success sheet's binding among the views under root, or null. */
    private static ActionImageBinding successSheet(android.view.View root) {
        for (android.view.View view : AuthJobsTest.views(root, android.view.View.class)) {
            if (androidx.databinding.ViewDataBinding.getBinding(view) instanceof ActionImageBinding) {
                return (ActionImageBinding) androidx.databinding.ViewDataBinding.getBinding(view);
            }
        }
        return null;
    }

    /**
     * A Wi-Fi scale's table with the Wi-Fi service besides (0xFFEF, the form the app's Wi-Fi steps use): a scan written
     * on 0xFFE0 is answered on 0xFFE1 with one network (op code 0, one part, part 1, its RSSI, its SSID) and the scan's
     * success code (1), the connect request (header 16) on 0xFFE2 with the header and result 0 (success).
     */
    static final class WifiScale implements StandInDevice.Table {
        static final UUID WIFI = StandInDevice.uuid16(0xFFEF), SCAN = StandInDevice.uuid16(0xFFE0),
                NETWORKS = StandInDevice.uuid16(0xFFE1), CONNECT = StandInDevice.uuid16(0xFFE2);
        final StandInDevice.Table scale;
        final String ssid;
        final int rssi;
        volatile int connects;

        WifiScale(StandInDevice.Table scale, String ssid, int rssi) {
            this.scale = scale;
            this.ssid = ssid;
            this.rssi = rssi;
        }

        public String name() { return scale.name(); }
        public List<UUID> advertisedServices() { return scale.advertisedServices(); }
        public java.util.Map<UUID, java.util.Map<UUID, Integer>> services() {
            java.util.Map<UUID, java.util.Map<UUID, Integer>> services = scale.services();
            java.util.Map<UUID, Integer> wifi = services.computeIfAbsent(WIFI, k -> new java.util.LinkedHashMap<>());
            wifi.put(SCAN, android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE);
            wifi.put(NETWORKS, android.bluetooth.BluetoothGattCharacteristic.PROPERTY_NOTIFY);
            wifi.put(CONNECT, android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE | android.bluetooth.BluetoothGattCharacteristic.PROPERTY_INDICATE);
            return services;
        }
        public List<StandInDevice.Frame> answer(UUID characteristic, byte[] written) {
            if (characteristic.equals(SCAN)) {
                byte[] name = ssid.getBytes(StandardCharsets.US_ASCII);
                byte[] network = new byte[4 + name.length];
                network[1] = 1;
                network[2] = 1;
                network[3] = (byte) rssi;
                System.arraycopy(name, 0, network, 4, name.length);
                return List.of(new StandInDevice.Frame(NETWORKS, network), new StandInDevice.Frame(NETWORKS, new byte[]{1}));
            }
            if (characteristic.equals(CONNECT) && written.length == 1 && written[0] == 16) {
                connects++;
                return List.of(new StandInDevice.Frame(CONNECT, new byte[]{16, 0}));
            }
            return scale.answer(characteristic, written);
        }
        public List<StandInDevice.Frame> subscribed(UUID characteristic) { return scale.subscribed(characteristic); }
        public byte[] read(UUID characteristic) { return scale.read(characteristic); }
    }

    /** A binding of the running App's component, as its provider gives it. */
    @SuppressWarnings("unchecked")
    private static <T> T provided(Application app, String provider) throws ReflectiveOperationException {
        Object component = ((App) app).generatedComponent();
        java.lang.reflect.Field field = component.getClass().getDeclaredField(provider);
        field.setAccessible(true);
        return ((javax.inject.Provider<T>) field.get(component)).get();
    }

    /**
     * A monitor's table with what the measurement read asks for besides: the Battery Level (0x180F / 0x2A19, one byte in
     * percent, Bluetooth Battery Service 1.0) and the Device Information Service (0x180A: model number 0x2A24, serial
     * number 0x2A25, firmware 0x2A26, hardware 0x2A27 and software revision 0x2A28, each a UTF-8 string, Bluetooth DIS
     * 1.1); the strings are this test's.
     */
    static final class WithDeviceInformation implements StandInDevice.Table {
        static final UUID BATTERY_SERVICE = StandInDevice.uuid16(0x180F);
        static final UUID BATTERY_LEVEL = StandInDevice.uuid16(0x2A19);
        static final UUID DEVICE_INFORMATION = StandInDevice.uuid16(0x180A);
        static final java.util.Map<UUID, String> INFORMATION = java.util.Map.of(StandInDevice.uuid16(0x2A24), "BM96",
                StandInDevice.uuid16(0x2A25), "SN-0096", StandInDevice.uuid16(0x2A26), "1.0.4",
                StandInDevice.uuid16(0x2A27), "2", StandInDevice.uuid16(0x2A28), "1.0");
        final StandInDevice.Table device;
        final int battery;

        WithDeviceInformation(StandInDevice.Table device, int battery) {
            this.device = device;
            this.battery = battery;
        }

        public String name() { return device.name(); }
        public List<UUID> advertisedServices() { return device.advertisedServices(); }
        public java.util.Map<UUID, java.util.Map<UUID, Integer>> services() {
            java.util.Map<UUID, java.util.Map<UUID, Integer>> services = device.services();
            services.computeIfAbsent(BATTERY_SERVICE, k -> new java.util.LinkedHashMap<>()).put(BATTERY_LEVEL, android.bluetooth.BluetoothGattCharacteristic.PROPERTY_READ);
            for (UUID field : INFORMATION.keySet()) {
                services.computeIfAbsent(DEVICE_INFORMATION, k -> new java.util.LinkedHashMap<>()).put(field, android.bluetooth.BluetoothGattCharacteristic.PROPERTY_READ);
            }
            return services;
        }
        public List<StandInDevice.Frame> answer(UUID characteristic, byte[] written) {
            return device.answer(characteristic, written);
        }
        public List<StandInDevice.Frame> subscribed(UUID characteristic) { return device.subscribed(characteristic); }
        public byte[] read(UUID characteristic) {
            if (INFORMATION.containsKey(characteristic)) return INFORMATION.get(characteristic).getBytes(java.nio.charset.StandardCharsets.UTF_8);
            return characteristic.equals(BATTERY_LEVEL) ? new byte[]{(byte) battery} : device.read(characteristic);
        }
    }
}
