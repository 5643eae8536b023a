/*
 * Composes a paged list of steps with a button under it. An outer full-size column holds an inner
 * padded column, which holds the pager from ScalePairingStepsScreen.stepsPager and then a
 * PrimaryButton. The pager state is remembered here, and on each composition its current page
 * decides both the button's alpha and its click action, which on the last page is a
 * SyncDeviceIntegrationAction built from the captured scope and view model. Groups and nodes open
 * and close in strict nesting.
 */
package app.scale.ui;

import app.util.ComposeCalls;

import app.util.ComposeBridges;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel;

import java.util.List;
import java.util.Objects;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.CompositionLocalsKt;
import app.button.ButtonKt2;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import design.theme.HMPaddings;
import design.theme.LocalPaddingsKt;
import dialogs.DialogHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import com.google.accompanist.pager.PagerState;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import logging.AppLog;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import pager.ItemListModel;
import app.util.ComposeCalls;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import r.i_2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import e0.a1_2;
import androidx.compose.foundation.layout.ColumnKt;

public final class UserListContent extends Lambda implements Function2 {
    /**
     * Pages shown by the pager; their count decides which page index is the last one.
     */
    public final List<ItemListModel.PageType> items;
    public final CoroutineScope scope;
    public final ScaleDeviceIntegrationSharedViewModel viewModel;

    /**
     * Recomposition runs unless the changed flags masked with 11 equal 2 and the composer allows
     * skipping. For example, flags 2 may skip, while flags 0 give 0 and always recompose.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedFlags).intValue() & 11) != 2 || !composer.getSkipping()) {
            // The outer column fills all available space and aligns its children at the start.
            Modifier fillMaxSize = ComposeBridges.fillMaxSize(Modifier.Companion);
            List<ItemListModel.PageType> list = this.items;
            CoroutineScope coroutineScope = this.scope;
            ScaleDeviceIntegrationSharedViewModel scaleDeviceIntegrationSharedViewModel = this.viewModel;
            // Each startReplaceableGroup below has a matching endReplaceableGroup, and each
            // startReusableNode an endNode, closed in reverse order; keep them paired when
            // changing the layout.
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ComposeCalls.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer);
            composer.startReplaceableGroup(-1323940314);
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Objects.requireNonNull(ComposeUiNode.Companion);
            // The same node factory is used for both column nodes.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = androidx.compose.ui.layout.LayoutKt.materializerOf(fillMaxSize);
            // If the applier check fails, invalidApplier is called and the branch throws, ending
            // composition of this content.
            if (composer.getApplier() instanceof Applier) {
                composer.startReusableNode();
                // A new node is created on first composition; afterwards the existing node in this
                // slot is used.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                // Only the outer node disables reusing.
                composer.disableReusing();
                app.util.ComposeBridges.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                app.util.ComposeBridges.set(composer, density, ComposeUiNode.Companion.getSetDensity());
                app.util.ComposeBridges.set(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                ((ComposableLambda) (Object) materializer).invoke(i_2.a(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), composer), composer, 0);
                composer.startReplaceableGroup(2058660585);
                composer.startReplaceableGroup(-1163856341);
                // ColumnScopeInstance is passed to stepsPager as its column receiver.
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                Modifier fillMaxWidth = ComposeBridges.fillMaxWidth(Modifier.Companion);
                // Read twice: vertical large padding for the inner column, and horizontal
                // extra-large padding for the button.
                ProvidableCompositionLocal localPaddings = LocalPaddingsKt.LocalPaddings;
                // The inner column fills the width with vertical padding and holds the pager and
                // then the button.
                Modifier paddedModifier = PaddingKt.padding(fillMaxWidth, ((HMPaddings) composer.consume(localPaddings)).verticalLargePaddingValues);
                composer.startReplaceableGroup(-483455358);
                MeasurePolicy measurePolicy2 = ComposeCalls.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer);
                composer.startReplaceableGroup(-1323940314);
                Density density2 = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
                LayoutDirection layoutDirection2 = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration viewConfiguration2 = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer2 = androidx.compose.ui.layout.LayoutKt.materializerOf(paddedModifier);
                if (composer.getApplier() instanceof Applier) {
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ((ComposableLambda) (Object) materializer2).invoke(a1_2.b(composer, composer, measurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy(), composer, density2, ComposeUiNode.Companion.getSetDensity(), composer, layoutDirection2, ComposeUiNode.Companion.getSetLayoutDirection(), composer, viewConfiguration2, ComposeUiNode.Companion.getSetViewConfiguration(), composer), composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    composer.startReplaceableGroup(-1163856341);
                    // Remembered pager state starting at page 0; its current page drives the
                    // button below.
                    PagerState pagerState = com.google.accompanist.pager.PagerStateKt.rememberPagerState(0, composer, 0, 1);
                    ScalePairingStepsScreen.stepsPager(columnScope, list, pagerState, composer, 70);
                    // The button is only visible on the last page
                    boolean isLastPage = pagerState.getCurrentPage() + 1 == list.size();
                    // With 3 pages, page index 2 gives 2 + 1 == 3 and alpha 1, while pages 0 and 1
                    // give alpha 0. An empty list never matches, since 0 + 1 != 0. Alpha 0 only
                    // hides the button; it is still measured and keeps its space.
                    float buttonAlpha = isLastPage ? 1.0f : 0.0f;
                    // Logs the alpha each time this content composes.
                    AppLog.logger.log("buttonAlpha " + buttonAlpha);
                    // The button label is looked up from string resources by id.
                    String stringRes = ComposeCalls.stringResource(2131822409, composer);
                    // The button exists on every page, but only on the last does a click start the
                    // sync; there a new action is built on each recomposition.
                    Function0 onClick = isLastPage ? new SyncDeviceIntegrationAction(coroutineScope, scaleDeviceIntegrationSharedViewModel) : () -> Unit.INSTANCE;
                    // Alpha is applied before padding, so it covers the whole padded button; the
                    // alpha and onClick both come from the same isLastPage check.
                    ButtonKt2.PrimaryButton(PaddingKt.padding(AlphaKt.alpha(Modifier.Companion, buttonAlpha), ((HMPaddings) composer.consume(localPaddings)).horizontalXLargePaddingValues), stringRes, false, false, onClick, composer, 0, 12);
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    // Ends the inner column node; the next groups unwind it and then the outer
                    // column.
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    // Ends the outer column node.
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                } else {
                    ComposeCalls.invalidApplier();
                    throw null;
                }
            } else {
                ComposeCalls.invalidApplier();
                throw null;
            }
        } else {
            // Skipped: the previous output is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The list is stored as given, cast to the element type, so its size at each composition
     * decides the last page; super(2) records arity two.
     */
    public UserListContent(List<? extends ItemListModel.PageType> list, CoroutineScope coroutineScope, ScaleDeviceIntegrationSharedViewModel scaleDeviceIntegrationSharedViewModel) {
        super(2);
        this.items = (List<ItemListModel.PageType>) list;
        this.scope = coroutineScope;
        this.viewModel = scaleDeviceIntegrationSharedViewModel;
    }
}
