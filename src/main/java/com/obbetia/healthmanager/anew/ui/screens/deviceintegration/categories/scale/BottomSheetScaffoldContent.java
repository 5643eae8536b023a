/*
 * Renders the body of the bottom sheet: a full-width empty Box, then showContent from
 * app.scale.integration's ScaleIntegrationContent. The single-type import picks that class over
 * the same-named class of this package. On every composition it reads the locally remembered sheet
 * state, both view models of the activity and the event time of the collected sheet state.
 */
package com.obbetia.healthmanager.anew.ui.screens.deviceintegration.categories.scale;

import app.util.AppUtils;

import app.util.ComposeBridges;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleUserLoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import app.scale.integration.ScaleIntegrationContent;
import app.scale.integration.BottomSheetState;
import androidx.compose.foundation.layout.BoxKt;

public final class BottomSheetScaffoldContent extends Lambda implements Function3 {
    public final ScaleIntegrationActivity activity;
    /**
     * Collected sheetStateFlow of the shared view model. Only its eventTime is used here, and
     * reading it inside this lambda ties the sheet's recomposition to that state.
     */
    public final State<BottomSheetState> connectionStateFlow;
    /**
     * Locally remembered sheet state, separate from the collected flow. It is what decides the
     * content the sheet shows.
     */
    public final MutableState<BottomSheetState> sheetState;

    public BottomSheetScaffoldContent(MutableState<BottomSheetState> mutableState, ScaleIntegrationActivity activity, State<? extends BottomSheetState> connectionState$delegate) {
        super(3);
        this.sheetState = mutableState;
        this.activity = activity;
        this.connectionStateFlow = (State<BottomSheetState>) connectionState$delegate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope scope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$BottomSheetScaffold");
        // When the change bits show no input changed and the composer allows skipping, the
        // previous sheet content is kept as it was.
        if ((intValue & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            BoxKt.Box(ComposeBridges.fillMaxWidth(Modifier.Companion, 1), composer, 6);
            // The local sheet state, not the collected one, is passed as the state to show. The
            // collected state only contributes its eventTime.
            ScaleIntegrationContent.showContent(this.sheetState.getValue(), ScaleIntegrationActivity.getSharedViewModel(this.activity), (ScaleUserLoginViewModel) this.activity.userLoginViewModelLazy.getValue(),
                    this.connectionStateFlow.getValue().eventTime, composer, 576);
        }
        return Unit.INSTANCE;
    }
}
