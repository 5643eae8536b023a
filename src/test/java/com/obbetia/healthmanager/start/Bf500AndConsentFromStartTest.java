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
import java.util.function.BooleanSupplier;

import com.juul.kable.KableInitializer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import app.category.details.DashboardFragment;
import app.dashboard.chart.PairingProcess;
import app.dashboard.chart.UserSelectionType;
import app.dashboard.chart.WeightScaleLogic;
import app.device.model.DeviceType;
import app.keyvalue.RealmUserRepository;
import app.model.radio.UserSelectionPresenter2;
import app.model8.DeviceSelectionItem;
import app.model8.SelectableIconItem;
import app.pairing.PairingConnectFragment2;
import app.pairing.PairingDeviceSelectionFragment;
import app.pairing.PairingTutorialFragment;
import app.pairing.PairingUserExistingFragment;
import app.pairing.PairingUserSelectionFragment;
import app.pairing.PairingUserSelectionFragment2;
import app.profile.model.Gender;
import app.weight.ActivityLevel;
import app.weight.UserScaleData;
import app.model.radio.UserSelectionPresenter;
import com.obbetia.healthmanager.app.App;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingConnectFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingDeviceSelectionFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingScaleUserMeasurementFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingTutorialFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingUserSelectionFragmentPresenter;
import com.obbetia.healthmanager.ui.activity.DevicePairingActivity;
import devices.DeviceTables;
import devices.StandInDevice;
import measurement.types.MeasurementCategory;
import settings3.UserSettingsData;

/**
 * A BF500 paired on the older pairing screens of the running program, with the stand-in scale (src/test/java/devices)
 * on Robolectric's Bluetooth: a new user created on it through the second form of the create step, and the consent
 * trigger that has the scale show its user's PIN for the PIN sheet. The older path's steps address the BF500's maker
 * service as a BF980's (DeviceTables.Scale(type, addressedAs) says where), so the stand-in is a Scale(BF500, BF980).
 */
@RunWith(StartAppTest.Runner.class)
public class Bf500AndConsentFromStartTest {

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

    /**
     * Logs in a user born on 2 July 1985, 172 cm, female, opens the pairing screen from the dashboard and takes it to
     * the BF500's connect screen (weight category, the BF500's tile, its tutorial), where the stand-in scale is found.
     */
    private static Activity pairingOfABf500(Application app, String user, StandInDevice scale) throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        new KableInitializer().create(app);
        Activity dashboard = DeviceScreensTest.dashboard(app, user);
        // the dashboard's background work settles first (its reads of the user's settings from the server store what
        // the server holds), so the profile set below is the one the pairing reads
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        RealmUserRepository profile = provided(app, "provideUserProfileDatabaseRepoProvider");
        UserSettingsData settings = profile.getSettings();
        settings.birthDate = BORN.atTime(12, 0).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        settings.bodyHeight = 172;
        settings.biologicalSex = Gender.FEMALE;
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
        for (DeviceSelectionItem item : selection.deviceItems) if (item.type == DeviceType.BF500) tile = item;
        assertNotNull("the weight category lists the BF500", tile);
        tile.onSelected.invoke(tile.type);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((PairingTutorialFragmentPresenter) fragment(pairing, PairingTutorialFragment.class).mPresenter).next();
        boolean[] advertised = {false};
        idleUntil(() -> advertised[0] = advertised[0] || scale.advertise());
        assertTrue("the connect screen searched", advertised[0]);
        return pairing;
    }

    private static final LocalDate BORN = LocalDate.of(1985, 7, 2);

    /**
     * A BF500 that holds another user (index 1, not the profile's): the connect screen reads its user list and the
     * pairing lets the user choose among the scale's users (PairingUserSelectionFragment2); the new-user row and confirm
     * open the new user's screen, whose confirm has the scale create the user. For a BF500 WeightScaleLogic takes the
     * second form of the create step (IntegerSource, BleStepFunction case 26): UDS Register New User with a new consent
     * code on the User Control Point (0x2A9F of 0x181C), whose indication gives the index the scale chose (the lowest
     * free one, 2); the consent is checked with that index, the profile's data are written to the user and the user is
     * stored with the index and the code; the pairing goes on to the new user's measurement screen. Merged cases it
     * runs: BleStepFunction 26 (and StepFunction3 24 / BleStepFunction2 21 for the user list).
     */
    @Test
    public void aNewUserIsCreatedOnABf500HoldingAnotherUser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DeviceTables.Scale table = new DeviceTables.Scale(DeviceType.BF500, DeviceType.BF980);
        table.user(1, "KLM", LocalDate.of(1961, 11, 20), 186, false, ActivityLevel.MIDDLE.getCode());
        table.consent(1, 2468);
        table.information(75, "S500001", "1.0", "1.4", "1.4.2");
        StandInDevice scale = new StandInDevice(app, "00:1A:2B:3C:4D:85", table);
        Activity pairing = pairingOfABf500(app, "bf500newuser@example.org", scale);
        PairingProcess pairingLogic = ((DevicePairingActivity) pairing).pairingLogic;

        // the scale's users: its one user is not the profile's, so the pairing lets the user choose; a new user
        idleUntil(() -> shown(pairing, PairingUserSelectionFragment2.class) != null);
        assertEquals("the scale's user list is read", 1, pairingLogic.users.size());
        assertEquals("KLM", pairingLogic.users.get(0).initials);
        PairingUserSelectionFragmentPresenter choice =
                (PairingUserSelectionFragmentPresenter) shown(pairing, PairingUserSelectionFragment2.class).mPresenter;
        assertTrue("a slot is free for a new user", choice.nextEnabled.get());
        choice.selectNewUser();
        choice.confirmSelection();
        idleUntil(() -> {
            PairingUserSelectionFragment user = shown(pairing, PairingUserSelectionFragment.class);
            return user != null && ((UserSelectionPresenter2) user.mPresenter).userScaleData != null;
        });
        assertEquals(UserSelectionType.NEW, pairingLogic.userSelectionType);

        // its confirm: the scale creates the user
        UserSelectionPresenter2 newUser = (UserSelectionPresenter2) shown(pairing, PairingUserSelectionFragment.class).mPresenter;
        newUser.confirmAction.invoke();
        WeightScaleLogic scaleLogic = newUser.weightScaleLogic;
        idleUntil(() -> connectPresenter(pairing) instanceof PairingScaleUserMeasurementFragmentPresenter);
        UserScaleData stored = scaleLogic.getWeightScaleUser(DeviceType.BF500);
        assertNotNull("the created user is stored", stored);
        assertEquals("with the index the scale gave: the lowest free one", 2L, stored.uuid);
        assertNotNull("the scale keeps a consent code for it", table.consentOf(2));
        assertEquals("the consent code sent is the one stored", table.consentOf(2).intValue(), stored.consentCode & 0xFFFF);
        assertEquals("the other user's code is untouched", 2468, table.consentOf(1).intValue());
        byte[] height = table.written.get(StandInDevice.uuid16(0x2A8E));
        assertNotNull("the profile's height is written to the user", height);
        assertEquals("in cm, low byte first", 172, height[0] & 0xFF);
        assertEquals("the pairing's user is the created one", 2L, pairingLogic.selectedUser.uuid);
        assertTrue("the new user's measurement screen shows", connectPresenter(pairing) instanceof PairingScaleUserMeasurementFragmentPresenter);
        pairing.finish();
    }

    /** The presenter of the connect screen shown now, or null. */
    private static Object connectPresenter(Activity pairing) {
        PairingConnectFragment2 connect = shown(pairing, PairingConnectFragment2.class);
        return connect == null ? null : connect.mPresenter;
    }

    /**
     * A BF500 whose user 1 is the profile's (the same birth day, height and sex): the pairing assigns it and the user
     * screen's continue opens the PIN sheet (ContinueAction: a body-fat scale goes straight to startPinPairing). While
     * the sheet opens, the program asks the scale to show that user's consent code (PairingPresenter.startPinPairing
     * runs DeviceConnectionMonitor, whose background task has WeightScaleLogic.triggerConsentCodeUserRepo, RetryCounterStep,
     * write the user's index with bit 4 set on the user-list characteristic). The scale shows it; the user types the
     * PIN it shows into the sheet, the consent check accepts it, the user is stored with its index and that code and the
     * pairing opens the device integration's connect screen. Merged cases it runs: StepFunction3 28 (with the last
     * cases of BleStepFunction2 and SyncStepFunction: the trigger's write and the reply it waits 1 s for), and
     * BleStepFunction 28 (the measurement listener the PIN check starts first, PairingCheckTask).
     */
    @Test
    public void thePinSheetHasTheBf500ShowItsUsersConsentCode() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DeviceTables.Scale table = new DeviceTables.Scale(DeviceType.BF500, DeviceType.BF980);
        table.user(1, "ANN", BORN, 172, true, ActivityLevel.MIDDLE.getCode());
        table.consent(1, 4321);
        table.information(75, "S500002", "1.0", "1.4", "1.4.2");
        StandInDevice scale = new StandInDevice(app, "00:1A:2B:3C:4D:86", table);
        Activity pairing = pairingOfABf500(app, "bf500pin@example.org", scale);
        PairingProcess pairingLogic = ((DevicePairingActivity) pairing).pairingLogic;

        idleUntil(() -> shown(pairing, PairingUserExistingFragment.class) != null);
        assertEquals(UserSelectionType.ASSIGN_TO_EXISTING, pairingLogic.userSelectionType);
        assertNull("the scale shows no PIN yet", table.shownConsent);

        // continue: the PIN sheet opens and the scale is asked to show the user's code
        UserSelectionPresenter existing = (UserSelectionPresenter) shown(pairing, PairingUserExistingFragment.class).mPresenter;
        existing.onContinue.invoke();
        idleUntil(() -> table.shownConsent != null);
        assertEquals("the scale shows its user's consent code", 4321, table.shownConsent.intValue());

        // the user types the PIN the scale shows
        existing.pinEntry.callbacks.onTextChanged(String.valueOf(table.shownConsent));
        WeightScaleLogic scaleLogic = existing.weightScaleLogic;
        idleUntil(() -> connectPresenter(pairing) instanceof PairingConnectFragmentPresenter);
        assertTrue("the PIN is accepted: the device integration's connect screen opens",
                connectPresenter(pairing) instanceof PairingConnectFragmentPresenter);
        UserScaleData stored = scaleLogic.getWeightScaleUser(DeviceType.BF500);
        assertNotNull("the scale's user is stored", stored);
        assertEquals(1L, stored.uuid);
        assertEquals("with the PIN the scale showed", 4321, stored.consentCode);
        pairing.finish();
    }
}
