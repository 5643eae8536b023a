/*
 * Composes the info dialog body as a padded column. A weighted inner column shows one alert when
 * there is a single item, or otherwise a horizontal pager with a page indicator. It is followed by
 * an optional secondary button and an optional primary button. The pager and the indicator share
 * one PagerState, so the indicator follows the page the user swipes to. Each button's click object
 * is remembered against its callback and rebuilt only when that callback changes. Node and group
 * start and end calls must stay paired in the order shown.
 */
package app.device.sync2;

import app.util.ComposeCalls;

import app.util.ComposeBridges;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import app.alert.AlertCardKt;
import app.button.ButtonKt;
import app.button.ButtonKt2;
import syncerror.ErrorData;

import design.theme.Colors;
import design.theme.LocalSpacingKt;
import design.theme.HMPaddings;
import design.theme.Spacing;
import design.theme.LocalPaddingsKt;

import e0.a1_2;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;


import java.util.List;
import java.util.Objects;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function4;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda called by the Surface with a Composer and change flags; all of its inputs are
 * captured in final fields when it is constructed.
 */
public final class InfoDialogContent extends kotlin.jvm.internal.Lambda implements Function2 {
    /**
     * Supplies the button texts: cancelText for the secondary button and confirmText for the
     * primary one. A null text hides that button.
     */
    public final ItemListState data;
    /**
     * True when exactly one item exists; selects the single-alert path over the pager.
     */
    public final boolean showList;
    public final List<ErrorData> items;
    /**
     * Shared by the pager and the indicator, which is how the indicator knows the current page.
     */
    public final com.google.accompanist.pager.PagerState pagerState;
    /**
     * Click callback for the secondary button; null when the dialog's caller omitted it.
     */
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onDismiss;
    /**
     * Click callback for the primary button; null when the dialog's caller omitted it.
     */
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onConfirm;

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // Skips the body when the composer reports skipping and the flags show no change.
        if ((((Number) o2).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            // The outer column spans the full width, inset by the card padding of the current
            // paddings theme.
            Modifier modifier = PaddingKt.padding(ComposeBridges.fillMaxWidth(companion), LocalPaddingsKt.currentPaddings(composer).cardPaddingValues);
            composer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy measurePolicy = ComposeCalls.columnMeasurePolicy(top, start, composer);
            composer.startReplaceableGroup(-1323940314);
            ProvidableCompositionLocal localDensity = CompositionLocalsKt.getLocalDensity();
            Density density = (Density) composer.consume(localDensity);
            ProvidableCompositionLocal localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
            ProvidableCompositionLocal localViewConfiguration = CompositionLocalsKt.getLocalViewConfiguration();
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
            Objects.requireNonNull(ComposeUiNode.Companion);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            kotlin.jvm.functions.Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, kotlin.Unit> materializer = LayoutKt.materializerOf(modifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeCalls.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeBridges.set(composer, measurePolicy, setMeasurePolicy);
            Function2 setDensity = ComposeUiNode.Companion.getSetDensity();
            ComposeBridges.set(composer, density, setDensity);
            Function2 setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
            ComposeBridges.set(composer, layoutDirection, setLayoutDirection);
            Function2 setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
            SkippableUpdater updater = r.i_2.a(composer, viewConfiguration, setViewConfiguration, composer);
            Integer materializerChanged = 0;
            ((ComposableLambdaImpl) (Object) materializer).invoke(updater, composer, materializerChanged);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1163856341);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Weight 1 with fill set lets the inner column take all the height left after the
            // unweighted buttons, which keeps the buttons below the content.
            Modifier contentModifier = columnScope.weight(ComposeBridges.fillMaxWidth(companion), 1.0F, true);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy contentMeasurePolicy = ComposeCalls.columnMeasurePolicy(top, start, composer);
            composer.startReplaceableGroup(-1323940314);
            Density contentDensity = (Density) composer.consume(localDensity);
            LayoutDirection contentLayoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
            ViewConfiguration contentViewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
            kotlin.jvm.functions.Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, kotlin.Unit> contentMaterializer = LayoutKt.materializerOf(contentModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeCalls.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // a1_2.b receives each of the inner column's node values paired with its setter and
            // returns the updater for the inner materializer.
            SkippableUpdater contentUpdater = a1_2.b(composer, composer, contentMeasurePolicy, setMeasurePolicy, composer,
                    contentDensity, setDensity, composer, contentLayoutDirection, setLayoutDirection, composer,
                    contentViewConfiguration, setViewConfiguration, composer);
            Integer contentChanged = 0;
            ((ComposableLambdaImpl) (Object) contentMaterializer).invoke(contentUpdater, composer, contentChanged);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1163856341);
            // The two branches open groups with different keys, so switching between one item and
            // several replaces the content instead of reusing the other branch's slots. The shared
            // end call after the branches closes whichever group was opened.
            if (showList) {
                composer.startReplaceableGroup(607951602);
                // first never meets an empty list here, because showList holds only for a size of
                // one.
                AlertCardKt.AlertContent(CollectionsKt.first(items), composer, 0);
            } else {
                composer.startReplaceableGroup(607951724);
                // An empty list also reaches this branch and gives the pager zero pages.
                int size = items.size();
                Modifier pagerModifier = columnScope.weight(ComposeBridges.fillMaxWidth(companion), 1.0F, true);
                ProvidableCompositionLocal localSpacing = LocalSpacingKt.LocalSpacing;
                // The page count equals the item count, and GoalPageContent builds each page from
                // the same list. The pager also takes weight 1 and gets gapMedium as a padding
                // value.
                app.util.ScreenBridges.HorizontalPager(size, ComposeBridges.padding(pagerModifier, 0.0F, 0.0F, 0.0F, ((Spacing) composer.consume(localSpacing)).gapMedium, 7),
                        pagerState, false, 0.0F, null, null, null, null, false,
                        (Function4) ComposableLambdaKt.composableLambda(composer, -77175051, true, new GoalPageContent(items)), composer, 0, 6, 1016);
                long activeColor = Colors.indicatorActive;
                long inactiveColor = Colors.indicatorInactive;
                // The indicator reads the same pagerState, is centered horizontally in the column,
                // and uses the theme's active and inactive indicator colors.
                app.util.ScreenBridges.HorizontalPagerIndicator(pagerState, ComposeBridges.padding(columnScope.align(Modifier.Companion, Alignment.Companion.getCenterHorizontally()), 0.0F, 0.0F, 0.0F, ((Spacing) composer.consume(localSpacing)).gapLarge, 7),
                        activeColor, inactiveColor, 0.0F, 0.0F, 0.0F, null, composer, 3456, 240);
            }
            // Closes the branch group, then the inner column's two content groups, its node and
            // its two outer groups.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // cancelText null hides the secondary button, but its group is still opened and closed
            // so the same group sits here either way.
            String dismissText = data.cancelText;
            composer.startReplaceableGroup(527918604);
            if (dismissText != null) {
                Modifier dismissModifier = PaddingKt.padding(companion, ((HMPaddings) composer.consume(LocalPaddingsKt.LocalPaddings)).buttonMediumPaddingValues);
                composer.startReplaceableGroup(1157296644);
                // changed compares onDismiss with the value recorded in the previous pass and
                // stores the new one for the next pass.
                boolean dismissChanged = composer.changed(onDismiss);
                Object dismissClick = composer.rememberedValue();
                // A new DoneClickAction is built only when N(onDismiss) reports a change or the
                // stored slot still holds the g0.g_2.a_2.b marker. Otherwise the stored instance
                // is passed again, so the button gets the same object across passes.
                if (dismissChanged || dismissClick == Composer.Companion.getEmpty()) {
                    dismissClick = new DoneClickAction(onDismiss);
                    composer.updateRememberedValue(dismissClick);
                }
                composer.endReplaceableGroup();
                // The remembered click object is cast to Function0 and passed to the secondary
                // button together with cancelText.
                ButtonKt2.SecondaryButton(dismissModifier, dismissText, false, false, (kotlin.jvm.functions.Function0) dismissClick, composer, 0, 12);
            }
            composer.endReplaceableGroup();
            String confirmText = data.confirmText;
            // confirmText null hides the primary button; unlike the dismiss group, this group is
            // opened only when the text exists.
            if (confirmText != null) {
                composer.startReplaceableGroup(527918933);
                // The 16-high spacer separates the buttons only when both are shown. It reads
                // data.cancelText again rather than dismissText. With cancelText null and
                // confirmText set, the primary button sits directly below the content.
                if (data.cancelText != null) {
                    SpacerKt.Spacer(ComposeBridges.height(ComposeBridges.fillMaxWidth(companion), 16), composer, 6);
                }
                composer.endReplaceableGroup();
                Modifier confirmModifier = PaddingKt.padding(companion, ((HMPaddings) composer.consume(LocalPaddingsKt.LocalPaddings)).buttonMediumPaddingValues);
                composer.startReplaceableGroup(1157296644);
                // Remember step keyed on onConfirm. A changed callback or an empty slot creates
                // and stores a new DoneClickAction; otherwise the stored instance goes to the
                // primary button.
                boolean confirmChanged = composer.changed(onConfirm);
                Object confirmClick = composer.rememberedValue();
                if (confirmChanged || confirmClick == Composer.Companion.getEmpty()) {
                    confirmClick = new DoneClickAction(onConfirm);
                    composer.updateRememberedValue(confirmClick);
                }
                composer.endReplaceableGroup();
                ButtonKt2.PrimaryButton(confirmModifier, confirmText, false, false, (kotlin.jvm.functions.Function0) confirmClick, composer, 0, 12);
            }
            // Closes the outer column: its two content groups, the node, then its two outer
            // groups.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        return kotlin.Unit.INSTANCE;
    }

    public InfoDialogContent(ItemListState data, boolean showList, List<ErrorData> items, com.google.accompanist.pager.PagerState pagerState,
            kotlin.jvm.functions.Function0<kotlin.Unit> onDismiss, int changed, kotlin.jvm.functions.Function0<kotlin.Unit> onConfirm) {
        // Arity 2 matches invoke's Composer and flags arguments.
        super(2);
        this.data = data;
        this.showList = showList;
        this.items = items;
        this.pagerState = pagerState;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }
}
