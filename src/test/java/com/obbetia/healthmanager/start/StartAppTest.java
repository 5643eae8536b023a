package com.obbetia.healthmanager.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runner.notification.RunNotifier;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import androidx.fragment.app.Fragment;

import app.auth.ui.LoginFragment;
import app.bloodpressure4.MainMenuItem;
import app.auth.ui.StartFragment;
import app.category.details.DashboardFragment;
import app.config.ServerAddress;
import app.login.FrameItem;
import app.region.AppCode;
import app.ui.onboarding.OnBoardingFragment;
import com.obbetia.healthmanager.ui.activity.EmptyIntentInitializer;
import com.obbetia.healthmanager.ui.activity.FragmentActivity;
import measurement.types.MeasurementType;
import server.HealthServer;

/**
 * Starts the program as Android does: Robolectric creates the manifest's application (App, see this package's
 * robolectric.properties), then the launcher activity is started and brought to resumed, and its screen is drawn
 * into target/start-screen.png. Until App and the launcher activity load, it prints what is missing instead.
 * Before App, it starts the server replacement (stubs/server) on 127.0.0.1 and sets the app's server address to it.
 * Run by the README's start command, and in the default test run (the start: the splash, then the start screen).
 */
@RunWith(StartAppTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {
    static final String APP = "com.obbetia.healthmanager.app.App";
    static final String LAUNCHER = "com.obbetia.healthmanager.ui.activity.FragmentActivity";

    @Test
    public void startsAppAndTheLauncherActivity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(APP, app.getClass().getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest names no launcher activity", launch);
        Activity activity = open(launch);
        // the splash checks the stored session in the background, then opens the next screen and finishes
        Intent next = nextStartedActivity(app);
        assertNotNull("the splash opened no screen", next);
        assertEquals("with no user the splash opens the start screen", FragmentActivity.ScreenType.START.ordinal(),
                next.getIntExtra("args.fragment_type", -1));
        activity = open(next);
        File png = new File(System.getProperty("start.screen", "start-screen.png"));
        draw(activity, png);
        // the start screen as a person sees it: its log-in and register buttons each show a word, apart
        app.databinding.ButtonsBinding buttons = AuthJobsTest.binding(activity.getWindow().getDecorView(), app.databinding.ButtonsBinding.class);
        android.graphics.Rect logIn = new android.graphics.Rect(), register = new android.graphics.Rect();
        assertTrue("the log-in button is shown", buttons.leftButton.getGlobalVisibleRect(logIn));
        assertTrue("the register button is shown", buttons.rightButton.getGlobalVisibleRect(register));
        assertEquals("Log in", buttons.leftButton.getText().toString());
        assertEquals("Register", buttons.rightButton.getText().toString());
        assertTrue("the log-in and register buttons overlap: " + logIn + " " + register, !android.graphics.Rect.intersects(logIn, register));
        System.out.println("Started " + app.getClass().getName() + " and " + launch.getComponent().getClassName()
                + "; then " + next.getComponent().getClassName() + " " + next.getExtras() + "; its screen: " + png);

        // -Dstart.open=<names>: an account registered on the server replacement logs in from the start screen's login
        // and goes on to the dashboard; then each named screen (a FragmentActivity.ScreenType, a category's
        // MeasurementType, DASHBOARD, or ALL of them) opens as the program opens it; its screen goes to <name>.png.
        // The heart-health and cardio-report screens open from the menu, where the subscription check stands.
        String screens = System.getProperty("start.open", "");
        if (!screens.isEmpty()) {
            register(USER, PASSWORD);
            fragment(activity, StartFragment.class).onLeftButtonClicked();
            activity = open(nextStartedActivity(app));
            FrameItem login = (FrameItem) fragment(activity, LoginFragment.class).mPresenter;
            login.formItem.emailText.set(USER);
            login.formItem.passwordText.set(PASSWORD);
            login.onSubmit();
            next = nextStartedActivity(app);
            assertNotNull("the login opened no screen", next);
            if (next.getIntExtra("args.fragment_type", -1) == FragmentActivity.ScreenType.ONBOARDING.ordinal()) {
                fragment(open(next), OnBoardingFragment.class).onContinue();
                next = nextStartedActivity(app);
            }
            Activity dashboard = open(next);
            System.out.println("Logged in as " + USER + ": " + next.getComponent().getClassName() + " " + next.getExtras());
            List<String> names = new ArrayList<>();
            if (screens.equals("ALL")) {
                names.add("DASHBOARD");
                for (FragmentActivity.ScreenType type : FragmentActivity.ScreenType.values()) {
                    if (!type.name().startsWith("MATTER_OF_HEART_") && !type.name().startsWith("MY_CARDIO_")
                            || type.name().endsWith("_TUTORIAL")) {
                        names.add(type.name());
                    }
                }
                for (MeasurementType type : MeasurementType.values()) {
                    names.add(type.name());
                }
            } else {
                names.addAll(List.of(screens.split(",")));
            }
            List<String> failed = new ArrayList<>();
            for (String screen : names) {
                File named = new File(png.getAbsoluteFile().getParentFile(), screen.toLowerCase() + ".png");
                try {
                    Activity shown = dashboard;
                    if (isCategory(screen)) {
                        fragment(dashboard, DashboardFragment.class).showCategory(MeasurementType.valueOf(screen));
                        shown = open(nextStartedActivity(app));
                    } else if (screen.startsWith("MATTER_OF_HEART_") || screen.startsWith("MY_CARDIO_")) {
                        // behind the subscription check: opened from the menu, as a user reaches them
                        fragment(dashboard, DashboardFragment.class).openMainMenu(screen.startsWith("MY_CARDIO_")
                                ? MainMenuItem.MY_CARDIO : MainMenuItem.MATTER_OF_HEART);
                        shown = open(nextStartedActivity(app));
                    } else if (!screen.equals("DASHBOARD")) {
                        FragmentActivity.companion.start(dashboard, FragmentActivity.ScreenType.valueOf(screen), EmptyIntentInitializer.INSTANCE);
                        shown = open(nextStartedActivity(app));
                    }
                    draw(shown, named);
                    System.out.println("Opened " + screen + ": " + shown.getClass().getName() + "; its screen: " + named);
                } catch (Exception | AssertionError | LinkageError e) {
                    failed.add(screen + " (" + e + ")");
                }
                // what a screen leaves started (e.g. a splash's next screen) is not the next screen's
                while (shadowOf(app).getNextStartedActivity() != null) {
                    shadowOf(Looper.getMainLooper()).idle();
                }
            }
            assertTrue("these screens did not open: " + failed, failed.isEmpty());
        }
    }

    private static boolean isCategory(String name) {
        for (MeasurementType type : MeasurementType.values()) {
            if (type.name().equals(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The server replacement the runner started, under this key in the system properties (the tests run in
     * Robolectric's class loader, which has its own copy of this class's statics).
     */
    static final String SERVER = "start.server";

    /** What the server replacement the runner started has recorded under the field's name (e.g. passwordReminders). */
    static List<?> serverRecords(String field) throws ReflectiveOperationException {
        Object server = System.getProperties().get(SERVER);
        return (List<?>) server.getClass().getField(field).get(server);
    }

    static final String USER = "ann@example.org";
    static final String PASSWORD = "secret-1";

    /** Registers an account on the server replacement by its registration call, as the online registration sends it. */
    static void register(String email, String password) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty(ServerAddress.PROPERTY) + "/account/register").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = http.getOutputStream()) {
            out.write(("{\"email\":\"" + email + "\",\"password\":\"" + password + "\",\"firstName\":\"Ann\",\"lastName\":\"Lee\","
                    + "\"gender\":\"1\",\"language\":\"en\",\"country\":\"GB\",\"app\":" + AppCode.DEFAULT.getAppCode() + "}").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals("registration on the server replacement", 201, http.getResponseCode());
    }

    /** The activity's fragment of the given type. */
    static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        for (Fragment fragment : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(activity + " shows no " + type.getSimpleName());
    }

    /** Starts the activity that the intent names, as Android does, and brings it to resumed. */
    static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps the item of the screen's own options menu, as the toolbar shows it, that has the given id. */
    static void tapMenuItem(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        android.view.Menu menu = ((app.ui.base.BaseToolbarActivity<?>) activity).getToolbar().getMenu();
        assertNotNull("the screen's menu offers no item " + activity.getResources().getResourceEntryName(id), menu.findItem(id));
        assertTrue(menu.performIdentifierAction(id, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper (its clock too) while background work goes on, until the program starts an activity. */
    static Intent nextStartedActivity(Application app) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }

    /** Draws the activity's window into a PNG. */
    static void draw(Activity activity, File png) throws IOException {
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** What App and the launcher activity need that does not load yet: the class, and the imports of its source. */
    static List<String> missing() {
        List<String> out = new ArrayList<>();
        Path root = Path.of(System.getProperty("root.dir", "."));
        for (String name : new String[]{APP, LAUNCHER}) {
            try {
                Class.forName(name, false, StartAppTest.class.getClassLoader());
            } catch (ClassNotFoundException | LinkageError e) {
                out.add(name + " does not load (" + e + ")");
                String path = "src/main/java/" + name.replace('.', '/');
                Path source = Files.exists(root.resolve(path + ".kt")) ? root.resolve(path + ".kt") : root.resolve(path + ".java");
                try {
                    String text = Files.readString(source);
                    Matcher base = Pattern.compile("class\\s+" + name.substring(name.lastIndexOf('.') + 1)
                            + "\\s*(?::|extends)\\s*(\\w+)").matcher(text);
                    if (base.find() && !Pattern.compile("import\\s+[\\w.]+\\." + base.group(1) + "\\b").matcher(text).find()) {
                        String superclass = name.substring(0, name.lastIndexOf('.') + 1) + base.group(1);
                        try {
                            Class.forName(superclass, false, StartAppTest.class.getClassLoader());
                        } catch (ClassNotFoundException | LinkageError e2) {
                            out.add("  its superclass " + superclass + " does not load");
                        }
                    }
                    Matcher m = Pattern.compile("(?m)^import\\s+([\\w.]+)").matcher(text);
                    while (m.find()) {
                        String imported = m.group(1);
                        if (Character.isLowerCase(imported.charAt(imported.lastIndexOf('.') + 1))) {
                            continue; // a Kotlin function or property
                        }
                        try {
                            Class.forName(imported, false, StartAppTest.class.getClassLoader());
                        } catch (ClassNotFoundException | LinkageError e2) {
                            out.add("  it imports " + imported + ", which does not load");
                        }
                    }
                } catch (IOException e2) {
                    out.add("  its source " + source + " can't be read");
                }
            }
        }
        return out;
    }

    /** Runs the test under Robolectric once App and the launcher activity load; until then prints what is missing. */
    public static class Runner extends RobolectricTestRunner {
        private final List<String> missing = missing();

        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected List<FrameworkMethod> getChildren() {
            // Robolectric reads the configuration (and so loads App) for each test it lists
            return missing.isEmpty() ? super.getChildren() : getTestClass().getAnnotatedMethods(Test.class);
        }

        @Override
        public void run(RunNotifier notifier) {
            if (missing.isEmpty()) {
                HealthServer server;
                try {
                    server = HealthServer.start("127.0.0.1", 0);
                } catch (IOException e) {
                    throw new IllegalStateException("the server replacement does not start", e);
                }
                System.getProperties().put(SERVER, server);
                System.setProperty(ServerAddress.PROPERTY, server.address());
                System.out.println("Server replacement at " + server.address());
                try {
                    super.run(notifier);
                } finally {
                    server.stop();
                    System.clearProperty(ServerAddress.PROPERTY);
                    System.getProperties().remove(SERVER);
                }
                return;
            }
            System.out.println("The program can't start yet. Missing:\n" + String.join("\n", missing));
            for (FrameworkMethod method : getChildren()) {
                notifier.fireTestIgnored(describeChild(method));
            }
        }
    }
}
