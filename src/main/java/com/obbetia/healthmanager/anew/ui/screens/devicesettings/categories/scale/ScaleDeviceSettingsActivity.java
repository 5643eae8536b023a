/*
 * Hosts the scale device settings screen. The constructor sets up two lazily resolved shared view
 * models, one for settings and one for integration, each built from the activity's own store,
 * factory and creation extras. onCreate reads the device type from the launching intent and stores
 * it in both view models. It then schedules a coroutine that calls loadInitial on both once the
 * activity is resumed. Finally it sets Compose content that starts two helper coroutines and shows
 * ScaleSettingsNavGraph inside PreviewTheme.
 */
package com.obbetia.healthmanager.anew.ui.screens.devicesettings.categories.scale;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.lifecycle.ViewModelLazy;

import app.device.model.DeviceType;

import app.scalesettings.InjectableActivity;

import app.util.ComposeCalls;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel;
import com.obbetia.healthmanager.anew.viewmodel.devicesettings.scale.ScaleDeviceSettingsSharedViewModel;

import design.theme.PreviewThemeKt;

import app.mapper.GlUtil;

import androidx.lifecycle.LifecycleOwnerKt;

import java.util.LinkedHashMap;
import java.util.Objects;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ScaleDeviceSettingsActivity extends InjectableActivity {
    /**
     * Resolved on its first getValue through the activity's ViewModelStore, so every later read in
     * this activity returns the same integration instance.
     */
    public final ViewModelLazy integrationViewModel;

    public static final Companion Companion = new Companion();
    /**
     * Uses the same lazy mechanism as integrationViewModel, but is backed by the Settings*
     * providers and typed as the settings view model.
     */
    public final ViewModelLazy settingsViewModel;

    @Override
    public final void onCreate(Bundle bundle) {
        setTheme(2131886093);
        // The theme is set before super.onCreate so that everything created afterwards uses it.
        super.onCreate(bundle);

        // The intent extra is an ordinal into DeviceType.values(). If the extra is absent, it
        // falls back to 0, the first constant. An index beyond the enum's size throws
        // ArrayIndexOutOfBoundsException and stops onCreate.
        final DeviceType deviceType = DeviceType.values()[getIntent().getIntExtra("args.device-type", 0)];

        timber.log.Timber.Forest.d("Selected deviceType " + deviceType);

        // This is the first access, so it creates or retrieves the settings view model. The device
        // type is written to both models before any loadInitial call is scheduled.
        ScaleDeviceSettingsSharedViewModel settingsModel = (ScaleDeviceSettingsSharedViewModel) this.settingsViewModel.getValue();
        Objects.requireNonNull(settingsModel);
        Intrinsics.checkNotNullParameter(deviceType, "<set-?>");
        settingsModel.deviceType = deviceType;
        ScaleDeviceIntegrationSharedViewModel integrationModel = (ScaleDeviceIntegrationSharedViewModel) this.integrationViewModel.getValue();
        Objects.requireNonNull(integrationModel);
        integrationModel.deviceType = deviceType;

        // Loads both view models each time the activity is resumed
        @DebugMetadata(c = "com.obbetia.healthmanager.anew.ui.screens.devicesettings.categories.scale.ScaleDeviceSettingsActivity$onCreate$1", f = "ScaleDeviceSettingsActivity.kt", l = {}, m = "invokeSuspend")
        final class ResumedLoader extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                // A fresh loader is built for the given continuation and run straight through,
                // because its body contains no suspension point.
                ResumedLoader loader = new ResumedLoader((Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                loader.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                kotlin.ResultKt.throwOnFailure(obj);
                timber.log.Timber.Forest.d("lifecycleScope.launchWhenResumed");
                ((ScaleDeviceIntegrationSharedViewModel) ScaleDeviceSettingsActivity.this.integrationViewModel.getValue()).loadInitial();
                ScaleDeviceSettingsActivity.getSettingsViewModel(ScaleDeviceSettingsActivity.this).loadInitial();
                return Unit.INSTANCE;
            }

            public ResumedLoader(Continuation<?> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new ResumedLoader((Continuation) continuation);
            }
        }
        // launchWhenResumed holds the block until the lifecycle is at least RESUMED. The coroutine
        // belongs to lifecycleScope, so it is cancelled if the activity is destroyed first.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenResumed(new ResumedLoader(null));

        final class ScaleDeviceSettingsActivityContent extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Both helper coroutines receive this activity and are passed to
                    // GlUtil.rememberCoroutine0 with constant keys, TRUE and Unit.
                    GlUtil.rememberCoroutine0(Boolean.TRUE, (Function2) (scope, continuation) -> EvneTroCoroutineKt.evneTroCoroutine(ScaleDeviceSettingsActivity.this, (Continuation) continuation), composer);
                    GlUtil.rememberCoroutine0(Unit.INSTANCE, (Function2) (scope, continuation) -> ScaleFinishCoroutineKt.scaleFinishCoroutine(ScaleDeviceSettingsActivity.this, (Continuation) continuation), composer);
                    // ScaleDeviceSettingsBody is wrapped as a composable lambda and placed inside
                    // PreviewTheme; it reads both view models when it renders.
                    PreviewThemeKt.PreviewTheme(false, (Function2) ComposableLambdaKt.composableLambda(composer, 902919762, true, new ScaleDeviceSettingsBody(ScaleDeviceSettingsActivity.this)), composer, 48, 1);
                }
                return Unit.INSTANCE;
            }

            public ScaleDeviceSettingsActivityContent() {
                super(2);
            }
        }
        ScaleDeviceSettingsActivityContent scaleDeviceSettingsActivityContent = new ScaleDeviceSettingsActivityContent();
        // The root lambda is installed into a tracked ComposableLambdaImpl before
        // ComposeCalls.setContent hands it to the activity.
        ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(713866284, true, null);
        composableLambda.update(scaleDeviceSettingsActivityContent);
        ComposeCalls.setContent(this, composableLambda);
    }

    /**
     * Static accessor used by the nested lambdas and by ScaleDeviceSettingsBody. On first use it
     * creates the view model, just as getValue does.
     */
    public static final ScaleDeviceSettingsSharedViewModel getSettingsViewModel(ScaleDeviceSettingsActivity scaleDeviceSettingsActivity) {
        return (ScaleDeviceSettingsSharedViewModel) scaleDeviceSettingsActivity.settingsViewModel.getValue();
    }

    /**
     * Nothing is resolved here. The providers only capture this and are invoked later, on first
     * getValue, when the activity's store and defaults can be used.
     */
    public ScaleDeviceSettingsActivity() {
        new LinkedHashMap();

        SettingsViewModelFactoryProvider factoryProducer = new SettingsViewModelFactoryProvider(this);
        this.settingsViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ScaleDeviceSettingsSharedViewModel.class), new SettingsViewModelStoreProvider(this), factoryProducer, new SettingsCreationExtrasProvider(this));

        IntegrationViewModelFactoryProvider factoryProducer2 = new IntegrationViewModelFactoryProvider(this);
        this.integrationViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ScaleDeviceIntegrationSharedViewModel.class), new IntegrationViewModelStoreProvider(this), factoryProducer2, new IntegrationCreationExtrasProvider(this));
    }

    public static final class Companion {
    }
}
