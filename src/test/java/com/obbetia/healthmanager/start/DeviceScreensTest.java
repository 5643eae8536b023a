/*
 * Opens the device screens as a logged-in user reaches them. The dashboard helper logs a user in
 * and relaunches the app, then checks that the splash forwards to the dashboard;
 * DeviceSettingsJobsTest reuses it. From that dashboard the tests open device pairing, the
 * settings of two device types and a measurement screen. Each test checks the started intent's
 * class or screen ordinal and the fragment the opened screen holds. Every user is logged out after
 * each test.
 */
package com.obbetia.healthmanager.start;

import static com.obbetia.healthmanager.start.ServicesAndReceiversTest.logIn;
import static com.obbetia.healthmanager.start.StartAppTest.fragment;
import static com.obbetia.healthmanager.start.StartAppTest.nextStartedActivity;
import static com.obbetia.healthmanager.start.StartAppTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import app.category.details.DashboardFragment;
import app.device.model.DeviceType;
import app.device.settings.DeviceSettingsFragment;
import app.pairing.PairingDeviceSelectionFragment;
import app.pairing.PersonalDataFragment;
import measurement.types.MeasurementCategory;
import com.obbetia.healthmanager.ui.activity.DashboardActivity;
import com.obbetia.healthmanager.ui.activity.DevicePairingActivity;
import com.obbetia.healthmanager.ui.activity.DeviceSettingsTakeMeasurementActivity;
import com.obbetia.healthmanager.ui.activity.FragmentActivity;

/**
 * The device screens, opened from the dashboard as a user reaches them: a logged-in user starts the program, the
 * splash opens the dashboard, and its device entries open pairing and the device settings.
 */
@RunWith(StartAppTest.Runner.class)
public class DeviceScreensTest {

    @After
    public void logOut() {
        // Logging out after each test keeps a stored user from changing where the splash leads in
        // later tests.
        ServicesAndReceiversTest.logOutAll();
    }

    /** Logs in, starts the program again and returns the dashboard the splash opens for the stored user. */
    static Activity dashboard(Application app, String user) throws Exception {
        logIn(app, user);
        // Relaunching through the launcher intent runs the splash, which picks the next screen
        // from the stored login.
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Intent next = nextStartedActivity(app);
        // If the login was not picked up, the splash would start another screen and this check
        // fails.
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        return open(next);
    }

    @Test
    public void pairingScreenFromTheDashboardListsTheDeviceKinds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity dashboard = dashboard(app, "pairing@example.org");
        fragment(dashboard, DashboardFragment.class).openDevicePairing();
        Intent next = nextStartedActivity(app);
        assertEquals(DevicePairingActivity.class.getName(), next.getComponent().getClassName());
        Activity pairing = open(next);
        PairingDeviceSelectionFragment selection = fragment(pairing, PairingDeviceSelectionFragment.class);
        // the device list: the three-column grid of the screen's binding
        RecyclerView kinds = grid(selection.requireView(), 3);
        assertNotNull("the pairing screen shows no device grid", kinds);
        assertNotNull(kinds.getAdapter());
        assertTrue("the pairing screen lists device kinds", kinds.getAdapter().getItemCount() > 0);
    }

    /** The first grid with the given number of columns in the view's tree. */
    static RecyclerView grid(View view, int columns) {
        // The view itself is checked before its children, so the search is depth first and returns
        // the outermost match. A RecyclerView with another column count is skipped but still
        // searched inside, since it is a ViewGroup. Null comes back when nothing matches.
        if (view instanceof RecyclerView && ((RecyclerView) view).getLayoutManager() instanceof GridLayoutManager
                && ((GridLayoutManager) ((RecyclerView) view).getLayoutManager()).getSpanCount() == columns) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = grid(((ViewGroup) view).getChildAt(i), columns);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void deviceSettingsOpenFromTheDashboardAndTakeTheMeasurement() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DashboardFragment devices = fragment(dashboard(app, "settings@example.org"), DashboardFragment.class);

        devices.selectDevice(DeviceType.AS87);
        Intent next = nextStartedActivity(app);
        // An AS87 opens the generic fragment screen, with its screen kind passed as an ordinal.
        assertEquals(FragmentActivity.ScreenType.DEVICE_SETTINGS.ordinal(), next.getIntExtra("args.fragment_type", -1));
        fragment(open(next), DeviceSettingsFragment.class);

        // a BM96's settings take the measurement in their own screen
        devices.selectDevice(DeviceType.BM96);
        next = nextStartedActivity(app);
        DeviceSettingsFragment settings = fragment(open(next), DeviceSettingsFragment.class);
        // Reporting a blood pressure connection on the BM96's settings starts the separate
        // measurement screen checked next.
        settings.onConnectionChanged(MeasurementCategory.BLOOD_PRESSURE);
        next = nextStartedActivity(app);
        assertEquals(DeviceSettingsTakeMeasurementActivity.class.getName(), next.getComponent().getClassName());
        DeviceSettingsTakeMeasurementActivity measuring = (DeviceSettingsTakeMeasurementActivity) open(next);
        assertEquals("the measurement is taken from the BM96", DeviceType.BM96, measuring.pairingLogic.selectedDevice);

        // after pairing, the connect screen opens the new device's initial settings with the intent it builds
        Activity initial = open(new Intent(app, FragmentActivity.class)
                .putExtra("args.fragment_type", FragmentActivity.ScreenType.INITIAL_DEVICE_SETTINGS.ordinal())
                .putExtra("args.device_type", DeviceType.AS87.ordinal()));
        // For the initial device settings, the screen must hold the personal data fragment.
        fragment(initial, PersonalDataFragment.class);
    }
}
