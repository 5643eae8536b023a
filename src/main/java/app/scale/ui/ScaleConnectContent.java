/*
 * Composes the body of a ConstraintLayout for the scale connection screen, laid out on three
 * stacked references. The top reference holds a full-width Box with a Banner whose title and
 * action depend on isConnected. The middle holds a vertically scrolling Column with a
 * DeviceInfoCard for the view model's device type, and the bottom holds a LoadingIndicator driven
 * by navState. The coroutine scope and view model are only handed on to the banner's action
 * objects and to the card. Each composition resets the layout scope first, compares its helpers
 * hash afterwards, and calls the stored callback when the hash has moved.
 */
package app.scale.ui;

import app.util.ComposeCalls;

import app.util.ComposeBridges;

import app.banner.BannerKt;
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel;
import app.device.sync2.DeviceInfoCard;
import app.device.sync2.DevicePairingBottomInfoData;
import app.device.sync2.LoadingIndicatorKt;
import app.scale2.ScaleScreenStep;
import app.scale2.ConnectionScreenInfo;
import app.scale2.ScaleViewModel;
import design.theme.Colors;
import design.theme.HMPaddings;
import design.theme.LocalPaddingsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import java.util.Objects;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class ScaleConnectContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * The layout scope whose references are recreated on each run. Its helpers hash is read before
     * the reset and again at the end.
     */
    public final ConstraintLayoutScope listState;
    /**
     * Called with no arguments, and only when the helpers hash differs after composing.
     */
    public final kotlin.jvm.functions.Function0 onBack;
    public final DevicePairingBottomInfoData navState;
    /**
     * Chooses the banner. True shows the device title with a start action; false shows a fixed
     * title with a back action.
     */
    public final boolean isConnected;
    public final ScaleDeviceIntegrationSharedViewModel viewModel;
    public final CoroutineScope coroutineScope;

    public ScaleConnectContent(ConstraintLayoutScope listState, kotlin.jvm.functions.Function0 onBack, DevicePairingBottomInfoData devicePairingBottomInfoData, boolean isConnected, ScaleDeviceIntegrationSharedViewModel scaleDeviceIntegrationSharedViewModel, CoroutineScope coroutineScope) {
        // super(2) makes this a two-argument lambda that takes the Composer and an int of change
        // flags.
        super(2);
        this.listState = listState;
        this.onBack = onBack;
        this.navState = devicePairingBottomInfoData;
        this.isConnected = isConnected;
        this.viewModel = scaleDeviceIntegrationSharedViewModel;
        this.coroutineScope = coroutineScope;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Number) p2).intValue();
        // The content is skipped only when the flags masked with 11 equal exactly 2 and the
        // composer allows skipping. For example, flags 2 skip, while flags 3 (lowest bit set) or
        // 10 (bit 3 set) force the content to run.
        if ((2 ^ (intValue & 11)) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ConstraintLayoutScope scope = this.listState;
            // The hash is read before the reset so that the check at the end can tell whether
            // composing this block added or changed helpers.
            int version = scope.getHelpersHashCode();
            scope.reset();
            ConstraintLayoutScope ps = this.listState;
            ConstraintLayoutScope.ConstrainedLayoutReferences refs = ps.createRefs();
            ConstrainedLayoutReference topRef = refs.component1();
            ConstrainedLayoutReference contentRef = refs.component2();
            ConstrainedLayoutReference bottomRef = refs.component3();
            Modifier.Companion modifier = Modifier.Companion;
            // The top Box spans the full width and is placed on topRef through
            // ConstrainAnchorsLambda.
            Modifier alignedBox = ps.constrainAs(ComposeBridges.fillMaxWidth(modifier), topRef, ConstrainAnchorsLambda.INSTANCE);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy outerMeasure = ComposeCalls.rememberBoxMeasurePolicy(Alignment.Companion.getCenter(), false, composer);
            composer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals
            // here and written into the new node below. The same three keys are reused later for
            // the Column.
            ProvidableCompositionLocal densityKey = CompositionLocalsKt.getLocalDensity();
            Density innerAlignedBox = (Density) composer.consume(densityKey);
            ProvidableCompositionLocal layoutDirectionKey = CompositionLocalsKt.getLocalLayoutDirection();
            LayoutDirection innerPageContainer = (LayoutDirection) composer.consume(layoutDirectionKey);
            ProvidableCompositionLocal viewConfigurationKey = CompositionLocalsKt.getLocalViewConfiguration();
            ViewConfiguration outerMeasure2 = (ViewConfiguration) composer.consume(viewConfigurationKey);
            Objects.requireNonNull(ComposeUiNode.Companion);
            Function0 constraintsModifier = ComposeUiNode.Companion.getConstructor();
            kotlin.jvm.functions.Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> contentPadding = LayoutKt.materializerOf(alignedBox);
            // If ComposeCalls.invalidApplier() returns, throw null raises a NullPointerException, so building never
            // goes on after this check fails.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeCalls.invalidApplier();
                throw null;
            }
            // A node is created only while the composer is inserting. On later compositions the
            // existing node is reused, so the setters below update that same node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constraintsModifier);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Function2 mateasureMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeBridges.set(composer, outerMeasure, mateasureMeasurePolicy);
            Function2 validateInnerContainerConstraints = ComposeUiNode.Companion.getSetDensity();
            ComposeBridges.set(composer, innerAlignedBox, validateInnerContainerConstraints);
            Function2 mateasureConstraints = ComposeUiNode.Companion.getSetLayoutDirection();
            ComposeBridges.set(composer, innerPageContainer, mateasureConstraints);
            Function2 updateStateConstraints = ComposeUiNode.Companion.getSetViewConfiguration();
            // The returned updater is handed to the modifier's materializer, so the Box modifier
            // is applied to this node before the banner inside it is composed.
            SkippableUpdater updater = r.i_2.a(composer, outerMeasure2, updateStateConstraints, composer);
            Integer c = Integer.valueOf(0);
            ComposableLambdaImpl materialized = (ComposableLambdaImpl) (Object) contentPadding;
            materialized.invoke(updater, composer, c);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-2137368960);
            String actionText;
            ScaleStartAction startAction;
            LaunchSharedViewModelAction backAction;
            String title;
            int defaults;
            // When connected, the title comes from the view model's device type resource, and the
            // banner gets action text 2131820707 and a ScaleStartAction. The defaults mask 18
            // (binary 10010) leaves the second and fifth Banner arguments, the null back action
            // and false, to their defaults.
            if (this.isConnected) {
                // Each branch opens its own group key, so the composer keeps the slots of the two
                // banners apart when isConnected flips.
                composer.startReplaceableGroup(1391209713);
                title = ComposeCalls.stringResource(this.viewModel.getDeviceTypeResourceId(), composer);
                actionText = ComposeCalls.stringResource(2131820707, composer);
                startAction = new ScaleStartAction(this.coroutineScope, this.viewModel);
                backAction = null;
                defaults = 18;
            } else {
                // When not connected, the banner gets a fixed title resource and a
                // LaunchSharedViewModelAction as its back action. Mask 28 (binary 11100) defaults
                // the third, fourth and fifth arguments: the null text, the null start action and
                // false.
                composer.startReplaceableGroup(1391210191);
                title = ComposeCalls.stringResource(2131821099, composer);
                backAction = new LaunchSharedViewModelAction(this.coroutineScope, this.viewModel);
                startAction = null;
                actionText = null;
                defaults = 28;
            }
            BannerKt.Banner(title, backAction, actionText, startAction, false, composer, 0, defaults);
            // These six ends close, innermost first, the branch group, the two content groups, the
            // node and the two outer groups. Any start added above needs a matching end here, in
            // the same order.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            Modifier fill = ComposeBridges.fillMaxWidth(modifier);
            composer.startReplaceableGroup(511388516);
            // The non-short-circuit or evaluates both calls, so the composer records both
            // references even when the first has changed.
            boolean refsChanged = composer.changed(topRef) | composer.changed(bottomRef);
            Object contentConstraints = composer.rememberedValue();
            // The constraint lambda is rebuilt only when topRef or bottomRef changed, or when
            // nothing was stored yet. Otherwise the stored instance is passed to constrainAs
            // again.
            if (refsChanged || contentConstraints == Composer.Companion.getEmpty()) {
                contentConstraints = new ConstrainWithGuidelinesLambda(topRef, bottomRef);
                composer.updateRememberedValue(contentConstraints);
            }
            composer.endReplaceableGroup();
            // verticalScroll is applied after constrainAs, so the whole content area scrolls
            // inside its constrained bounds. The scroll position comes from a scroll state
            // remembered through the composer.
            Modifier scrollable = ComposeBridges.verticalScroll(ps.constrainAs(fill, contentRef, (kotlin.jvm.functions.Function1) contentConstraints), ComposeCalls.rememberScrollState(composer));
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy wrappedModifier = ComposeCalls.columnMeasurePolicy(top, Alignment.Companion.getStart(), composer);
            composer.startReplaceableGroup(-1323940314);
            Density columnDensity = (Density) composer.consume(densityKey);
            LayoutDirection columnLayoutDirection = (LayoutDirection) composer.consume(layoutDirectionKey);
            ViewConfiguration columnViewConfiguration = (ViewConfiguration) composer.consume(viewConfigurationKey);
            kotlin.jvm.functions.Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> alignedBox2 = LayoutKt.materializerOf(scrollable);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeCalls.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                // The Column node uses the same constructor taken for the Box. The same four
                // setters are passed on below, this time with the Column's measure policy and
                // locals.
                composer.createNode(constraintsModifier);
            } else {
                composer.useNode();
            }
            SkippableUpdater columnUpdater = e0.a1_2.b(composer, composer, wrappedModifier, mateasureMeasurePolicy, composer, columnDensity, validateInnerContainerConstraints, composer, columnLayoutDirection, mateasureConstraints, composer, columnViewConfiguration, updateStateConstraints, composer);
            Integer c2 = Integer.valueOf(0);
            ComposableLambdaImpl columnContent = (ComposableLambdaImpl) (Object) alignedBox2;
            columnContent.invoke(columnUpdater, composer, c2);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1163856341);
            // A new ScaleViewModel is created on every run of this block, with the
            // ESTABLISH_CONNECTION step and both flags false. Only its content value is kept.
            ConnectionScreenInfo scaleStepState = new ScaleViewModel(this.viewModel.getDeviceType(), false, false, ScaleScreenStep.ESTABLISH_CONNECTION, this.viewModel.deviceTypeResourceProvider).content.get();
            // The card modifier is applied in order: full width, padding from the theme's card
            // padding values, clipping to corners of 10 percent, then a white background. This
            // order keeps the padding outside the white rounded area.
            DeviceInfoCard.DeviceInfoCard(ComposeBridges.background(androidx.compose.ui.draw.ClipKt.clip(PaddingKt.padding(ComposeBridges.fillMaxWidth(modifier), ((HMPaddings) composer.consume(LocalPaddingsKt.LocalPaddings)).cardPaddingValues), RoundedCornerShapeKt.RoundedCornerShape(10)), Colors.white),
                    this.viewModel.getDeviceType(), scaleStepState, this.viewModel.deviceTypeResourceProvider, composer, 4608, 0);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The loading indicator is placed on the bottom reference and reads the pairing info
            // passed in as navState.
            LoadingIndicatorKt.LoadingIndicator(ps.constrainAs(modifier, bottomRef, ConstrainBottomAnchorsLambda.INSTANCE), this.navState, composer, 0, 0);
            // The helpers changed while composing, so the layout has to be notified.
            if (this.listState.getHelpersHashCode() != version) {
                this.onBack.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
