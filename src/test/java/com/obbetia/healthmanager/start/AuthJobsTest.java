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
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.auth.ui.LoginFragment;
import app.auth.ui.StartFragment;
import app.login.FrameItem;
import app.ui.onboarding.OnBoardingFragment;
import com.obbetia.healthmanager.R;
import com.obbetia.healthmanager.ui.activity.DashboardActivity;
import com.obbetia.healthmanager.ui.activity.FragmentActivity;

/**
 * The auth jobs from the program's start: the start screen, login (a new account then goes through the onboarding to
 * the dashboard), the dashboard's menu, the registration mode selection and the registrations, the migrate-app screen
 * from the menu. Each starts App and the launcher as StartAppTest does; the server replacement runs for the class.
 */
@RunWith(StartAppTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AuthJobsTest {

    /**
     * Each test starts with no stored user, as a newly installed app: the in-memory Realm stand-in keeps its files for
     * the process (App skips Realm.init under Robolectric), so the files and open instances of earlier tests are
     * forgotten, and the stores go into this test's files folder as Realm.init names it.
     */
    @org.junit.Before
    public void storesOfThisTest() throws ReflectiveOperationException {
        for (Class<?> holder : new Class<?>[]{io.realm.internal.OsSharedRealm.class, io.realm.Realm.class}) {
            for (java.lang.reflect.Field field : holder.getDeclaredFields()) {
                if (java.lang.reflect.Modifier.isStatic(field.getModifiers()) && java.util.Map.class.isAssignableFrom(field.getType())) {
                    field.setAccessible(true);
                    ((java.util.Map<?, ?>) field.get(null)).clear();
                }
            }
        }
        io.realm.Realm.init(RuntimeEnvironment.getApplication());
    }

    /** The launcher, then the start screen the splash opens (no user yet). */
    static Activity startScreen(Application application) throws Exception {
        open(application.getPackageManager().getLaunchIntentForPackage(application.getPackageName()));
        Intent start = nextStartedActivity(application);
        assertEquals(FragmentActivity.ScreenType.START.ordinal(), start.getIntExtra("args.fragment_type", -1));
        return open(start);
    }

    /** Registers the account on the server replacement, logs in from the start screen; the activity the login opens. */
    static Activity logIn(Application application, String email) throws Exception {
        Activity start = startScreen(application);
        StartAppTest.register(email, StartAppTest.PASSWORD);
        fragment(start, StartFragment.class).onLeftButtonClicked();
        Activity login = open(nextStartedActivity(application));
        FrameItem form = (FrameItem) fragment(login, LoginFragment.class).mPresenter;
        form.formItem.emailText.set(email);
        form.formItem.passwordText.set(StartAppTest.PASSWORD);
        form.onSubmit();
        Intent next = nextStartedActivity(application);
        assertNotNull("the login opened no screen", next);
        return open(next);
    }

    /**
     * A wrong password: the login stays, its form says that the e-mail or password is wrong (drawn into
     * target/login-wrong-password.png), and the right password then logs in.
     */
    @Test
    public void aWrongPasswordIsToldOnTheLoginFormAndTheRightOneThenLogsIn() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        Activity start = startScreen(application);
        StartAppTest.register("walnut@example.org", "Walnut-77");
        fragment(start, StartFragment.class).onLeftButtonClicked();
        Activity login = open(nextStartedActivity(application));
        settle(); // the form's views are inflated in the background
        FrameItem form = (FrameItem) fragment(login, LoginFragment.class).mPresenter;
        form.formItem.emailText.set("walnut@example.org");
        form.formItem.passwordText.set("walnut-77");
        shadowOf(Looper.getMainLooper()).idle(); // the fields show what was typed
        form.onSubmit();
        for (int i = 0; i < 100 && form.formItem.busyState.get(); i++) {
            settle();
        }
        assertEquals(app.bloodpressure4.LoginErrorType.LOGIN_FAILED, form.formItem.status.get());
        android.widget.TextView error = binding(fragment(login, LoginFragment.class).getView(), app.databinding.LoginFormBinding.class).titleLabel;
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(login.getString(R.string.login_alert_invalid_login_message), error.getText().toString());
        StartAppTest.draw(login, new java.io.File(new java.io.File(System.getProperty("start.screen", "start-screen.png")).getAbsoluteFile().getParentFile(), "login-wrong-password.png"));
        form.formItem.passwordText.set("Walnut-77");
        form.onSubmit();
        assertNotNull("the right password opened no screen", nextStartedActivity(application));
    }

    /** Runs the main looper while background work (the async inflation of screen items) goes on. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** The views of the given type under root, in layout order. */
    static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return out;
    }

    /** Logs a new account in, goes through the onboarding's pages and its continue button; the dashboard. */
    static Activity dashboard(Application application, String email) throws Exception {
        Activity onboarding = logIn(application, email);
        assertEquals(FragmentActivity.ScreenType.ONBOARDING.ordinal(), onboarding.getIntent().getIntExtra("args.fragment_type", -1));
        settle();
        View page = fragment(onboarding, OnBoardingFragment.class).getView();
        ViewPager pager = views(page, ViewPager.class).get(0);
        assertEquals("the four welcome pages", 4, pager.getAdapter().getCount());
        pager.setCurrentItem(3);
        settle();
        AppCompatButton next = views(page, AppCompatButton.class).get(0);
        assertEquals(View.VISIBLE, next.getVisibility());
        next.performClick();
        Intent dashboardIntent = nextStartedActivity(application);
        assertEquals(DashboardActivity.class.getName(), dashboardIntent.getComponent().getClassName());
        Activity dashboard = open(dashboardIntent);
        settle();
        return dashboard;
    }

    /** Taps the toolbar's drawer toggle; the drawer slides in as frames are drawn (its computeScroll runs then). */
    static DrawerLayout openMenu(Activity dashboard) {
        DrawerLayout drawer = dashboard.findViewById(R.id.drawer_layout);
        assertTrue(!drawer.isDrawerOpen(GravityCompat.START));
        views(((DashboardActivity) dashboard).getToolbar(), android.widget.ImageButton.class).get(0).performClick();
        View window = dashboard.getWindow().getDecorView();
        android.graphics.Bitmap frame = android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            window.draw(new android.graphics.Canvas(frame));
        }
        return drawer;
    }

    @Test
    public void loginOfANewAccountGoesThroughTheOnboardingToTheDashboardAndItsMenuOpens() throws Exception {
        Activity dashboard = dashboard(RuntimeEnvironment.getApplication(), "new@example.org");
        assertTrue("the menu drawer opens", openMenu(dashboard).isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void migrateAppOpensFromTheMenuWithItsSteps() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        DrawerLayout drawer = openMenu(dashboard(application, "migrate@example.org"));
        // the menu entry's handler, which the drawer's MenuFragment row calls (DashboardMenuJobsTest taps a row)
        ((DashboardActivity) drawer.getContext()).onMenuItemSelected(app.bloodpressure4.SettingsMenuItem.MIGRATE_APP);
        Intent migrate = nextStartedActivity(application);
        assertEquals(FragmentActivity.ScreenType.MIGRATE_APP.ordinal(), migrate.getIntExtra("args.fragment_type", -1));
        Activity screen = open(migrate);
        settle();
        legend.LegendPresenter steps = (legend.LegendPresenter) fragment(screen, app.ui.migrate.MigrateAppFragment.class).mPresenter;
        assertEquals("a header and the three steps", 4, steps.items.size());
        assertEquals(4, views(fragment(screen, app.ui.migrate.MigrateAppFragment.class).getView(), RecyclerView.class).get(0).getAdapter().getItemCount());
    }

    /** The binding of the given type among the views under root. */
    static <T extends androidx.databinding.ViewDataBinding> T binding(View root, Class<T> type) {
        for (View view : views(root, View.class)) {
            androidx.databinding.ViewDataBinding found = androidx.databinding.ViewDataBinding.getBinding(view);
            if (type.isInstance(found)) {
                return type.cast(found);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " under " + root);
    }

    /** The activity's dialog of the given type (the start screen also shows the data-collection consent). */
    static app.ui.dialog.DecisionDialogFragment dialog(Activity activity, app.analytics.DialogType type) throws InterruptedException {
        for (int i = 0; i < 50 && !shows(activity, type); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        for (androidx.fragment.app.Fragment shown : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (shown instanceof app.ui.dialog.DecisionDialogFragment
                    && ((app.data.loader.ItemActionPresenter) ((app.ui.dialog.DecisionDialogFragment) shown).mPresenter).dialogModel.type == type) {
                return (app.ui.dialog.DecisionDialogFragment) shown;
            }
        }
        throw new AssertionError(activity + " shows no " + type + " dialog");
    }

    static boolean shows(Activity activity, app.analytics.DialogType type) {
        for (androidx.fragment.app.Fragment shown : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (shown instanceof app.ui.dialog.DecisionDialogFragment && ((app.ui.dialog.DecisionDialogFragment) shown).mPresenter != null
                    && ((app.data.loader.ItemActionPresenter) ((app.ui.dialog.DecisionDialogFragment) shown).mPresenter).dialogModel.type == type) {
                return true;
            }
        }
        return false;
    }

    /**
     * The start screen's register button: the legal documents dialog, accepted; the registration mode selection
     * that opens (for a result to the start screen); returns {start activity, selection activity}.
     */
    static Activity[] registrationModeSelection(Application application) throws Exception {
        Activity start = startScreen(application);
        binding(fragment(start, StartFragment.class).getView(), app.databinding.ButtonsBinding.class).rightButton.performClick();
        settle();
        dialog(start, app.analytics.DialogType.LOGIN_LEGAL_DOCUMENTS).onPrimary(null);
        Intent selection = nextStartedActivity(application);
        assertEquals(FragmentActivity.ScreenType.REGISTER_SELECTION_MODE.ordinal(), selection.getIntExtra("args.fragment_type", -1));
        return new Activity[]{start, open(selection)};
    }

    /** Presses the button, then hands the selection's result back to the start screen as Android does. */
    static Intent choose(Application application, Activity[] screens, boolean online) throws Exception {
        app.databinding.DialogButtonsBinding2 buttons = binding(fragment(screens[1],
                registration.RegisterSelectionModeFragment.class).getView(), app.databinding.DialogButtonsBinding2.class);
        (online ? buttons.cancelButton : buttons.confirmButton).performClick();
        assertTrue(screens[1].isFinishing());
        org.robolectric.shadows.ShadowActivity selection = shadowOf(screens[1]);
        Intent asked = shadowOf(screens[0]).getNextStartedActivityForResult().intent;
        shadowOf(screens[0]).receiveResult(asked, selection.getResultCode(), selection.getResultIntent());
        Intent next = nextStartedActivity(application);
        assertNotNull("the start screen opened no registration", next);
        return next;
    }

    @Test
    public void registrationModeSelectionLeadsToTheChosenRegistration() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        Intent online = choose(application, registrationModeSelection(application), true);
        assertEquals(FragmentActivity.ScreenType.AUTH_REGISTER_ONLINE_EMAIL_PASSWORD.ordinal(), online.getIntExtra("args.fragment_type", -1));
        Intent offline = choose(application, registrationModeSelection(application), false);
        assertEquals(FragmentActivity.ScreenType.AUTH_REGISTER_OFFLINE.ordinal(), offline.getIntExtra("args.fragment_type", -1));
    }
}
