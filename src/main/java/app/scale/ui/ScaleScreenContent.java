package app.scale.ui;

import androidx.compose.ui.platform.f2_2;
import androidx.compose.ui.platform.p0_2;

import app.banner.BannerKt;
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel;
import composable.ComposableLambdaImpl;
import composables.Composables;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.compose.foundation.layout.PaddingKt;
import core.Unit;
import app.device.sync2.DeviceInfoCard;
import app.device.sync2.DevicePairingBottomInfoData;
import app.device.sync2.LoadingIndicator;
import app.compose.util.ViewExtensionsKt;
import androidx.compose.foundation.ScrollKt;
import functions.Action;
import functions.Function1;
import functions.Function2;
import functions.Function3;
import lambdas.LambdaBase;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.ColumnKt;
import material.NodeUpdaters;
import measure.LayoutMaterializer;
import measure.MeasurePolicy;
import density.Density;
import metrics.LayoutDirection;
import androidx.compose.foundation.layout.Arrangement;
import node.ComposeUiNode;
import node.LayoutNode;
import resources.GroupedStrings;
import runtime.Applier;
import runtime.Composer;
import runtime.CompositionLocal;
import runtime.SkippableUpdater;
import runtime.Updater;
import androidx.compose.foundation.layout.BoxKt;
import app.scale2.ConnectionScreenInfo;
import app.scale2.ScaleScreenStep;
import design.theme.Colors;
import design.theme.HMPaddings;
import theme.ThemeLocals;
import session.Alignment;
import session.Modifier;
import updaters.NodeUpdates;

/**
 * Constraint layout body: a banner box at the top, a scrollable device info column in the middle,
 * and a loading indicator at the bottom.
 */
public final class ScaleScreenContent extends LambdaBase implements Function2 {

    public final Action onBack;

    public final ConstraintLayoutScope screenState;
    public final DevicePairingBottomInfoData bottomSheetState;
    public final ScaleDeviceIntegrationSharedViewModel viewModel;

    public ScaleScreenContent(ConstraintLayoutScope screenStat, Action onBac, DevicePairingBottomInfoData bottomSheetStat, ScaleDeviceIntegrationSharedViewModel scaleScreenViewModel3) {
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
            Modifier.Companion modifierCompanion = Modifier.Companion.INSTANCE;
            Modifier scaleModifier = screenState.constrainAs(SizeKt.fillMaxWidth(modifierCompanion), device, ConstraintSetBuilder.INSTANCE);
            $composer.startReplaceableGroup(733328855);
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.TOP_START, false, $composer);
            $composer.startReplaceableGroup(-1323940314);
            CompositionLocal densityLocal = p0_2.e_4;
            Density density = (Density) $composer.consume(densityLocal);
            CompositionLocal layoutDirectionLocal = p0_2.k_3;
            LayoutDirection layoutDirection = (LayoutDirection) $composer.consume(layoutDirectionLocal);
            CompositionLocal viewConfigurationLocal = p0_2.o_3;
            f2_2 viewConfiguration = (f2_2) $composer.consume(viewConfigurationLocal);
            LayoutNode.Constructor nodeConstructor = ComposeUiNode.Companion.CONSTRUCTOR;
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutMaterializer.materializerOf(scaleModifier);
            // Nodes may only be emitted into an Applier. If invalidApplier returns, throw null
            // raises a NullPointerException, so composition never continues without one.
            boolean hasApplier = $composer.getApplier() instanceof Applier;
            if (!hasApplier) {
                Composables.invalidApplier();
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
            Updater.set($composer, boxMeasurePolicy, ComposeUiNode.Companion.SET_MEASURE_POLICY);
            Updater.set($composer, density, ComposeUiNode.Companion.SET_DENSITY);
            Updater.set($composer, layoutDirection, ComposeUiNode.Companion.SET_LAYOUT_DIRECTION);
            SkippableUpdater boxUpdater = NodeUpdates.finishUpdates($composer, viewConfiguration, ComposeUiNode.Companion.SET_VIEW_CONFIGURATION, $composer);
            ((ComposableLambdaImpl) (Object) materializerOf).invoke(boxUpdater, $composer, 0);
            BannerKt.Banner(GroupedStrings.stringInGroups($composer, 2058660585, -2137368960, 2131820747, $composer), null,
                    ViewExtensionsKt.getStringRes(2131820707, $composer), EmptyUnitAction.INSTANCE, false, $composer, 3072, 18);
            // These end calls must pair with the starts above, in reverse order of opening.
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            Modifier scaleModifier2 = SizeKt.fillMaxWidth(modifierCompanion);
            $composer.startReplaceableGroup(511388516);
            // Bitwise or runs both changed checks on every pass. The lambda is rebuilt only when
            // device or bottomInfo changes.
            boolean invalid$iv = $composer.changed(device) | $composer.changed(bottomInfo);
            Object value$iv = $composer.rememberedValue();
            if (invalid$iv || value$iv == Composer.Companion.EMPTY) {
                value$iv = new ConstrainScaleLayout(device, bottomInfo);
                $composer.updateRememberedValue(value$iv);
            }
            $composer.endReplaceableGroup();
            // The column sits between device and bottomInfo and fills that gap. verticalScroll
            // lets taller content scroll inside it.
            Modifier scaleModifier3 = screenState.constrainAs(scaleModifier2, loading, (Function1) value$iv);
            Modifier scaleModifier4 = ScrollKt.verticalScroll(scaleModifier3, ScrollKt.rememberScrollState($composer));
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            $composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.START, $composer);
            $composer.startReplaceableGroup(-1323940314);
            Density density2 = (Density) $composer.consume(densityLocal);
            LayoutDirection layoutDirection2 = (LayoutDirection) $composer.consume(layoutDirectionLocal);
            f2_2 viewConfiguration2 = (f2_2) $composer.consume(viewConfigurationLocal);
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = LayoutMaterializer.materializerOf(scaleModifier4);
            boolean hasApplier2 = $composer.getApplier() instanceof Applier;
            if (!hasApplier2) {
                Composables.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            SkippableUpdater columnUpdater = NodeUpdaters.setAll($composer, $composer, columnMeasurePolicy, ComposeUiNode.Companion.SET_MEASURE_POLICY,
                    $composer, density2, ComposeUiNode.Companion.SET_DENSITY, $composer, layoutDirection2, ComposeUiNode.Companion.SET_LAYOUT_DIRECTION,
                    $composer, viewConfiguration2, ComposeUiNode.Companion.SET_VIEW_CONFIGURATION, $composer);
            ((ComposableLambdaImpl) (Object) materializerOf2).invoke(columnUpdater, $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            $composer.startReplaceableGroup(-1163856341);
            // Card content for the establish-connection step.
            ConnectionScreenInfo connectionScreenInfo = DeviceRepository.getConnectionScreenInfo(viewModel.getDeviceType(), ScaleScreenStep.ESTABLISH_CONNECTION, false, false);
            Modifier scaleModifier5 = SizeKt.fillMaxWidth(modifierCompanion);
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
