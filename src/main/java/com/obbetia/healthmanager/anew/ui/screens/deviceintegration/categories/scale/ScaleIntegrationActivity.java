/*
 * Sets up the scale integration screen. It reads the device type from the intent and hands it to
 * the shared and user login view models. It then asks the shared view model to load its initial
 * data once the activity is resumed. Finally it sets a Compose content that draws
 * ScaleIntegrationContent inside PreviewTheme. Both view models come lazily from the activity's
 * own ViewModelStore and default factory, so they live as long as that store. ScaleIntegrationUI
 * registers ContentRetry as its restart block so Compose can re-run it by itself.
 */
package com.obbetia.healthmanager.anew.ui.screens.deviceintegration.categories.scale;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.ViewModelLazy;

import androidx.activity.compose.ComponentActivityKt;
import app.scale.ui.HiltScaleActivity;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel;
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleUserLoginViewModel;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.device.model.DeviceType;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import logging.AppLog;
import design.theme.PreviewThemeKt;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Hosts the scale integration screen for the device type passed in the intent.
 */
public final class ScaleIntegrationActivity extends HiltScaleActivity {
    public static final Companion Companion = new Companion();

    /**
     * Created on the first getValue and cached afterwards. Its three suppliers run only then,
     * which is why the first read happens in onCreate, after the activity is attached.
     */
    public final ViewModelLazy<ScaleDeviceIntegrationSharedViewModel> sharedViewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ScaleDeviceIntegrationSharedViewModel.class),
            new SharedViewModelStoreProvider(this),
            new SharedViewModelFactoryProvider(this),
            new SharedViewModelExtrasProvider(this)
    );
    /**
     * Same pattern for the user login view model. Both lazies use the same store, which keeps one
     * instance per class.
     */
    public final ViewModelLazy<ScaleUserLoginViewModel> userLoginViewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ScaleUserLoginViewModel.class),
            new LoginViewModelStoreProvider(this),
            new LoginViewModelFactoryProvider(this),
            new LoginViewModelExtrasProvider(this)
    );

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the window is created with this theme.
        setTheme(2131886093);
        super.onCreate(savedInstanceState);
        // Keeps the display on while this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The extra is an index into DeviceType.values(). A missing extra gives index 0, the first
        // constant, and an index outside the array throws before anything else is set up.
        DeviceType deviceType = DeviceType.values()[getIntent().getIntExtra("args.device-type", 0)];
        AppLog.logger.log("Selected deviceType " + deviceType);
        // Both view models receive the device type before the lifecycle coroutine and the content
        // below are started.
        ScaleDeviceIntegrationSharedViewModel sharedViewModel = sharedViewModelLazy.getValue();
        sharedViewModel.deviceType = deviceType;
        ScaleUserLoginViewModel userLoginViewModel = userLoginViewModelLazy.getValue();
        userLoginViewModel.deviceType = deviceType;

        // The block starts only once the lifecycle reaches RESUMED. Because it never suspends,
        // loadInitial runs once per onCreate, on the first resume, and not again on later resumes.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenResumed(new LaunchWhenResumedBlock(null));

        // The content lambda is wrapped in a ComposableLambdaImpl with a fixed key and tracking
        // on, then handed to setContent with no parent composition.
        ContentComposable content = new ContentComposable();
        ComposableLambdaImpl composable = new ComposableLambdaImpl(-808964469, true, content);
        composable.update(content);
        ComponentActivityKt.setContent(this, null, (Function2) composable);
    }

    /**
     * Static accessor used by the other classes of this screen. Every call returns the same cached
     * instance from the lazy.
     */
    public static final ScaleDeviceIntegrationSharedViewModel getSharedViewModel(ScaleIntegrationActivity activity) {
        return activity.sharedViewModelLazy.getValue();
    }

    /** The shared view model, for the Kotlin helpers of this screen (activity.sharedViewModel). */
    public final ScaleDeviceIntegrationSharedViewModel getSharedViewModel() {
        return sharedViewModelLazy.getValue();
    }

    public final ScaleUserLoginViewModel getUserLoginViewModel() {
        return userLoginViewModelLazy.getValue();
    }

    /**
     * Entry composable. It opens a restart group, draws ScaleIntegrationContent inside
     * PreviewTheme, and then closes the group.
     */
    public final void ScaleIntegrationUI(Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-1855570411);
        PreviewThemeKt.PreviewTheme(false, (Function2) ComposableLambdaKt.composableLambda(restartComposer, 1370310575, true, new ScaleIntegrationContent(this)), restartComposer, 48, 1);
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        // endRestartGroup gives null when nothing read in the group can invalidate it. Otherwise
        // ContentRetry is registered so Compose can re-run just this function.
        if (updateScope != null) {
            updateScope.updateScope(new ContentRetry(changed));
        }
    }

    @DebugMetadata(c = "com.obbetia.healthmanager.anew.ui.screens.deviceintegration.categories.scale.ScaleIntegrationActivity$onCreate$1", f = "ScaleIntegrationActivity.kt", l = {}, m = "invokeSuspend")
    private final class LaunchWhenResumedBlock extends SuspendLambda implements Function2<Object, Object, Object> {
        LaunchWhenResumedBlock(Continuation<? super LaunchWhenResumedBlock> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            // invoke builds a fresh block and runs its body directly, which works because the body
            // never suspends. The continuation passed in is stored but never resumed; the caller
            // simply receives Unit.
            LaunchWhenResumedBlock block = new LaunchWhenResumedBlock((Continuation) continuation);
            Unit unit = Unit.INSTANCE;
            block.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // Rethrows a failure result. With the Unit passed from invoke it does nothing.
            ResultKt.throwOnFailure(result);
            AppLog.logger.log("lifecycleScope.launchWhenResumed");
            getSharedViewModel(ScaleIntegrationActivity.this).loadInitial();
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new LaunchWhenResumedBlock((Continuation) completion);
        }
    }

    private final class ContentComposable extends Lambda implements Function2 {
        ContentComposable() {
            super(2);
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            Composer composer = (Composer) p1;
            // Top-level content given to setContent. It skips when the change bits show no change
            // and the composer is skipping; otherwise it calls ScaleIntegrationUI with a fixed
            // flag value.
            if ((((Number) p2).intValue() & 0xB) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                ScaleIntegrationActivity.this.ScaleIntegrationUI(composer, 8);
            }
            return Unit.INSTANCE;
        }
    }

    // Re-runs the screen composable when its restart scope is invalidated.
    private final class ContentRetry extends Lambda implements Function2 {
        /**
         * Change flags of the call being restarted, kept so the re-run starts from them.
         */
        private final int changed;

        ContentRetry(int changed) {
            super(2);
            this.changed = changed;
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            Composer composer = (Composer) p1;
            ((Number) p2).intValue();
            // Passes the stored flags with the lowest bit set and ignores the flags it receives.
            ScaleIntegrationActivity.this.ScaleIntegrationUI(composer, changed | 1);
            return Unit.INSTANCE;
        }
    }

    public static final class Companion {}
}
