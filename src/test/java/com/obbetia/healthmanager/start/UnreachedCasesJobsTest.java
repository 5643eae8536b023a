package com.obbetia.healthmanager.start;

import static com.obbetia.healthmanager.start.DeviceSettingsJobsTest.shown;
import static com.obbetia.healthmanager.start.DeviceSettingsJobsTest.until;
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
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import org.robolectric.Robolectric;

import app.dashboard.chart.MeasurementDataLogic;
import app.databinding.NotificationItemBinding;
import app.device.model.BtDeviceData;
import app.device.model.BtDeviceHolder;
import app.model8.SyncStateItem;
import app.settings.DeviceInformation;
import app.ui.base.BaseBottomSheetActivity;
import com.obbetia.healthmanager.presenter.fragment.dashboard.DashboardFragmentPresenter;
import com.obbetia.healthmanager.ui.view.BottomSheetLayout;
import com.obbetia.healthmanager.utils.service.SyncService;
import databinding.LayoutBottomSheetDashboardBindingImpl;
import databinding.LayoutSyncStateListBindingImpl;
import devices.DeviceTables;
import devices.StandInDevice;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import app.auth.ui.LoginFragment;
import app.auth.ui.StartFragment;
import app.bloodpressure4.MainMenuItem;
import app.category.details.DashboardFragment;
import app.databinding.SelectableListBinding;
import app.device.model.DeviceType;
import app.device.settings.DeviceSettingsFragment;
import app.filter.FilterViewModel;
import app.login.FrameItem;
import app.model8.SelectableIconItem;
import app.pairing.PairingHeartRateFragment;
import app.sync.SyncInfoData;
import app.ui.base.BaseToolbarActivity;
import app.ui.onboarding.OnBoardingFragment;
import app.weight.WeightMeasurement;
import app.weight.WeightUserMode;
import com.obbetia.healthmanager.R;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingHeartRateFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.settings.ActivityTrackerSettingsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.timeline.TimelineFragmentPresenter;
import com.obbetia.healthmanager.ui.activity.DashboardActivity;
import com.obbetia.healthmanager.ui.activity.FragmentActivity;
import measurement.types.MeasurementCategory;
import measurement.types.MeasurementType;
import timeline.TimelineFragment;

/**
 * Jobs through merged cases that the program reached only once a join was made: each opened from the program's
 * start as the program opens it.
 */
@RunWith(StartAppTest.Runner.class)
public class UnreachedCasesJobsTest {

    /** Each test's data lives in its own app files folder (App leaves Realm.init out under Robolectric). */
    @Before
    public void eachTestItsOwnStorage() {
        io.realm.Realm.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void logOut() {
        ServicesAndReceiversTest.logOutAll();
    }

    /** Starts the program, registers the account and logs in through the login form; returns the dashboard. */
    private static Activity dashboard(String email) throws Exception {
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
        if (next.getIntExtra("args.fragment_type", -1) == FragmentActivity.ScreenType.ONBOARDING.ordinal()) {
            fragment(open(next), OnBoardingFragment.class).onContinue();
            next = nextStartedActivity(app);
        }
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        return open(next);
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
     * The timeline's two toolbar buttons, from the dashboard's menu entry (ClickHandler case 8 and ActionClickListener
     * case 7): a weight stored after the timeline loaded shows only once the first button has reloaded the timeline
     * (its filter and the days with entries); the second button then shows the filter sheet, which offers the
     * weight's category.
     */
    @Test(timeout = 240000)
    public void theTimelinesToolbarButtonsReloadTheDaysAndShowTheFilter() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity dashboard = dashboard("timeline@example.org");
        fragment(dashboard, DashboardFragment.class).openMainMenu(MainMenuItem.MENU_TIMELINE);
        Intent next = nextStartedActivity(app);
        assertEquals(FragmentActivity.ScreenType.TIMELINE.ordinal(), next.getIntExtra("args.fragment_type", -1));
        Activity screen = open(next);
        TimelineFragment timeline = fragment(screen, TimelineFragment.class);
        TimelineFragmentPresenter presenter = (TimelineFragmentPresenter) timeline.mPresenter;
        until(() -> presenter.data != null && !presenter.loadingFlag.get());
        assertTrue("nothing stored yet", presenter.data.isEmpty());

        timeline.allMeasurementLogic.save(MeasurementType.WEIGHT, new WeightMeasurement("1700000000", 72.5f, null, null, null,
                null, null, null, null, null, WeightUserMode.NONE, null, null, null, new SyncInfoData(0L, 0L), null));
        // the first toolbar button, in the timeline screen's own layout
        View first = screen.findViewById(R.id.first_button);
        assertNotNull("the timeline screen has its first toolbar button", first);
        first.performClick();
        until(() -> !presenter.data.isEmpty());
        assertEquals("the day with the stored weight is loaded", 1, presenter.data.size());

        // the second toolbar button shows the filter sheet, with the category of what is stored
        screen.findViewById(R.id.second_button).performClick();
        until(() -> binding(screen.getWindow().getDecorView(), SelectableListBinding.class) != null);
        SelectableListBinding sheet = binding(screen.getWindow().getDecorView(), SelectableListBinding.class);
        assertNotNull("the second button shows the filter sheet", sheet);
        FilterViewModel filter = (FilterViewModel) sheet.listener;
        boolean weight = false;
        for (SelectableIconItem item : filter.items) {
            weight |= item.type == MeasurementCategory.WEIGHT;
        }
        assertTrue("the filter offers the stored weight's category", weight);
    }

    /** The toolbar's navigation (back) button of the screen. */
    private static ImageButton navigationButton(Activity screen) {
        Toolbar toolbar = ((BaseToolbarActivity<?>) screen).getToolbar();
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton && child.getContentDescription() != null
                    && child.getContentDescription().equals(toolbar.getNavigationContentDescription())) {
                return (ImageButton) child;
            }
        }
        return null;
    }

    /**
     * The AS87's wear entry in its settings opens the heart-rate settings outside pairing, for the AS87; their toolbar
     * back (ClickHandler case 4) goes back to the device settings.
     */
    @Test(timeout = 240000)
    public void theAs87sHeartRateSettingsOpenFromItsSettingsAndGoBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DeviceSettingsJobsTest.Recording tracker = new DeviceSettingsJobsTest.Recording(DeviceSettingsJobsTest.tracker());
        DeviceSettingsFragment settings = DeviceSettingsJobsTest.deviceSettings(app, "wear@example.org", DeviceType.AS87, tracker);
        ActivityTrackerSettingsFragmentPresenter presenter = (ActivityTrackerSettingsFragmentPresenter) settings.mPresenter;
        until(presenter.itemsFlag::get);
        androidx.fragment.app.FragmentActivity screen = settings.requireActivity();
        presenter.getWearItem().handleClick();
        until(() -> shown(screen) instanceof PairingHeartRateFragment);
        assertTrue("the wear entry opens the heart-rate settings", shown(screen) instanceof PairingHeartRateFragment);
        PairingHeartRateFragment heartRate = (PairingHeartRateFragment) shown(screen);
        assertEquals("the heart-rate settings are the AS87's", DeviceType.AS87,
                ((PairingHeartRateFragmentPresenter) heartRate.mPresenter).userDeviceType);

        ImageButton back = navigationButton(screen);
        assertNotNull("the heart-rate settings show a back button", back);
        back.performClick();
        until(() -> shown(screen) instanceof DeviceSettingsFragment);
        assertTrue("back goes to the device settings", shown(screen) instanceof DeviceSettingsFragment);
    }

    /** Runs the main looper (and its clock) while the background work goes on. */
    private static void idle(int millis) throws InterruptedException {
        for (int i = 0; i < millis / 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /**
     * The dashboard overlay's sync button while a paired monitor syncs: the user's BM54, stored as its pairing stores
     * it, is registered by the sync service when the app comes to the foreground and found by BTDeviceSyncLogic; its
     * transfer (SyncState.Completed, TRANSFERRING_DATA) puts it in the dashboard's sync list, and the overlay's sync
     * button closes the overlay and, 250 ms later, shows the pending sync sheet listing the monitor as loading
     * (androidx.compose.ui.platform.r_2 case 8: DashboardFragmentPresenter.showPendingBottomSheet).
     */
    @Test(timeout = 240000)
    public void theOverlaysSyncButtonShowsThePendingSyncSheetWithTheSyncingMonitor() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PairingFromStartTest.bluetoothOn(app);
        String mac = "00:1A:2B:3C:4D:54";
        DeviceTables.Monitor table = new DeviceTables.Monitor(DeviceType.BM54);
        table.measured(LocalDateTime.now(ZoneOffset.UTC).minusHours(1).withNano(0), 0, 128, 84, 70, false);
        StandInDevice monitor = new StandInDevice(app, mac, table);
        Activity dashboard = DeviceScreensTest.dashboard(app, "pending@example.org");
        DashboardFragment home = fragment(dashboard, DashboardFragment.class);
        MeasurementDataLogic.insert(home.dataLogic, DeviceType.BM54, new BtDeviceData(UUID.randomUUID(), "BM54", Set.of("BM54"), mac, mac),
                new DeviceInformation(), new BtDeviceHolder(new BtDeviceHolder.MemoryList(new HashSet<>(List.of(0)))), mac, 16);

        // App binds the sync service; the app in the foreground, the service starts the search for the stored monitor
        SyncService service = Robolectric.buildService(SyncService.class).create().get();
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        DashboardFragmentPresenter presenter = (DashboardFragmentPresenter) home.mPresenter;
        boolean advertised = false;
        try {
            int i = 0;
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && presenter.syncStateItems.isEmpty(); i++) {
                if (i % 20 == 0) advertised |= monitor.advertise();
                idle(100);
            }
        } finally {
            process.removeObserver(service);
        }
        assertTrue("the sync service searched", advertised);
        assertEquals("the monitor's transfer is in the dashboard's sync list", 1, presenter.syncStateItems.size());

        StartAppTest.tapMenuItem(dashboard, R.id.menu_selector_sync_device);
        shadowOf(Looper.getMainLooper()).idle();
        BottomSheetLayout sheet = ((BaseBottomSheetActivity<?>) dashboard).bottomSheet;
        LayoutBottomSheetDashboardBindingImpl overlay = binding(sheet, LayoutBottomSheetDashboardBindingImpl.class);
        assertNotNull("the sync overlay is open", overlay);
        overlay.titleView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        LayoutSyncStateListBindingImpl pending = binding(sheet, LayoutSyncStateListBindingImpl.class);
        assertNotNull("the sheet shows the pending sync list", pending);
        assertEquals("it lists the syncing monitor", 1, pending.recyclerView.getAdapter().getItemCount());
        pending.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        pending.recyclerView.layout(0, 0, 1080, 1920);
        NotificationItemBinding row = (NotificationItemBinding) ViewDataBinding.getBinding(pending.recyclerView.getChildAt(0));
        assertEquals(DeviceType.BM54, ((SyncStateItem) row.item).deviceType);
        String name = app.getString(((SyncStateItem) row.item).deviceTypeResources.getDeviceNameRes(DeviceType.BM54));
        assertEquals("the row shows the monitor loading", app.getString(R.string.notification_item_loading, name),
                row.getStatusText().getText().toString());
    }
}
