/*
 * Robolectric tests that drive four of the app's flows from a fresh install, each one opened the
 * way a user would reach it: the login screen's forgot-password dialog, a heart-program recipe's
 * details, a blood-pressure/ECG monitor's settings, and the Wi-Fi connection's failure sheet. Each
 * test moves from screen to screen by opening the intent that the previous activity started, so
 * every step needs the one before it to have started its activity. The private helpers walk the
 * window's view tree for data bindings, filled lists and Compose semantics nodes. idleUntil
 * advances the main looper while real background threads catch up. Setup and teardown reset the
 * stores so that no user or pending job carries over to the next test.
 */
package com.obbetia.healthmanager.start;

import static com.obbetia.healthmanager.start.StartAppTest.PASSWORD;
import static com.obbetia.healthmanager.start.StartAppTest.fragment;
import static com.obbetia.healthmanager.start.StartAppTest.nextStartedActivity;
import static com.obbetia.healthmanager.start.StartAppTest.open;
import static com.obbetia.healthmanager.start.StartAppTest.register;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.core.app.JobIntentService;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.ui.ForgotPasswordFragment;
import app.auth.ui.LoginFragment;
import app.auth.ui.StartFragment;
import app.bloodpressure4.SettingsMenuItem;
import app.category.details.DashboardFragment;
import app.dashboard.chart.MeasurementDataLogic;
import app.device.model.BtDeviceData;
import app.device.model.BtDeviceHolder;
import app.device.model.DeviceType;
import app.device.settings.DeviceSettingsFragment;
import app.device.settings.DeviceWifiNetworkSettingsFragment;
import app.fenlerel.MatterOfHeartsCategory;
import app.login.FrameItem;
import app.login.SignUpPresenter;
import app.model.counter.CardViewModel;
import app.model.counter.ExpandableTipItem;
import app.model.counter.IngredientsItem;
import app.model.list.ListItemBase;
import app.profile.items2.ErrorListItem;
import app.ralviro.ArticleListPresenter;
import app.ralviro.EnjoyHealthyPresenter;
import app.settings.DeviceInformation;
import app.settings4.TextInputItem;
import app.zaldato.RalviRoCategoryFragment;
import app.zaldato.RalviRoDashboardFragment;
import app.zaldato.RalviRoDetailsFragment;
import com.obbetia.healthmanager.anew.ui.screens.devicesettings.categories.BloodPressureDeviceSettingsActivity;
import com.obbetia.healthmanager.presenter.fragment.settings.BpEcgBeepKeySwitchHandler;
import com.obbetia.healthmanager.presenter.fragment.settings.BpEcgSettingsFragmentPresenter;
import com.obbetia.healthmanager.ui.activity.DashboardActivity;
import com.obbetia.healthmanager.ui.activity.FragmentActivity;
import databinding.LayoutSyncFailureBindingImpl;
import devicesettings.async.DeviceConnectPresenter;
import kotlin.jvm.functions.Function0;

/**
 * The screens written from their callers, each from the start: the forgot-password dialog from the login
 * screen's link, a recipe's details in the daily content, the blood-pressure/ECG monitor's settings, and the Wi-Fi
 * connection's failure sheet.
 */
@RunWith(StartAppTest.Runner.class)
public class WrittenScreensTest {

    /** Each test starts as a newly installed app, with no stored user (see AuthJobsTest). */
    @Before
    public void storesOfThisTest() throws ReflectiveOperationException {
        // Reusing AuthJobsTest's reset gives every test the same empty starting state as that
        // class, with no stored user.
        new AuthJobsTest().storesOfThisTest();
    }

    /**
     * Logs out, forgets the stores, and forgets the work enqueuers that JobIntentService keeps for the process: a
     * screen that started a backend sync leaves one holding this test's JobScheduler, and a later test's sync would be
     * enqueued there.
     */
    @After
    public void logOut() throws ReflectiveOperationException {
        // Logging out comes first, so the store reset that follows is not undone by a session
        // still being active.
        ServicesAndReceiversTest.logOutAll();
        new AuthJobsTest().storesOfThisTest();
        // The field is a private static map inside the library, so it is reached by reflection. If
        // the name does not resolve, getDeclaredField throws, and the ReflectiveOperationException
        // fails the teardown instead of being ignored.
        Field enqueuers = JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
        enqueuers.setAccessible(true);
        ((Map<?, ?>) enqueuers.get(null)).clear();
    }

    /** Runs the main looper while the background work goes on, until the condition holds (or 30 s pass). */
    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // The loop runs at most 300 rounds of 100 ms of main-looper time, which is 30 s of virtual
        // time. If the condition never holds it returns quietly, so the caller's next assertion is
        // what reports the failure.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Idling the paused main looper does not advance real threads. This short real sleep
            // lets executor and network threads post their results before the next round.
            Thread.sleep(20);
        }
    }

    /** The fragment of the given type the activity shows, or null. */
    private static <T extends Fragment> T shown(Activity activity, Class<T> type) {
        // The fragments are searched in the manager's list order and the first instance of the
        // type wins. The activity must be an androidx FragmentActivity, or the cast throws.
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** The bindings of the view's tree, depth first. */
    private static List<ViewDataBinding> bindings(View view) {
        List<ViewDataBinding> all = new ArrayList<>();
        // Data binding tags a bound layout's root view with its binding under this id, so only
        // binding roots contribute an entry.
        Object tag = view.getTag(com.obbetia.healthmanager.R.id.dataBinding);
        if (tag instanceof ViewDataBinding) {
            all.add((ViewDataBinding) tag);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // The results are in preorder: a parent's binding comes before those of its
                // children, which is why the tests' findFirst picks the outermost match.
                all.addAll(bindings(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all;
    }

    /** The first list in the view's tree whose adapter shows rows, or null. */
    private static RecyclerView shownList(View view) {
        // A RecyclerView whose adapter is missing or still empty is passed over, so a list that is
        // still loading is not returned in place of a filled one.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null
                && ((RecyclerView) view).getAdapter().getItemCount() > 0) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = shownList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Starts the program and opens the login screen from the start screen. */
    private static Activity loginScreen(Application app) throws Exception {
        // The launch intent opens the entry activity. The activity it starts shows the start
        // screen, and that screen's left button starts the login activity.
        Activity activity = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        activity = open(nextStartedActivity(app));
        fragment(activity, StartFragment.class).onLeftButtonClicked();
        return open(nextStartedActivity(app));
    }

    /** Logs in, starts the program again and returns the dashboard the splash opens for the stored user. */
    private static Activity dashboard(Application app, String user) throws Exception {
        // With a stored login, the launch flow skips the start screen, which the assertion below
        // checks by the started component.
        ServicesAndReceiversTest.logIn(app, user);
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Intent next = nextStartedActivity(app);
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        return open(next);
    }

    @Test
    public void forgotPasswordSendsTheReminderFromTheLoginScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String email = "forgot@example.org";
        register(email, PASSWORD);
        Activity login = loginScreen(app);
        FrameItem form = (FrameItem) fragment(login, LoginFragment.class).mPresenter;
        // The e-mail is typed before the link is tapped so that the dialog opens already filled
        // with it, as the first assertion checks.
        form.formItem.emailText.set(email);
        form.onSubtitleClick();
        // Idling commits the fragment transaction that adds the dialog; without it the lookup
        // below finds nothing.
        shadowOf(Looper.getMainLooper()).idle();
        ForgotPasswordFragment dialog = fragment(login, ForgotPasswordFragment.class);
        SignUpPresenter presenter = (SignUpPresenter) dialog.mPresenter;
        assertEquals("the dialog takes the typed e-mail", email, ((TextInputItem) presenter.content).inputText.get());
        presenter.onPrimaryClick();
        // The dialog is removed only after the server answers, so this waits for the round trip
        // before the server records are read.
        idleUntil(() -> shown(login, ForgotPasswordFragment.class) == null);
        assertTrue("the server replacement got the reminder", StartAppTest.serverRecords("passwordReminders").contains(email));
        assertFalse("the dialog closes", dialog.isAdded());
        assertNotNull("the login screen shows the answer in its dialog",
                shown(login, app.ui.dialog.DecisionDialogFragment.class));
    }

    @Test
    public void aRecipeOfTheHeartProgramOpensItsDetailsAndASectionExpands() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the account has the program (a test's own call: no store verifies a purchase here)
        Object server = System.getProperties().get(StartAppTest.SERVER);
        // The server object is only reachable through a system property, so its grant method is
        // called by reflection; the arguments are the account and the value 30 as given.
        server.getClass().getMethod("grantHeartMatters", String.class, int.class).invoke(server, "recipes@example.org", 30);
        DashboardActivity dashboard = (DashboardActivity) dashboard(app, "recipes@example.org");
        dashboard.onMenuItemSelected(SettingsMenuItem.MATTER_OF_HEART);
        RalviRoDashboardFragment heart = fragment(open(nextStartedActivity(app)), RalviRoDashboardFragment.class);
        heart.showCategory(MatterOfHeartsCategory.ENJOY_HEALTHY);
        Activity category = open(nextStartedActivity(app));
        ArticleListPresenter list = (ArticleListPresenter) fragment(category, RalviRoCategoryFragment.class).mPresenter;
        // The article list fills in the background; tapping before loading ends could find no card
        // and throw from orElseThrow.
        idleUntil(() -> !list.loading.get());
        // a tap on the first recipe's card
        list.items.stream().filter(item -> item instanceof CardViewModel).map(item -> (CardViewModel) item)
                .findFirst().orElseThrow().clickAction.invoke();
        Intent next = nextStartedActivity(app);
        // The details screen is chosen by the ordinal stored under this extra. The default of -1
        // makes a missing extra fail the comparison.
        assertEquals(FragmentActivity.ScreenType.MATTER_OF_HEART_DETAILS.ordinal(), next.getIntExtra("args.fragment_type", -1));
        Activity details = open(next);
        EnjoyHealthyPresenter recipe = (EnjoyHealthyPresenter) fragment(details, RalviRoDetailsFragment.class).mPresenter;
        idleUntil(() -> !recipe.items.isEmpty());
        // The recipe's items arriving does not mean the adapter has drawn them; one more idle lets
        // the list apply them before its rows are counted.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = shownList(details.getWindow().getDecorView());
        assertNotNull("the details list shows the recipe", rows);
        int parts = recipe.items.size();
        // Each of the presenter's items is one row of the list, so the counts match before any
        // section expands.
        assertEquals(parts, rows.getAdapter().getItemCount());

        // its preparation section opened, as the section's toggle calls it: the recipe's ingredients below it
        ExpandableTipItem preparation = recipe.items.stream().filter(item -> item instanceof ExpandableTipItem)
                .map(item -> (ExpandableTipItem) item).findFirst().orElseThrow();
        // The state is set to EXPANDED before the toggle is called, which is how the section's own
        // toggle hands the item over. The callback reacts to the new state and inserts the
        // ingredients, so 5 rows become 6.
        preparation.state = ExpandableTipItem.ExpandState.EXPANDED;
        preparation.onToggle.invoke(preparation);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(parts + 1, rows.getAdapter().getItemCount());
        assertTrue("the ingredients follow the section", recipe.items.get(recipe.items.indexOf(preparation) + 1) instanceof IngredientsItem);
    }

    @Test
    public void bloodPressureEcgSettingsStoreTheKeyBeep() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DashboardFragment devices = fragment(dashboard(app, "bpecg@example.org"), DashboardFragment.class);
        devices.selectDevice(DeviceType.BM96);
        DeviceSettingsFragment settings = fragment(open(nextStartedActivity(app)), DeviceSettingsFragment.class);
        BpEcgSettingsFragmentPresenter presenter = (BpEcgSettingsFragmentPresenter) settings.mPresenter;
        // The selected profile loads in the background; reading beepKey earlier would dereference
        // null.
        idleUntil(() -> presenter.selectedProfile.get() != null);
        boolean beep = presenter.selectedProfile.get().beepKey;
        // the key-beep switch turned over, as its toggle item calls it
        new BpEcgBeepKeySwitchHandler(presenter).invoke(!beep);
        idleUntil(() -> presenter.selectedProfile.get().beepKey != beep);
        assertEquals("the switch shows the saved setting", !beep, presenter.selectedProfile.get().beepKey);
        // The value is read back through the device settings store rather than the presenter,
        // which shows it was saved and not only displayed.
        assertEquals("the key beep is stored for the BM96", !beep, presenter.deviceSettings.load(DeviceType.BM96).beepKey);
    }

    @Test
    public void bloodPressureEcgKeyBeepSwitchShowsAndStoresTheSetting() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DashboardFragment devices = fragment(dashboard(app, "bpswitch@example.org"), DashboardFragment.class);
        String mac = "00:1A:2B:3C:4D:72";
        // This stores a paired BM96 the way the pairing's sync step does, with the MAC used for
        // both address arguments and 16 as given, so that the settings screen has a device to
        // show.
        MeasurementDataLogic.insert(devices.dataLogic, DeviceType.BM96, new BtDeviceData(UUID.randomUUID(), "BM96",
                java.util.Set.of("BM96"), mac, mac), new DeviceInformation(), new BtDeviceHolder(null), mac, 16);
        devices.selectDevice(DeviceType.BM96);
        Activity screen = open(nextStartedActivity(app));
        BpEcgSettingsFragmentPresenter presenter = (BpEcgSettingsFragmentPresenter) fragment(screen, DeviceSettingsFragment.class).mPresenter;
        idleUntil(() -> presenter.selectedProfile.get() != null);
        boolean beep = presenter.selectedProfile.get().beepKey;
        // The extra 100 ms lets the bound rows lay out, so that their bindings are reachable from
        // the decor view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The key-beep row is told apart from the other toggle rows by its selectedValue, which
        // holds that row's string resource id.
        app.databinding.ToggleGroupBinding row = (app.databinding.ToggleGroupBinding) bindings(screen.getWindow().getDecorView()).stream()
                .filter(b -> b instanceof app.databinding.ToggleGroupBinding && ((app.databinding.ToggleGroupBinding) b).toggleItem.selectedValue
                        == com.obbetia.healthmanager.R.string.bp_ecg_settings_beep_key).findFirst().orElseThrow();
        // the key-beep row's switch shows the stored setting and, tapped, stores it turned over
        assertEquals("the switch shows the stored key beep", beep, row.toggleItem.switchView.isChecked());
        assertTrue(row.toggleItem.switchView.isEnabled());
        // performClick goes through the switch's real click listener, so the path from view to
        // presenter to store is covered end to end.
        row.toggleItem.switchView.performClick();
        idleUntil(() -> presenter.deviceSettings.load(DeviceType.BM96).beepKey != beep);
        assertEquals("the key beep turned over is stored", !beep, presenter.deviceSettings.load(DeviceType.BM96).beepKey);
    }

    /** The semantics nodes of the Compose views in the view's tree, depth first. */
    private static List<SemanticsNode> semantics(View view) {
        List<SemanticsNode> all = new ArrayList<>();
        // Compose hosts implement RootForTest. The unmerged tree keeps child nodes separate, so a
        // description on an icon inside a button can still be found. Views inside a Compose host
        // are not descended into.
        if (view instanceof RootForTest) {
            collect(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), all);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.addAll(semantics(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all;
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> into) {
        // Nodes are added in preorder, parent before children.
        into.add(node);
        for (SemanticsNode child : node.getChildren()) {
            collect(child, into);
        }
    }

    /** The click action of the clickable node that shows the given content description (itself or a child), or null. */
    @SuppressWarnings("unchecked")
    private static Function0<Boolean> described(View view, String description) {
        for (SemanticsNode node : semantics(view)) {
            // Only clickable nodes are candidates; the action returned is always the clickable
            // node's own, even when the matched description belongs to a child.
            if (!node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                continue;
            }
            // The direct children are checked before the node itself, and the node is added last.
            // Deeper descendants are not checked.
            List<SemanticsNode> shown = new ArrayList<>(node.getChildren());
            shown.add(node);
            for (SemanticsNode part : shown) {
                // getOrElseNullable gives null when the property is absent. The content
                // description is a list of strings, so a toString containing the text counts as a
                // match.
                Object text = part.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
                if (text != null && text.toString().contains(description)) {
                    // The cast to Function0 is unchecked; the onClick action is a lambda with no
                    // arguments that returns a boolean.
                    return (Function0<Boolean>) ((AccessibilityAction<?>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction();
                }
            }
        }
        return null;
    }

    @Test
    public void bloodPressureMonitorSettingsCloseFromTheirTopBar() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DashboardFragment devices = fragment(dashboard(app, "topbar@example.org"), DashboardFragment.class);
        // the monitor stored as the pairing's sync step stores a new device
        String mac = "00:1A:2B:3C:4D:71";
        // A stored BM54 makes selectDevice start the Compose blood-pressure settings activity,
        // which the next assertion checks.
        MeasurementDataLogic.insert(devices.dataLogic, DeviceType.BM54, new BtDeviceData(UUID.randomUUID(), "BM54",
                java.util.Set.of("BM54"), mac, mac), new DeviceInformation(), new BtDeviceHolder(null), mac, 16);
        devices.selectDevice(DeviceType.BM54);
        Intent next = nextStartedActivity(app);
        assertEquals(BloodPressureDeviceSettingsActivity.class.getName(), next.getComponent().getClassName());
        Activity settings = open(next);
        // The top bar's back button is found by its content description, the platform's cancel
        // string.
        String back = app.getString(android.R.string.cancel);
        // the settings load in the background; the screen shows its content, with the top bar, once they are there
        idleUntil(() -> described(settings.getWindow().getDecorView(), back) != null);
        Function0<Boolean> close = described(settings.getWindow().getDecorView(), back);
        assertNotNull("the top bar shows its back button", close);
        // Invoking the semantics action runs the same click handler a tap would.
        close.invoke();
        shadowOf(Looper.getMainLooper()).idle();
        // isFinishing is true once finish() has been called, so the screen need not actually be
        // destroyed for this to pass.
        assertTrue("the top bar's back button closes the screen", settings.isFinishing());
    }

    @Test
    public void wifiConnectionFailureShowsItsHints() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DashboardFragment devices = fragment(dashboard(app, "wifi@example.org"), DashboardFragment.class);
        devices.selectDevice(DeviceType.BF980);
        Activity settingsScreen = open(nextStartedActivity(app));
        // the scale's Wi-Fi entry, as its settings item opens it
        fragment(settingsScreen, DeviceSettingsFragment.class).onShowDeviceName(DeviceType.BF980);
        shadowOf(Looper.getMainLooper()).idle();
        DeviceConnectPresenter wifi = (DeviceConnectPresenter) fragment(settingsScreen, DeviceWifiNetworkSettingsFragment.class).mPresenter;
        // the connect item pressed: no scale answers
        ListItemBase connect = wifi.items.get(1);
        connect.handleClick();
        // The sheet is inflated with its own data binding, so its binding appearing anywhere in
        // the window shows that it is up.
        idleUntil(() -> bindings(settingsScreen.getWindow().getDecorView()).stream().anyMatch(b -> b instanceof LayoutSyncFailureBindingImpl));
        shadowOf(Looper.getMainLooper()).idle();
        LayoutSyncFailureBindingImpl failure = (LayoutSyncFailureBindingImpl) bindings(settingsScreen.getWindow().getDecorView()).stream()
                .filter(b -> b instanceof LayoutSyncFailureBindingImpl).findFirst().orElseThrow();
        ErrorListItem shownItem = (ErrorListItem) failure.viewModel;
        assertNotNull("the failure sheet is bound to its item", shownItem);
        assertNotNull("the failure sheet lists the hints", failure.recyclerView.getAdapter());
        // Each of the error item's hints is one row of the sheet's list, and the count must be
        // above zero so that an empty sheet does not pass.
        assertEquals(shownItem.items.size(), failure.recyclerView.getAdapter().getItemCount());
        assertTrue(shownItem.items.size() > 0);
    }
}
