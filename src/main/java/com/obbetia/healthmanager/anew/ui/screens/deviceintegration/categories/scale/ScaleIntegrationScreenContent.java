/*
 * Composable content slot that receives padding values and renders the device-integration
 * navigation host inside them. It wires in the stored navigation controller and the activity's
 * shared view model. Arguments arrive as padding, composer and change flags, and rendering is
 * skipped when the flags show that nothing changed.
 */
package com.obbetia.healthmanager.anew.ui.screens.deviceintegration.categories.scale;

import app.scale.integration.DeviceIntegrationNavGraphKt;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavHostController;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

public final class ScaleIntegrationScreenContent extends Lambda implements Function3 {
    public final NavHostController integrationState;
    public final ScaleIntegrationActivity activity;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues paddingValues = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        // Compose change flags: skip recomposition while the padding is unchanged
        if ((intValue & 14) == 0) {
            // If the caller has not reported the padding's state (bits under mask 14 are clear),
            // the composer is asked directly: 4 marks the padding as changed and 2 marks it
            // unchanged.
            intValue |= composer.changed(paddingValues) ? 4 : 2;
        }
        // Trace: flags 16 with unchanged padding become 18, and 18 & 91 = 18, so a skipping
        // composer reuses the old output. With changed padding the flags become 20, and 20 & 91 =
        // 16, so the host is rendered.
        if ((intValue & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int i = 0;
            // The padding is applied as a Modifier on the host. The shared view model is fetched
            // through the activity's static accessor on each render.
            DeviceIntegrationNavGraphKt.DeviceIntegrationNavHost(PaddingKt.padding(Modifier.Companion, paddingValues), this.integrationState, ScaleIntegrationActivity.getSharedViewModel(this.activity), composer, 576, 0);
        }
        return Unit.INSTANCE;
    }

    public ScaleIntegrationScreenContent(NavHostController proxyState, ScaleIntegrationActivity scaleIntegrationActivity) {
        super(3);
        this.integrationState = proxyState;
        this.activity = scaleIntegrationActivity;
    }
}
