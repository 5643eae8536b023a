package com.obbetia.healthmanager.start;

import static com.obbetia.healthmanager.start.StartAppTest.PASSWORD;
import static com.obbetia.healthmanager.start.StartAppTest.fragment;
import static com.obbetia.healthmanager.start.StartAppTest.nextStartedActivity;
import static com.obbetia.healthmanager.start.StartAppTest.open;
import static com.obbetia.healthmanager.start.StartAppTest.register;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import androidx.databinding.ViewDataBinding;

import app.auth.ui.LoginFragment;
import app.auth.ui.StartFragment;
import app.bloodpressure4.MainMenuItem;
import app.category.details.DashboardFragment;
import app.databinding.ExportSheetBinding;
import app.databinding.TimeFormatBinding;
import app.login.FrameItem;
import app.model.list.ListItemBase;
import app.settings.DateTimeFormatSettings;
import app.settings2.GeneralDateTimeFormatSettingsFragment;
import app.settings2.GeneralFragment;
import app.sync.SyncInfoData;
import app.ui.onboarding.OnBoardingFragment;
import app.weight.WeightMeasurement;
import app.weight.WeightUserMode;
import app.devicesettings2.DeviceSettingsPresenter;
import com.obbetia.healthmanager.R;
import com.obbetia.healthmanager.presenter.fragment.timeline.TimelineFragmentPresenter;
import com.obbetia.healthmanager.ui.activity.DashboardActivity;
import com.obbetia.healthmanager.ui.activity.EmptyIntentInitializer;
import com.obbetia.healthmanager.ui.activity.FragmentActivity;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import measurement.types.MeasurementType;
import settings.CalendarSettingsPresenter;
import timeline.TimelineFragment;
import ui.contactlog.ExtendedLoggingFragment;

/**
 * Export and settings jobs from the start: an account registered on the server replacement logs in from the start
 * screen's login; the export runs from the timeline's menu sheet and the export sheet's choices, the date and time
 * format from the general settings, extended logging from its screen, each as the program opens it.
 */
@RunWith(StartAppTest.Runner.class)
@Config(shadows = PdfDocumentStandIn.class) // Robolectric has no PDF backend
public class ExportSettingsJobsTest {

    /** Each test's data lives in its own app files folder (App leaves Realm.init out under Robolectric). */
    @Before
    public void eachTestItsOwnStorage() throws ReflectiveOperationException {
        io.realm.Realm.init(RuntimeEnvironment.getApplication());
        forgetSharedFolders();
    }

    /**
     * The file provider keeps the folders it shares (here the cache's temp folder) once per process; each test's app
     * has a cache folder of its own, so what an earlier test left there is forgotten, before and after each test.
     */
    @After
    public void forgetSharedFolders() throws ReflectiveOperationException {
        java.lang.reflect.Field folders = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        folders.setAccessible(true);
        synchronized (folders.get(null)) {
            ((java.util.Map<?, ?>) folders.get(null)).clear();
        }
    }

    /** Starts the program, registers the account, logs in through the login form; returns the first screen after it. */
    private static Intent logIn(String email) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Activity activity = open(nextStartedActivity(app));
        register(email, PASSWORD);
        fragment(activity, StartFragment.class).onLeftButtonClicked();
        activity = open(nextStartedActivity(app));
        FrameItem login = (FrameItem) fragment(activity, LoginFragment.class).mPresenter;
        login.formItem.emailText.set(email);
        login.formItem.passwordText.set(PASSWORD);
        login.onSubmit();
        Intent next = nextStartedActivity(app);
        assertNotNull("the login opened no screen", next);
        return next;
    }

    /** Opens the screen as the program does (FragmentActivity's launcher with the screen type). */
    private static Activity openScreen(Activity from, FragmentActivity.ScreenType type) throws Exception {
        FragmentActivity.companion.start(from, type, EmptyIntentInitializer.INSTANCE);
        Intent intent = nextStartedActivity(RuntimeEnvironment.getApplication());
        assertEquals(type.ordinal(), intent.getIntExtra("args.fragment_type", -1));
        return open(intent);
    }

    /** Runs the main looper while the background work goes on, until the condition holds (or 30 s pass). */
    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** The binding of the given type among the views under root. */
    private static <T extends ViewDataBinding> T binding(View root, Class<T> type) {
        Object found = ViewDataBinding.getBinding(root);
        if (type.isInstance(found)) {
            return type.cast(found);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T inner = binding(((ViewGroup) root).getChildAt(i), type);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    /**
     * Logs in, goes on to the dashboard, stores two weights and opens the timeline from the dashboard's menu; then its
     * menu's export entry shows the export sheet, the format is chosen there and the export button pressed. Returns
     * the intent the program hands the written file on with.
     */
    private static Intent exportFromTheTimeline(String email, boolean csv) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent next = logIn(email);
        if (next.getIntExtra("args.fragment_type", -1) == FragmentActivity.ScreenType.ONBOARDING.ordinal()) {
            fragment(open(next), OnBoardingFragment.class).onContinue();
            next = nextStartedActivity(app);
        }
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        Activity dashboard = open(next);
        fragment(dashboard, DashboardFragment.class).openMainMenu(MainMenuItem.MENU_TIMELINE);
        next = nextStartedActivity(app);
        assertEquals(FragmentActivity.ScreenType.TIMELINE.ordinal(), next.getIntExtra("args.fragment_type", -1));
        Activity timelineScreen = open(next);
        TimelineFragment timeline = fragment(timelineScreen, TimelineFragment.class);
        timeline.allMeasurementLogic.save(MeasurementType.WEIGHT, new WeightMeasurement("1700000000", 72.5f, null, null, null, null,
                null, null, null, null, WeightUserMode.NONE, null, null, null, new SyncInfoData(0L, 0L), null));
        timeline.allMeasurementLogic.save(MeasurementType.WEIGHT, new WeightMeasurement("1700086400", 71.5f, null, null, null, null,
                null, null, null, null, WeightUserMode.NONE, null, null, null, new SyncInfoData(0L, 0L), null));
        TimelineFragmentPresenter presenter = (TimelineFragmentPresenter) timeline.mPresenter;
        // the toolbar's filter action opens the timeline's menu sheet; its export entry reads what can be exported
        StartAppTest.tapMenuItem(timelineScreen, R.id.action_flter);
        shadowOf(Looper.getMainLooper()).idle();
        for (MVPRecyclerItem item : presenter.filterMenu.items) {
            if (item instanceof ListItemBase && Integer.valueOf(R.string.sc_title17).equals(((ListItemBase) item).iconRes)) {
                ((ListItemBase) item).handleClick();
            }
        }
        idleUntil(() -> binding(timelineScreen.getWindow().getDecorView(), ExportSheetBinding.class) != null);
        ExportSheetBinding sheet = binding(timelineScreen.getWindow().getDecorView(), ExportSheetBinding.class);
        assertNotNull("the export entry shows the export sheet", sheet);
        if (csv) {
            sheet.firstRadioButton.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        sheet.exportButton.performClick();
        Intent[] shared = new Intent[1];
        idleUntil(() -> (shared[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertNotNull("the export handed on no file", shared[0]);
        assertEquals(Intent.ACTION_CHOOSER, shared[0].getAction());
        Intent send = shared[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send;
    }

    /** The bytes of the shared file: the program's file provider shares the cache's temp folder as "temp". */
    private static byte[] read(Intent send) throws Exception {
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertNotNull("the share names no file", uri);
        assertEquals("com.obbetia.healthmanager.provider", uri.getAuthority());
        assertEquals("temp", uri.getPathSegments().get(0));
        return Files.readAllBytes(new File(new File(RuntimeEnvironment.getApplication().getCacheDir(), "temp"), uri.getLastPathSegment()).toPath());
    }

    @Test
    public void exportCsvWritesTheStoredWeightsAndSharesTheFile() throws Exception {
        Intent send = exportFromTheTimeline("csv@example.org", true);
        assertEquals("text/csv", send.getType());
        String csv = new String(read(send), StandardCharsets.UTF_8);
        // a row per weight: date;time;kg;...
        assertTrue(csv, csv.contains(";72.5;"));
        assertTrue(csv, csv.contains(";71.5;"));
    }

    @Test
    public void exportPdfWritesADocumentAndSharesIt() throws Exception {
        Intent send = exportFromTheTimeline("pdf@example.org", false);
        assertEquals("application/pdf", send.getType());
        String pdf = new String(read(send), StandardCharsets.US_ASCII);
        assertTrue(pdf, pdf.startsWith("%PDF-"));
        assertTrue("the document has a page", pdf.contains("/Type /Page "));
    }

    /**
     * Robolectric's spinner reports each setSelection to the selection listener at once, unless asked to select as
     * Android does (the listener hears the final selection once the spinner is laid out). The dropdowns of the date
     * and time format first select their last entry, then the stored one: reported at once, the first selection
     * would be written into the edited settings, which rebuild the dropdowns, and so on without end.
     */
    @Test
    public void dateAndTimeFormatChosenInTheGeneralSettingsAreStored() throws Exception {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            chooseAndStoreATimeFormat();
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
    }

    private static void chooseAndStoreATimeFormat() throws Exception {
        Activity activity = open(logIn("dates@example.org"));
        GeneralFragment general = fragment(openScreen(activity, FragmentActivity.ScreenType.GENERAL), GeneralFragment.class);
        // the second card opens the date and time format
        general.onNegative();
        shadowOf(Looper.getMainLooper()).idle();
        GeneralDateTimeFormatSettingsFragment formats = fragment(general.requireActivity(), GeneralDateTimeFormatSettingsFragment.class);
        CalendarSettingsPresenter presenter = formats.mPresenter;
        idleUntil(() -> presenter.settings.get() != null && !presenter.componentOptions.isEmpty());
        TimeFormatBinding form = binding(formats.getView(), TimeFormatBinding.class);
        // the date order is picked from the first dropdown's list, the time format by its radio row
        DateTimeFormatSettings.EndianFormat order = presenter.componentOptions.get(0).value == presenter.settings.get().endianFormat
                ? presenter.componentOptions.get(1).value : presenter.componentOptions.get(0).value;
        android.widget.Spinner orders = form.firstDropdown.findViewById(R.id.dropdown_spinner);
        orders.setSelection(presenter.componentOptions.get(0).value == order ? 0 : 1);
        idleUntil(() -> presenter.settings.get().endianFormat == order);
        DateTimeFormatSettings.TimeFormat other = presenter.settings.get().timeFormat == DateTimeFormatSettings.TimeFormat.AM_PM
                ? DateTimeFormatSettings.TimeFormat.STANDARD : DateTimeFormatSettings.TimeFormat.AM_PM;
        (other == DateTimeFormatSettings.TimeFormat.AM_PM ? form.firstLayout : form.thirdLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        form.mboundView12.performClick();
        idleUntil(() -> {
            try {
                return presenter.dataStore.getFormatSettings().timeFormat == other
                        && presenter.dataStore.getFormatSettings().endianFormat == order;
            } catch (IllegalStateException stillSaving) {
                return false; // the stored settings are being written on the background thread
            }
        });
        assertEquals(other, presenter.dataStore.getFormatSettings().timeFormat);
        assertEquals(order, presenter.dataStore.getFormatSettings().endianFormat);
    }

    @Test
    public void extendedLoggingSwitchTurnsLoggingOnAndStoresIt() throws Exception {
        Activity activity = open(logIn("logging@example.org"));
        ExtendedLoggingFragment logging = fragment(openScreen(activity, FragmentActivity.ScreenType.EXTENDED_LOGGING), ExtendedLoggingFragment.class);
        DeviceSettingsPresenter presenter = (DeviceSettingsPresenter) logging.mPresenter;
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("logging starts off", !logging.contactFormLogic.isSynced());
        android.widget.CompoundButton toggle = findSwitch(logging.getView());
        assertNotNull("the screen shows no switch", toggle);
        toggle.performClick();
        idleUntil(() -> logging.contactFormLogic.isSynced() && app.dashboard.chart.LogManager.bluetoothLogEnabled);
        try {
            assertTrue("the switch shows logging on", presenter.enabled.get());
            assertTrue("the setting is stored", logging.contactFormLogic.isSynced());
            assertTrue("bluetooth logging is on", app.dashboard.chart.LogManager.bluetoothLogEnabled);
        } finally {
            app.dashboard.chart.LogManager.bluetoothLogEnabled = false;
        }
    }

    private static android.widget.CompoundButton findSwitch(View root) {
        if (root instanceof android.widget.CompoundButton) {
            return (android.widget.CompoundButton) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                android.widget.CompoundButton inner = findSwitch(((ViewGroup) root).getChildAt(i));
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }
}
