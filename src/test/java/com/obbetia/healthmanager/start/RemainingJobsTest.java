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
import android.webkit.WebView;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import androidx.fragment.app.Fragment;

import app.analytics.DialogType;
import app.databinding.ProfileTabsBinding;
import app.document.DocumentPresenter;
import app.legal.LegalWebViewFragment;
import app.profile.tasks.ProfileDetailPresenter;
import app.settings3.SettingsPresenter;
import app.ui.privacy.PrivacyFragment;
import app.userprofile2.UserMigrationManager;
import com.obbetia.healthmanager.ui.activity.DashboardActivity;
import com.obbetia.healthmanager.ui.activity.EmptyIntentInitializer;
import com.obbetia.healthmanager.ui.activity.FragmentActivity;
import profiledetail.ProfileDetailFragment;
import settings3.UserSettingsData;

/**
 * Jobs of issue 22 that no other class of this package runs to their main action, each from the program's start: a
 * user registered on the server replacement logs in from the start screen, the program is started again and opens
 * its dashboard, and the screen opens as the program opens it.
 */
@RunWith(StartAppTest.Runner.class)
public class RemainingJobsTest {

    /** Each test starts as a newly installed app, with no stored user (see AuthJobsTest). */
    @Before
    public void storesOfThisTest() throws ReflectiveOperationException {
        new AuthJobsTest().storesOfThisTest();
    }

    /** The users a test logged in are logged out (the Realm stand-in keeps the session for the rest of the run). */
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

    /** Opens the screen from the dashboard as the program does (FragmentActivity's launcher with the screen type). */
    private static <T extends Fragment> T openScreen(Activity from, FragmentActivity.ScreenType type, Class<T> shown) throws Exception {
        FragmentActivity.companion.start(from, type, EmptyIntentInitializer.INSTANCE);
        Intent intent = nextStartedActivity(RuntimeEnvironment.getApplication());
        assertEquals(type.ordinal(), intent.getIntExtra("args.fragment_type", -1));
        return fragment(open(intent), shown);
    }

    @Test
    public void legalDocumentsShowTheServersTexts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity dashboard = DeviceScreensTest.dashboard(app, "legal@example.org");
        // the imprint: the server's document, loaded into the screen's web view
        LegalWebViewFragment imprint = openScreen(dashboard, FragmentActivity.ScreenType.IMPRINT, LegalWebViewFragment.class);
        DocumentPresenter document = (DocumentPresenter) imprint.mPresenter;
        idleUntil(document.isLoading::get);
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = AuthJobsTest.views(imprint.getView(), WebView.class).get(0);
        String shown = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue("the imprint shows the server's imprint: " + shown, shown.startsWith("<h1>Imprint</h1>"));
        // the privacy policy: the server's text as the screen's summary
        PrivacyFragment privacy = openScreen(dashboard, FragmentActivity.ScreenType.PRIVACY_POLICY, PrivacyFragment.class);
        SettingsPresenter policy = (SettingsPresenter) privacy.mPresenter;
        idleUntil(() -> policy.summary.get() != null);
        assertTrue("the privacy screen shows the server's policy: " + policy.summary.get(),
                String.valueOf(policy.summary.get()).startsWith("<h1>Privacy policy</h1>"));
    }

    @Test
    public void personalDataChangedInTheProfileIsSavedOnTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity dashboard = DeviceScreensTest.dashboard(app, "personal@example.org");
        // the personal data the profile asks for besides the name (initials, birthday, height), stored as the
        // dashboard's profile logic stores them
        UserMigrationManager account = ((DashboardActivity) dashboard).userProfileLogic;
        UserSettingsData settings = account.getUserSettings();
        settings.initials = "AL";
        settings.birthDate = LocalDate.of(1990, 5, 9).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        settings.bodyHeight = 172;
        account.saveUserSettings(settings);
        ProfileDetailFragment profile = openScreen(dashboard, FragmentActivity.ScreenType.PROFILE_SETTINGS, ProfileDetailFragment.class);
        ProfileDetailPresenter presenter = (ProfileDetailPresenter) profile.mPresenter;
        idleUntil(() -> presenter.activeUser != null && presenter.userSettings != null);
        assertEquals("Ann", presenter.profileDetailController.firstName.get());
        // the first name typed over, then the screen's save button and the confirmation
        presenter.profileDetailController.firstName.set("Annabel");
        shadowOf(Looper.getMainLooper()).idle();
        ProfileTabsBinding form = AuthJobsTest.binding(profile.getView(), ProfileTabsBinding.class);
        assertTrue("the save button takes the change", form.thirdButton.isEnabled());
        form.thirdButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AuthJobsTest.dialog(profile.requireActivity(), DialogType.PROFILE_DETAIL_CONFIRMATION_UPDATE).onPrimary(null);
        idleUntil(() -> !presenter.isUpdating.get());
        assertEquals("the server holds the new name", "Annabel",
                RegistrationJobsTest.serverAccount("personal@example.org", StartAppTest.PASSWORD).get("firstName").getAsString());
    }
}
