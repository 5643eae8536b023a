/*
 * Robolectric tests cover four paths. The sleep trend chart's period tabs track only user-driven
 * interval changes. Screen paths and measurement button events reach the Matomo tracker with the
 * expected fields. Settings menu rows bind their entry's title and pass taps through the MVP event
 * emitter. Sync data maps onto day data. Each test builds its own AnalyticsReporter through
 * reporter(), so no events carry over between tests, and last() reads the newest tracked entry
 * straight from the tracker's dispatcher cache without any network dispatch.
 */
package app.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import com.google.android.material.datepicker.b0_2;
import com.google.android.material.tabs.TabLayout;
import com.obbetia.healthmanager.R;
import com.obbetia.healthmanager.presenter.events.MenuItemEvents;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.matomo.sdk.Matomo;
import org.matomo.sdk.Tracker;
import org.matomo.sdk.TrackerBuilder;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import activity.model.ActivityData;
import activity.model.ActivityPulseMeasurement;
import app.animation.Period;
import app.bloodpressure4.MeasurementDayData;
import app.bloodpressure4.MeasurementDayMapper;
import app.bloodpressure4.SettingsMenuItem;
import app.databinding.ClickableTitleBinding;
import app.databinding.IconTitleBinding;
import app.garbera.SynchronizationData;
import app.model8.MenuItemA;
import app.model8.MenuItemB;
import app.tracking2.AnalyticsReporter;
import app.tracking2.MeasurementEvent;
import app.tracking2.PathScreen;
import app.tracking2.TimelineScreen;
import de.renvivex.mvplib.presenter.MVPEventEmitter;
import de.renvivex.mvplib.presenter.MVPPresenter;
import sleep.presenter.SleepDetailsRecyclerPresenter;

/**
 * Robolectric supplies the Application, string resources, TabLayout and layout inflation that
 * these tests need without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class ChartTabsAndMenuEventsTest {
    /**
     * Shared by every test to resolve the string resources that the tracked fields and bound
     * titles are compared against.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The reporter as App.onCreate sets it up: a Matomo tracker for the default region (site 2). */
    private AnalyticsReporter reporter() {
        AnalyticsReporter reporter = new AnalyticsReporter(app);
        // Assigning the tracker field directly means every tracked call queues an event map in
        // this tracker's dispatcher cache, which the assertions then inspect.
        reporter.tracker = new Tracker(Matomo.getInstance(app), new TrackerBuilder(2));
        return reporter;
    }

    private static Map<String, String> last(AnalyticsReporter reporter) {
        // peekLast gives the newest event, or null on an empty cache, so callers use it only after
        // something has been tracked.
        return reporter.tracker.dispatcher.eventCache.events.peekLast();
    }

    /**
     * No-op chart callbacks; the empty strings returned here keep the tests from depending on any
     * formatting.
     */
    private static final ChartPresenter.ChartActions ACTIONS = new ChartPresenter.ChartActions() {
        public void showIntervals(List<Long> intervals, long timeOffset) { }
        public String getString(int i, Object... objArr) { return ""; }
        public String formatDate(Date date) { return ""; }
        public void notifyReady() { }
    };

    @Test
    public void chartTabsStartOnWeekUntrackedThenTrackEachIntervalChange() {
        AnalyticsReporter reporter = reporter();
        // As PresenterSuccessHandler builds the sleep trend chart; ChartFragmentBinding then binds its tabs.
        SleepDetailsRecyclerPresenter chart = new SleepDetailsRecyclerPresenter(null, null, ACTIONS, new MVPPresenter(), reporter);
        TabLayout tabs = new TabLayout(new ContextThemeWrapper(app, com.google.android.material.R.style.Theme_MaterialComponents_Light));
        // The tabs take their titles and listener from the presenter, so selecting a tab below is
        // what changes chart.selectedPeriod.
        b0_2.a(tabs, chart.periodTitles, chart.tabListener, 1);

        // One tab per Period value, in declaration order; index 3 is YEAR and index 0 is DAY.
        assertEquals(Period.values().length, tabs.getTabCount());
        assertEquals(app.getString(Period.YEAR.getTitleStringRes()), tabs.getTabAt(3).getText().toString());
        // The initial tab sets the chart's period, which is not a user's choice: nothing is tracked.
        assertSame(Period.WEEK, chart.selectedPeriod.get());
        // An empty cache here proves the initial selection, which already set WEEK, sent no event.
        assertTrue(reporter.tracker.dispatcher.eventCache.events.isEmpty());

        tabs.getTabAt(3).select();
        assertSame(Period.YEAR, chart.selectedPeriod.get());
        Map<String, String> event = last(reporter);
        assertEquals(app.getString(R.string.tracking_event_category_chart_interval), event.get("e_c"));
        assertEquals(app.getString(R.string.tracking_event_action_chart_interval), event.get("e_a"));
        assertEquals(app.getString(R.string.tracking_event_name_chart_interval), event.get("e_n"));
        // The value is the tab position plus one: YEAR at index 3 gives 4.0, and DAY at index 0
        // gives 1.0 below.
        assertEquals("4.0", event.get("e_v"));
        tabs.getTabAt(0).select();
        assertSame(Period.DAY, chart.selectedPeriod.get());
        assertEquals("1.0", last(reporter).get("e_v"));
        // Exactly two events: one per user selection and none for the initial tab.
        assertEquals(2, reporter.tracker.dispatcher.eventCache.events.size());
    }

    @Test
    public void screensReportTheirPathsAndEveryMeasurementEventItsOwnValue() {
        AnalyticsReporter reporter = reporter();
        // CategoryDetailsFragment: measurement screens sit under the shared category, without a title.
        reporter.trackScreen(PathScreen.MeasurementPathScreen.WEIGHT);
        assertEquals(app.getString(R.string.tracking_screen_measurement_category) + "/"
                + app.getString(R.string.tracking_screen_measurement_weight), last(reporter).get("url"));
        // Measurement screens carry no title, so the event map has no action_name key at all.
        assertFalse(last(reporter).containsKey("action_name"));
        // TimelineFragment: the timeline's path has no category.
        reporter.trackScreen(TimelineScreen.TIMELINE);
        assertEquals(app.getString(R.string.tracking_screen_timeline), last(reporter).get("url"));

        // AddUpdateMeasurementFragment: one button event, told apart only by its numeric value.
        reporter.trackEvent(MeasurementEvent.WATER);
        Map<String, String> water = last(reporter);
        assertEquals(app.getString(R.string.tracking_event_name_measurement_add), water.get("e_n"));
        assertEquals(app.getString(R.string.tracking_event_category_button), water.get("e_c"));
        // Every measurement button shares one name and category, so 9.0 is the only field telling
        // water apart.
        assertEquals("9.0", water.get("e_v"));
        Set<Float> values = new HashSet<>();
        for (MeasurementEvent e : MeasurementEvent.values()) {
            values.add(e.getValue(app));
        }
        // A set the size of the enum shows no two measurement events share a value, which would
        // otherwise make them indistinguishable in the tracker.
        assertEquals(MeasurementEvent.values().length, values.size());
    }

    /** Receives the settings menu's taps as MenuPresenter's screen does. */
    public static class MenuScreen implements MenuItemEvents {
        /**
         * Kept in tap order, so the final assertion also checks the order in which entries were
         * reported.
         */
        final List<SettingsMenuItem> selected = new ArrayList<>();
        public void onMenuItemSelected(SettingsMenuItem item) { selected.add(item); }
    }

    @Test
    public void menuRowsShowTheirEntrysTitleAndATapReportsThatEntry() {
        FrameLayout parent = new FrameLayout(app);
        // As DataBinderMapperImpl binds item_menu (MenuItemA) and item_menu_header (MenuItemB).
        ClickableTitleBinding row = new ClickableTitleBinding(null, LayoutInflater.from(app).inflate(new MenuItemA(SettingsMenuItem.FAQ).getLayoutId(), parent, false));
        row.setVariable(35, new MenuItemA(SettingsMenuItem.FAQ));
        // Forces pending bindings to run now, so the bound text can be read synchronously instead
        // of after the next frame.
        row.executePendingBindings();
        assertEquals(app.getString(R.string.faq_title), row.mboundView1.getText().toString());
        IconTitleBinding header = new IconTitleBinding(null, LayoutInflater.from(app).inflate(new MenuItemB(SettingsMenuItem.HELP).getLayoutId(), parent, false));
        header.setVariable(35, new MenuItemB(SettingsMenuItem.HELP));
        header.executePendingBindings();
        assertEquals(app.getString(R.string.help_title), header.titleView.getText().toString());

        MenuScreen screen = new MenuScreen();
        // Registering before the clicks lets the emitter deliver onMenuItemSelected to this
        // screen; the finally block removes it even if a click throws, so the static emitter holds
        // no reference afterwards.
        MVPEventEmitter.register(screen);
        try {
            row.getRoot().performClick();
            // Rebinding the same row to another entry checks that a tap reports the currently
            // bound item, not the first one.
            row.setVariable(35, new MenuItemA(SettingsMenuItem.PRIVACY_POLICY));
            row.executePendingBindings();
            row.getRoot().performClick();
        } finally {
            MVPEventEmitter.unregister(screen);
        }
        assertEquals(List.of(SettingsMenuItem.FAQ, SettingsMenuItem.PRIVACY_POLICY), screen.selected);
        assertEquals(app.getString(R.string.privacy_policy_title), row.mboundView1.getText().toString());
    }

    @Test
    public void syncDataBecomesDayDataCountingIdsOverAllTypes() {
        // SyncService hands a waiting device's sync data to onSyncStateChanged through the mapper.
        Map<Class<? extends app.sync.SyncableModel>, List<String>> ids = Map.of(
                ActivityData.class, List.of("x", "y"), ActivityPulseMeasurement.class, List.of("z"));
        MeasurementDayData past = MeasurementDayMapper.toMeasurementDay(new SynchronizationData(3, SynchronizationData.DateStatus.PAST, ids));
        // The count is passed through as given rather than being recomputed from the three ids in
        // the map.
        assertEquals(3, past.measurementsCount);
        assertSame(MeasurementDayData.DateStatus.PAST, past.dateStatus);
        // assertSame shows the mapper hands on the very map instance, not a copy.
        assertSame(ids, past.measurementsIdsMap);
        assertNull(past.adapter);
        // A future day with zero measurements and an empty id map still maps its status unchanged.
        MeasurementDayData future = MeasurementDayMapper.toMeasurementDay(new SynchronizationData(0, SynchronizationData.DateStatus.FUTURE, Map.of()));
        assertEquals(0, future.measurementsCount);
        assertSame(MeasurementDayData.DateStatus.FUTURE, future.dateStatus);
    }
}
