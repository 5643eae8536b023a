/*
 * Covers four fragment and tracking behaviours under Robolectric: the tutorial snack-bar entry a
 * fragment offers, the switch that turns App Center and Matomo tracking on and off together, ECG
 * record selection against a limit, and showing a dialog fragment with a target. Host is a stub
 * activity that records what the fragment code calls on it: the entries it binds, their holders,
 * the items it removes, the expanded sheets it opens and the closing of a sheet. Each test reads
 * these lists in order. Screen is a minimal fragment that attaches without any layout. The
 * reporter helper gives each test a reporter whose Matomo tracker's dispatcher and event cache the
 * assertions inspect directly.
 */
package app.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.matomo.sdk.Matomo;
import org.matomo.sdk.Tracker;
import org.matomo.sdk.TrackerBuilder;
import org.matomo.sdk.dispatcher.Dispatcher;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.analytics.ViewBindingInflater;
import app.bloodpressure4.TutorialPage;
import app.device.store.PreferenceStore;
import app.ecg.EcgRecord;
import app.selection.EcgSelectionHandler;
import app.selection.EcgSelectionItem;
import app.tracking2.AnalyticsReporter;
import app.tracking2.TrackingController;
import app.ui.dialog.BaseMvpFragment;
import app.ui.list.BooleanStateView;
import app.ui.list.ItemListView;
import app.ui.list.ToolbarButton;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;
import com.obbetia.healthmanager.ui.view.BottomSheetLayout;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import legend.LegendPresenter;
import mm.FragmentTransition;
import pager.TutorialPageViewModel;
import ui.viewmodel.ActionItemViewModel;
import ui.viewmodel.ListItemViewModel;
import ui.viewmodel.SelectableListViewModel;

@RunWith(RobolectricTestRunner.class)
public class TutorialSnackbarAndTrackingSwitchTest {

    /** The host the app's fragments expect: navigator, snack bars and bottom sheets. */
    public static class Host extends FragmentActivity implements BaseMvpFragment.Navigator, ItemListView, BooleanStateView,
            BottomSheetLayout.Actions {
        /**
         * Keeps, in call order, the items passed to removeItem and showExpandedBottomSheet and the
         * marker "close", so the tests can check the sequence by index.
         */
        final List<Object> calls = new ArrayList<>();
        /**
         * bindItem fills snacks and holders in pairs, so the same index in both lists refers to
         * one bound entry.
         */
        final List<SelectableListViewModel> snacks = new ArrayList<>();
        final List<ListItemViewModel> holders = new ArrayList<>();
        /**
         * The navigator and toolbar methods do nothing, because no test here checks them.
         */
        public void navigateTo(Fragment f, FragmentTransition t, boolean back) { }
        public void clearToolbarButtons() { }
        public void setNavigation(BaseMvpFragment.NavigationType type, View.OnClickListener l) { }
        public void resetToolbar() { }
        public void addToolbarButton(ToolbarButton b) { }
        public void hideKeyboard() { }
        public void setActionMode(BaseMvpFragment.ActionMode mode, View.OnClickListener l) { }
        public void setTitle(int id) { }
        public void setTitle(CharSequence text) { }
        public void bindItem(ListItemViewModel holder, SelectableListViewModel item) { holders.add(holder); snacks.add(item); }
        public void removeItem(MVPRecyclerItem item) { calls.add(item); }
        public void observeConnected(Function1<? super Boolean, Unit> f) { }
        public void observeEnabled(Function1<? super Boolean, Unit> f) { }
        public void refresh() { }
        public void showBottomSheet(MVPRecyclerItem c, boolean d, int s) { }
        public void showBottomSheet(Object v, int l, boolean e, int bg) { }
        /**
         * Only this overload records its content, and the tutorial page arrives through it.
         */
        public void showExpandedBottomSheet(MVPRecyclerItem c, boolean a, boolean b, int n) { calls.add(c); }
        public void showExpandedBottomSheet(Object v, int l, boolean a, boolean b, int n) { }
        public void closeBottomSheet() { calls.add("close"); }
    }

    public static class Screen extends BaseMvpFragment<LegendPresenter> {
        @Override public Integer getMenuResId() { return 2131821682; }
        @Override public String getTitleText() { return "Legend"; }
        @Override public NavigationType getNavigationType() { return NavigationType.BACK; }
        /**
         * A bare View built from the inflater's context lets the fragment attach without inflating
         * a layout or using data binding.
         */
        @Override public View createContentView(ViewBindingInflater inflater) { return new View(inflater.inflater.getContext()); }
        @Override public LegendPresenter createPresenter() { return new LegendPresenter(); }
    }

    /** The reporter as App.onCreate sets it up: a Matomo tracker for the default region (site 2). */
    private static AnalyticsReporter reporter(Application app) {
        AnalyticsReporter reporter = new AnalyticsReporter(app);
        // Assigning the field replaces the reporter's tracker with a fresh one, so the queue that
        // the assertions read starts empty in each test.
        reporter.tracker = new Tracker(Matomo.getInstance(app), new TrackerBuilder(2));
        return reporter;
    }

    @Test
    public void tutorialSnackbarTracksTheShowThenOpensThePageAndRemovesItsEntry() {
        // setup() takes the activity through create, start and resume, so a fragment added later
        // gets a context and this host.
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        AnalyticsReporter reporter = reporter(host.getApplication());
        Screen screen = new Screen();
        // A fragment that is not attached has no context: no entry is offered.
        FragmentExtensionsKt.showTutorialSnackbar(screen, TutorialPage.TUTORIAL_TIMELINE, reporter);
        assertTrue(host.snacks.isEmpty());

        // commitNow attaches the fragment synchronously, so the next call already sees a context.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        FragmentExtensionsKt.showTutorialSnackbar(screen, TutorialPage.TUTORIAL_TIMELINE, reporter);
        assertEquals(1, host.snacks.size());
        SelectableListViewModel entry = host.snacks.get(0);
        assertEquals(host.getString(2131822239), entry.labels.get());
        assertEquals(Long.valueOf(30), entry.selectedId);
        // The entry's secondary item is its action. The cast fails the test if some other view
        // model is there.
        ActionItemViewModel action = (ActionItemViewModel) entry.secondaryItems.get();
        // Binding the entry queues no event; the show event is recorded only when the entry's
        // action is clicked.
        assertTrue(reporter.tracker.dispatcher.eventCache.events.isEmpty());

        // The click does three things in turn: it queues the tracking event, opens the page and
        // removes the entry.
        action.onClick.invoke();
        // peekFirst reads the oldest queued event without taking it out of the queue.
        Map<String, String> event = reporter.tracker.dispatcher.eventCache.events.peekFirst();
        assertEquals(host.getString(com.obbetia.healthmanager.R.string.tracking_event_name_tutorial_show), event.get("e_n"));
        // The timeline's page opens expanded, then the entry that offered it is removed.
        TutorialPageViewModel page = (TutorialPageViewModel) host.calls.get(0);
        assertEquals(TutorialPage.TUTORIAL_TIMELINE.getPageType(), page.listModel.page);
        // assertSame proves that the removed item is the very holder bound with the entry, not
        // just an equal one.
        assertSame(host.holders.get(0), host.calls.get(1));
        // Closing the page closes this fragment's bottom sheet.
        page.action.invoke();
        assertEquals("close", host.calls.get(2));
    }

    @Test
    public void trackingSwitchSetsAppCenterAndMatomoTogetherAndDropsQueuedEvents() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AnalyticsReporter reporter = reporter(app);
        // The controller holds the same reporter, so its switch acts on the tracker read below.
        TrackingController controller = new TrackingController(app, new PreferenceStore(app), reporter);
        Tracker tracker = reporter.tracker;
        Dispatcher dispatcher = tracker.dispatcher;
        // Seeds state for the switch to clear: one event queued through track, one already in
        // storage, and a running dispatcher with retry count 4.
        tracker.track(Map.of("e_c", "queued"));
        dispatcher.eventCache.storage.add(Map.of("e_c", "stored"));
        dispatcher.running = true;
        dispatcher.retryCount = 4;

        // Passing false here disables App Center Analytics and Crashes and sets the Matomo
        // tracker's opt-out, as the assertions that follow show.
        controller.setOptOut(false);
        assertFalse(Analytics.isEnabled().get());
        assertFalse(Crashes.isEnabled().get());
        assertTrue(tracker.isOptOut());
        // The choice is also stored in the tracker's preferences, which is what lets a new tracker
        // pick it up later.
        assertTrue(tracker.getPreferences().getBoolean("tracker.optout", false));
        // Both the queued event and the stored one are dropped.
        assertTrue(dispatcher.eventCache.events.isEmpty());
        assertTrue(dispatcher.eventCache.storage.isEmpty());
        // An idle running dispatcher is woken with a fresh retry count.
        assertEquals(0, dispatcher.retryCount);
        // tryAcquire succeeds only because waking the dispatcher released a permit on its
        // semaphore.
        assertTrue(dispatcher.semaphore.tryAcquire());
        tracker.track(Map.of("e_c", "after"));
        // While tracking is opted out, track queues nothing.
        assertTrue(dispatcher.eventCache.events.isEmpty());

        // Tracking on again: both sides follow, and a new tracker reads the stored choice.
        controller.setOptOut(true);
        assertTrue(Analytics.isEnabled().get());
        assertTrue(Crashes.isEnabled().get());
        // A new tracker on the same Matomo instance reads the stored preference, so it starts
        // opted back in.
        assertFalse(new Tracker(Matomo.getInstance(app), new TrackerBuilder(2)).isOptOut());
    }

    @Test
    public void ecgSelectionCountsRecordsOnceAndFollowsTheLimit() {
        // As DashboardSuccessHandler builds it (at most 2 ECGs), one handler per record row.
        EcgRecord a = new EcgRecord("a", 60, List.of(), 250, null, null, null);
        EcgRecord b = new EcgRecord("b", 62, List.of(), 250, null, null, null);
        // Two records and a limit of 2.
        EcgSelectionItem item = new EcgSelectionItem(null, List.of(a, b), 2, null);
        EcgSelectionHandler handler = new EcgSelectionHandler(item);
        handler.invoke(a, true);
        // Selecting a again does not count twice. With a counted twice, the limit of 2 would
        // already be reached here.
        handler.invoke(a, true);
        assertTrue(item.hasSelection.get());
        assertFalse(item.limitReached.get());
        // b brings the count to 2, which equals the limit.
        handler.invoke(b, true);
        assertTrue(item.limitReached.get());
        // Deselecting a drops the count to 1, below the limit again.
        handler.invoke(a, false);
        assertFalse(item.limitReached.get());
        handler.invoke(b, false);
        // Deselecting the last selected record clears hasSelection.
        assertFalse(item.hasSelection.get());
    }

    @Test
    public void dialogFromAFragmentIsShownWithItsTargetOnlyWhenAttached() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Screen screen = new Screen();
        androidx.fragment.app.DialogFragment dialog = new androidx.fragment.app.DialogFragment();
        // The fragment is not attached yet, so nothing is shown and no target is set.
        FragmentExtensionsKt.showDialogFragment(screen, dialog, 7);
        assertNull(dialog.getTargetFragment());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        FragmentExtensionsKt.showDialogFragment(screen, dialog, 7);
        // Runs any transaction still pending in the fragment manager, so isAdded reflects the
        // show.
        host.getSupportFragmentManager().executePendingTransactions();
        assertSame(screen, dialog.getTargetFragment());
        assertEquals(7, dialog.getTargetRequestCode());
        assertTrue(dialog.isAdded());
    }
}
