/*
 * Composable content for the take-measurement step. It builds a vertically scrollable column that
 * holds a full-size column, which in turn holds a white rounded card followed by two buttons. The
 * card shows a title, a description, an indicator and the user-versus-device comparison from
 * showUserInfo. The flag passed to showUserInfo depends on the captured DeviceType. The captured
 * scope and shared view model are used only to build the buttons' actions, so composition itself
 * starts no coroutines. Every group and node opened in invoke is closed in reverse order before it
 * returns.
 */
package app.scale.ui;

import app.button.ButtonKt2;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel;

import common.PHIndicatorFlatRoundedKt;

import app.device.model.DeviceType;

import androidx.compose.material.TextKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import design.theme.Colors;
import design.theme.CustomTextStyle;
import design.theme.HMPaddings;
import design.theme.LocalPaddingsKt;
import design.theme.LocalSpacingKt;
import design.theme.LocalCustomTextStyleKt;
import design.theme.Spacing;

import app.goal3.UserInfoComparisonKt;
import app.goal3.ScaleUserDifferentInfoData;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.SpacerKt;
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
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlinx.coroutines.CoroutineScope;

public final class ScaleMeasurementContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Must be non-null; invoke checks it before choosing the showUserInfo flag.
     */
    public final DeviceType deviceType;

    /**
     * Passed to showUserInfo as the second state, after userState.
     */
    public final ScaleUserDifferentInfoData deviceState;

    /**
     * Used only to build the load and delete actions, and never touched while laying out.
     */
    public final CoroutineScope scope;

    public final ScaleDeviceIntegrationSharedViewModel sharedViewModel;

    public final ScaleUserDifferentInfoData userState;

    public ScaleMeasurementContent(ScaleUserDifferentInfoData userState, ScaleUserDifferentInfoData deviceState, DeviceType deviceType, CoroutineScope scope, ScaleDeviceIntegrationSharedViewModel sharedViewModel) {
        super(2);
        this.userState = userState;
        this.deviceState = deviceState;
        this.deviceType = deviceType;
        this.scope = scope;
        this.sharedViewModel = sharedViewModel;
    }

    /**
     * Runs once per composition with the composer and change flags. It either skips the whole body
     * or emits the full node tree.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        // The body is skipped only when bits 0, 1 and 3 of changed leave exactly 2 and the
        // composer allows skipping. For example, changed 2 gives 2 & 11 = 2 and may skip, while
        // changed 3 gives 3 and always composes.
        if ((((Number) changed).intValue() & 11) == 2 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
        } else {
            Modifier.Companion fillMaxSize = Modifier.Companion;
            // The scroll state is remembered through the composer, so the scroll position survives
            // recomposition. verticalScroll wraps a fillMaxWidth modifier, making the outer column
            // full width and scrollable vertically.
            Modifier scrollModifier = app.util.ComposeBridges.verticalScroll(app.util.ComposeBridges.fillMaxWidth(fillMaxSize), app.util.ComposeCalls.rememberScrollState(currentComposer));
            ScaleUserDifferentInfoData userStateValue = this.userState;
            ScaleUserDifferentInfoData deviceStateValue = this.deviceState;
            DeviceType deviceTypeValue = this.deviceType;
            CoroutineScope scopeValue = this.scope;
            ScaleDeviceIntegrationSharedViewModel sharedViewModelValue = this.sharedViewModel;
            // Opens the outer column's two layout groups. The matching ends are the last two
            // endReplaceableGroup calls, after its endNode.
            currentComposer.startReplaceableGroup(-483455358);
            Arrangement.Vertical topStart = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
            // Top arrangement with start alignment. The inner column reuses the same pair, while
            // the card swaps in center alignment.
            MeasurePolicy colEndArrangement = app.util.ComposeCalls.columnMeasurePolicy(topStart, startAlignment, currentComposer);
            currentComposer.startReplaceableGroup(-1323940314);
            // The composition-local keys read here are reused for both nested nodes. Their values
            // are still consumed again for each node.
            ProvidableCompositionLocal localDensity = CompositionLocalsKt.getLocalDensity();
            Density density = (Density) currentComposer.consume(localDensity);
            ProvidableCompositionLocal localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
            LayoutDirection localLayoutDirection2 = (LayoutDirection) currentComposer.consume(localLayoutDirection);
            ProvidableCompositionLocal localViewConfiguration = CompositionLocalsKt.getLocalViewConfiguration();
            androidx.compose.ui.platform.ViewConfiguration localViewConfiguration2 = (androidx.compose.ui.platform.ViewConfiguration) currentComposer.consume(localViewConfiguration);
            // Node constructor used by all three createNode calls in this method.
            Function0 caEndScope = ComposeUiNode.Companion.getConstructor();
            kotlin.jvm.functions.Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, kotlin.Unit> columnEndArrangement = LayoutKt.materializerOf(scrollModifier);
            // Every layout node in this method checks that u() is a g0.d_2 first. Otherwise
            // app.util.ComposeCalls.invalidApplier() is called, and throw null is reached only if it returns.
            if (!(currentComposer.getApplier() instanceof Applier)) {
                // Reached only when the composer's applier is not an Applier.
                app.util.ComposeCalls.invalidApplier();
                throw null;
            }
            currentComposer.startReusableNode();
            // The first composition inserts a new node at this slot. Later compositions reuse the
            // existing node, so the setters that follow update it in place.
            if (currentComposer.getInserting()) {
                currentComposer.createNode(caEndScope);
            } else {
                currentComposer.useNode();
            }
            currentComposer.disableReusing();
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Measure policy, density, layout direction and view configuration are pushed onto the
            // node in that order.
            app.util.ComposeBridges.set(currentComposer, colEndArrangement, setMeasurePolicy);
            Function2 setDensity = ComposeUiNode.Companion.getSetDensity();
            app.util.ComposeBridges.set(currentComposer, density, setDensity);
            Function2 setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
            app.util.ComposeBridges.set(currentComposer, localLayoutDirection2, setLayoutDirection);
            Function2 setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
            SkippableUpdater navHostController = r.i_2.a(currentComposer, localViewConfiguration2, setViewConfiguration, currentComposer);
            // Passed as the changed flags when the modifier is materialized onto the outer node.
            Integer columnChanged = 0;
            ((ComposableLambdaImpl) (Object) columnEndArrangement).invoke(navHostController, currentComposer, columnChanged);
            currentComposer.startReplaceableGroup(2058660585);
            currentComposer.startReplaceableGroup(-1163856341);
            // The inner column uses fillMaxSize on a fresh modifier, so it does not inherit the
            // outer scroll modifier.
            Modifier rowModifier = app.util.ComposeBridges.fillMaxSize(fillMaxSize);
            currentComposer.startReplaceableGroup(-483455358);
            // Same top-start policy as the outer column, computed again under this node's own
            // group.
            MeasurePolicy rowColumn = app.util.ComposeCalls.columnMeasurePolicy(topStart, startAlignment, currentComposer);
            currentComposer.startReplaceableGroup(-1323940314);
            Density density2 = (Density) currentComposer.consume(localDensity);
            LayoutDirection localLayoutDirection3 = (LayoutDirection) currentComposer.consume(localLayoutDirection);
            androidx.compose.ui.platform.ViewConfiguration localViewConfiguration3 = (androidx.compose.ui.platform.ViewConfiguration) currentComposer.consume(localViewConfiguration);
            kotlin.jvm.functions.Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, kotlin.Unit> rowEndArrangement = LayoutKt.materializerOf(rowModifier);
            if (!(currentComposer.getApplier() instanceof Applier)) {
                app.util.ComposeCalls.invalidApplier();
                throw null;
            }
            currentComposer.startReusableNode();
            if (currentComposer.getInserting()) {
                currentComposer.createNode(caEndScope);
            } else {
                currentComposer.useNode();
            }
            // Applies the inner node's measure policy and locals and yields the updater handed to
            // the materializer.
            SkippableUpdater rowNavController = e0.a1_2.b(currentComposer, currentComposer, rowColumn, setMeasurePolicy, currentComposer, density2, setDensity, currentComposer, localLayoutDirection3, setLayoutDirection, currentComposer, localViewConfiguration3, setViewConfiguration, currentComposer);
            Integer rowChanged = 0;
            ((ComposableLambdaImpl) (Object) rowEndArrangement).invoke(rowNavController, currentComposer, rowChanged);
            currentComposer.startReplaceableGroup(2058660585);
            currentComposer.startReplaceableGroup(-1163856341);
            Modifier outerModifier = app.util.ComposeBridges.fillMaxWidth(fillMaxSize);
            ProvidableCompositionLocal spacingKey = LocalPaddingsKt.LocalPaddings;
            // Padding comes first, then the clip to 10 percent rounded corners, then the white
            // background. The padding therefore lies outside the rounded white area rather than
            // inside it.
            Modifier diDiConfig = app.util.ComposeBridges.background(androidx.compose.ui.draw.ClipKt.clip(PaddingKt.padding(outerModifier, ((HMPaddings) currentComposer.consume(spacingKey)).textSmallPaddingValues), RoundedCornerShapeKt.RoundedCornerShape(10)), Colors.white);
            Alignment.Horizontal centerAlignment = Alignment.Companion.getCenterHorizontally();
            currentComposer.startReplaceableGroup(-483455358);
            // Center horizontal alignment makes the card's title, description and indicator line
            // up on the middle of the card.
            MeasurePolicy mediumInput = app.util.ComposeCalls.columnMeasurePolicy(topStart, centerAlignment, currentComposer);
            currentComposer.startReplaceableGroup(-1323940314);
            Density density3 = (Density) currentComposer.consume(localDensity);
            LayoutDirection localLayoutDirection4 = (LayoutDirection) currentComposer.consume(localLayoutDirection);
            androidx.compose.ui.platform.ViewConfiguration localViewConfiguration4 = (androidx.compose.ui.platform.ViewConfiguration) currentComposer.consume(localViewConfiguration);
            kotlin.jvm.functions.Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, kotlin.Unit> measurePolicy = LayoutKt.materializerOf(diDiConfig);
            if (!(currentComposer.getApplier() instanceof Applier)) {
                app.util.ComposeCalls.invalidApplier();
                throw null;
            }
            currentComposer.startReusableNode();
            if (currentComposer.getInserting()) {
                currentComposer.createNode(caEndScope);
            } else {
                currentComposer.useNode();
            }
            SkippableUpdater cardNavController = e0.a1_2.b(currentComposer, currentComposer, mediumInput, setMeasurePolicy, currentComposer, density3, setDensity, currentComposer, localLayoutDirection4, setLayoutDirection, currentComposer, localViewConfiguration4, setViewConfiguration, currentComposer);
            Integer cardChanged = 0;
            ((ComposableLambdaImpl) (Object) measurePolicy).invoke(cardNavController, currentComposer, cardChanged);
            // Opens the card's two content groups and loads the title from a string resource id.
            // These groups are the first two closed after the bottom spacer.
            String measurementTitle = app.util.ComposeCalls.startGroupsAndGetString(currentComposer, 2058660585, -1163856341, 2131822383, currentComposer);
            ProvidableCompositionLocal typographyKey = LocalCustomTextStyleKt.LocalCustomTextStyle;
            TextStyle measurementTitleStyle = ((CustomTextStyle) currentComposer.consume(typographyKey)).h2Dark;
            // The title is padded by textMediumPaddingValues and then filled to full width. The
            // zero and null arguments leave the Text defaults in place, with only h2Dark as the
            // style.
            app.util.ComposeBridges.Text(measurementTitle, app.util.ComposeBridges.fillMaxWidth(PaddingKt.padding(fillMaxSize, ((HMPaddings) currentComposer.consume(spacingKey)).textMediumPaddingValues)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, null, measurementTitleStyle, currentComposer, 0, 0, 32764);
            String measurementDescription = app.util.ComposeCalls.stringResource(2131822382, currentComposer);
            TextStyle measurementDescriptionStyle = ((CustomTextStyle) currentComposer.consume(typographyKey)).pRegularDark;
            // Same layout as the title, but with the description resource and the pRegularDark
            // style.
            app.util.ComposeBridges.Text(measurementDescription, app.util.ComposeBridges.fillMaxWidth(PaddingKt.padding(fillMaxSize, ((HMPaddings) currentComposer.consume(spacingKey)).textMediumPaddingValues)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, null, measurementDescriptionStyle, currentComposer, 0, 0, 32764);
            // Fixed gap of 40 between the description and the indicator.
            SpacerKt.Spacer(app.util.ComposeBridges.height(fillMaxSize, 40), currentComposer, 6);
            // Indicator with gapXlarge as its first padding value and zero for the other three.
            PHIndicatorFlatRoundedKt.PHIndicatorFlatRounded(app.util.ComposeBridges.padding(fillMaxSize, ((Spacing) currentComposer.consume(LocalSpacingKt.LocalSpacing)).gapXlarge, 0.0F, 0.0F, 0.0F, 14), currentComposer, 0, 0);
            // A null deviceType throws here, before the switch.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceTypeValue, "deviceType");
            // Only these scale models pass true to showUserInfo.
            boolean supported;
            // For example, BF720 sets the flag to true. Any DeviceType outside the seven listed
            // cases reaches default and gets false.
            switch (deviceTypeValue) {
                case BF700:
                case BF710:
                case BF720:
                case BF105:
                case BF850:
                case BF950:
                case BF1000:
                    supported = true;
                    break;
                default:
                    supported = false;
                    break;
            }
            // Receives both states plus the flag. The comparison's layout inside the card is left
            // to showUserInfo.
            UserInfoComparisonKt.showUserInfo(userStateValue, deviceStateValue, supported, currentComposer, 0, 0);
            Modifier bottomSpacerModifier = app.util.ComposeBridges.fillMaxWidth(fillMaxSize);
            // Shared by the spacer below the comparison and the spacer after the buttons, so both
            // gaps stay equal.
            float spacerHeight = 32;
            SpacerKt.Spacer(app.util.ComposeBridges.height(bottomSpacerModifier, spacerHeight), currentComposer, 6);
            // Closes the card in reverse of how it was opened: the two content groups, the node,
            // then its two layout groups. Moving an end call would unbalance the composer.
            currentComposer.endReplaceableGroup();
            currentComposer.endReplaceableGroup();
            currentComposer.endNode();
            currentComposer.endReplaceableGroup();
            currentComposer.endReplaceableGroup();
            // The primary button sits in the inner column under the card. Its action launches the
            // load coroutine, and a new action object is built on each composition.
            ButtonKt2.PrimaryButton(PaddingKt.padding(app.util.ComposeBridges.fillMaxWidth(fillMaxSize), ((HMPaddings) currentComposer.consume(spacingKey)).buttonLargePaddingValues), app.util.ComposeCalls.stringResource(2131822461, currentComposer), true, false,
                    new LaunchSharedViewModelLoadAction(scopeValue, sharedViewModelValue), currentComposer, 384, 8);
            // The secondary button has medium padding instead of large and launches the delete
            // coroutine through the same scope and view model.
            ButtonKt2.SecondaryButton(PaddingKt.padding(app.util.ComposeBridges.fillMaxWidth(fillMaxSize), ((HMPaddings) currentComposer.consume(spacingKey)).buttonMediumPaddingValues), app.util.ComposeCalls.stringResource(2131821866, currentComposer), true, false,
                    new LaunchSharedViewModelDeleteAction(scopeValue, sharedViewModelValue), currentComposer, 384, 8);
            // Bottom gap after the buttons, with the same height as the gap inside the card.
            SpacerKt.Spacer(app.util.ComposeBridges.height(app.util.ComposeBridges.fillMaxWidth(fillMaxSize), spacerHeight), currentComposer, 6);
            // Closes the inner full-size column: two content groups, the node, two layout groups.
            currentComposer.endReplaceableGroup();
            currentComposer.endReplaceableGroup();
            currentComposer.endNode();
            currentComposer.endReplaceableGroup();
            currentComposer.endReplaceableGroup();
            // Closes the outer scroll column with the same five-call sequence, which completes the
            // balance for everything opened at the top of the method.
            currentComposer.endReplaceableGroup();
            currentComposer.endReplaceableGroup();
            currentComposer.endNode();
            currentComposer.endReplaceableGroup();
            currentComposer.endReplaceableGroup();
        }
        // Returned on both the skip path and the compose path.
        return kotlin.Unit.INSTANCE;
    }
}
