package com.obbetia.healthmanager.start;

import static com.obbetia.healthmanager.start.StartAppTest.fragment;
import static com.obbetia.healthmanager.start.StartAppTest.nextStartedActivity;
import static com.obbetia.healthmanager.start.StartAppTest.open;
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
import android.widget.TimePicker;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import activity.model.ActivityData;
import alarm.AlarmItemViewModel;
import alarm2.Alarm;
import app.alarm3.DeviceSyncController;
import app.analytics.DialogType;
import app.databinding.MedicineEditBinding;
import app.bloodpressure4.SettingsMenuItem;
import app.fenlerel.MatterOfHeartsCategory;
import app.fenlerel.RalviRoReminders;
import app.model.counter.CardViewModel;
import app.model.counter.ExpandableTipItem;
import app.model.counter.IngredientsItem;
import app.model.list.ListItemBase;
import app.model.list.SelectableItemsSection;
import app.ralviro.AlarmSettingsPresenter;
import app.sync.SyncInfoData;
import app.ralviro.ArticleListPresenter;
import app.ralviro.EnjoyHealthyPresenter;
import app.zaldato.RalviRoCategoryFragment;
import app.zaldato.RalviRoDashboardFragment;
import app.zaldato.RalviRoDetailsFragment;
import app.zaldato.RalviRoReminderFragment;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.HistoryClient;
import com.google.android.gms.fitness.data.Session;
import com.obbetia.healthmanager.R;
import com.obbetia.healthmanager.presenter.fragment.ralviro.RalviRoDashboardPresenter;
import com.obbetia.healthmanager.ui.activity.DashboardActivity;
import com.obbetia.healthmanager.ui.activity.EmptyIntentInitializer;
import com.obbetia.healthmanager.ui.activity.FragmentActivity;
import fit.settings.FitSettingsPresenter;
import googlefit.FitRequestCode;
import googlefit.GoogleFitFragment;
import measurement.types.MeasurementType;

/**
 * The heart-health program's remaining jobs and Google Fit's delete, from the program's start: a new account logs in
 * and goes through the onboarding to the dashboard (as AuthJobsTest does). The program is granted on the server
 * replacement (its Java call, as DashboardMenuJobsTest and WrittenScreensTest grant it): the program's own
 * subscription check then passes; the billing stand-in stays unpaid.
 */
@RunWith(StartAppTest.Runner.class)
public class HeartProgramAndFitJobsTest {

    /** Each test starts as a newly installed app, with no stored user (see AuthJobsTest). */
    @Before
    public void storesOfThisTest() throws ReflectiveOperationException {
        new AuthJobsTest().storesOfThisTest();
    }

    /** Logs out, forgets the stores and the Google account and Fit data the test put into the Play services stand-in. */
    @After
    public void logOut() throws ReflectiveOperationException {
        GoogleSignIn.signOutForTest();
        HistoryClient.clearForTest();
        ServicesAndReceiversTest.logOutAll();
        new AuthJobsTest().storesOfThisTest();
    }

    /** Runs the main looper while the background work goes on, until the condition holds (or 30 s pass). */
    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** The server grants the account the program; its dashboard opened from the menu entry, its content loaded. */
    private static RalviRoDashboardFragment heartDashboard(Application app, String email) throws Exception {
        Object server = System.getProperties().get(StartAppTest.SERVER);
        server.getClass().getMethod("grantHeartMatters", String.class, int.class).invoke(server, email, 30);
        DashboardActivity dashboard = (DashboardActivity) AuthJobsTest.dashboard(app, email);
        dashboard.onMenuItemSelected(SettingsMenuItem.MATTER_OF_HEART);
        Intent program = nextStartedActivity(app);
        assertEquals("the program's owner gets its dashboard", FragmentActivity.ScreenType.MATTER_OF_HEART_DASHBOARD.ordinal(),
                program.getIntExtra("args.fragment_type", -1));
        RalviRoDashboardFragment heart = fragment(open(program), RalviRoDashboardFragment.class);
        RalviRoDashboardPresenter presenter = (RalviRoDashboardPresenter) heart.mPresenter;
        idleUntil(() -> !presenter.summaryItems.isEmpty() && !presenter.loading.get());
        return heart;
    }

    /** The dashboard's options sheet, from the options item of the screen's own toolbar menu. */
    private static SelectableItemsSection optionsSheet(RalviRoDashboardFragment heart) throws InterruptedException {
        StartAppTest.tapMenuItem(heart.requireActivity(), R.id.open_bottom_sheet);
        idleUntil(() -> ((RalviRoDashboardPresenter) heart.mPresenter).itemsSection != null);
        SelectableItemsSection sheet = ((RalviRoDashboardPresenter) heart.mPresenter).itemsSection;
        assertNotNull("the options sheet shows", sheet);
        return sheet;
    }

    /** Taps the view, or the first view under it that takes taps. */
    private static void tap(View row) {
        for (View view : AuthJobsTest.views(row, View.class)) {
            if (view.hasOnClickListeners()) {
                view.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(row + " takes no taps");
    }

    /**
     * The options sheet's first entry shows the program's information; its OK (the dialog's text entry,
     * RalviRoDashboardFragment.onTextEntered) sets the program up anew (DeviceTaskHandler case 15: the heart reminder
     * rebuilt at the program's time and stored), clears the dashboard (PresenterOnSuccessCallback case 2) and loads it again 500 ms later
     * (androidx.lifecycle.e_2 case 1). The sheet's own restart entry stands only when showReloadItem is set, which
     * nothing in the program sets; the information dialog's OK runs the same restart, as the first commit wrote it.
     */
    @Test
    public void theHeartDashboardIsSetUpAnewAndLoadsAgainWhenItsInformationIsConfirmed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RalviRoDashboardFragment heart = heartDashboard(app, "reload@example.org");
        RalviRoDashboardPresenter presenter = (RalviRoDashboardPresenter) heart.mPresenter;
        int cards = presenter.summaryItems.size();
        List<Integer> sizes = new ArrayList<>();
        presenter.summaryItems.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<Object>>() {
            @Override public void onChanged(ObservableList<Object> list) { sizes.add(list.size()); }
            @Override public void onItemRangeChanged(ObservableList<Object> list, int start, int count) { sizes.add(list.size()); }
            @Override public void onItemRangeInserted(ObservableList<Object> list, int start, int count) { sizes.add(list.size()); }
            @Override public void onItemRangeMoved(ObservableList<Object> list, int from, int to, int count) { sizes.add(list.size()); }
            @Override public void onItemRangeRemoved(ObservableList<Object> list, int start, int count) { sizes.add(list.size()); }
        });
        // the program's daily reminder, moved by the user to 7:30 (stored as the reminder screen stores it)
        DeviceSyncController reminders = presenter.dailyContentManager.reminderScheduler;
        RalviRoReminders stored = reminders.getState();
        Alarm mine = heartReminder(stored);
        assertNotNull("the program set its reminder up", mine);
        List<Alarm> moved = new ArrayList<>(stored.alarms);
        moved.set(moved.indexOf(mine), Alarm.copy$default(mine, null, 7, 30, false, null, null, null, 499));
        reminders.updateState(new RalviRoReminders(moved, stored.reminderId, stored.syncInfo));

        ((ListItemBase) optionsSheet(heart).items.get(0)).handleClick();
        AuthJobsTest.dialog(heart.requireActivity(), DialogType.MATTER_OF_HEART_GENERAL_INFO).onPrimary(null);
        idleUntil(() -> sizes.contains(0) && presenter.summaryItems.size() == cards && !presenter.loading.get());
        assertTrue("the dashboard is cleared", sizes.contains(0));
        assertEquals("and shows its content again", cards, presenter.summaryItems.size());
        Alarm anew = heartReminder(reminders.getState());
        assertNotNull("the program's reminder is set up anew", anew);
        assertEquals("at the program's time", List.of(9, 0), List.of(anew.hour, anew.minute));
    }

    private static Alarm heartReminder(RalviRoReminders reminders) {
        return reminders.alarms.stream().filter(alarm -> "MY_HEART_REMINDER".equals(alarm.customFlag)).findFirst().orElse(null);
    }

    /**
     * The options sheet's reminders entry opens the reminder screen; its first load (AlarmSettingsTask case 1, handed
     * to PresenterSuccessHandler case 7) shows a card per stored reminder: the program's daily reminder. The card
     * tapped opens its sheet; a new time picked there and saved is stored (AlarmSettingsTask case 0).
     */
    @Test
    public void theHeartProgramsReminderScreenShowsTheStoredReminderAndStoresANewTime() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RalviRoDashboardFragment heart = heartDashboard(app, "reminders@example.org");
        ((ListItemBase) optionsSheet(heart).items.get(1)).handleClick();
        Intent next = nextStartedActivity(app);
        assertEquals(FragmentActivity.ScreenType.MATTER_OF_HEART_REMINDERS.ordinal(), next.getIntExtra("args.fragment_type", -1));
        RalviRoReminderFragment screen = fragment(open(next), RalviRoReminderFragment.class);
        AlarmSettingsPresenter presenter = (AlarmSettingsPresenter) screen.mPresenter;
        idleUntil(() -> !presenter.cards.isEmpty());
        List<Alarm> stored = presenter.purchaseManager.getState().alarms;
        assertEquals("a card per stored reminder", stored.size(), presenter.cards.size());
        AlarmItemViewModel card = presenter.cards.get(0);
        assertEquals(stored.get(0).id, card.alarmField.get().id);
        assertEquals("MY_HEART_REMINDER", card.alarmField.get().customFlag);
        assertTrue(card.enabledField.get() == stored.get(0).isActivated);

        // the card tapped: its sheet; a new time picked and saved
        RecyclerView rows = AuthJobsTest.views(screen.getView(), RecyclerView.class).get(0);
        AuthJobsTest.settle();
        tap(rows.findViewHolderForAdapterPosition(0).itemView);
        idleUntil(() -> presenter.reminderCard != null);
        AuthJobsTest.settle();
        MedicineEditBinding sheet = AuthJobsTest.binding(screen.requireActivity().getWindow().getDecorView(), MedicineEditBinding.class);
        TimePicker picker = (TimePicker) sheet.timePicker;
        picker.setHour(7);
        picker.setMinute(30);
        ((View) sheet.actionButton).performClick();
        idleUntil(() -> presenter.purchaseManager.getState().alarms.get(0).hour == 7);
        Alarm saved = presenter.purchaseManager.getState().alarms.get(0);
        assertEquals("the reminder is stored at its new time", List.of(7, 30), List.of(saved.hour, saved.minute));
        assertEquals("the card shows it", 7, card.alarmField.get().hour);
    }

    /**
     * A recipe's first tip, its header row tapped (ExpandableHeaderBinding.onItemClick): the tip opens, its
     * ingredients follow it, and its arrow turns over as the animation runs (ExpandAnimationListener case 0).
     */
    @Test
    public void aRecipesTipTappedOpensAndItsArrowTurns() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RalviRoDashboardFragment heart = heartDashboard(app, "tips@example.org");
        heart.showCategory(MatterOfHeartsCategory.ENJOY_HEALTHY);
        Activity category = open(nextStartedActivity(app));
        ArticleListPresenter list = (ArticleListPresenter) fragment(category, RalviRoCategoryFragment.class).mPresenter;
        idleUntil(() -> !list.loading.get());
        list.items.stream().filter(item -> item instanceof CardViewModel).map(item -> (CardViewModel) item)
                .findFirst().orElseThrow().clickAction.invoke();
        Activity details = open(nextStartedActivity(app));
        RalviRoDetailsFragment shown = fragment(details, RalviRoDetailsFragment.class);
        EnjoyHealthyPresenter recipe = (EnjoyHealthyPresenter) shown.mPresenter;
        idleUntil(() -> !recipe.items.isEmpty());
        AuthJobsTest.settle();
        RecyclerView rows = AuthJobsTest.views(shown.getView(), RecyclerView.class).get(0);
        ExpandableTipItem tip = recipe.items.stream().filter(item -> item instanceof ExpandableTipItem)
                .map(item -> (ExpandableTipItem) item).findFirst().orElseThrow();
        int parts = recipe.items.size();
        tap(rows.findViewHolderForAdapterPosition(recipe.items.indexOf(tip)).itemView);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(ExpandableTipItem.ExpandState.EXPANDED, tip.state);
        assertEquals("the arrow has turned over", 180f, tip.arrowRotation.get(), 0.01f);
        assertEquals(parts + 1, rows.getAdapter().getItemCount());
        assertTrue("the ingredients follow the tip", recipe.items.get(recipe.items.indexOf(tip) + 1) instanceof IngredientsItem);
    }

    /**
     * The heart reminder's notification opens the dashboard with the day (as AlarmReceiver builds its intent); the
     * dashboard opens the program's dashboard for it, once: the dashboard recreated (the screen turned) opens it no
     * second time.
     */
    @Test
    public void thePushedHeartDayOpensTheProgramOnceAlsoWhenTheDashboardIsRecreated() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AuthJobsTest.dashboard(app, "push@example.org");
        Intent push = new Intent(app, DashboardActivity.class)
                .putExtra("args.fragment_type", FragmentActivity.ScreenType.MATTER_OF_HEART_DASHBOARD.ordinal())
                .putExtra("args.my_heart_push_day", 3);
        ActivityController<DashboardActivity> pushed = Robolectric.buildActivity(DashboardActivity.class, push).setup();
        AuthJobsTest.settle();
        pushed.recreate(); // created again from its saved state, as after the screen turned (its onCreate reads the push)
        AuthJobsTest.settle();
        int opened = 0;
        for (Intent started = shadowOf(app).getNextStartedActivity(); started != null; started = shadowOf(app).getNextStartedActivity()) {
            if (started.getIntExtra("args.fragment_type", -1) == FragmentActivity.ScreenType.MATTER_OF_HEART_DASHBOARD.ordinal()) opened++;
        }
        assertEquals("the pushed day's program is opened once", 1, opened);
    }

    /**
     * Google Fit switched on and signed in (the Google sign-in answers with the account the test's own call put into
     * the sign-in stand-in), then switched off: the screen asks whether to delete the data in Google Fit, and the
     * delete confirmed removes the account's activity and sleep sessions from the Fit stand-in's history
     * (googlefit.GoogleFitFragment.onConfirmed; the task's success is callbacks.LogicCallback case 12). The sessions
     * are the test's own, as the Fit stand-in holds what it was given.
     */
    @Test
    public void googleFitSwitchedOffDeletesTheAccountsFitDataWhenConfirmed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity dashboard = AuthJobsTest.dashboard(app, "fitdelete@example.org");
        long now = System.currentTimeMillis();
        HistoryClient.insertForTest("walker@gmail.example", new Session("walk", now - 7_200_000L, now - 3_600_000L));
        HistoryClient.insertForTest("walker@gmail.example", new Session("night", now - 86_400_000L, now - 57_600_000L));
        FragmentActivity.companion.start(dashboard, FragmentActivity.ScreenType.GOOGLE_FIT, EmptyIntentInitializer.INSTANCE);
        Activity screen = open(nextStartedActivity(app));
        GoogleFitFragment fit = fragment(screen, GoogleFitFragment.class);
        FitSettingsPresenter presenter = (FitSettingsPresenter) fit.mPresenter;
        idleUntil(() -> !presenter.toggles.isEmpty());

        // Fit switched on and the Google button pressed; the sign-in answers with the account
        presenter.fitEnabled.set(true);
        AuthJobsTest.binding(fit.requireView(), app.databinding.SignInBinding.class).signInButton.performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(FitRequestCode.AUTHENTICATION.ordinal(), signIn.requestCode);
        GoogleSignIn.signInForTest(new GoogleSignInAccount("walker@gmail.example", fit.fitOptions.getImpliedScopes()));
        shadowOf(screen).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent());
        idleUntil(() -> fit.googleFitLogic.configStore.getResult() != null && fit.googleFitLogic.loadConfiguration().enabled);
        assertTrue("Fit is on and stored", fit.googleFitLogic.loadConfiguration().enabled);
        assertFalse("signed in, the Google button is gone", presenter.loadingVisible.get());

        // switched off: the delete is asked for and confirmed
        presenter.fitEnabled.set(false);
        AuthJobsTest.dialog(screen, DialogType.GOOGLE_FIT_DELETE_DATA_CONFIRMATION).onSecondary(null);
        idleUntil(() -> HistoryClient.sessionsForTest("walker@gmail.example").isEmpty());
        assertTrue("the account's Fit data is deleted", HistoryClient.sessionsForTest("walker@gmail.example").isEmpty());
        idleUntil(() -> !fit.googleFitLogic.loadConfiguration().enabled);
        assertFalse("Fit is off and stored", fit.googleFitLogic.loadConfiguration().enabled);
    }

    /**
     * With a local activity day stored, the confirmed delete (GoogleFitFragment.onConfirmed) starts at the earliest
     * stored activity or sleep measurement: the Fit data from before it is kept.
     */
    @Test
    public void googleFitDeleteStartsAtTheEarliestStoredActivityMeasurement() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity dashboard = AuthJobsTest.dashboard(app, "fitrange@example.org");
        long now = System.currentTimeMillis();
        Session older = new Session("older", now - 10 * 86_400_000L, now - 10 * 86_400_000L + 3_600_000L);
        Session walk = new Session("walk", now - 7_200_000L, now - 3_600_000L);
        HistoryClient.insertForTest("walker@gmail.example", older);
        HistoryClient.insertForTest("walker@gmail.example", walk);
        GoogleSignIn.signInForTest(new GoogleSignInAccount("walker@gmail.example", new GoogleFitFragment().fitOptions.getImpliedScopes()));
        FragmentActivity.companion.start(dashboard, FragmentActivity.ScreenType.GOOGLE_FIT, EmptyIntentInitializer.INSTANCE);
        GoogleFitFragment fit = fragment(open(nextStartedActivity(app)), GoogleFitFragment.class);
        FitSettingsPresenter presenter = (FitSettingsPresenter) fit.mPresenter;
        idleUntil(() -> !presenter.toggles.isEmpty());
        // a day of activity three days ago (its id is its time in seconds)
        fit.allMeasurementLogic.save(MeasurementType.ACTIVITY, new ActivityData(String.valueOf((now - 3 * 86_400_000L) / 1000),
                8000, 45, 30, 6200, 350, 1650, Collections.emptyList(), new SyncInfoData(null, 1L)));

        presenter.fitEnabled.set(true);
        presenter.fitEnabled.set(false);
        AuthJobsTest.dialog(fit.requireActivity(), DialogType.GOOGLE_FIT_DELETE_DATA_CONFIRMATION).onSecondary(null);
        idleUntil(() -> !HistoryClient.sessionsForTest("walker@gmail.example").contains(walk));
        assertFalse("the Fit data since that day is deleted", HistoryClient.sessionsForTest("walker@gmail.example").contains(walk));
        assertEquals("the older Fit data is kept", List.of(older), HistoryClient.sessionsForTest("walker@gmail.example"));
    }
}
