/*
 * Composes a vertically scrolling settings screen with a white rounded card and a button below it.
 * The card shows a centered icon, a description text, a toggle row between two dividers, and an
 * information section. The toggle's on state and the button's loading indicator both come from
 * uiState, so a change to that state redraws them. The toggle and the button hand their actions
 * the same view model, and the toggle also gets the coroutine scope. The isPregnant flag only
 * chooses which of two string resources labels the button. The root, inner, card and content
 * groups are opened in one order and closed in reverse, which any new child must keep.
 */
package app.scale.ui;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScalePregnancyTaraModeViewModel;

import java.util.Objects;


import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.material.DividerKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material.TextKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * This is a Function2 of (Composer, change bits) used as composable content. Each recomposition
 * runs invoke again with the four captured fields.
 */
public final class PregnancyTaraModeContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final boolean isPregnant;
    /**
     * This is read through getValue during composition, so an update to the UI state makes Compose
     * recompose this content and pick up the new isSelected and isLoading values.
     */
    public final androidx.compose.runtime.State<app.scale.pregnancy.ScalePregnancyTaraModeUIState> uiState;
    /**
     * The coroutine scope is passed only to the toggle's action.
     */
    public final kotlinx.coroutines.CoroutineScope navigator;
    public final ScalePregnancyTaraModeViewModel viewModel;

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer activeComposer = (androidx.compose.runtime.Composer) composer;
        // When the change bits show no changed parameters and the composer may skip, the
        // previously emitted content is kept as is.
        if ((((Number) changed).intValue() & 0xb) == 2 && activeComposer.getSkipping()) {
            activeComposer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            // The root fills the width and scrolls vertically, so the card and the button stay
            // reachable on short screens.
            Modifier rootModifier = app.util.ComposeBridges.verticalScroll(app.util.ComposeBridges.fillMaxWidth(modifier), app.util.ComposeCalls.rememberScrollState(activeComposer));
            boolean isPregnantValue = this.isPregnant;
            androidx.compose.runtime.State<app.scale.pregnancy.ScalePregnancyTaraModeUIState> uiStateValue = this.uiState;
            kotlinx.coroutines.CoroutineScope navigatorScope = navigator;
            ScalePregnancyTaraModeViewModel viewModelValue = this.viewModel;
            // This opens the root column. It is closed by the last two calls in the else branch.
            activeComposer.startReplaceableGroup(-483455358);
            Arrangement.Vertical vertical = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal alignment = Alignment.Companion.getStart();
            MeasurePolicy measurePolicy = app.util.ComposeCalls.columnMeasurePolicy(vertical, alignment, activeComposer);
            activeComposer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration come from the composition locals
            // and are stored on each layout node emitted below.
            androidx.compose.runtime.ProvidableCompositionLocal densityKey = CompositionLocalsKt.getLocalDensity();
            Density density = (Density) activeComposer.consume(densityKey);
            androidx.compose.runtime.ProvidableCompositionLocal layoutDirectionKey = CompositionLocalsKt.getLocalLayoutDirection();
            LayoutDirection layoutDirection = (LayoutDirection) activeComposer.consume(layoutDirectionKey);
            androidx.compose.runtime.ProvidableCompositionLocal viewConfigurationKey = CompositionLocalsKt.getLocalViewConfiguration();
            ViewConfiguration viewConfiguration = (ViewConfiguration) activeComposer.consume(viewConfigurationKey);
            Objects.requireNonNull(ComposeUiNode.Companion);
            // The same constructor is used for all three layout nodes on this screen.
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            kotlin.jvm.functions.Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, androidx.compose.runtime.Composer, Integer, kotlin.Unit> materializer = androidx.compose.ui.layout.LayoutKt.materializerOf(rootModifier);
            // Without a androidx.compose.runtime.Applier, the helper runs and throw null stops the method
            // either way.
            if (!(activeComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                app.util.ComposeCalls.invalidApplier();
                throw null;
            }
            // The first composition creates the node. Later passes reuse it through useNode so the
            // slot table and the node tree stay in step.
            activeComposer.startReusableNode();
            if (activeComposer.getInserting()) {
                activeComposer.createNode(constructor);
            } else {
                activeComposer.useNode();
            }
            // Reuse is disabled for the root node only.
            activeComposer.disableReusing();
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The measure policy and the three local values are written to the root node before
            // its modifier is applied.
            app.util.ComposeBridges.set(activeComposer, measurePolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setDensity = ComposeUiNode.Companion.getSetDensity();
            app.util.ComposeBridges.set(activeComposer, density, setDensity);
            kotlin.jvm.functions.Function2 setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
            app.util.ComposeBridges.set(activeComposer, layoutDirection, setLayoutDirection);
            kotlin.jvm.functions.Function2 setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
            androidx.compose.runtime.SkippableUpdater updatedComposer = r.i_2.a(activeComposer, viewConfiguration, setViewConfiguration, activeComposer);
            // The zero is the change mask handed to the materializer along with the updater and
            // the composer.
            java.lang.Integer zero = 0;
            ((ComposableLambdaImpl) (java.lang.Object) materializer).invoke(updatedComposer, activeComposer, zero);
            activeComposer.startReplaceableGroup(2058660585);
            activeComposer.startReplaceableGroup(-1163856341);
            // The column scope object is kept for the information section, which is called with it
            // as its receiver.
            ColumnScopeInstance fillWidth = ColumnScopeInstance.INSTANCE;
            // The inner column fills the space the root gives it and holds the card and the
            // button.
            Modifier innerModifier = app.util.ComposeBridges.fillMaxSize(modifier);
            activeComposer.startReplaceableGroup(-483455358);
            MeasurePolicy innerPolicy = app.util.ComposeCalls.columnMeasurePolicy(vertical, alignment, activeComposer);
            activeComposer.startReplaceableGroup(-1323940314);
            Density innerDensity = (Density) activeComposer.consume(densityKey);
            LayoutDirection innerLayoutDirection = (LayoutDirection) activeComposer.consume(layoutDirectionKey);
            ViewConfiguration innerViewConfiguration = (ViewConfiguration) activeComposer.consume(viewConfigurationKey);
            kotlin.jvm.functions.Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, androidx.compose.runtime.Composer, Integer, kotlin.Unit> innerMaterializer = androidx.compose.ui.layout.LayoutKt.materializerOf(innerModifier);
            if (!(activeComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                app.util.ComposeCalls.invalidApplier();
                throw null;
            }
            activeComposer.startReusableNode();
            if (activeComposer.getInserting()) {
                activeComposer.createNode(constructor);
            } else {
                activeComposer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicyCopy = setMeasurePolicy;
            androidx.compose.runtime.SkippableUpdater innerUpdated = e0.a1_2.b(activeComposer, activeComposer, innerPolicy, setMeasurePolicy, activeComposer, innerDensity, setDensity, activeComposer, innerLayoutDirection, setLayoutDirection, activeComposer, innerViewConfiguration, setViewConfiguration, activeComposer);
            java.lang.Integer zero1 = 0;
            ((ComposableLambdaImpl) (java.lang.Object) innerMaterializer).invoke(innerUpdated, activeComposer, zero1);
            activeComposer.startReplaceableGroup(2058660585);
            activeComposer.startReplaceableGroup(-1163856341);
            Modifier headerModifier = app.util.ComposeBridges.fillMaxWidth(modifier);
            androidx.compose.runtime.ProvidableCompositionLocal colorsKey = design.theme.LocalPaddingsKt.LocalPaddings;
            // Padding is applied before the clip and the background, so the white card with its 10
            // percent rounded corners sits inside a margin taken from cardPaddingValues.
            Modifier headerPadded = app.util.ComposeBridges.background(androidx.compose.ui.draw.ClipKt.clip(PaddingKt.padding(headerModifier, ((design.theme.HMPaddings) activeComposer.consume(colorsKey)).cardPaddingValues), RoundedCornerShapeKt.RoundedCornerShape(10)), design.theme.Colors.white);
            // Unlike the outer columns, the card centers its children horizontally, which centers
            // the icon and the toggle row.
            Alignment.Horizontal secondaryAlignment = Alignment.Companion.getCenterHorizontally();
            // This opens the card column, which is closed just before the secondary button.
            activeComposer.startReplaceableGroup(-483455358);
            MeasurePolicy secondaryPolicy = app.util.ComposeCalls.columnMeasurePolicy(vertical, secondaryAlignment, activeComposer);
            activeComposer.startReplaceableGroup(-1323940314);
            Density secondaryDensity = (Density) activeComposer.consume(densityKey);
            LayoutDirection secondaryLayoutDirection = (LayoutDirection) activeComposer.consume(layoutDirectionKey);
            ViewConfiguration secondaryViewConfiguration = (ViewConfiguration) activeComposer.consume(viewConfigurationKey);
            kotlin.jvm.functions.Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, androidx.compose.runtime.Composer, Integer, kotlin.Unit> secondaryMaterializer = androidx.compose.ui.layout.LayoutKt.materializerOf(headerPadded);
            if (!(activeComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                app.util.ComposeCalls.invalidApplier();
                throw null;
            }
            activeComposer.startReusableNode();
            if (activeComposer.getInserting()) {
                activeComposer.createNode(constructor);
            } else {
                activeComposer.useNode();
            }
            androidx.compose.runtime.SkippableUpdater secondaryUpdated = e0.a1_2.b(activeComposer, activeComposer, secondaryPolicy, setMeasurePolicyCopy, activeComposer, secondaryDensity, setDensity, activeComposer, secondaryLayoutDirection, setLayoutDirection, activeComposer, secondaryViewConfiguration, setViewConfiguration, activeComposer);
            java.lang.Integer zero2 = 0;
            ((ComposableLambdaImpl) (java.lang.Object) secondaryMaterializer).invoke(secondaryUpdated, activeComposer, zero2);
            activeComposer.startReplaceableGroup(2058660585);
            activeComposer.startReplaceableGroup(-1163856341);
            androidx.compose.ui.graphics.painter.Painter iconPainter = app.util.ComposeCalls.painterResource(2131231501, activeComposer);
            androidx.compose.runtime.ProvidableCompositionLocal spacingKey = design.theme.LocalSpacingKt.LocalSpacing;
            // The icon gets padding only in its second of four values, set to gapMedium.
            Modifier iconModifier = app.util.ComposeBridges.padding(modifier, 0.0F, ((design.theme.Spacing) activeComposer.consume(spacingKey)).gapMedium, 0.0F, 0.0F, 13);
            // The icon is drawn as a 115 by 115 square.
            float iconSize = 115;
            // The image has no content description, so accessibility services get no label for it.
            ImageKt.Image(iconPainter, null, app.util.ComposeBridges.size(iconModifier, iconSize, iconSize), null, null, 0.0F, null, activeComposer, 56, 120);
            java.lang.String titleText = app.util.ComposeCalls.stringResource(2131822123, activeComposer);
            TextStyle titleStyle = ((design.theme.CustomTextStyle) activeComposer.consume(design.theme.LocalCustomTextStyleKt.LocalCustomTextStyle)).pRegularDark;
            // The description text fills the width inside textLargePaddingValues, so its alignment
            // within the centered card comes from its text style and not from the column.
            Modifier titleModifier = app.util.ComposeBridges.fillMaxWidth(PaddingKt.padding(modifier, ((design.theme.HMPaddings) activeComposer.consume(colorsKey)).textLargePaddingValues));
            androidx.compose.runtime.Composer composerAlias;
            // Both names point to the same composer, and the rest of the card uses composerCopy.
            androidx.compose.runtime.Composer composerCopy = composerAlias = activeComposer;
            app.util.ComposeBridges.Text(titleText, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, titleStyle, composerAlias, 0, 0, 32764);
            // The gapSmall spacer separates the text from the divider above the toggle.
            androidx.compose.foundation.layout.BoxKt.Box(app.util.ComposeBridges.height(app.util.ComposeBridges.fillMaxWidth(modifier), ((design.theme.Spacing) composerCopy.consume(spacingKey)).gapSmall), composerCopy, 0);
            // The dividers above and below the toggle are indented by gapMedium on their first
            // padding side only.
            app.util.ComposeBridges.Divider(app.util.ComposeBridges.padding(modifier, ((design.theme.Spacing) composerCopy.consume(spacingKey)).gapMedium, 0.0F, 0.0F, 0.0F, 14), 0L, 0.0F, 0.0F, composerCopy, 0, 14);
            ScalePregnancyTaraModeViewModel viewModelRef;
            // The toggle shows uiState's isSelected and gets a new action object on each pass,
            // built with the coroutine scope and the view model. The view model is also stored in
            // viewModelRef so the save button uses the same instance.
            ScaleBabyTaraModeScreenKt.ToggleRow(2131822124, uiStateValue.getValue().isSelected, new PregnancyModeToggleAction(navigatorScope, viewModelRef = viewModelValue), composerCopy, 0);
            app.util.ComposeBridges.Divider(app.util.ComposeBridges.padding(modifier, ((design.theme.Spacing) composerCopy.consume(spacingKey)).gapMedium, 0.0F, 0.0F, 0.0F, 14), 0L, 0.0F, 0.0F, composerCopy, 0, 14);
            androidx.compose.foundation.layout.BoxKt.Box(app.util.ComposeBridges.height(app.util.ComposeBridges.fillMaxWidth(modifier), ((design.theme.Spacing) composerCopy.consume(spacingKey)).gapLarge), composerCopy, 0);
            // The information section runs inside the card's column scope, between two gapLarge
            // spacers.
            ScaleBabyTaraModeScreenKt.InfoTextSection(fillWidth, null, app.util.ComposeCalls.stringResource(2131822122, composerCopy), composerCopy, 6, 1);
            androidx.compose.foundation.layout.BoxKt.Box(app.util.ComposeBridges.height(app.util.ComposeBridges.fillMaxWidth(modifier), ((design.theme.Spacing) composerCopy.consume(spacingKey)).gapLarge), composerCopy, 0);
            // These five calls close the card's content groups, the card node and the card
            // column's groups.
            composerCopy.endReplaceableGroup();
            composerCopy.endReplaceableGroup();
            composerCopy.endNode();
            composerCopy.endReplaceableGroup();
            composerCopy.endReplaceableGroup();
            // The button spans the full width with gapMedium padding. isPregnant chooses between
            // two string resources for its label, and the loading flag is read from uiState on
            // every pass. The save action wraps the same view model instance as the toggle.
            app.button.ButtonKt2.SecondaryButton(app.util.ComposeBridges.padding(app.util.ComposeBridges.fillMaxWidth(modifier), ((design.theme.Spacing) composerCopy.consume(spacingKey)).gapMedium), app.util.ComposeCalls.stringResource(isPregnantValue ? 2131820704 : 2131822060, composerCopy), true, false, uiStateValue.getValue().isLoading, false, new SaveButtonAction(viewModelRef), composerCopy, 384, 40);
            // The first five calls close the inner column and the last five close the root, in
            // reverse order of opening.
            composerCopy.endReplaceableGroup();
            composerCopy.endReplaceableGroup();
            composerCopy.endNode();
            composerCopy.endReplaceableGroup();
            composerCopy.endReplaceableGroup();
            composerCopy.endReplaceableGroup();
            composerCopy.endReplaceableGroup();
            composerCopy.endNode();
            composerCopy.endReplaceableGroup();
            composerCopy.endReplaceableGroup();
        }
        // Unit is returned whether or not the body was skipped.
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Arity 2 matches the composer and change-bit arguments that invoke receives.
     */
    public PregnancyTaraModeContent(boolean isPregnant, androidx.compose.runtime.State<app.scale.pregnancy.ScalePregnancyTaraModeUIState> uiState, kotlinx.coroutines.CoroutineScope navigator, ScalePregnancyTaraModeViewModel viewModel) {
        super(2);
        this.isPregnant = isPregnant;
        this.uiState = uiState;
        this.navigator = navigator;
        this.viewModel = viewModel;
    }
}
