/*
 * Drives three user journeys through the running app under Robolectric, each starting from a fresh
 * account's dashboard built by AuthJobsTest. One test checks the menu drawer's list and opens an
 * entry's screen. Another enters a weight goal through the grid, sheet and picker and reads it
 * back from the repository. A third has the test server grant the heart program and serve a video,
 * then follows program, category, exercise and picture to the video player. Each step goes through
 * StartAppTest's open, fragment and nextStartedActivity helpers, and the main looper is idled
 * after each tap so its effects are visible to the next step.
 */
package com.obbetia.healthmanager.start;

import static com.obbetia.healthmanager.start.StartAppTest.fragment;
import static com.obbetia.healthmanager.start.StartAppTest.nextStartedActivity;
import static com.obbetia.healthmanager.start.StartAppTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.bloodpressure4.SettingsMenuItem;
import app.callbacks.DashboardCategoryPresenter;
import app.config.ServerAddress;
import app.databinding.ClickableTitleBinding;
import app.databinding.ExportFormatItemBinding;
import app.databinding.FormActionsBinding;
import app.fenlerel.MatterOfHeartsCategory;
import app.goals.GoalsFragment;
import app.measure.Goal;
import app.menu.MenuPresenter;
import app.model.counter.IconActionItem;
import app.model.counter.RecipeSectionItem;
import app.model8.MenuItemA;
import app.model8.SelectableIconItem;
import app.ralviro.ArticleListPresenter;
import app.ralviro.CategoryPresenter;
import app.settings2.GeneralFragment;
import app.tracking.MeasurementSettingsPresenter;
import app.ui.bloodpressure.DecimalPickerItem;
import app.ui.dialog.DecisionDialogFragment;
import app.zaldato.RalviRoCategoryFragment;
import app.zaldato.RalviRoDashboardFragment;
import app.zaldato.RalviRoDetailsFragment;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.obbetia.healthmanager.ui.activity.DashboardActivity;
import com.obbetia.healthmanager.ui.activity.EmptyIntentInitializer;
import com.obbetia.healthmanager.ui.activity.FragmentActivity;
import com.obbetia.healthmanager.ui.activity.VideoActivity;
import com.obbetia.healthmanager.ui.fragment.dashboard.MenuFragment;
import measurement.types.MeasurementCategory;

/**
 * The dashboard's menu, goal setting and the videos from the program's start: a new account logs in from the start
 * screen and goes through the onboarding to the dashboard (as AuthJobsTest does); the server replacement runs for
 * the class.
 */
@RunWith(StartAppTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DashboardMenuJobsTest {

    /** Each test starts as a newly installed app, with no stored user (see AuthJobsTest). */
    @Before
    public void storesOfThisTest() throws ReflectiveOperationException {
        new AuthJobsTest().storesOfThisTest();
    }

    /** The stores (and so the logged-in user) this test left are forgotten for the classes that run next. */
    @After
    public void forgetTheStores() throws ReflectiveOperationException {
        new AuthJobsTest().storesOfThisTest();
    }

    @Test
    public void theMenuDrawerListsItsEntriesAndAnEntryOpensItsScreen() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        DrawerLayout drawer = AuthJobsTest.openMenu(AuthJobsTest.dashboard(application, "menu@example.org"));
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        Activity dashboard = (Activity) drawer.getContext();
        MenuFragment menu = fragment(dashboard, MenuFragment.class);
        View menuView = menu.getView();
        // The menu fragment's view sits in a container whose parent must be the drawer itself.
        assertTrue("the menu lies in the drawer", ((View) menuView.getParent()).getParent() == drawer);
        MenuPresenter presenter = (MenuPresenter) menu.mPresenter;
        RecyclerView list = AuthJobsTest.views(menuView, RecyclerView.class).get(0);
        // The adapter must show every item the presenter holds, so presenter and list cannot drift
        // apart.
        assertEquals("the profile, the sections with their entries and the closing space", presenter.items.size(), list.getAdapter().getItemCount());
        assertEquals(19, list.getAdapter().getItemCount());
        // the GENERAL entry's row, as the list shows it, is tapped
        ClickableTitleBinding general = null;
        // The loop does not stop at a match, so if several rows bind the GENERAL entry, the last
        // one visited is used.
        for (View row : AuthJobsTest.views(list, View.class)) {
            androidx.databinding.ViewDataBinding binding = androidx.databinding.ViewDataBinding.getBinding(row);
            if (binding instanceof ClickableTitleBinding && ((MenuItemA) ((ClickableTitleBinding) binding).item).menuItem == SettingsMenuItem.GENERAL) {
                general = (ClickableTitleBinding) binding;
            }
        }
        assertNotNull("the list shows the GENERAL entry", general);
        general.getRoot().performClick();
        // The screen the click started is read back as its intent, then opened by hand at the end
        // of the test.
        Intent next = nextStartedActivity(application);
        assertNotNull("the entry opened no screen", next);
        // The screen kind travels as the enum's ordinal; the default of -1 can never equal an
        // ordinal, so a missing extra fails this check.
        assertEquals(FragmentActivity.ScreenType.GENERAL.ordinal(), next.getIntExtra("args.fragment_type", -1));
        assertNotNull(fragment(open(next), GeneralFragment.class).getView());
    }
    @Test
    public void aWeightGoalEnteredOnTheGoalsScreenIsStored() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        Activity dashboard = AuthJobsTest.dashboard(application, "goal@example.org");
        FragmentActivity.companion.start(dashboard, FragmentActivity.ScreenType.GOALS, EmptyIntentInitializer.INSTANCE);
        Activity screen = open(nextStartedActivity(application));
        GoalsFragment goals = fragment(screen, GoalsFragment.class);
        MeasurementSettingsPresenter presenter = goals.mPresenter;
        // The grid fills only after the presenter has loaded its categories; scanning earlier
        // would find no weight icon.
        idleUntil(() -> !presenter.categoryItems.isEmpty());
        AuthJobsTest.settle();
        // the weight category's icon in the grid
        ExportFormatItemBinding weight = null;
        for (View view : AuthJobsTest.views(goals.getView(), View.class)) {
            androidx.databinding.ViewDataBinding binding = androidx.databinding.ViewDataBinding.getBinding(view);
            if (binding instanceof ExportFormatItemBinding && ((SelectableIconItem) ((ExportFormatItemBinding) binding).presenter).type == MeasurementCategory.WEIGHT) {
                weight = (ExportFormatItemBinding) binding;
            }
        }
        assertNotNull("the grid shows the weight category", weight);
        weight.contentView.performClick();
        // Idling lets the click's posted work run, so the sheet exists before its binding is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // its sheet: the goal switched on, the value field opens the picker
        FormActionsBinding sheet = AuthJobsTest.binding(screen.getWindow().getDecorView(), FormActionsBinding.class);
        sheet.headerView.toggleSwitch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The switch has to turn the goal on first; the test later expects the stored goal to be
        // enabled.
        assertTrue("the switch turns the goal on", sheet.viewModel.enabled.get());
        sheet.endInput.findViewById(com.obbetia.healthmanager.R.id.dropdown_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DecisionDialogFragment dialog = fragment(screen, DecisionDialogFragment.class);
        // The dialog's selected item is the decimal picker that the value field opened.
        DecimalPickerItem picker = (DecimalPickerItem) dialog.getSelectedItem();
        // The whole and decimal parts, 68 and 5, together make the 68.5 asserted below.
        picker.primaryValue.set(68);
        picker.secondaryValue.set(5);
        // Confirming the dialog writes the picked value back into the sheet before submit.
        dialog.onPrimary(null);
        shadowOf(Looper.getMainLooper()).idle();
        sheet.submitButton.performClick();
        // (the Realm stand-in shows a write in progress: wait for the whole goal, not its first field)
        idleUntil(() -> {
            Goal goal = presenter.repository.loadWeightGoal();
            return goal != null && goal.enabled && goal.targetWeight != 0f;
        });
        Goal stored = presenter.repository.loadWeightGoal();
        assertTrue(stored.enabled);
        // 68 and 5 from the picker give 68.5, compared within 0.01 because it is stored as a
        // float.
        assertEquals(68.5f, stored.targetWeight, 0.01f);
    }

    @Test
    public void anExerciseOfTheHeartProgramOpensTheVideoTheServerGives() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // the account has the program (a test's own call: no store verifies a purchase here); the server holds the
        // exercise's video
        Object server = System.getProperties().get(StartAppTest.SERVER);
        // The server object is reached through a system property and called by reflection, so this
        // test needs no compile-time type for it.
        server.getClass().getMethod("grantHeartMatters", String.class, int.class).invoke(server, "video@example.org", 30);
        // The video's address is built on the same server base address the app is pointed at, so
        // the player's URI can be compared exactly.
        String url = System.getProperty(ServerAddress.PROPERTY) + "/media/givemefive-2.mp4";
        server.getClass().getMethod("addVideo", String.class, int.class, String.class, java.util.Map.class)
                .invoke(server, "givemefive", 2, url, java.util.Map.of("en", url.replace(".mp4", ".en.vtt")));
        DashboardActivity dashboard = (DashboardActivity) AuthJobsTest.dashboard(application, "video@example.org");
        // The menu entry is selected on the activity directly, without opening the drawer.
        dashboard.onMenuItemSelected(SettingsMenuItem.MATTER_OF_HEART);
        Intent program = nextStartedActivity(application);
        assertEquals("the program's owner gets its dashboard", FragmentActivity.ScreenType.MATTER_OF_HEART_DASHBOARD.ordinal(), program.getIntExtra("args.fragment_type", -1));
        RalviRoDashboardFragment heart = fragment(open(program), RalviRoDashboardFragment.class);
        AuthJobsTest.settle();
        heart.showCategory(MatterOfHeartsCategory.GIVE_ME_FIVE);
        Activity category = open(nextStartedActivity(application));
        AuthJobsTest.settle();
        RalviRoCategoryFragment exercises = fragment(category, RalviRoCategoryFragment.class);
        ArticleListPresenter list = (ArticleListPresenter) exercises.mPresenter;
        // Cards are counted only once loading has finished, otherwise the list could still be
        // empty.
        idleUntil(() -> !list.loading.get());
        AuthJobsTest.settle();
        // the list shows the exercises; the second one's card is tapped
        int second = -1;
        int cards = 0;
        // Only RecipeSectionItem entries count as cards; the index kept is the position in the
        // presenter's full item list.
        for (int i = 0; i < list.items.size(); i++) {
            if (list.items.get(i) instanceof RecipeSectionItem) {
                cards++;
                if (((RecipeSectionItem) list.items.get(i)).title.equals("Exercise 2")) {
                    second = i;
                }
            }
        }
        assertEquals("a card per exercise", 2, cards);
        RecyclerView rows = AuthJobsTest.views(exercises.getView(), RecyclerView.class).get(0);
        // The adapter position is taken to be the same as the index in the presenter's items.
        tap(rows.findViewHolderForAdapterPosition(second).itemView);
        Intent details = nextStartedActivity(application);
        assertEquals(FragmentActivity.ScreenType.MATTER_OF_HEART_DETAILS.ordinal(), details.getIntExtra("args.fragment_type", -1));
        RalviRoDetailsFragment exercise = fragment(open(details), RalviRoDetailsFragment.class);
        AuthJobsTest.settle();
        // its picture opens its video
        CategoryPresenter<?> shown = (CategoryPresenter<?>) exercise.mPresenter;
        RecyclerView parts = AuthJobsTest.views(exercise.getView(), RecyclerView.class).get(0);
        // The first IconActionItem in the details list is the picture whose tap opens the video.
        tap(parts.findViewHolderForAdapterPosition(shown.items.indexOf(firstOf(shown.items, IconActionItem.class))).itemView);
        Intent video = nextStartedActivity(application);
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        Activity player = open(video);
        // The player is inspected only after the presenter has a title, that is, after the video's
        // data has arrived.
        idleUntil(() -> ((DashboardCategoryPresenter) ((VideoActivity) player).mPresenter).title.get() != null);
        shadowOf(Looper.getMainLooper()).idle();
        PlayerView view = AuthJobsTest.views(player.getWindow().getDecorView(), PlayerView.class).get(0);
        SimpleExoPlayer playing = (SimpleExoPlayer) view.getPlayer();
        assertNotNull("the video screen has a player", playing);
        // The player's media item must carry exactly the URL registered on the server.
        assertEquals("it plays the server's video of the exercise", url, playing.getCurrentMediaItem().uri.toString());
        assertEquals("with its subtitles in the device's language", url.replace(".mp4", ".en.vtt"),
                playing.getCurrentMediaItem().subtitles.get(0).uri.toString());
        // Playback is expected to start on its own, without a tap on play.
        assertTrue(playing.getPlayWhenReady());
    }

    /** Taps the view, or the first view under it that takes taps. */
    private static void tap(View row) {
        // Views are tried in the order the helper lists them, and the first with a click listener
        // is the one tapped.
        for (View view : AuthJobsTest.views(row, View.class)) {
            if (view.hasOnClickListeners()) {
                view.performClick();
                // Idling after the click lets a started activity be recorded before the caller
                // asks for it.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // A row with nothing clickable fails the test here instead of silently doing nothing.
        throw new AssertionError(row + " takes no taps");
    }

    private static <T> T firstOf(java.util.List<?> items, Class<T> type) {
        for (Object item : items) {
            if (type.isInstance(item)) {
                // The first match in list order is returned, already cast to the requested type.
                return type.cast(item);
            }
        }
        // A missing item fails with the whole list in the message, instead of letting indexOf
        // return -1 further on.
        throw new AssertionError("no " + type.getSimpleName() + " in " + items);
    }

    /** Runs the main looper while the background work goes on, until the condition holds (or 30 s pass). */
    private static void idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Each round moves the looper clock 100 ms and sleeps 20 ms of real time so background
        // threads can post results. After 300 rounds the loop simply returns, and the caller's own
        // assertions then report the failure.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
