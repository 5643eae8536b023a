/*
 * Compose content for the scale screens: a white card listing every ActivityLevel as a selectable
 * option, a header block with an image, optional subtitle, title and a summary of gender, birth
 * date and height, and a user-detail block with a link to change initials. Each composable opens a
 * restart group, emits its layout nodes by hand and on exit registers a lambda that calls itself
 * again with the same arguments. The first two skip their body when the change bits show every
 * parameter unchanged; UserInfoContent has no such check. Choices and clicks leave only through
 * the passed callbacks.
 */
package app.scale.ui;

import app.util.ComposeCalls;

import app.util.ComposeBridges;

import android.content.Context;

import app.components.ActivityLevelOptionKt;
import app.goal3.UserInfoComparisonKt;
import app.device.model.DeviceType;
import obbetia.device.DeviceStrings;
import r.i_2;
import app.util.ComposeCalls;
import app.separator.SeparatorKt;
import design.theme.Colors;
import design.theme.HMPaddings;
import design.theme.LocalPaddingsKt;
import design.theme.Spacing;
import design.theme.LocalSpacingKt;
import design.theme.CustomTextStyle;
import design.theme.LocalCustomTextStyleKt;
import app.weight.ActivityLevel;

import androidx.compose.material.TextKt;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class ScalePregnancyModeScreenKt {
    /**
     * Draws the activity-level card and reports a tap through onChanged; it never changes the
     * selection itself, so the caller must pass the new value back as selectedActivityLevel for
     * the mark to move. changed holds three change bits per parameter starting at bit 1, and bit 0
     * forces the body to run.
     */
    public static final void ScalePregnancyModeScreen(ActivityLevel selectedActivityLevel, Function1<? super ActivityLevel, Unit> onChanged, Composer parentComposer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(selectedActivityLevel, "selectedActivityLevel");
        Intrinsics.checkNotNullParameter(onChanged, "onChanged");
        Composer composer = parentComposer.startRestartGroup(-680758671);
        // Fills the selectedActivityLevel slot (bits 1 to 3) only when the caller left it blank: 4
        // if the composer saw a new value, 2 if it equals the one stored last pass.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(selectedActivityLevel) ? 4 : 2) | changed;
        }
        // The same for onChanged in bits 4 to 6, giving 32 for a new value or 16 for the same one.
        int dirtyAll = (changed & 0x70) == 0 ? dirty | (composer.changed(onChanged) ? 32 : 16) : dirty;
        // Skips only when both slots read same and bit 0 is clear. With changed 0 and both values
        // unchanged, dirtyAll is 2 | 16 = 18 and 18 & 0x5b is 18. A new selection gives 4 | 16 =
        // 20, whose masked value is 16, so the card is drawn again.
        if ((dirtyAll & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            // Padding comes before clip and background, so it acts as an outer margin: the white
            // fill and the 10 percent rounded corners cover only the inset area.
            Modifier columnModifier = ComposeBridges.background(androidx.compose.ui.draw.ClipKt.clip(PaddingKt.padding(ComposeBridges.fillMaxWidth(modifier), LocalPaddingsKt.currentPaddings(composer).screenCardPaddingValues), RoundedCornerShapeKt.RoundedCornerShape(10)), Colors.white);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            // Opens the column's group. Every start in this branch must be closed in reverse order
            // by the ends after the loop, or the composer's group structure no longer matches
            // between passes.
            composer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy = ComposeCalls.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from the composition
            // locals here so they can be written onto the column node below.
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Objects.requireNonNull(ComposeUiNode.Companion);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(columnModifier);
            // The node can only be emitted through an applier of the expected kind; otherwise
            // invalidApplier is called and composition does not continue past this point.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeCalls.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new layout node is built only while the composer is inserting, that is on the
            // first composition of this spot; later passes reuse the existing node and only
            // refresh it through the setters below.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            // Pushes the measure policy, density, layout direction and view configuration onto the
            // node; the materializer then applies the card modifier to it.
            ComposeBridges.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridges.set(composer, density, ComposeUiNode.Companion.getSetDensity());
            ComposeBridges.set(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            SkippableUpdater updater = i_2.a(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), composer);
            materializer.invoke(updater, composer, 0);
            // Opens two more groups before reading the title string; the two endReplaceableGroup
            // calls just before endNode close them.
            String title = ComposeCalls.startGroupsAndGetString(composer, 2058660585, -1163856341, 2131822375, composer);
            TextStyle titleStyle = ((CustomTextStyle) composer.consume(LocalCustomTextStyleKt.LocalCustomTextStyle)).h2Dark;
            ComposeBridges.Text(title, ComposeBridges.fillMaxWidth(PaddingKt.padding(modifier, ((HMPaddings) composer.consume(LocalPaddingsKt.LocalPaddings)).textMediumPaddingValues)), 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, null, titleStyle, composer, 0, 0, 32764);
            SpacerKt.Spacer(ComposeBridges.height(modifier, 24), composer, 6);
            // Separator indented from the start by gapMedium, with every other inset zero.
            SeparatorKt.Separator(ComposeBridges.padding(modifier, ((Spacing) composer.consume(LocalSpacingKt.LocalSpacing)).gapMedium, 0.0F, 0.0F, 0.0F, 14), composer, 0, 0);
            // Wraps all option rows in one group of their own, closed right after the loop.
            composer.startReplaceableGroup(-1995560141);
            // One option row and one separator per ActivityLevel constant, in declaration order;
            // only the constant identical to selectedActivityLevel gets true for its selection
            // flag, and enum constants are single instances, so == is enough.
            for (ActivityLevel activityLevel : ActivityLevel.values()) {
                // dirtyAll << 6 & 0x1c00 moves onChanged's change bits from bits 4 to 6 into bits
                // 10 to 12, the slot of the fourth argument, which is where onChanged sits in this
                // call; the other slots stay blank so the option checks those values itself.
                // Example: an unchanged onChanged gives 16 << 6 = 1024.
                ActivityLevelOptionKt.ActivityLevelOption(null, selectedActivityLevel == activityLevel, activityLevel, onChanged, composer, dirtyAll << 6 & 0x1c00, 1);
                SeparatorKt.Separator(ComposeBridges.padding(Modifier.Companion, ((Spacing) composer.consume(LocalSpacingKt.LocalSpacing)).gapMedium, 0.0F, 0.0F, 0.0F, 14), composer, 0, 0);
            }
            composer.endReplaceableGroup();
            SpacerKt.Spacer(ComposeBridges.height(ComposeBridges.fillMaxWidth(Modifier.Companion), 32), composer, 6);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Closes the column node; the two ends after it close the -1323940314 and -483455358
            // groups.
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        // endRestartGroup gives null when nothing read in the body can trigger a rerun; otherwise
        // the lambda registered below is what Compose calls to redraw this function alone.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            final class ScreenContentLambda extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object nextComposer, Object force) {
                    Composer restartedComposer = (Composer) nextComposer;
                    ((Number) force).intValue();
                    // Reruns with the captured arguments and changed | 1. Bit 0 lies inside the
                    // 0x5b mask, so the masked value is odd, can never equal 18, and the skip
                    // branch is bypassed.
                    ScalePregnancyModeScreenKt.ScalePregnancyModeScreen(selectedActivityLevel, onChanged, restartedComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public ScreenContentLambda() {
                    super(2);
                }
            }
            restartScope.updateScope(new ScreenContentLambda());
        }
    }

    /**
     * Header block: an image 115 units square, an optional subtitle, a title, a 24-unit gap, then
     * showSummary with the three texts. The four parameters use change slots at bits 1 to 3, 4 to
     * 6, 7 to 9 and 10 to 12, filled below with 4/2, 32/16, 256/128 and 2048/1024 when the caller
     * left them blank.
     */
    public static final void PregnancyInfoContent(boolean hideSubtitle, String genderText, String birthDateText, String bodyHeightConverted, Composer parentComposer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(genderText, "genderText");
        Intrinsics.checkNotNullParameter(birthDateText, "birthDateText");
        Intrinsics.checkNotNullParameter(bodyHeightConverted, "bodyHeightConverted");
        Composer composer = parentComposer.startRestartGroup(-517916639);
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(hideSubtitle) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(genderText) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changed(birthDateText) ? 256 : 128;
        }
        int dirtyAll = (changed & 0x1c00) == 0 ? dirty | (composer.changed(bodyHeightConverted) ? 2048 : 1024) : dirty;
        // Skips only when all four slots read same and bit 0 is clear: 2 + 16 + 128 + 1024 = 1170.
        // If only birthDateText changed, its slot holds 256, a bit the mask drops, so the masked
        // value is 1042 and the body runs.
        if ((dirtyAll & 0x16db) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231479, composer, 0);
            Modifier.Companion modifier = Modifier.Companion;
            // The image is inset from the top by gapMedium and has no other padding.
            Modifier imageModifier = ComposeBridges.padding(modifier, 0.0F, ((Spacing) composer.consume(LocalSpacingKt.LocalSpacing)).gapMedium, 0.0F, 0.0F, 13);
            float imageSize = 115;
            ImageKt.Image(painter, null, ComposeBridges.size(imageModifier, imageSize, imageSize), null, null, 0.0F, null, composer, 56, 120);
            // The subtitle has a group of its own, so showing or hiding it adds or removes only
            // that text and leaves the slots of the title and summary after it in place.
            composer.startReplaceableGroup(646881838);
            if (!hideSubtitle) {
                String subtitle = ComposeCalls.stringResource(2131822403, composer);
                TextStyle subtitleStyle = ((CustomTextStyle) composer.consume(LocalCustomTextStyleKt.LocalCustomTextStyle)).pBoldDark;
                ComposeBridges.Text(subtitle, ComposeBridges.fillMaxWidth(PaddingKt.padding(modifier, ((HMPaddings) composer.consume(LocalPaddingsKt.LocalPaddings)).textMediumPaddingValues)), 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, null, subtitleStyle, composer, 0, 0, 32764);
            }
            composer.endReplaceableGroup();
            String title = ComposeCalls.stringResource(2131822412, composer);
            TextStyle titleStyle = ((CustomTextStyle) composer.consume(LocalCustomTextStyleKt.LocalCustomTextStyle)).h2Dark;
            ComposeBridges.Text(title, ComposeBridges.fillMaxWidth(PaddingKt.padding(modifier, ((HMPaddings) composer.consume(LocalPaddingsKt.LocalPaddings)).textLargePaddingValues)), 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, null, titleStyle, composer, 0, 0, 32764);
            SpacerKt.Spacer(ComposeBridges.height(modifier, 24), composer, 6);
            // Shifting right by 3 moves the slots of genderText, birthDateText and
            // bodyHeightConverted from bits 4 to 12 down to bits 1 to 9, the first three slots of
            // showSummary. The masks keep only those bits, so hideSubtitle's bits are dropped.
            // With all three unchanged, 16, 128 and 1024 become 2, 16 and 128, passed as 146.
            int shifted = dirtyAll >> 3;
            UserInfoComparisonKt.showSummary(genderText, birthDateText, bodyHeightConverted, composer, shifted & 0x380 | (shifted & 0xe | shifted & 0x70));
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            final class PregnancyInfoContentLambda extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object nextComposer, Object force) {
                    Composer restartedComposer = (Composer) nextComposer;
                    ((Number) force).intValue();
                    // Restarts with the captured values and bit 0 set, so the skip check cannot
                    // pass on this run.
                    ScalePregnancyModeScreenKt.PregnancyInfoContent(hideSubtitle, genderText, birthDateText, bodyHeightConverted, restartedComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public PregnancyInfoContentLambda() {
                    super(2);
                }
            }
            restartScope.updateScope(new PregnancyInfoContentLambda());
        }
    }

    /**
     * User-detail block built from three conditional sections, each in its own fixed-key group, so
     * whichever branches run, the slots after them stay aligned. It has no skip check and always
     * runs its body; changed is used only when scheduling a restart.
     */
    public static final void UserInfoContent(ScaleNewUserInitialInfoData userInfo, Function0<Unit> onShowChangeInitialDialog, Composer parentComposer, int changed) {
        Intrinsics.checkNotNullParameter(userInfo, "userInfo");
        Intrinsics.checkNotNullParameter(onShowChangeInitialDialog, "onShowChangeInitialDialog");
        Composer composer = parentComposer.startRestartGroup(-1030504903);
        composer.startReplaceableGroup(-1736315978);
        // When shouldShowInitial is false the nextUserId row may appear; when it is true the
        // initial row of the next section appears instead, so at most one of the two rows is
        // shown.
        boolean userAssigned = userInfo.shouldShowInitial;
        // Starts at 1 and is set to 0 only in the default branch of the later device switch.
        int initialsSupported = 1;
        if (!userAssigned) {
            DeviceType deviceType = userInfo.deviceType;
            Intrinsics.checkNotNullParameter(deviceType, "deviceType");
            int listedDevice;
            // listedDevice is 1 for the seven types named here and 0 for any other, and only
            // unlisted types show the nextUserId row. Example: BF720 with shouldShowInitial false
            // draws nothing in this section.
            switch (deviceType) {
                case BF700:
                case BF710:
                case BF720:
                case BF105:
                case BF850:
                case BF950:
                case BF1000:
                    listedDevice = 1;
                    break;
                default:
                    listedDevice = 0;
                    break;
            }
            if (listedDevice == 0) {
                ScaleCreateUserScreenKt.LabeledValueRow(ComposeCalls.stringResource(2131822301, composer), userInfo.nextUserId, composer, 0);
                SeparatorKt.Separator(ComposeBridges.padding(Modifier.Companion, ((Spacing) composer.consume(LocalSpacingKt.LocalSpacing)).gapMedium, 0.0F, 0.0F, 0.0F, 14), composer, 0, 0);
            }
        }
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(-1736315683);
        // Reads shouldShowInitial again instead of userAssigned; both hold the same value during
        // this pass.
        if (userInfo.shouldShowInitial) {
            DeviceType deviceType = userInfo.deviceType;
            Intrinsics.checkNotNullParameter(deviceType, "deviceType");
            // Chooses between two label resources based on DeviceStrings.usesAlternativeUserLabel.
            // The displayed value comes from labelOrDefault, which gets the context, device type,
            // user initial and the scale user's uuid.
            int labelRes = DeviceStrings.usesAlternativeUserLabel(deviceType) ? 2131822393 : 2131822062;
            String userLabel = DeviceStrings.labelOrDefault((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), userInfo.deviceType, userInfo.userInitial,
                    userInfo.scaleUser.uuid);
            ScaleCreateUserScreenKt.LabeledValueRow(ComposeCalls.stringResource(labelRes, composer), userLabel, composer, 0);
            Modifier.Companion modifier = Modifier.Companion;
            ProvidableCompositionLocal spacingLocal = LocalSpacingKt.LocalSpacing;
            SeparatorKt.Separator(ComposeBridges.padding(modifier, ((Spacing) composer.consume(spacingLocal)).gapMedium, 0.0F, 0.0F, 0.0F, 14), composer, 0, 0);
            // The error row is nested under the initial row, so showInitialError has no effect
            // while shouldShowInitial is false.
            if (userInfo.showInitialError) {
                // Full-width row with gapLarge above it, centering its single text horizontally.
                // It is emitted as a node in the same way as the card column.
                Modifier rowModifier = ComposeBridges.padding(ComposeBridges.fillMaxWidth(modifier), 0.0F, ((Spacing) composer.consume(spacingLocal)).gapLarge, 0.0F, 0.0F, 13);
                Arrangement arrangement = Arrangement.INSTANCE;
                Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.INSTANCE.getCenter();
                composer.startReplaceableGroup(693286680);
                MeasurePolicy measurePolicy = ComposeCalls.rowMeasurePolicy(horizontalArrangement, Alignment.Companion.getTop(), composer);
                composer.startReplaceableGroup(-1323940314);
                Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
                LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                Objects.requireNonNull(ComposeUiNode.Companion);
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(rowModifier);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposeCalls.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                composer.disableReusing();
                ComposeBridges.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeBridges.set(composer, density, ComposeUiNode.Companion.getSetDensity());
                ComposeBridges.set(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                SkippableUpdater updater = i_2.a(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), composer);
                materializer.invoke(updater, composer, 0);
                ComposeBridges.Text(ComposeCalls.startGroupsAndGetString(composer, 2058660585, -678309503, 2131822392, composer), null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, null, ((CustomTextStyle) composer.consume(LocalCustomTextStyleKt.LocalCustomTextStyle)).pRegularDark, composer, 0, 0, 32766);
                // These two ends close the groups opened by startGroupsAndGetString; the two after
                // endNode close the row's -1323940314 and 693286680 groups.
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            }
        }
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(-1736314543);
        // The change-initials link needs non-blank scaleUser.initials, where whitespace alone
        // counts as blank, and one of the seven listed device types. It does not depend on
        // shouldShowInitial.
        if (!kotlin.text.StringsKt.isBlank(userInfo.scaleUser.initials)) {
            DeviceType deviceType = userInfo.deviceType;
            Intrinsics.checkNotNullParameter(deviceType, "deviceType");
            switch (deviceType) {
                case BF700:
                case BF710:
                case BF720:
                case BF105:
                case BF850:
                case BF950:
                case BF1000:
                    break;
                default:
                    initialsSupported = 0;
                    break;
            }
            if (initialsSupported != 0) {
                Modifier.Companion modifier = Modifier.Companion;
                Modifier fullWidth = ComposeBridges.fillMaxWidth(modifier);
                ProvidableCompositionLocal spacingLocal = LocalSpacingKt.LocalSpacing;
                // Full-width row with gapXlarge above and gapMedium at the end; the End
                // arrangement places the link at the trailing edge.
                Modifier rowModifier = ComposeBridges.padding(fullWidth, 0.0F, ((Spacing) composer.consume(spacingLocal)).gapXlarge, ((Spacing) composer.consume(spacingLocal)).gapMedium, 0.0F, 9);
                Arrangement arrangement = Arrangement.INSTANCE;
                Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getEnd();
                composer.startReplaceableGroup(693286680);
                MeasurePolicy measurePolicy = ComposeCalls.rowMeasurePolicy(horizontalArrangement, Alignment.Companion.getTop(), composer);
                composer.startReplaceableGroup(-1323940314);
                Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
                LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                Objects.requireNonNull(ComposeUiNode.Companion);
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(rowModifier);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposeCalls.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                composer.disableReusing();
                ComposeBridges.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeBridges.set(composer, density, ComposeUiNode.Companion.getSetDensity());
                ComposeBridges.set(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                SkippableUpdater updater = i_2.a(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), composer);
                materializer.invoke(updater, composer, 0);
                String changeInitialsText = ComposeCalls.startGroupsAndGetString(composer, 2058660585, -678309503, 2131822380, composer);
                TextStyle linkStyle = ((CustomTextStyle) composer.consume(LocalCustomTextStyleKt.LocalCustomTextStyle)).textLinkDefault;
                // Caches the click lambda in this group. A new DialogClickLambda is made only when
                // onShowChangeInitialDialog differs from the last pass or the slot is still empty,
                // so clickable gets the same instance across recompositions while still calling
                // the current callback.
                composer.startReplaceableGroup(1157296644);
                boolean callbackChanged = composer.changed(onShowChangeInitialDialog);
                Object rememberedValue = composer.rememberedValue();
                if (callbackChanged || rememberedValue == Composer.Companion.getEmpty()) {
                    final class DialogClickLambda extends Lambda implements Function0 {
                        @Override
                        public final Object invoke() {
                            onShowChangeInitialDialog.invoke();
                            return Unit.INSTANCE;
                        }

                        public DialogClickLambda() {
                            super(0);
                        }
                    }
                    rememberedValue = new DialogClickLambda();
                    composer.updateRememberedValue(rememberedValue);
                }
                composer.endReplaceableGroup();
                // The clickable modifier sits on the text alone, so only the text's bounds react
                // to taps.
                ComposeBridges.Text(changeInitialsText, ComposeCalls.clickable(modifier, (Function0) rememberedValue, composer), 0L, 0L, null, null, null, 0L, null, ComposeBridges.textAlign(6), 0L, 0,
                        false, 0, null, linkStyle, composer, 0, 0, 32252);
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            }
        }
        composer.endReplaceableGroup();
        // This closing spacer is outside all three groups and is emitted on every pass.
        SpacerKt.Spacer(ComposeBridges.height(ComposeBridges.fillMaxWidth(Modifier.Companion), 32), composer, 6);
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            final class UserInfoContentLambda extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object nextComposer, Object force) {
                    Composer restartedComposer = (Composer) nextComposer;
                    ((Number) force).intValue();
                    // Restarts with the same user data and callback, with bit 0 added to changed.
                    ScalePregnancyModeScreenKt.UserInfoContent(userInfo, onShowChangeInitialDialog, restartedComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public UserInfoContentLambda() {
                    super(2);
                }
            }
            restartScope.updateScope(new UserInfoContentLambda());
        }
    }
}
