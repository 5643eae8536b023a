/*
 * Checks how a BaseMvpFragment works with its host activity, and the countdown timer that the demo
 * view model runs. Host records, in call order, the title, navigation, action-mode, removal, sheet
 * and close calls in calls, and keeps bound snack entries in snacks. Attaching Screen sets up the
 * toolbar through the host. Messages from its presenter go through the fragment, which is the
 * presenter's callbacks object, on to the host. The timer test plants a Timber tree that collects
 * log messages and polls them with waitFor, because the timer logs on its own schedule.
 */
package app.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.analytics.ViewBindingInflater;
import app.belvotra.ClearTimeoutAction;
import app.bluetooth.search.BluetoothDeviceSearch;
import app.ui.list.BooleanStateView;
import app.ui.list.ItemListView;
import app.ui.list.ToolbarButton;
import app.uuid.LongUuidFactory;
import com.obbetia.healthmanager.anew.ademo.BelvoTraViewModel;
import com.obbetia.healthmanager.ui.view.BottomSheetLayout;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import legend.LegendPresenter;
import mm.FragmentTransition;
import timber.log.Timber;
import ui.viewmodel.ActionItemViewModel;
import ui.viewmodel.ListItemViewModel;
import ui.viewmodel.SelectableListViewModel;

@RunWith(RobolectricTestRunner.class)
public class MvpHostAndRepoTimerTest {

    /** The host activity the app's fragments expect: navigator, snack bars, sync state, bottom sheets. */
    public static class Host extends FragmentActivity implements BaseMvpFragment.Navigator, ItemListView, BooleanStateView,
            BottomSheetLayout.Actions {
        /**
         * Holds ints, strings and enums in one list, so a single equality check covers the whole
         * toolbar setup.
         */
        final List<Object> calls = new ArrayList<>();
        final List<SelectableListViewModel> snacks = new ArrayList<>();
        /**
         * Navigation is recorded as "navigate", the transition and the back flag.
         */
        public void navigateTo(Fragment f, FragmentTransition t, boolean back) { calls.add("navigate " + t + " " + back); }
        public void clearToolbarButtons() { }
        public void setNavigation(BaseMvpFragment.NavigationType type, View.OnClickListener l) { calls.add(type); }
        public void resetToolbar() { }
        public void addToolbarButton(ToolbarButton b) { }
        public void hideKeyboard() { }
        public void setActionMode(BaseMvpFragment.ActionMode mode, View.OnClickListener l) { calls.add(mode); }
        public void setTitle(int id) { calls.add(id); }
        public void setTitle(CharSequence text) { calls.add(text.toString()); }
        /**
         * Bound entries go only to snacks and are not recorded in calls.
         */
        public void bindItem(ListItemViewModel holder, SelectableListViewModel item) { snacks.add(item); }
        /**
         * Only the marker "remove" is recorded, not the removed item.
         */
        public void removeItem(MVPRecyclerItem item) { calls.add("remove"); }
        public void observeConnected(Function1<? super Boolean, Unit> f) { }
        public void observeEnabled(Function1<? super Boolean, Unit> f) { }
        public void refresh() { }
        /**
         * Both sheet overloads record "sheet" followed by their int argument.
         */
        public void showBottomSheet(MVPRecyclerItem c, boolean d, int s) { calls.add("sheet " + s); }
        public void showBottomSheet(Object v, int l, boolean e, int bg) { calls.add("sheet " + l); }
        public void showExpandedBottomSheet(MVPRecyclerItem c, boolean a, boolean b, int n) { }
        public void showExpandedBottomSheet(Object v, int l, boolean a, boolean b, int n) { }
        public void closeBottomSheet() { calls.add("close"); }
    }

    /** A content fragment as the app writes them (MigrateAppFragment's presenter and title), without data binding. */
    public static class Screen extends BaseMvpFragment<LegendPresenter> {
        @Override public Integer getMenuResId() { return 2131821682; }
        @Override public String getTitleText() { return "Legend"; }
        @Override public NavigationType getNavigationType() { return NavigationType.BACK; }
        @Override public View createContentView(ViewBindingInflater inflater) { return new View(inflater.inflater.getContext()); }
        @Override public LegendPresenter createPresenter() { return new LegendPresenter(); }
    }

    @Test
    public void hostedFragmentSetsTheToolbarAndRoutesPresenterMessagesToTheHost() {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        Host host = controller.get();
        Screen screen = new Screen();
        // Attaching the fragment synchronously triggers its toolbar setup on the host.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();

        // Resource title first, then the text that replaces it, then navigation and action mode.
        assertEquals(List.of(2131821682, "Legend", BaseMvpFragment.NavigationType.BACK, BaseMvpFragment.ActionMode.NONE), host.calls);
        LegendPresenter presenter = screen.mPresenter;
        // The presenter's callbacks object is the fragment itself, which is how its messages reach
        // the host.
        assertSame(screen, presenter.callbacks);

        host.calls.clear();
        presenter.showRetryPrompt(true, () -> Unit.INSTANCE);
        presenter.showMessage("failed");
        presenter.notifyFailure("info");
        presenter.showBottomSheet("sheet", 7, false, 0);
        presenter.closeBottomSheet();
        // The three messages turn up as bound entries rather than in calls. Only the removal, the
        // sheet with 7 and the close are recorded, in that order.
        assertEquals(List.of("remove", "sheet 7", "close"), host.calls);
        assertEquals(3, host.snacks.size());
        SelectableListViewModel retry = host.snacks.get(0), error = host.snacks.get(1), info = host.snacks.get(2);
        // The retry entry carries an action, while the plain error entry has no secondary item.
        assertTrue(retry.secondaryItems.get() instanceof ActionItemViewModel);
        assertEquals(Long.valueOf(10), retry.selectedId);
        assertNull(error.secondaryItems.get());
        assertEquals("failed", error.labels.get());
        assertEquals(Long.valueOf(10), error.selectedId);
        assertNull(info.primaryItems.get());
        assertEquals("info", info.labels.get());
        assertEquals(Long.valueOf(3), info.selectedId);

        // Navigation goes through the host until the fragment is detached.
        assertEquals(Unit.INSTANCE, screen.navigateTo(new Fragment(), FragmentTransition.OPEN, true));
        // commitNow detaches the fragment before the next call.
        host.getSupportFragmentManager().beginTransaction().remove(screen).commitNow();
        assertNull(screen.navigateTo(new Fragment(), FragmentTransition.OPEN, true));
        // The last recorded call is still the earlier navigation, so the detached call never
        // reached the host.
        assertEquals("navigate OPEN true", host.calls.get(host.calls.size() - 1));
    }

    @Test
    public void repoTimerTicksDownAndIsClearedOrRunsOut() throws Exception {
        // Synchronized because the timer may log from another thread while the test thread reads
        // the list.
        List<String> log = Collections.synchronizedList(new ArrayList<>());
        Timber.Tree tree = new Timber.Tree() {
            @Override protected void log(int priority, String tag, String message, Throwable t) { log.add(message); }
        };
        // Planted before the model exists so every line is caught. It is uprooted in finally so
        // that later tests don't collect into this list.
        Timber.plant(tree);
        try {
            // The device search gets a supplier that returns true, a listener proxy whose every
            // method returns null, and the application.
            BelvoTraViewModel model = new BelvoTraViewModel(new BluetoothDeviceSearch(() -> true, (app.listeners.StringListener) java.lang.reflect.Proxy.newProxyInstance(
                    getClass().getClassLoader(), new Class<?>[]{app.listeners.StringListener.class}, (p, m, a) -> null),
                    org.robolectric.RuntimeEnvironment.getApplication()), new LongUuidFactory());
            model.repoTimer.start();
            // Waits up to 3 s for the first count to be logged.
            waitFor(log, "BT Repo timer: 19", 3000);
            // The demo screen's Clear Timer action stops the countdown.
            new ClearTimeoutAction(model, null).invokeSuspend(Unit.INSTANCE);
            Thread.sleep(1500);
            // After 1.5 s the next count, 18, has still not been logged.
            assertFalse(log.contains("BT Repo timer: 18"));
            // When the time is up, the expiry callback logs and launches the expiry action.
            model.repoTimer.onFinished.invoke();
            waitFor(log, "Timer time is up", 3000);
            // "BT Repo Time is up" must already be logged by the time the other line appears.
            assertTrue(log.contains("BT Repo Time is up"));
        } finally {
            Timber.uproot(tree);
        }
    }

    private static void waitFor(List<String> log, String line, long millis) throws InterruptedException {
        // Polls every 20 ms until the line appears or the deadline passes. The assertion then
        // fails with the whole log in its message.
        long end = System.currentTimeMillis() + millis;
        while (!log.contains(line) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertTrue(line + " not logged: " + log, log.contains(line));
    }
}
