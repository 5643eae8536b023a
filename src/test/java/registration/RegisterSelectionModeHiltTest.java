/*
 * Checks three Hilt fragment bases against a hand-built Hilt graph. The application supplies the
 * context-fix entry point, and each Host activity hands out a fragment component builder whose
 * injectors record every fragment they inject. The mode chooser is attached at CREATED, its dialog
 * layout is bound by hand to its presenter, and its controls are clicked to check the result code
 * and extra the host finishes with. A second test attaches, removes and re-adds each fragment to
 * show that injection happens once per instance.
 */
package registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import app.account.settings.ProfileMenuPresenter;
import app.databinding.RecyclerDialogBinding;
import app.device.settings.DeviceUpToDateSettingsFragment;
import app.device.settings.DeviceUpToDateSettingsFragmentInjector;
import app.registration.SubmissionType;
import app.settings2.UnitsSettingsFragment;
import app.settings2.UnitsSettingsInjector;
import com.obbetia.healthmanager.R;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The registration mode chooser (FragmentActivity's REGISTER_SELECTION_MODE screen) and two other Hilt fragment bases:
 * each is injected once through its host's fragment component, and a retained instance refuses a second activity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RegisterSelectionModeHiltTest.HiltApp.class)
public class RegisterSelectionModeHiltTest {

    /** Stands in for the app's Hilt component (pending): no flag disables the fragment context fix, as it provides. */
    public static class HiltApp extends Application implements GeneratedComponentManager<Object> {
        interface Component extends GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint {}

        /**
         * The cast lets the method reference serve as the entry point's single abstract method, so
         * it returns an empty set each time it is asked.
         */
        @Override public Object generatedComponent() {
            return (Component) Collections::emptySet;
        }
    }

    /** Stands in for the Hilt activity (pending): its fragment component records what it injects. */
    public static class Host extends FragmentActivity implements GeneratedComponentManager<Object> {
        final List<Fragment> injected = new ArrayList<>();

        interface Component extends GeneratedComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint {}

        /**
         * One object implements all three injector interfaces, so whichever of these fragment
         * bases asks for its injector gets a method that records the fragment.
         */
        interface Injectors extends FragmentComponent, RegisterSelectionModeInjector, UnitsSettingsInjector,
                DeviceUpToDateSettingsFragmentInjector {}

        @Override protected void onCreate(Bundle state) {
            // The theme is applied before super.onCreate so it is already set when the activity
            // starts creating its content.
            setTheme(R.style.AppTheme);
            super.onCreate(state);
        }

        @Override public Object generatedComponent() {
            // The builder ignores the fragment it is given, and each build returns a fresh
            // injector whose three methods all append to the host's injected list. That list
            // therefore shows how many injections reached this host, and in which order.
            return (Component) () -> new FragmentComponentBuilder() {
                @Override public FragmentComponentBuilder fragment(Fragment fragment) { return this; }
                @Override public FragmentComponent build() {
                    return new Injectors() {
                        public void injectRegisterSelectionModeFragment(RegisterSelectionModeFragment f) { injected.add(f); }
                        public void injectUnitsSettingsFragment(UnitsSettingsFragment f) { injected.add(f); }
                        public void injectDeviceUpToDateSettingsFragment(DeviceUpToDateSettingsFragment f) { injected.add(f); }
                    };
                }
            };
        }
    }

    private static Host host() {
        // setup() takes the activity through create, start and resume, so fragments can be added
        // to it at once.
        return Robolectric.buildActivity(Host.class).setup().get();
    }

    /** Held at CREATED: the view itself needs the pending DataBinderMapperImpl, so the binding is made as it maps it. */
    private static void add(Host host, Fragment fragment) {
        // commitNow runs the transaction before returning, so attach and injection have already
        // happened by the next line. The max lifecycle stops the fragment at CREATED, before its
        // view is made.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment)
                .setMaxLifecycle(fragment, Lifecycle.State.CREATED).commitNow();
    }

    @Test
    public void chosenModeGoesBackToTheCallerAsTheSubmissionTypeItReadsAndCloseCancels() {
        Host host = host();
        RegisterSelectionModeFragment fragment = new RegisterSelectionModeFragment();
        add(host, fragment);
        // Both onAttach overloads run for one attach; the component injects once.
        assertEquals(List.of(fragment), host.injected);
        // The fragment's context is wrapped, and findActivity unwraps it back to the hosting
        // activity.
        assertTrue(fragment.getContext() instanceof ViewComponentManager.FragmentContextWrapper);
        assertSame(host, FragmentComponentManager.findActivity(fragment.getContext()));
        // The presenter held in mPresenter reports its actions to this very fragment.
        ProfileMenuPresenter presenter = (ProfileMenuPresenter) fragment.mPresenter;
        assertSame(fragment, presenter.actions);

        // The layout is inflated without a parent, and the binding is built on it directly.
        // executePendingBindings then applies the model at once, so the click listeners exist
        // before any click.
        View view = fragment.getLayoutInflater().inflate(2131558542, null, false);
        RecyclerDialogBinding binding = new RecyclerDialogBinding(null, view);
        binding.setModel(presenter);
        binding.executePendingBindings();
        ShadowActivity shadow = shadowOf(host);

        // StartFragment.onActivityResult reads RESULT_OK and "args.selection_mode" as a SubmissionType ordinal.
        binding.confirmButton.performClick();
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The extra is read with -1 as its default, so a missing extra would index values() out of
        // bounds and fail the test. A stored ordinal picks the enum constant.
        assertSame(SubmissionType.REGISTER_OFFLINE,
                SubmissionType.values()[shadow.getResultIntent().getIntExtra("args.selection_mode", -1)]);
        assertTrue(host.isFinishing());

        // Each case needs a new host, since the previous one is already finishing.
        Host online = host();
        RegisterSelectionModeFragment second = new RegisterSelectionModeFragment();
        add(online, second);
        // The online path is called directly, without a view or binding.
        second.finishWithOnlineMode();
        Intent result = shadowOf(online).getResultIntent();
        assertSame(SubmissionType.REGISTER_ONLINE, SubmissionType.values()[result.getIntExtra("args.selection_mode", -1)]);

        Host closed = host();
        RegisterSelectionModeFragment third = new RegisterSelectionModeFragment();
        add(closed, third);
        View closeView = third.getLayoutInflater().inflate(2131558542, null, false);
        RecyclerDialogBinding closeBinding = new RecyclerDialogBinding(null, closeView);
        closeBinding.setModel((ProfileMenuPresenter) third.mPresenter);
        closeBinding.executePendingBindings();
        closeBinding.closeIcon.performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(closed).getResultCode());
        // Cancelling sets no result intent, unlike the two choices above.
        assertNull(shadowOf(closed).getResultIntent());
        assertTrue(closed.isFinishing());
    }

    /** Each Hilt base injects its own screen once per instance; a retained instance added to another activity throws. */
    @Test
    public void hiltBasesInjectOnceAndRefuseASecondActivity() {
        // The same three instances are reused across two hosts each, so the loop covers retention
        // as well as injection.
        Fragment[] fragments = {new RegisterSelectionModeFragment(), new UnitsSettingsFragment(), new DeviceUpToDateSettingsFragment()};
        for (Fragment fragment : fragments) {
            assertNull("no context before attach", fragment.getContext());
            Host first = host();
            add(first, fragment);
            assertEquals(List.of(fragment), first.injected);
            // Removal with commitNow detaches the fragment synchronously, leaving an instance that
            // was already injected once.
            first.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
            assertFalse(fragment.isAdded());

            Host other = host();
            // Attaching that instance to a second activity throws during the add, before the new
            // host's component injects it; the empty list below confirms this.
            IllegalStateException e = assertThrows(IllegalStateException.class, () -> add(other, fragment));
            assertTrue(e.getMessage(), e.getMessage().contains("should not be retained"));
            assertTrue("not injected again", other.injected.isEmpty());
        }
    }
}
