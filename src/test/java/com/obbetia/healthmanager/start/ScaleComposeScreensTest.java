package com.obbetia.healthmanager.start;

import static org.junit.Assert.assertArrayEquals;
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
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import app.device.model.DeviceType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.AnnotatedString;
import com.obbetia.healthmanager.anew.ui.screens.deviceintegration.categories.scale.ScaleIntegrationActivity;
import devices.DeviceTables;
import devices.StandInDevice;

/**
 * The scale's Compose screens from the start (a logged-in user, the stand-in scale nearby): the integration screen
 * with its PIN sheet.
 */
@RunWith(StartAppTest.Runner.class)
public class ScaleComposeScreensTest {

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
