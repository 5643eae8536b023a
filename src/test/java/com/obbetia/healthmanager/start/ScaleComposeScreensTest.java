package com.obbetia.healthmanager.start;

import static com.obbetia.healthmanager.start.StartAppTest.fragment;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.Choreographer;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import java.time.Duration;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import app.category.details.DashboardFragment;
import app.dashboard.chart.MeasurementDataLogic;
import app.device.contract.DeviceProfileRepository;
import app.device.model.BtDeviceData;
import app.device.model.BtDeviceHolder;
import app.device.model.DeviceType;
import app.profile.model.Gender;
import app.settings.DeviceInformation;
import app.weight.ActivityLevel;
import app.weight.PregnancyMode;
import com.obbetia.healthmanager.anew.ui.screens.devicesettings.categories.scale.ScaleDeviceSettingsActivity;
import com.obbetia.healthmanager.anew.viewmodel.devicesettings.scale.ScaleDeviceSettingsSharedViewModel;
import density.ModelMappers;
import device.model.ScaleUser;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.AnnotatedString;
import com.obbetia.healthmanager.anew.ui.screens.deviceintegration.categories.scale.ScaleIntegrationActivity;
import devices.DeviceTables;
import devices.StandInDevice;

/**
 * The scale's Compose screens from the start (a logged-in user, the stand-in scale nearby): the settings screen of a
 * paired scale with its device-info sheet, and the integration screen with its PIN sheet.
 */
@RunWith(StartAppTest.Runner.class)
public class ScaleComposeScreensTest {

    static final String MAC = "00:1A:2B:3C:4D:7C";

    @After
    public void logOut() {
        ServicesAndReceiversTest.logOutAll();
    }

    /** Runs the main looper and its clock while the background work goes on, until the condition holds. */
    static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /**
     * A phone's frames lay a window's Compose content out in their traversal (the view's draw); Robolectric's frames
     * draw nothing, so each frame's traversal lays the screen's Compose content out here.
     */
    static final class Traversal implements Runnable {
        final android.view.View window;
        volatile boolean on = true;

        Traversal(Activity screen) {
            window = screen.getWindow().getDecorView();
            run();
        }

        @Override
        public void run() {
            if (!on) return;
            layout(window);
            Choreographer.getInstance().postCallback(Choreographer.CALLBACK_TRAVERSAL, this, null);
        }

        static void layout(android.view.View view) {
            if (view instanceof RootForTest) {
                ((RootForTest) view).measureAndLayoutForTest();
            } else if (view instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) layout(((android.view.ViewGroup) view).getChildAt(i));
            }
        }
    }

    static String text(SemanticsNode node) {
        return String.valueOf(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null));
    }

    static String description(SemanticsNode node) {
        return String.valueOf(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null));
    }

    /** Whether the screen shows a text that holds the value. */
    static boolean shows(Activity screen, String value) {
        for (SemanticsNode node : PairingFromStartTest.screen(screen.getWindow().getDecorView())) {
            if (text(node).contains(value)) return true;
        }
        return false;
    }

    /** Clicks the last node whose own or whose children's text or description holds the value, as its click action does. */
    @SuppressWarnings("unchecked")
    static void click(Activity screen, String value) {
        List<SemanticsNode> nodes = PairingFromStartTest.screen(screen.getWindow().getDecorView());
        java.util.Collections.reverse(nodes);
        for (SemanticsNode node : nodes) {
            SemanticsConfiguration config = node.getConfig();
            if (!config.contains(SemanticsActions.INSTANCE.getOnClick())) continue;
            boolean match = text(node).contains(value) || description(node).contains(value);
            for (SemanticsNode child : node.getChildren()) {
                match |= text(child).contains(value) || description(child).contains(value);
            }
            if (match) {
                ((Function0<Boolean>) ((AccessibilityAction<?>) config.get(SemanticsActions.INSTANCE.getOnClick())).getAction()).invoke();
                return;
            }
        }
        throw new AssertionError("nothing to click with " + value);
    }

    /** Whether the app holds a connection to the scale (what the settings' retry checks first). */
    static boolean connected(btdevice.usecase.BTDeviceConnectionLogic connections) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, done) -> connections.isConnected(DeviceType.BF600, done));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether the screen's bottom sheet offers the action (Expand while it is down, Collapse while it is open). */
    static boolean sheet(Activity screen, androidx.compose.ui.semantics.SemanticsPropertyKey<?> action) {
        for (SemanticsNode node : PairingFromStartTest.screen(screen.getWindow().getDecorView())) {
            if (node.getConfig().contains(action)) return true;
        }
        return false;
    }

    /** The text shown after the label's (an info row's value). */
    static String valueOf(Activity screen, String label) {
        List<SemanticsNode> nodes = PairingFromStartTest.screen(screen.getWindow().getDecorView());
        for (int i = 0; i + 1 < nodes.size(); i++) {
            if (text(nodes.get(i)).equals("[" + label + "]")) return text(nodes.get(i + 1)).replaceAll("^\\[|\\]$", "");
        }
        return null;
    }

    @Test
    public void theDeviceCardShowsTheScalesInfoSheetWhichItsCloseButtonCloses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PairingFromStartTest.bluetoothOn(app);
        Activity dashboard = DeviceScreensTest.dashboard(app, "scale-info@example.org");
        DashboardFragment devices = fragment(dashboard, DashboardFragment.class);
        // a BF600 paired: the device with what its Device Information Service gave, and the profile's user on it
        DeviceInformation read = new DeviceInformation();
        read.firmwareRevision = "F-1.4.2";
        read.softwareRevision = "S-2.0.7";
        read.hardwareRevision = "H-3";
        MeasurementDataLogic.insert(devices.dataLogic, DeviceType.BF600, new BtDeviceData(UUID.randomUUID(), "BF600",
                java.util.Set.of("BF600"), MAC, MAC), read, new BtDeviceHolder(null), MAC, 16);
        DeviceProfileRepository profiles = PairingFromStartTest.provided(app, "provideWeightScaleStatusRepoProvider");
        profiles.saveProfile(ModelMappers.toDeviceProfile(new ScaleUser(1L, "ABC", 631195200L, 178, Gender.MALE,
                ActivityLevel.MIDDLE, PregnancyMode.NONE, null, 1234), DeviceType.BF600));

        // the settings screen as the dashboard's device entry opens it for a scale on the new Bluetooth stack
        // (DashboardFragment.selectDevice's weight branch; DeviceType.isDeviceUsingNewBT names no scale yet, so for a
        // BF600 the dashboard opens the older settings screen)
        Intent intent = new Intent(dashboard, ScaleDeviceSettingsActivity.class);
        intent.putExtra("args.device-type", DeviceType.BF600.ordinal());
        PairingFromStartTest.composeDispatcherOnThisTest();
        ShadowChoreographer.setPaused(true);
        try {
            ScaleDeviceSettingsActivity screen = (ScaleDeviceSettingsActivity) StartAppTest.open(intent);
            ScaleDeviceSettingsSharedViewModel settings = ScaleDeviceSettingsActivity.getSettingsViewModel(screen);
            Traversal frames = new Traversal(screen);
            until(() -> !settings.getUiStateFlow().getValue().loading);
            assertFalse("the settings load the paired scale", settings.getUiStateFlow().getValue().loading);
            // the scale nearby, with two users set up on it: the settings connect to it
            DeviceTables.Scale table = new DeviceTables.Scale(DeviceType.BF600);
            table.user(1, "ABC", java.time.LocalDate.of(1990, 1, 1), 178, false, 3);
            table.user(2, "DEF", java.time.LocalDate.of(1992, 6, 3), 165, true, 2);
            StandInDevice scale = new StandInDevice(app, MAC, new DeviceSettingsJobsTest.ScaleWithSettings(table, 80));
            btdevice.usecase.BTDeviceConnectionLogic connections = PairingFromStartTest.provided(app, "provideBTDeviceConnectionLogicProvider");
            until(() -> scale.advertise() && connected(connections));

            // the device card: the sheet with the scale's users and revisions
            click(screen, "Device name");
            until(() -> sheet(screen, SemanticsActions.INSTANCE.getCollapse()));
            assertTrue("the info sheet is open", sheet(screen, SemanticsActions.INSTANCE.getCollapse()));
            assertTrue("with the number of users on the scale", valueOf(screen, "Number of users") != null);
            assertEquals("F-1.4.2", valueOf(screen, "Firmware revision"));
            assertEquals("S-2.0.7", valueOf(screen, "Software revision"));
            assertEquals("H-3", valueOf(screen, "Hardware revision"));

            // its close button: the sheet is down again
            click(screen, "Cancel");
            until(() -> sheet(screen, SemanticsActions.INSTANCE.getExpand()));
            assertTrue("the info sheet is closed", sheet(screen, SemanticsActions.INSTANCE.getExpand()));
            frames.on = false;
            screen.finish();
        } finally {
            ShadowChoreographer.setPaused(false);
        }
    }

    /** Types the text into the screen's text field, as the keyboard does. */
    @SuppressWarnings("unchecked")
    static boolean type(Activity screen, String text) {
        for (SemanticsNode node : PairingFromStartTest.screen(screen.getWindow().getDecorView())) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                ((Function1<AnnotatedString, Boolean>) ((AccessibilityAction<?>) node.getConfig().get(SemanticsActions.INSTANCE.getSetText()))
                        .getAction()).invoke(new AnnotatedString(text, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
                return true;
            }
        }
        return false;
    }

    @Test
    public void thePinEnteredInTheScalesPinSheetIsSentToTheScale() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PairingFromStartTest.bluetoothOn(app);
        Activity dashboard = DeviceScreensTest.dashboard(app, "scale-pin@example.org");
        // a BF720 nearby with a user set up on it
        DeviceTables.Scale table = new DeviceTables.Scale(DeviceType.BF720);
        table.user(1, "ABC", java.time.LocalDate.of(1990, 1, 1), 178, false, 3);
        DeviceSettingsJobsTest.Recording scale = new DeviceSettingsJobsTest.Recording(table);
        StandInDevice device = new StandInDevice(app, "00:1A:2B:3C:4D:7D", scale);
        // the integration screen as the pairing tutorial opens it for a scale on the new Bluetooth stack
        // (PairingTutorialFragment.showNewBtTutorial; DeviceType.isDeviceUsingNewBT names no scale yet)
        Intent intent = new Intent(dashboard, ScaleIntegrationActivity.class);
        intent.putExtra("args.device-type", DeviceType.BF720.ordinal());
        PairingFromStartTest.composeDispatcherOnThisTest();
        ShadowChoreographer.setPaused(true);
        try {
            Activity screen = StartAppTest.open(intent);
            Traversal frames = new Traversal(screen);
            // the scale is found and connected, its users listed: the user picked, the pick confirmed as that user
            until(() -> device.advertise() && shows(screen, "ABC"));
            click(screen, "ABC");
            click(screen, "Pairing connect success handler");
            until(() -> shows(screen, "Yes"));
            click(screen, "Yes");
            // the PIN sheet: the PIN the scale shows is typed in
            until(() -> shows(screen, "Enter device key"));
            assertTrue("the PIN sheet shows", type(screen, "1234"));
            until(() -> scale.frame(new byte[]{0x02, 0x01}) != null);
            // the user's consent with the PIN (User Data Service 1.0, User Control Point: op code 0x02 Consent, the user
            // index, the consent code as uint16)
            assertArrayEquals(new byte[]{0x02, 0x01, (byte) 0xD2, 0x04}, scale.frame(new byte[]{0x02, 0x01}));
            frames.on = false;
            screen.finish();
        } finally {
            ShadowChoreographer.setPaused(false);
        }
    }
}
