package app.scale.ui;

import app.util.ComposeCalls;

import app.util.ComposeBridges;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.CompositionLocalsKt;

import app.banner.BannerKt;
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import composables.Composables;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.compose.foundation.layout.PaddingKt;
import kotlin.Unit;
import app.device.sync2.DeviceInfoCard;
import app.device.sync2.DevicePairingBottomInfoData;
import app.device.sync2.LoadingIndicator;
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
import material.NodeUpdaters;
import measure.LayoutMaterializer;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import resources.GroupedStrings;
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
import theme.ThemeLocals;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import updaters.NodeUpdates;

/**
 * Constraint layout body: a banner box at the top, a scrollable device info column in the middle,
 * and a loading indicator at the bottom.
 */
public final class ScaleScreenContent extends Lambda implements Function2 {

    public final Function0 onBack;

    public final ConstraintLayoutScope screenState;
    public final DevicePairingBottomInfoData bottomSheetState;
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
        if ((((Number) i).intValue() & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Read before reset, so the check at the end can tell whether this composition changed
            // the helpers.
            final int currentStepNumber = screenState.helpersHashCode;
            // Reset before createRefs, so each composition starts from a fresh set of references
            // instead of adding to the last one.
            screenState.reset();
            ConstraintLayoutScope.ConstrainedLayoutReferences constraintSet = screenState.createRefs();
            ConstrainedLayoutReference device = constraintSet.first();
            ConstrainedLayoutReference loading = constraintSet.second();
            ConstrainedLayoutReference bottomInfo = constraintSet.third();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier scaleModifier = screenState.constrainAs(ComposeBridges.fillMaxWidth(modifierCompanion), device, ConstraintSetBuilder.INSTANCE);
            $composer.startReplaceableGroup(733328855);
            MeasurePolicy boxMeasurePolicy = ComposeCalls.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, $composer);
            $composer.startReplaceableGroup(-1323940314);
            CompositionLocal densityLocal = CompositionLocalsKt.getLocalDensity();
            Density density = (Density) $composer.consume(densityLocal);
            CompositionLocal layoutDirectionLocal = CompositionLocalsKt.getLocalLayoutDirection();
            LayoutDirection layoutDirection = (LayoutDirection) $composer.consume(layoutDirectionLocal);
            CompositionLocal viewConfigurationLocal = CompositionLocalsKt.getLocalViewConfiguration();
            ViewConfiguration viewConfiguration = (ViewConfiguration) $composer.consume(viewConfigurationLocal);
            LayoutNode.Constructor nodeConstructor = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutMaterializer.materializerOf(scaleModifier);
            // Nodes may only be emitted into an Applier. If invalidApplier returns, throw null
            // raises a NullPointerException, so composition never continues without one.
            boolean hasApplier = $composer.getApplier() instanceof Applier;
            if (!hasApplier) {
                ComposeCalls.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            // A new node is created while inserting; otherwise the node already at this position
            // is reused.
            if ($composer.getInserting()) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            $composer.disableReusing();
            Updater.set($composer, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set($composer, density, ComposeUiNode.Companion.getSetDensity());
            Updater.set($composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            SkippableUpdater boxUpdater = NodeUpdates.finishUpdates($composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), $composer);
            ((ComposableLambdaImpl) (Object) materializerOf).invoke(boxUpdater, $composer, 0);
            BannerKt.Banner(GroupedStrings.stringInGroups($composer, 2058660585, -2137368960, 2131820747, $composer), null,
                    ViewExtensionsKt.getStringRes(2131820707, $composer), EmptyUnitAction.INSTANCE, false, $composer, 3072, 18);
            // These end calls must pair with the starts above, in reverse order of opening.
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            Modifier scaleModifier2 = ComposeBridges.fillMaxWidth(modifierCompanion);
            $composer.startReplaceableGroup(511388516);
            // Bitwise or runs both changed checks on every pass. The lambda is rebuilt only when
            // device or bottomInfo changes.
            boolean invalid$iv = $composer.changed(device) | $composer.changed(bottomInfo);
            Object value$iv = $composer.rememberedValue();
            if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
                value$iv = new ConstrainScaleLayout(device, bottomInfo);
                $composer.updateRememberedValue(value$iv);
            }
            $composer.endReplaceableGroup();
            // The column sits between device and bottomInfo and fills that gap. verticalScroll
            // lets taller content scroll inside it.
            Modifier scaleModifier3 = screenState.constrainAs(scaleModifier2, loading, (Function1) value$iv);
            Modifier scaleModifier4 = ComposeBridges.verticalScroll(scaleModifier3, ScrollKt.rememberScrollState($composer));
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            $composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy = ComposeCalls.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), $composer);
            $composer.startReplaceableGroup(-1323940314);
            Density density2 = (Density) $composer.consume(densityLocal);
            LayoutDirection layoutDirection2 = (LayoutDirection) $composer.consume(layoutDirectionLocal);
            ViewConfiguration viewConfiguration2 = (ViewConfiguration) $composer.consume(viewConfigurationLocal);
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = LayoutMaterializer.materializerOf(scaleModifier4);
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
            SkippableUpdater columnUpdater = NodeUpdaters.setAll($composer, $composer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(),
                    $composer, density2, ComposeUiNode.Companion.getSetDensity(), $composer, layoutDirection2, ComposeUiNode.Companion.getSetLayoutDirection(),
                    $composer, viewConfiguration2, ComposeUiNode.Companion.getSetViewConfiguration(), $composer);
            ((ComposableLambdaImpl) (Object) materializerOf2).invoke(columnUpdater, $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            $composer.startReplaceableGroup(-1163856341);
            // Card content for the establish-connection step.
            ConnectionScreenInfo connectionScreenInfo = DeviceRepository.getConnectionScreenInfo(viewModel.getDeviceType(), ScaleScreenStep.ESTABLISH_CONNECTION, false, false);
            Modifier scaleModifier5 = ComposeBridges.fillMaxWidth(modifierCompanion);
            Modifier scaleModifier6 = PaddingKt.padding(scaleModifier5, ((HMPaddings) $composer.consume(ThemeLocals.LOCAL_PADDINGS)).screenPadding);
            // Clipping comes before background, so the white fill takes the rounded shape.
            Modifier it = Composables.background(ViewExtensionsKt.clipToShape(scaleModifier6, RoundedCornerShapeKt.RoundedCornerShape(10)), Colors.white);
            DeviceInfoCard.show(it, viewModel.getDeviceType(), connectionScreenInfo, viewModel.deviceTypeResourceProvider, $composer, 4608, 0);
            io.realm.t0_2.d($composer);
            // The loading indicator is pinned to the parent's bottom by ConstrainScaleCenter.
            Modifier modifier = screenState.constrainAs(modifierCompanion, bottomInfo, ConstrainScaleCenter.INSTANCE);
            LoadingIndicator.show(modifier, bottomSheetState, $composer, 0, 0);
            // The layout helpers changed while composing, so notify the caller
            if (screenState.helpersHashCode != currentStepNumber) {
                onBack.invoke();
            }
        }
        return Unit.INSTANCE;
    }

}
