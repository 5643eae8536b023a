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
import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import androidx.fragment.app.Fragment;

import app.auth.ui.ForgotPasswordFragment;
import app.auth.ui.LoginFragment;
import app.auth.ui.StartFragment;
import app.login.FrameItem;
import app.login.SignUpPresenter;
import app.settings4.TextInputItem;

/**
 * The screens written from their callers (issue 15), each from the start: the forgot-password dialog from the login
 * screen's link.
 */
@RunWith(StartAppTest.Runner.class)
public class WrittenScreensTest {

    @After
    public void logOut() {
        ServicesAndReceiversTest.logOutAll();
    }

    /** Runs the main looper while the background work goes on, until the condition holds (or 30 s pass). */
    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** The fragment of the given type the activity shows, or null. */
    private static <T extends Fragment> T shown(Activity activity, Class<T> type) {
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Starts the program and opens the login screen from the start screen. */
    private static Activity loginScreen(Application app) throws Exception {
        Activity activity = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        activity = open(nextStartedActivity(app));
        fragment(activity, StartFragment.class).onLeftButtonClicked();
        return open(nextStartedActivity(app));
    }

    @Test
    public void forgotPasswordSendsTheReminderFromTheLoginScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String email = "forgot@example.org";
        register(email, PASSWORD);
        Activity login = loginScreen(app);
        FrameItem form = (FrameItem) fragment(login, LoginFragment.class).mPresenter;
        form.formItem.emailText.set(email);
        form.onSubtitleClick();
        shadowOf(Looper.getMainLooper()).idle();
        ForgotPasswordFragment dialog = fragment(login, ForgotPasswordFragment.class);
        SignUpPresenter presenter = (SignUpPresenter) dialog.mPresenter;
        assertEquals("the dialog takes the typed e-mail", email, ((TextInputItem) presenter.content).inputText.get());
        presenter.onPrimaryClick();
        idleUntil(() -> shown(login, ForgotPasswordFragment.class) == null);
        assertTrue("the server replacement got the reminder", StartAppTest.serverRecords("passwordReminders").contains(email));
        assertFalse("the dialog closes", dialog.isAdded());
        assertNotNull("the login screen shows the answer in its dialog",
                shown(login, app.ui.dialog.DecisionDialogFragment.class));
    }
}
