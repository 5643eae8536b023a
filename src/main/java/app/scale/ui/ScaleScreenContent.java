/*
 * Composable body of a ConstraintLayout with three references: device, loading and bottomInfo. It
 * resets the scope, creates the references and emits three parts. A full-width box holds a banner.
 * A vertically scrolling column between the box and the bottom element holds a device info card. A
 * loading indicator sits at the bottom centre. The helpers hash code is read before reset and
 * compared again after every element is emitted; onBack runs when the two differ.
 */
package app.scale.ui;

import app.util.ComposeCalls;

import app.util.ComposeBridges;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.CompositionLocalsKt;

import app.banner.BannerKt;
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.scale2.ScaleViewModel;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.compose.foundation.layout.PaddingKt;
import kotlin.Unit;
import app.device.sync2.DeviceInfoCard;
import app.device.sync2.DevicePairingBottomInfoData;
import app.device.sync2.LoadingIndicatorKt;
import app.compose.util.ViewExtensionsKt;
import androidx.compose.foundation.ScrollKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.ColumnKt;
import e0.a1_2;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import app.util.ComposeCalls;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.foundation.layout.BoxKt;
import app.scale2.ConnectionScreenInfo;
import app.scale2.ScaleScreenStep;
import design.theme.Colors;
import design.theme.HMPaddings;
import design.theme.LocalPaddingsKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import r.i_2;

public final class ScaleScreenContent extends Lambda implements Function2 {

    /**
     * Invoked only when the helpers hash code changes during composition.
     */
    public final Function0 onBack;

    /**
     * Layout scope whose references are reset and recreated on every composition.
     */
    public final ConstraintLayoutScope screenState;
    /**
     * Passed unchanged to the loading indicator.
     */
    public final DevicePairingBottomInfoData bottomSheetState;
    /**
     * Supplies the device type and resource provider for the device info card.
     */
    public final ScaleDeviceIntegrationSharedViewModel viewModel;

    public ScaleScreenContent(ConstraintLayoutScope screenStat, Function0 onBac, DevicePairingBottomInfoData bottomSheetStat, ScaleDeviceIntegrationSharedViewModel scaleScreenViewModel3) {
        super(2);
        screenState = screenStat;
        onBack = onBac;
        bottomSheetState = bottomSheetStat;
        viewModel = scaleScreenViewModel3;
    }

    @Override
    public final Object invoke(Object o, Object i) {
        Composer $composer = (Composer) o;
        // Example: flags 2 mask to 2 & 0xb = 2, so a skipping composer jumps past the whole body.
        // Flags 3 mask to 3 and recompose.
        if ((((Number) i).intValue() & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Captured before reset so it can be compared with the value produced by the
            // constrainAs calls below.
            final int currentStepNumber = screenState.getHelpersHashCode();
            screenState.reset();
            // Destructured in order, so device, loading and bottomInfo keep the same roles on
            // every composition.
            ConstraintLayoutScope.ConstrainedLayoutReferences constraintSet = screenState.createRefs();
            ConstrainedLayoutReference device = constraintSet.component1();
            ConstrainedLayoutReference loading = constraintSet.component2();
            ConstrainedLayoutReference bottomInfo = constraintSet.component3();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier scaleModifier = screenState.constrainAs(ComposeBridges.fillMaxWidth(modifierCompanion), device, ConstrainAnchorsLambda.INSTANCE);
            $composer.startReplaceableGroup(733328855);
            MeasurePolicy boxMeasurePolicy = ComposeCalls.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, $composer);
            $composer.startReplaceableGroup(-1323940314);
            CompositionLocal densityLocal = CompositionLocalsKt.getLocalDensity();
            Density density = (Density) $composer.consume(densityLocal);
            CompositionLocal layoutDirectionLocal = CompositionLocalsKt.getLocalLayoutDirection();
            LayoutDirection layoutDirection = (LayoutDirection) $composer.consume(layoutDirectionLocal);
            CompositionLocal viewConfigurationLocal = CompositionLocalsKt.getLocalViewConfiguration();
            ViewConfiguration viewConfiguration = (ViewConfiguration) $composer.consume(viewConfigurationLocal);
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(scaleModifier);
            boolean hasApplier = $composer.getApplier() instanceof Applier;
            if (!hasApplier) {
                ComposeCalls.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            // The node is created on first insertion and reused on recomposition, keeping the slot
            // table aligned.
            if ($composer.getInserting()) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            $composer.disableReusing();
            ComposeBridges.set($composer, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridges.set($composer, density, ComposeUiNode.Companion.getSetDensity());
            ComposeBridges.set($composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            SkippableUpdater boxUpdater = i_2.a($composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), $composer);
            ((ComposableLambdaImpl) (Object) materializerOf).invoke(boxUpdater, $composer, 0);
            // The action is EmptyUnitAction, so tapping this banner does nothing.
            BannerKt.Banner(ComposeCalls.startGroupsAndGetString($composer, 2058660585, -2137368960, 2131820747, $composer), null,
                    ViewExtensionsKt.getStringRes(2131820707, $composer), EmptyUnitAction.INSTANCE, false, $composer, 3072, 18);
            // The two ends before endNode balance the groups keyed by the numbers passed to
            // startGroupsAndGetString. The two after endNode close the -1323940314 and 733328855
            // groups opened before the box node.
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            Modifier scaleModifier2 = ComposeBridges.fillMaxWidth(modifierCompanion);
            $composer.startReplaceableGroup(511388516);
            // Non-short-circuit | makes both changed calls run on every composition; each records
            // its value in the slot table, and skipping one would misalign later slots.
            boolean invalid$iv = $composer.changed(device) | $composer.changed(bottomInfo);
            Object value$iv = $composer.rememberedValue();
            // The lambda is rebuilt only when device or bottomInfo changed or nothing is
            // remembered yet.
            if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
                value$iv = new ConstrainScaleLayout(device, bottomInfo);
                $composer.updateRememberedValue(value$iv);
            }
            $composer.endReplaceableGroup();
            Modifier scaleModifier3 = screenState.constrainAs(scaleModifier2, loading, (Function1) value$iv);
            // rememberScrollState keeps the scroll position across recompositions.
            Modifier scaleModifier4 = ComposeBridges.verticalScroll(scaleModifier3, ComposeCalls.rememberScrollState($composer));
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            $composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy = ComposeCalls.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), $composer);
            $composer.startReplaceableGroup(-1323940314);
            Density density2 = (Density) $composer.consume(densityLocal);
            LayoutDirection layoutDirection2 = (LayoutDirection) $composer.consume(layoutDirectionLocal);
            ViewConfiguration viewConfiguration2 = (ViewConfiguration) $composer.consume(viewConfigurationLocal);
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = LayoutKt.materializerOf(scaleModifier4);
            boolean hasApplier2 = $composer.getApplier() instanceof Applier;
            if (!hasApplier2) {
                ComposeCalls.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            SkippableUpdater columnUpdater = a1_2.b($composer, $composer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(),
                    $composer, density2, ComposeUiNode.Companion.getSetDensity(), $composer, layoutDirection2, ComposeUiNode.Companion.getSetLayoutDirection(),
                    $composer, viewConfiguration2, ComposeUiNode.Companion.getSetViewConfiguration(), $composer);
            ((ComposableLambdaImpl) (Object) materializerOf2).invoke(columnUpdater, $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            $composer.startReplaceableGroup(-1163856341);
            // The card content comes from a ScaleViewModel built for the ESTABLISH_CONNECTION
            // step, with the device type and resource provider taken from the shared view model.
            ConnectionScreenInfo connectionScreenInfo = new ScaleViewModel(viewModel.getDeviceType(), false, false, ScaleScreenStep.ESTABLISH_CONNECTION, viewModel.deviceTypeResourceProvider).content.get();
            Modifier scaleModifier5 = ComposeBridges.fillMaxWidth(modifierCompanion);
            Modifier scaleModifier6 = PaddingKt.padding(scaleModifier5, ((HMPaddings) $composer.consume(LocalPaddingsKt.LocalPaddings)).screenCardPaddingValues);
            // Clipping to a shape with 10 percent rounded corners comes before the white
            // background, so the background is painted inside the rounded outline.
            Modifier it = ComposeBridges.background(ViewExtensionsKt.clipToShape(scaleModifier6, RoundedCornerShapeKt.RoundedCornerShape(10)), Colors.white);
            DeviceInfoCard.DeviceInfoCard(it, viewModel.getDeviceType(), connectionScreenInfo, viewModel.deviceTypeResourceProvider, $composer, 4608, 0);
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            // ConstrainScaleCenter pins the indicator to the parent's bottom, centred
            // horizontally.
            Modifier modifier = screenState.constrainAs(modifierCompanion, bottomInfo, ConstrainScaleCenter.INSTANCE);
            LoadingIndicatorKt.LoadingIndicator(modifier, bottomSheetState, $composer, 0, 0);
            // The layout helpers changed while composing, so notify the caller
            if (screenState.getHelpersHashCode() != currentStepNumber) {
                onBack.invoke();
            }
        }
        return Unit.INSTANCE;
    }

}
