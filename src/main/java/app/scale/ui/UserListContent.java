package app.scale.ui;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel;

import java.util.List;
import java.util.Objects;

import androidx.compose.ui.platform.f2_2;
import androidx.compose.ui.platform.p0_2;
import app.button.ButtonKt2;
import composable.ComposableLambda;
import core.CoroutineScope;
import density.Density;
import density.LayoutDirection;
import design.theme.HMPaddings;
import design.theme.LocalPaddingsKt;
import dialogs.DialogHelper;
import functions.Function2;
import functions.Function3;
import helpers.ComposeHelpers;
import io.PagerState;
import lambda.LambdaBase;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import logging.AppLog;
import measure.Layouts;
import measure.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import node.ComposeUiNode;
import node.LayoutNode;
import pager.ItemListModel;
import resources.ResourceHelpers;
import runtime.Applier;
import runtime.Composer;
import runtime.DynamicProvidableCompositionLocal;
import runtime.SkippableUpdater;
import runtime.Updater;
import setup.ViewConfigurationUpdater;
import session.Alignment;
import session.Modifier;
import unit.Unit;
import updaters.LayoutNodeUpdater;
import androidx.compose.foundation.layout.ColumnKt;

/**
 * Body of the step list screen: a full-size column with a padded inner column that shows the steps
 * in a pager, plus a button that becomes visible on the last page.
 */
public final class UserListContent extends LambdaBase implements Function2 {
    public final List<ItemListModel.Item> items;
    public final CoroutineScope scope;
    public final ScaleDeviceIntegrationSharedViewModel viewModel;

    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        Composer composer = (Composer) composerArg;
        // Recompose unless the change flags masked with 11 equal 2 and the composer allows
        // skipping.
        if ((((Number) changedFlags).intValue() & 11) != 2 || !composer.getSkipping()) {
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion.INSTANCE);
            List<ItemListModel.Item> list = this.items;
            CoroutineScope coroutineScope = this.scope;
            ScaleDeviceIntegrationSharedViewModel scaleDeviceIntegrationSharedViewModel = this.viewModel;
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.Start, composer);
            composer.startReplaceableGroup(-1323940314);
            Density density = (Density) composer.consume(p0_2.e_4);
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(p0_2.k_3);
            f2_2 viewConfiguration = (f2_2) composer.consume(p0_2.o_3);
            Objects.requireNonNull(ComposeUiNode.Companion);
            LayoutNode.Factory nodeFactory = ComposeUiNode.Companion.Constructor;
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = Layouts.materializerOf(fillMaxSize);
            // Nodes can only be emitted through the Applier type. Otherwise invalidApplier is
            // called, and if it returns, throw null raises a NullPointerException.
            if (composer.getApplier() instanceof Applier) {
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                composer.disableReusing();
                Updater.set(composer, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy);
                Updater.set(composer, density, ComposeUiNode.Companion.SetDensity);
                Updater.set(composer, layoutDirection, ComposeUiNode.Companion.SetLayoutDirection);
                ((ComposableLambda) (Object) materializer).call(ViewConfigurationUpdater.update(composer, viewConfiguration, ComposeUiNode.Companion.SetViewConfiguration, composer), composer, 0);
                composer.startReplaceableGroup(2058660585);
                composer.startReplaceableGroup(-1163856341);
                // showStepList is called with this column's scope as its receiver.
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion.INSTANCE);
                DynamicProvidableCompositionLocal localPaddings = LocalPaddingsKt.LocalPaddings;
                Modifier paddedModifier = PaddingKt.padding(fillMaxWidth, ((HMPaddings) composer.consume(localPaddings)).verticalLargePaddingValues);
                composer.startReplaceableGroup(-483455358);
                MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.Start, composer);
                composer.startReplaceableGroup(-1323940314);
                Density density2 = (Density) composer.consume(p0_2.e_4);
                LayoutDirection layoutDirection2 = (LayoutDirection) composer.consume(p0_2.k_3);
                f2_2 viewConfiguration2 = (f2_2) composer.consume(p0_2.o_3);
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer2 = Layouts.materializerOf(paddedModifier);
                if (composer.getApplier() instanceof Applier) {
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ((ComposableLambda) (Object) materializer2).call(LayoutNodeUpdater.update(composer, composer, measurePolicy2, ComposeUiNode.Companion.SetMeasurePolicy, composer, density2, ComposeUiNode.Companion.SetDensity, composer, layoutDirection2, ComposeUiNode.Companion.SetLayoutDirection, composer, viewConfiguration2, ComposeUiNode.Companion.SetViewConfiguration, composer), composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    composer.startReplaceableGroup(-1163856341);
                    // The pager state is remembered, so the current page survives recompositions.
                    PagerState pagerState = DialogHelper.rememberPagerState(composer);
                    ScalePairingStepsScreen.showStepList(columnScope, list, pagerState, composer, 70);
                    // The button is only visible on the last page
                    float buttonAlpha = pagerState.getCurrentPage() + 1 == list.size() ? 1.0f : 0.0f;
                    // Logged on every recomposition of this body.
                    AppLog.INSTANCE.log("buttonAlpha " + buttonAlpha);
                    String stringRes = ResourceHelpers.getStringRes(2131822409, composer);
                    // A new action is built on each recomposition, and the button exists on every
                    // page, not only the last.
                    ButtonKt2.PrimaryButton(PaddingKt.padding(AlphaKt.alpha(Modifier.Companion.INSTANCE, buttonAlpha), ((HMPaddings) composer.consume(localPaddings)).horizontalXLargePaddingValues), stringRes, false, false, new SyncDeviceIntegrationAction(coroutineScope, scaleDeviceIntegrationSharedViewModel), composer, 0, 12);
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    // This endNode closes the full-size column, after the padded column was closed
                    // above.
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                } else {
                    ComposeHelpers.invalidApplier();
                    throw null;
                }
            } else {
                ComposeHelpers.invalidApplier();
                throw null;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public UserListContent(List<? extends ItemListModel.Item> list, CoroutineScope coroutineScope, ScaleDeviceIntegrationSharedViewModel scaleDeviceIntegrationSharedViewModel) {
        super(2);
        // The cast is unchecked. This class only calls size() on the list and passes it on.
        this.items = (List<ItemListModel.Item>) list;
        this.scope = coroutineScope;
        this.viewModel = scaleDeviceIntegrationSharedViewModel;
    }
}
