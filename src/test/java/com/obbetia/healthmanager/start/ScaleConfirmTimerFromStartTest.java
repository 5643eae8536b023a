package com.obbetia.healthmanager.start;

import static com.obbetia.healthmanager.start.StartAppTest.fragment;
import static com.obbetia.healthmanager.start.StartAppTest.nextStartedActivity;
import static com.obbetia.healthmanager.start.StartAppTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.juul.kable.KableInitializer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import app.category.details.DashboardFragment;
import app.dashboard.chart.PairingProcess;
import app.device.model.DeviceType;
import app.model.radio.MeasurementState;
import app.model8.DeviceSelectionItem;
import app.model8.SelectableIconItem;
import app.pairing.PairingConnectFragment2;
import app.pairing.PairingDeviceSelectionFragment;
import app.pairing.PairingTutorialFragment;
import app.keyvalue.RealmUserRepository;
import app.profile.model.Gender;
import app.weight.ActivityLevel;
import settings3.UserSettingsData;
import com.obbetia.healthmanager.R;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingDeviceSelectionFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingScaleGetUserDataFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingTutorialFragmentPresenter;
import com.obbetia.healthmanager.ui.activity.DevicePairingActivity;
import devices.DeviceTables;
import devices.StandInDevice;
import measurement.types.MeasurementCategory;

/**
 * The scales' 10 s confirm timer, from the pairing screen of the running program: a BF915 (one of the four scales, with
 * the BF405, BF500 and BF980, whose connect screen says "Confirm on the device") paired outside the Wi-Fi flow. Once
 * the scale is connected, the connect screen (PairingScaleGetUserDataFragmentPresenter.onDeviceConnected) starts the
 * 10 s timer and the scale's set-up, its clock; the stand-in scale (DeviceTables.Scale.confirmsOnScale) acknowledges
 * the clock only once its user confirms on it (StandInDevice.confirmOnDevice). No confirmation within 10 s: the timer
 * has the screen ask for it; confirmed, the set-up goes on to the scale's user list. Confirmed before the 10 s: the
 * set-up's success stops the timer and the screen never asks.
 * Merged cases run: DeviceRunnable case 2 (the timer); ResponseHandler case 22 (the set-up), StepFunction3 case 27,
 * MeasurementStepFunction case 11 and app.bluetooth.device.StepResultMapper case 4 (the clock written);
 * PresenterSuccessCallback case 20 (the timer stopped, the user list asked), DeviceTaskHandler case 16 and
 * PresenterSuccessHandler case 12 (the user list read and matched).
 */
@RunWith(StartAppTest.Runner.class)
public class ScaleConfirmTimerFromStartTest {

    @After
    public void logOut() {
        ServicesAndReceiversTest.logOutAll();
    }

    private StandInDevice nearby;

    private Activity screen;

    /**
     * Runs the main looper for that long (of its own clock), a device nearby advertising now and then, the pairing
     * screen drawn after each step as frames draw it (its texts change with a fade, a view animation).
     */
    private void idle(int millis) throws InterruptedException {
        for (int i = 0; i < millis / 100; i++) {
            if (i % 10 == 0) nearby.advertise();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (screen != null) {
                View decor = screen.getWindow().getDecorView();
                decor.draw(new Canvas(Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888)));
            }
            Thread.sleep(20);
        }
    }

    /** Runs the main looper until the condition holds (or 60 s pass). */
    private void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && !condition.getAsBoolean(); ) {
            idle(100);
        }
    }

    /**
     * Runs what is due on the main looper without moving its clock, until the condition holds (or 60 s pass): the
     * scale's answers take real time, which the screen's 10 s do not count.
     */
    private void settle(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && !condition.getAsBoolean(); ) {
            nearby.advertise();
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static <T extends Fragment> T shown(Activity activity, Class<T> type) {
        T found = null;
        for (Fragment candidate : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(candidate)) found = type.cast(candidate);
        }
        return found;
    }

    private static void texts(View view, List<String> into) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) into.add(String.valueOf(((TextView) view).getText()));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        }
    }

    /**
     * The BF915's pairing from the dashboard (weight category, its tile, its tutorial) up to its connect screen
     * connected to the stand-in scale: the connect screen's presenter, its states recorded into states.
     */
    private PairingScaleGetUserDataFragmentPresenter connected(Application app, Activity[] pairing, StandInDevice scale,
                                                               String user, List<MeasurementState> states) throws Exception {
        Activity dashboard = DeviceScreensTest.dashboard(app, user);
        // the profile's birth day, sex and height, as the user entered them: the same as the scale's user
        RealmUserRepository profile = PairingFromStartTest.provided(app, "provideUserProfileDatabaseRepoProvider");
        UserSettingsData settings = profile.getSettings();
        settings.birthDate = LocalDate.of(1990, 5, 9).atTime(12, 0).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        settings.bodyHeight = 178;
        settings.biologicalSex = Gender.MALE;
        profile.setSettings(settings);
        fragment(dashboard, DashboardFragment.class).openDevicePairing();
        pairing[0] = open(nextStartedActivity(app));
        screen = pairing[0];
        PairingDeviceSelectionFragmentPresenter selection =
                (PairingDeviceSelectionFragmentPresenter) fragment(pairing[0], PairingDeviceSelectionFragment.class).mPresenter;
        idleUntil(() -> !selection.categoryItems.isEmpty());
        for (SelectableIconItem item : selection.categoryItems) {
            if (item.type == MeasurementCategory.WEIGHT) {
                item.selected.set(true);
                item.notifyChanged();
            }
        }
        idleUntil(() -> !selection.deviceItems.isEmpty());
        DeviceSelectionItem tile = null;
        for (DeviceSelectionItem item : selection.deviceItems) if (item.type == DeviceType.BF915) tile = item;
        assertNotNull("the weight category lists the BF915", tile);
        tile.onSelected.invoke(tile.type);
        idle(1000);
        ((PairingTutorialFragmentPresenter) fragment(pairing[0], PairingTutorialFragment.class).mPresenter).next();
        idleUntil(() -> shown(pairing[0], PairingConnectFragment2.class) != null);
        PairingScaleGetUserDataFragmentPresenter presenter =
                (PairingScaleGetUserDataFragmentPresenter) shown(pairing[0], PairingConnectFragment2.class).mPresenter;
        presenter.stepState.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                states.add(presenter.stepState.get());
            }
        });
        boolean[] advertised = {false};
        idleUntil(() -> (advertised[0] = advertised[0] || scale.advertise()) && presenter.screenStateTimer != null);
        assertNotNull("the connect screen connected to the scale and started its timer", presenter.screenStateTimer);
        assertTrue("outside the Wi-Fi flow", !((DevicePairingActivity) pairing[0]).pairingLogic.isWifiSelected);
        return presenter;
    }

    private StandInDevice scale(Application app, DeviceTables.Scale table, String address) {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        new KableInitializer().create(app);
        table.user(1, "AB", LocalDate.of(1990, 5, 9), 178, false, ActivityLevel.MIDDLE.getCode());
        table.confirmsOnScale = true;
        // another device advertising nearby keeps the app's scan (and the link it holds) alive through quiet seconds
        nearby = new StandInDevice(app, "00:1A:2B:3C:4D:03", new DeviceTables.Nearby());
        return new StandInDevice(app, address, table);
    }

    /**
     * No confirmation on the scale within 10 s of the connection: the timer (DeviceRunnable case 2) has the connect
     * screen ask for it, "Connect » Confirm on the device"; confirmed, the scale's clock is set and its user list read.
     */
    @Test
    public void aScaleNotConfirmedWithinTenSecondsIsAskedForItsConfirmation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DeviceTables.Scale table = new DeviceTables.Scale(DeviceType.BF915);
        StandInDevice scale = scale(app, table, "00:1A:2B:3C:4D:91");
        Activity[] pairing = new Activity[1];
        List<MeasurementState> states = new ArrayList<>();
        PairingScaleGetUserDataFragmentPresenter presenter = connected(app, pairing, scale, "confirm@example.org", states);

        idle(9500);
        assertFalse("not asked before the 10 s: " + states, states.contains(MeasurementState.CONNECT_NEXT_CONFIRM_REQUIRED));
        idle(700);
        assertEquals(MeasurementState.CONNECT_NEXT_CONFIRM_REQUIRED, presenter.stepState.get());
        List<String> shownTexts = new ArrayList<>();
        texts(pairing[0].getWindow().getDecorView(), shownTexts);
        assertTrue(shownTexts.toString(), shownTexts.contains(app.getString(R.string.pairing_state_connect)));
        assertTrue(shownTexts.toString(), shownTexts.contains("» " + app.getString(R.string.pairing_state_confirm_required)));
        assertEquals("the scale's clock waits for the confirmation", null, table.clock);

        scale.confirmOnDevice();
        PairingProcess pairingLogic = ((DevicePairingActivity) pairing[0]).pairingLogic;
        idleUntil(() -> !pairingLogic.users.isEmpty());
        assertNotNull("the scale's clock is set once confirmed", table.clock);
        assertEquals("and its user list read", "AB", pairingLogic.users.get(0).initials);
    }

    /** Confirmed on the scale before the 10 s: the set-up's success stops the timer; the screen never asks. */
    @Test
    public void aScaleConfirmedWithinTenSecondsIsNeverAskedForIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DeviceTables.Scale table = new DeviceTables.Scale(DeviceType.BF915);
        StandInDevice scale = scale(app, table, "00:1A:2B:3C:4D:92");
        Activity[] pairing = new Activity[1];
        List<MeasurementState> states = new ArrayList<>();
        PairingScaleGetUserDataFragmentPresenter presenter = connected(app, pairing, scale, "confirmed@example.org", states);

        idle(5000);
        scale.confirmOnDevice();
        PairingProcess pairingLogic = ((DevicePairingActivity) pairing[0]).pairingLogic;
        settle(() -> !pairingLogic.users.isEmpty());
        assertNotNull("the scale's clock is set", table.clock);
        idle(6000);
        assertFalse("never asked: " + states, states.contains(MeasurementState.CONNECT_NEXT_CONFIRM_REQUIRED));
    }
}
