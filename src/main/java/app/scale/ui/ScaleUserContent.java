/*
 * Composes a scale user form: a vertically scrolling, full-width column holds a full-size column,
 * which stacks a white rounded card containing PregnancyInfoContent and UserInfoContent, then
 * ScalePregnancyModeScreen, then either an empty padded Box or a SecondaryButton chosen by
 * showProgress. Every input is captured in the constructor and copied again on each composition;
 * userState and inputState are read during composition, so changes to them recompose this content.
 * The activity-level screen gets an OnUserSelectedLambda and the button a SubmitUserAction, both
 * built per composition from the same scope, view model and states. Groups and nodes open and
 * close in strict nesting.
 */
package app.scale.ui;

import app.util.ComposeCalls;

import app.util.ComposeBridges;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleAddUpdateUserViewModel;

import java.util.Objects;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.CompositionLocalsKt;
import app.button.ButtonKt2;
import androidx.compose.foundation.layout.BoxKt;
import app.device.model.DeviceType;
import app.weight.ActivityLevel;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import design.theme.Colors;
import design.theme.HMPaddings;
import design.theme.LocalPaddingsKt;
import design.theme.LocalSpacingKt;
import design.theme.Spacing;
import device.model.ScaleUser;
import androidx.compose.foundation.layout.PaddingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import r.i_2;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import e0.a1_2;

public final class ScaleUserContent extends Lambda implements Function2 {
    /**
     * Chosen activity level; a null value makes the screen fall back to the scale user's own
     * activity level.
     */
    public final MutableState<ActivityLevel> userState;
    public final ScaleUser deviceSettings;
    /**
     * When true, it is passed to PregnancyInfoContent and an empty padded Box replaces the submit
     * button; it is also handed to OnUserSelectedLambda.
     */
    public final boolean showProgress;
    public final boolean canSubmit;
    /**
     * Goes into the initial-info data and, when true, forces the button's third argument to false.
     */
    public final boolean readOnly;
    public final boolean enabled;
    public final String title;
    public final String headerText;
    public final String footerText;
    /**
     * Only used to derive the last int argument of PregnancyInfoContent.
     */
    public final int stepIndex;
    public final boolean isActive;
    /**
     * Its current value is read during composition for the info data; the holder itself goes to
     * SubmitUserAction.
     */
    public final MutableState<String> inputState;
    public final DeviceType config;
    public final String placeholder;
    /**
     * Used as the remember key for the callback given to UserInfoContent, and captured by it; its
     * value is never read here.
     */
    public final MutableState<Boolean> dialogVisible;
    public final CoroutineScope scope;
    public final ScaleAddUpdateUserViewModel viewModel;

    /**
     * When the changed flags masked with 11 equal 2 and the composer allows skipping, nothing is
     * emitted and skipToGroupEnd keeps the previous output. For example, flags 2 give 2 and may
     * skip, while flags 3 give 3 and always recompose.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedFlags).intValue() & 11) != 2 || !composer.getSkipping()) {
            Modifier.Companion modifier = Modifier.Companion;
            // The outermost column fills the width and scrolls vertically, using a scroll state
            // obtained through rememberScrollState.
            Modifier scrollModifier = ComposeBridges.verticalScroll(ComposeBridges.fillMaxWidth(modifier), ComposeCalls.rememberScrollState(composer));
            MutableState<ActivityLevel> userState = this.userState;
            ScaleUser deviceSettings = this.deviceSettings;
            boolean showProgress = this.showProgress;
            boolean canSubmit = this.canSubmit;
            boolean readOnly = this.readOnly;
            boolean enabled = this.enabled;
            String title = this.title;
            String headerText = this.headerText;
            String footerText = this.footerText;
            int stepIndex = this.stepIndex;
            boolean isActive = this.isActive;
            MutableState<String> inputState = this.inputState;
            DeviceType config = this.config;
            String placeholder = this.placeholder;
            MutableState<Boolean> dialogVisible = this.dialogVisible;
            CoroutineScope coroutineScope = this.scope;
            ScaleAddUpdateUserViewModel scaleAddUpdateUserViewModel = this.viewModel;
            // Every startReplaceableGroup below is matched by an endReplaceableGroup, and every
            // startReusableNode by an endNode, closed in reverse order; adding or moving a call
            // without its partner breaks the composer's group structure.
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ComposeCalls.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer);
            composer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals
            // through consume, so this content recomposes when any of them changes.
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Objects.requireNonNull(ComposeUiNode.Companion);
            // One node factory serves all three column nodes emitted below.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(scrollModifier);
            // If the applier check fails, invalidApplier is called and the branch throws, so no
            // further content is emitted.
            if (composer.getApplier() instanceof Applier) {
                composer.startReusableNode();
                // On first composition a new layout node is created; on later passes the existing
                // node at this slot is reused.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                // Only the outer node disables reusing; the two inner nodes skip this call.
                composer.disableReusing();
                ComposeBridges.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeBridges.set(composer, density, ComposeUiNode.Companion.getSetDensity());
                ComposeBridges.set(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                ((ComposableLambda) (Object) materializer).invoke(i_2.a(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), composer), composer, 0);
                composer.startReplaceableGroup(2058660585);
                composer.startReplaceableGroup(-1163856341);
                // The middle column fills all space inside the scrolling column and stacks the
                // card, the activity-level screen and the bottom element from the top.
                Modifier fillMaxSize = ComposeBridges.fillMaxSize(modifier);
                composer.startReplaceableGroup(-483455358);
                MeasurePolicy measurePolicy2 = ComposeCalls.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer);
                composer.startReplaceableGroup(-1323940314);
                Density density2 = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
                LayoutDirection layoutDirection2 = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration viewConfiguration2 = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer2 = LayoutKt.materializerOf(fillMaxSize);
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
                    // Modifier order matters here. The width fill and card padding come first,
                    // then the clip to corners at 10 percent of the size, then the white
                    // background, so white is drawn only inside the rounded, padded area.
                    Modifier cardModifier = ComposeBridges.background(androidx.compose.ui.draw.ClipKt.clip(PaddingKt.padding(ComposeBridges.fillMaxWidth(modifier), ((HMPaddings) composer.consume(LocalPaddingsKt.LocalPaddings)).cardPaddingValues), RoundedCornerShapeKt.RoundedCornerShape(10)), Colors.white);
                    composer.startReplaceableGroup(-483455358);
                    // Unlike the two outer columns, the card centers its children horizontally.
                    MeasurePolicy measurePolicy3 = ComposeCalls.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer);
                    composer.startReplaceableGroup(-1323940314);
                    Density density3 = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
                    LayoutDirection layoutDirection3 = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration viewConfiguration3 = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer3 = LayoutKt.materializerOf(cardModifier);
                    if (composer.getApplier() instanceof Applier) {
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ((ComposableLambda) (Object) materializer3).invoke(a1_2.b(composer, composer, measurePolicy3, ComposeUiNode.Companion.getSetMeasurePolicy(), composer, density3, ComposeUiNode.Companion.getSetDensity(), composer, layoutDirection3, ComposeUiNode.Companion.getSetLayoutDirection(), composer, viewConfiguration3, ComposeUiNode.Companion.getSetViewConfiguration(), composer), composer, 0);
                        composer.startReplaceableGroup(2058660585);
                        composer.startReplaceableGroup(-1163856341);
                        // The last argument is stepIndex shifted right by 3 and masked with 14;
                        // for example, stepIndex 48 gives 6 and stepIndex 7 gives 0.
                        ScalePregnancyModeScreenKt.PregnancyInfoContent(showProgress, title, headerText, footerText, composer, (stepIndex >> 3) & 14);
                        // Rebuilt every composition from the current inputState value, so a change
                        // to that state recomposes this card with new data.
                        ScaleNewUserInitialInfoData scaleNewUserInitialInfoData = new ScaleNewUserInitialInfoData(isActive, deviceSettings, inputState.getValue(), config, readOnly, placeholder);
                        // The callback is rebuilt only when dialogVisible differs from the value
                        // stored last time or nothing is stored yet; otherwise the stored instance
                        // is reused, which keeps UserInfoContent's argument stable across
                        // recompositions.
                        composer.startReplaceableGroup(1157296644);
                        boolean stateChanged = composer.changed(dialogVisible);
                        Object remembered = composer.rememberedValue();
                        if (stateChanged || remembered == Composer.Companion.getEmpty()) {
                            remembered = new SetTrueAction(dialogVisible);
                            composer.updateRememberedValue(remembered);
                        }
                        composer.endReplaceableGroup();
                        ScalePregnancyModeScreenKt.UserInfoContent(scaleNewUserInitialInfoData, (Function0) remembered, composer, 8);
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                        // Ends the card node; the following calls emit siblings of the card inside
                        // the middle column.
                        composer.endNode();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                        // A null selection shows deviceSettings.activityLevel; for example, with
                        // nothing chosen yet, the scale user's stored level is displayed.
                        ActivityLevel value = userState.getValue();
                        // A new OnUserSelectedLambda is built on each composition from the state,
                        // progress flag, scope, view model and scale user.
                        ScalePregnancyModeScreenKt.ScalePregnancyModeScreen(value == null ? deviceSettings.activityLevel : value, new OnUserSelectedLambda(userState, showProgress, coroutineScope, scaleAddUpdateUserViewModel, deviceSettings), composer, 0);
                        // Each branch opens its own group key, so switching showProgress replaces
                        // the bottom element instead of reusing its slots.
                        if (showProgress) {
                            composer.startReplaceableGroup(1749426789);
                            // During progress, an empty full-width Box with gapXlarge padding
                            // stands in for the button.
                            BoxKt.Box(ComposeBridges.padding(ComposeBridges.fillMaxWidth(modifier), ((Spacing) composer.consume(LocalSpacingKt.LocalSpacing)).gapXlarge), composer, 0);
                        } else {
                            composer.startReplaceableGroup(1749427052);
                            // For example, canSubmit true with readOnly true gives false; only
                            // canSubmit true with readOnly false gives true.
                            boolean submitEnabled = canSubmit && !readOnly;
                            // SubmitUserAction is rebuilt each composition and receives the state
                            // holders themselves, not their current values.
                            ButtonKt2.SecondaryButton(ComposeBridges.padding(ComposeBridges.fillMaxWidth(modifier), ((Spacing) composer.consume(LocalSpacingKt.LocalSpacing)).gapXlarge), ComposeCalls.stringResource(2131820704, composer), submitEnabled, true, enabled, false, new SubmitUserAction(coroutineScope, scaleAddUpdateUserViewModel, userState, deviceSettings, inputState), composer, 3072, 32);
                        }
                        // Closes whichever branch group was opened above.
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                        // Ends the middle column node; the groups after it unwind that column's
                        // groups and then the outer column's.
                        composer.endNode();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                        // Ends the outer scrolling column node.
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
                ComposeCalls.invalidApplier();
                throw null;
            }
        } else {
            // Nothing relevant changed, so the previous output is kept without running any of the
            // above.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * super(2) records the arity of two: composer and changed flags.
     */
    public ScaleUserContent(MutableState<ActivityLevel> userState, ScaleUser scaleUser, boolean showProgress, boolean canSubmit, boolean readOnly, boolean enabled, String title, String headerText, String footerText, int stepIndex, boolean isActive, MutableState<String> inputState, DeviceType deviceType, String placeholder, MutableState<Boolean> dialogVisible, CoroutineScope coroutineScope, ScaleAddUpdateUserViewModel scaleAddUpdateUserViewModel) {
        super(2);
        this.userState = userState;
        this.deviceSettings = scaleUser;
        this.showProgress = showProgress;
        this.canSubmit = canSubmit;
        this.readOnly = readOnly;
        this.enabled = enabled;
        this.title = title;
        this.headerText = headerText;
        this.footerText = footerText;
        this.stepIndex = stepIndex;
        this.isActive = isActive;
        this.inputState = inputState;
        this.config = deviceType;
        this.placeholder = placeholder;
        this.dialogVisible = dialogVisible;
        this.scope = coroutineScope;
        this.viewModel = scaleAddUpdateUserViewModel;
    }
}
