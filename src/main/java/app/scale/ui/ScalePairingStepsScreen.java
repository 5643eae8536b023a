/*
 * Builds the scale pairing steps screen and the pager that shows its steps. show remembers a
 * coroutine scope bound to the composition and picks a list of page types from the view model's
 * device type. It then composes a Scaffold with a banner top bar and a body that hands the steps,
 * scope and view model to UserListContent. stepsPager fills the rest of a column with a
 * HorizontalPager, showing one PairingStepPage per item, and a centred page indicator; both read
 * the same PagerState, so they stay on the same page. Each function registers a restart lambda
 * that calls it again with the same arguments.
 */
package app.scale.ui;

import app.banner.BannerKt;
import app.device.model.DeviceType;
import com.google.accompanist.pager.PagerState;
import common.ScreenContainerKt;
import app.bloodpressure4.OnboardingStep;
import design.theme.Colors;
import design.theme.LocalSpacingKt;
import design.theme.Spacing;
import pager.ItemListModel;
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class ScalePairingStepsScreen {
    public static final void show(ScaleDeviceIntegrationSharedViewModel sharedViewModel, kotlin.jvm.functions.Function0<Unit> onBackClick, Composer composer, int flags) {
        Intrinsics.checkNotNullParameter(sharedViewModel, "sharedViewModel");
        Intrinsics.checkNotNullParameter(onBackClick, "onBackClick");
        Composer restartComposer = composer.startRestartGroup(1034393322);
        restartComposer.startReplaceableGroup(773894976);
        restartComposer.startReplaceableGroup(-492369756);
        // The scope holder is created and remembered only on first composition, when the slot
        // holds the empty marker. Later runs read it back, so the same coroutine scope is used
        // across recompositions.
        Object freeTheme = restartComposer.rememberedValue();
        Object scopeHolder = freeTheme == Composer.Companion.getEmpty() ? app.util.ComposeCalls.remembered(app.util.ComposeCalls.compositionCoroutineScope(restartComposer), restartComposer) : freeTheme;
        restartComposer.endReplaceableGroup();
        // The scope is taken from the remembered holder and captured by the body lambda below.
        CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) scopeHolder).getCoroutineScope();
        restartComposer.endReplaceableGroup();
        DeviceType deviceType = sharedViewModel.getDeviceType();
        // The step is fixed to PIN_TUTORIAL, so every conditional below takes its second list. For
        // example, BF105 gives the three BF_105 PIN pages, and BF600 or SRBF1 give SCALE_PIN_SET
        // and SCALE_PIN_ARROW.
        OnboardingStep onboardingStep = OnboardingStep.PIN_TUTORIAL;
        Intrinsics.checkNotNullParameter(onboardingStep, "pairingStep");
        List steps;
        // Device types that share pages fall through to one case. Any type without a case reaches
        // the default branch and gets an empty list.
        switch (deviceType) {
            case BF105:
                steps = onboardingStep == OnboardingStep.TUTORIAL
                        ? kotlin.collections.CollectionsKt.listOf(new ItemListModel.PageType[]{ItemListModel.PageType.SCALE_BATTERY_BF105, ItemListModel.PageType.SCALE_SETUP,
                        ItemListModel.PageType.SCALE_DOCKING_BF105})
                        : kotlin.collections.CollectionsKt.listOf(new ItemListModel.PageType[]{ItemListModel.PageType.SCALE_PIN_BF_105_PIN_SET,
                        ItemListModel.PageType.SCALE_PIN_BF_105_PIN_ARROW, ItemListModel.PageType.SCALE_PIN_BF_105_PIN_APPEARS});
                break;
            case BF600:
            case SRBF1:
                steps = onboardingStep == OnboardingStep.TUTORIAL
                        ? kotlin.collections.CollectionsKt.listOf(new ItemListModel.PageType[]{ItemListModel.PageType.SCALE_BATTERY_2X, ItemListModel.PageType.SCALE_SETUP})
                        : kotlin.collections.CollectionsKt.listOf(new ItemListModel.PageType[]{ItemListModel.PageType.SCALE_PIN_SET, ItemListModel.PageType.SCALE_PIN_ARROW});
                break;
            case BF850:
                steps = onboardingStep == OnboardingStep.TUTORIAL
                        ? kotlin.collections.CollectionsKt.listOf(new ItemListModel.PageType[]{ItemListModel.PageType.SCALE_BATTERY_4X, ItemListModel.PageType.SCALE_SETUP})
                        : kotlin.collections.CollectionsKt.listOf(new ItemListModel.PageType[]{ItemListModel.PageType.SCALE_PIN_BF_850_PIN_SET,
                        ItemListModel.PageType.SCALE_PIN_BF_850_PIN_APPEARS});
                break;
            case BF950:
                steps = onboardingStep == OnboardingStep.TUTORIAL
                        ? kotlin.collections.CollectionsKt.listOf(new ItemListModel.PageType[]{ItemListModel.PageType.SCALE_BATTERY_4X, ItemListModel.PageType.SCALE_SETUP})
                        : kotlin.collections.CollectionsKt.listOf(new ItemListModel.PageType[]{ItemListModel.PageType.SCALE_PIN_BF_950_PIN_SET,
                        ItemListModel.PageType.SCALE_PIN_BF_950_PIN_APPEARS});
                break;
            // BF980 has its own pages for TUTORIAL but reuses the BF_950 PIN pages otherwise.
            case BF980:
                steps = onboardingStep == OnboardingStep.TUTORIAL
                        ? kotlin.collections.CollectionsKt.listOf(new ItemListModel.PageType[]{ItemListModel.PageType.SCALE_BF_980_PLACE_SCALE,
                        ItemListModel.PageType.SCALE_BF_980_PRESS_SET})
                        : kotlin.collections.CollectionsKt.listOf(new ItemListModel.PageType[]{ItemListModel.PageType.SCALE_PIN_BF_950_PIN_SET,
                        ItemListModel.PageType.SCALE_PIN_BF_950_PIN_APPEARS});
                break;
            case BF720:
                steps = onboardingStep == OnboardingStep.TUTORIAL
                        ? kotlin.collections.CollectionsKt.listOf(new ItemListModel.PageType[]{ItemListModel.PageType.SCALE_BATTERY_3X, ItemListModel.PageType.SCALE_SETUP})
                        : kotlin.collections.CollectionsKt.listOf(new ItemListModel.PageType[]{ItemListModel.PageType.SCALE_PIN_SET, ItemListModel.PageType.SCALE_PIN_ARROW});
                break;
            // These four types get the battery and setup pages whatever the step is.
            case BF405:
            case BF915:
            case BF700:
            case BF710:
                steps = kotlin.collections.CollectionsKt.listOf(new ItemListModel.PageType[]{ItemListModel.PageType.SCALE_BATTERY_3X, ItemListModel.PageType.SCALE_SETUP});
                break;
            case BF1000:
                steps = onboardingStep == OnboardingStep.TUTORIAL
                        ? kotlin.collections.CollectionsKt.listOf(new ItemListModel.PageType[]{ItemListModel.PageType.SCALE_BATTERY_4X, ItemListModel.PageType.SCALE_SETUP_BF1000,
                        ItemListModel.PageType.SCALE_PIN_BF1000})
                        : kotlin.collections.CollectionsKt.listOf(new ItemListModel.PageType[]{ItemListModel.PageType.SCALE_PIN_BF_1000_PIN_SET,
                        ItemListModel.PageType.SCALE_PIN_BF_1000_PIN_ARROW, ItemListModel.PageType.SCALE_PIN_BF_1000_PIN_APPEARS});
                break;
            default:
                steps = kotlin.collections.EmptyList.INSTANCE;
                break;
        }
        final class TopBar extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            @Override
            public final Object invoke(Object p1, Object p2) {
                Composer innerComposer = (Composer) p1;
                // The banner is skipped only when the flags masked with 0xb equal 2 and the
                // composer is skipping. Flags 3 or 10 force it to run.
                if ((((Number) p2).intValue() & 0xb) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    // flags & 0x70 keeps bits 4 to 6, which carry the change state of onBackClick.
                    // Because onBackClick is the second argument of both show and Banner, those
                    // bits stay in place. Mask 28 (binary 11100) defaults the third, fourth and
                    // fifth Banner arguments.
                    BannerKt.Banner(app.util.ComposeCalls.stringResource(2131822409, innerComposer), onBackClick, null, null, false, innerComposer, flags & 0x70, 28);
                }
                return Unit.INSTANCE;
            }

            public TopBar() {
                super(2);
            }
        }
        // Receives the Scaffold's inner padding and runs again only when the padding or the flags
        // require it.
        final class Content extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
            @Override
            public final Object invoke(Object p1, Object p2, Object p3) {
                PaddingValues paddingValues = (PaddingValues) p1;
                Composer innerComposer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
                // When the caller gave no state for paddingValues (bits 1 to 3 clear), the
                // composer is asked, and 4 is added for changed or 2 for unchanged. The body is
                // skipped only if the result masked with 0x5b equals 18. With flags 16 and
                // unchanged padding the value is 18, so the body can be skipped; with changed
                // padding it is 20, which masks to 16, so the body runs.
                if ((((changed & 0xe) == 0 ? changed | (innerComposer.changed(paddingValues) ? 4 : 2) : changed) & 0x5b) == 18 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    // The Scaffold padding is applied to the container, and mask 6 defaults its
                    // second and third arguments, the two false values. The body lambda receives
                    // the steps, the scope and the view model.
                    ScreenContainerKt.ScreenContainer(PaddingKt.padding(Modifier.Companion, paddingValues), false, false,
                            (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambda(innerComposer, 1658578109, true, new UserListContent(steps, coroutineScope, sharedViewModel)), innerComposer, 3072, 6);
                }
                return Unit.INSTANCE;
            }

            public Content() {
                super(3);
            }
        }
        // Mask 131067 (0x1FFFB) has every bit from 0 to 16 set except bit 2. So all of the first
        // seventeen Scaffold arguments use their defaults except the third, the top bar, while the
        // eighteenth, the content lambda, is supplied. The flag words 384 and 12582912 put the
        // same two bits into the slots of the top bar and the content lambda.
        app.util.ComposeCalls.Scaffold(null, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambda(restartComposer, -776758715, true, new TopBar()), null, null, null, 0, false, null, false,
                null, 0.0F, 0L, 0L, 0L, 0L, 0L, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambda(restartComposer, -1516807444, true, new Content()), restartComposer, 384, 12582912,
                131067);
        // A non-null scope means the composer may restart this group. The restart lambda re-enters
        // show with the same view model, callback and flags.
        ScopeUpdateScope mutableLiveData = restartComposer.endRestartGroup();
        if (mutableLiveData != null) {
            // Restarts this screen when its scope is recomposed.
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public final Object invoke(Object p1, Object p2) {
                    Composer innerComposer = (Composer) p1;
                    ((Number) p2).intValue();
                    ScalePairingStepsScreen.show(sharedViewModel, onBackClick, innerComposer, flags | 1);
                    return Unit.INSTANCE;
                }

                public Restart() {
                    super(2);
                }
            }
            mutableLiveData.updateScope(new Restart());
        }
    }

    /**
     * Must be called inside a column whose ColumnScope provides the weight. The outer Column then
     * fills its width and takes all space left by its siblings in that column.
     */
    public static final void stepsPager(ColumnScope columnScope, List items, PagerState pagerState, Composer composer, int flags) {
        Composer restartComposer = composer.startRestartGroup(473403539);
        Modifier.Companion a1 = Modifier.Companion;
        Modifier modifier = app.util.ComposeBridges.weight(columnScope, app.util.ComposeBridges.fillMaxWidth(a1), 1.0F, true, 0, null);
        restartComposer.startReplaceableGroup(-483455358);
        MeasurePolicy measurePolicy = app.util.ComposeCalls.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restartComposer);
        restartComposer.startReplaceableGroup(-1323940314);
        Density density = (Density) restartComposer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = (LayoutDirection) restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = (ViewConfiguration) restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        Objects.requireNonNull(ComposeUiNode.Companion);
        // The node constructor is used only while the composer is inserting. Otherwise the
        // existing node is reused and only updated by the setters below.
        Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
        kotlin.jvm.functions.Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized = LayoutKt.materializerOf(modifier);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            app.util.ComposeCalls.invalidApplier();
            throw null;
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(nodeConstructor);
        } else {
            restartComposer.useNode();
        }
        restartComposer.disableReusing();
        app.util.ComposeBridges.set(restartComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        app.util.ComposeBridges.set(restartComposer, density, ComposeUiNode.Companion.getSetDensity());
        app.util.ComposeBridges.set(restartComposer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
        SkippableUpdater updater = r.i_2.a(restartComposer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), restartComposer);
        Integer c = 0;
        ((ComposableLambdaImpl) (Object) materialized).invoke(updater, restartComposer, c);
        restartComposer.startReplaceableGroup(2058660585);
        restartComposer.startReplaceableGroup(-1163856341);
        // The page count is the size of items, so an empty list gives a pager with zero pages.
        int size = items.size();
        Modifier fill = app.util.ComposeBridges.fillMaxWidth(a1);
        Intrinsics.checkNotNullParameter(fill, "<this>");
        if ((1.0F > 0.0 ? 1 : 0) == 0) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
        }
        // The pager also takes weight 1 with fill, so inside this column it gets the height left
        // after the indicator.
        Modifier weighted = fill.then(new LayoutWeightElement(1.0F, true));
        // Spacing is read through this local twice: gapMedium pads the bottom of the pager and
        // gapLarge the bottom of the indicator. The other three padding values are passed as 0
        // with mask 7. The pager's defaults mask 1016 (0x3F8, bits 3 to 9) lets its fourth to
        // tenth arguments default, and each page is built by PairingStepPage from items.
        ProvidableCompositionLocal localSpacing = LocalSpacingKt.LocalSpacing;
        // flags & 0x380 keeps bits 7-9 in place, because pagerState is the third argument of both
        // stepsPager and HorizontalPager.
        app.util.ScreenBridges.HorizontalPager(size, app.util.ComposeBridges.padding(weighted, 0.0F, 0.0F, 0.0F, ((Spacing) restartComposer.consume(localSpacing)).gapMedium, 7), pagerState, false, 0.0F, null, null, null,
                null, false, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambda(restartComposer, 1986918840, true, new PairingStepPage(items)), restartComposer, flags & 0x380, 6, 1016);
        long activeColor = Colors.indicatorActive;
        long inactiveColor = Colors.indicatorInactive;
        Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
        // flags >> 6 & 0xe moves the pagerState bits from 7-9 down to 1-3, because pagerState is
        // the indicator's first argument. 0xd80 adds bits 7, 8, 10 and 11, which fall in the slots
        // of the two color arguments. Mask 240 (bits 4 to 7) defaults the three floats and the
        // null.
        app.util.ScreenBridges.HorizontalPagerIndicator(pagerState, app.util.ComposeBridges.padding(new HorizontalAlignElement(centerHorizontally), 0.0F, 0.0F, 0.0F, ((Spacing) restartComposer.consume(localSpacing)).gapLarge, 7), activeColor, inactiveColor, 0.0F, 0.0F, 0.0F,
                null, restartComposer, flags >> 6 & 0xe | 0xd80, 240);
        // These ends close, innermost first, the two groups opened after the node, then the node,
        // then the two groups opened before it.
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        ScopeUpdateScope bn = restartComposer.endRestartGroup();
        if (bn != null) {
            // The restart lambda keeps the original scope, items, pager state and flags, so a
            // restart composes the same pager.
            bn.updateScope(new PairingStepsPagerRestart(columnScope, items, pagerState, flags));
        }
    }
}
