/*
 * Builds a Compose remove-device confirmation panel: a fixed-height box with a full-bleed
 * background image and, layered over it, a padded column holding a title, a primary remove button
 * and a secondary cancel button. The shouldShowRemoveDeviceDialog flag is passed only to a back
 * handler, which then routes the system back press to onCancelClicked. The panel itself is emitted
 * whatever the flag's value. Change bits for all three parameters feed the skip check, and the two
 * callbacks' bits are shifted to match the parameter slots of the buttons that receive them.
 */
package app.devices.settings;

import app.util.ComposeCalls;

import app.util.ComposeBridges;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import app.button.ButtonKt2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import design.theme.CustomTextStyle;
import design.theme.LocalCustomTextStyleKt;
import design.theme.LocalSpacingKt;
import design.theme.Spacing;

public final class RemoveDeviceDialogs {

    /**
     * Both callbacks are required and checked for null before any composition happens.
     * onRemoveClicked goes straight to the primary button, and onCancelClicked serves both the
     * back press and the secondary button.
     */
    public static final void removeDeviceDialog(final boolean shouldShowRemoveDeviceDialog, final Function0<Unit> onCancelClicked, final Function0<Unit> onRemoveClicked, Composer composer, final int changed) {
        int i;
        Intrinsics.checkNotNullParameter(onCancelClicked, "onCancelClicked");
        Intrinsics.checkNotNullParameter(onRemoveClicked, "onRemoveClicked");
        Composer startRestartGroup = composer.startRestartGroup(1490735203);
        if ((changed & 14) == 0) {
            i = (startRestartGroup.changed(shouldShowRemoveDeviceDialog) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 112) == 0) {
            i |= startRestartGroup.changed(onCancelClicked) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            i |= startRestartGroup.changed(onRemoveClicked) ? 256 : 128;
        }
        // Three parameters use bits 1–9 plus the forced bit 0 (731). If all are unchanged, i holds
        // 2|16|128 = 146, which allows skipping. Any change or a forced call makes i & 731 differ
        // from 146.
        if ((i & 731) != 146 || !startRestartGroup.getSkipping()) {
            startRestartGroup.startReplaceableGroup(1157296644);
            boolean changed2 = startRestartGroup.changed(onCancelClicked);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (changed2 || rememberedValue == Composer.Companion.getEmpty()) {
                final class CancelClickAction extends Lambda<Unit> implements Function0<Unit> {
                    public CancelClickAction() {
                        super(0);
                    }

                    @Override
                    public final Unit invoke() {
                        onCancelClicked.invoke();
                        return Unit.INSTANCE;
                    }
                }
                rememberedValue = new CancelClickAction();
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            startRestartGroup.endReplaceableGroup();
            // Back presses are caught only while the flag is true. The flag's own change bits (i &
            // 14) pass through as the handler's first-parameter bits.
            BackHandlerKt.BackHandler(shouldShowRemoveDeviceDialog, (Function0) rememberedValue, startRestartGroup, i & 14, 0);
            Modifier.Companion companion = Modifier.Companion;
            // The box has a fixed 260 dp height across the full width, so the image and column
            // below share that area.
            Modifier boxModifier = ComposeBridges.height(ComposeBridges.fillMaxWidth(companion), 260);
            startRestartGroup.startReplaceableGroup(733328855);
            Alignment alignment = Alignment.Companion.getCenter();
            // Center alignment is used both for the box children and, below, as the image's
            // alignment.
            MeasurePolicy boxMeasurePolicy = ComposeCalls.rememberBoxMeasurePolicy(alignment, false, startRestartGroup);
            startRestartGroup.startReplaceableGroup(-1323940314);
            ProvidableCompositionLocal<Density> localDensity = CompositionLocalsKt.getLocalDensity();
            Density density = (Density) startRestartGroup.consume(localDensity);
            ProvidableCompositionLocal<LayoutDirection> localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
            LayoutDirection layoutDirection = (LayoutDirection) startRestartGroup.consume(localLayoutDirection);
            ProvidableCompositionLocal<ViewConfiguration> localViewConfiguration = CompositionLocalsKt.getLocalViewConfiguration();
            ViewConfiguration viewConfiguration = (ViewConfiguration) startRestartGroup.consume(localViewConfiguration);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(boxModifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposeCalls.invalidApplier();
                throw null;
            }
            // Emit the box node and apply its layout properties
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeBridges.set(startRestartGroup, boxMeasurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, Density, Unit> setDensity = ComposeUiNode.Companion.getSetDensity();
            ComposeBridges.set(startRestartGroup, density, setDensity);
            Function2<ComposeUiNode, LayoutDirection, Unit> setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
            ComposeBridges.set(startRestartGroup, layoutDirection, setLayoutDirection);
            Function2<ComposeUiNode, ViewConfiguration, Unit> setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
            SkippableUpdater skippableUpdater = r.i_2.a(startRestartGroup, viewConfiguration, setViewConfiguration, startRestartGroup);
            Integer integer = 0;
            materializer.invoke(skippableUpdater, startRestartGroup, integer);
            startRestartGroup.startReplaceableGroup(2058660585);
            startRestartGroup.startReplaceableGroup(-2137368960);
            Painter painter = ComposeCalls.painterResource(2131231427, startRestartGroup);
            ContentScale contentScale = ContentScale.Companion.getFillBounds();
            // FillBounds stretches the image to the box's full width and height, ignoring its
            // aspect ratio. It is composed first, so the column is drawn on top of it.
            ImageKt.Image(painter, null, ComposeBridges.fillMaxWidth(companion), alignment, contentScale, 0.0f, null, startRestartGroup, 28088, 96);
            // gapXxmedium insets the column on all sides from the box edges.
            Modifier padding = ComposeBridges.padding(ComposeBridges.fillMaxWidth(companion), ((Spacing) startRestartGroup.consume(LocalSpacingKt.LocalSpacing)).gapXxmedium);
            startRestartGroup.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            // Top arrangement stacks the children from the top without spreading them over the
            // rest of the height.
            MeasurePolicy columnMeasurePolicy = ComposeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startRestartGroup);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density columnDensity = (Density) startRestartGroup.consume(localDensity);
            LayoutDirection columnLayoutDirection = (LayoutDirection) startRestartGroup.consume(localLayoutDirection);
            ViewConfiguration columnViewConfiguration = (ViewConfiguration) startRestartGroup.consume(localViewConfiguration);
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = LayoutKt.materializerOf(padding);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposeCalls.invalidApplier();
                throw null;
            }
            // Emit the column node inside the box
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            SkippableUpdater columnUpdater = e0.a1_2.b(startRestartGroup, startRestartGroup, columnMeasurePolicy, setMeasurePolicy, startRestartGroup, columnDensity, setDensity, startRestartGroup, columnLayoutDirection, setLayoutDirection, startRestartGroup, columnViewConfiguration, setViewConfiguration, startRestartGroup);
            Integer integer1 = 0;
            columnMaterializer.invoke(columnUpdater, startRestartGroup, integer1);
            // The title text uses the h2Dark style from the custom text style local.
            ComposeBridges.Text(ComposeCalls.startGroupsAndGetString(startRestartGroup, 2058660585, -1163856341, 2131821000, startRestartGroup), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, ((CustomTextStyle) startRestartGroup.consume(LocalCustomTextStyleKt.LocalCustomTextStyle)).h2Dark, startRestartGroup, 0, 0, 32766);
            SpacerKt.Spacer(ComposeBridges.height(companion, 32), startRestartGroup, 6);
            String stringResource2 = ComposeCalls.stringResource(2131822047, startRestartGroup);
            // Shifting by 6 moves each callback's change bits three parameter slots up.
            // onRemoveClicked's 256 becomes 16384, inside 57344 (bits 14–16, the fifth slot).
            // onCancelClicked's 32 becomes 2048, inside 7168 (bits 11–13, the fourth slot).
            int i2 = i << 6;
            // onRemoveClicked is passed directly, without a remembered wrapper, since the button
            // takes a plain callback.
            ButtonKt2.PrimaryButton(null, stringResource2, false, false, onRemoveClicked, startRestartGroup, i2 & 57344, 13);
            SpacerKt.Spacer(ComposeBridges.height(companion, 16), startRestartGroup, 6);
            // The cancel button gets onCancelClicked directly, the same callback the back handler
            // wraps above.
            ComposeCalls.secondaryButton(null, ComposeCalls.stringResource(2131820707, startRestartGroup), false, onCancelClicked, startRestartGroup, i2 & 7168, 5);
            // Closes the column's two child groups and its node, then its measure-policy and
            // column groups. The next four calls and endNode unwind the box in the same way.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Recompose with the same arguments
        final class RemoveDialogUpdate extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
            public RemoveDialogUpdate() {
                super(2);
            }

            @Override
            public final Unit invoke(Composer composer4, Integer num) {
                int intValue = num.intValue();
                // Sets the forced bit: with nothing changed i becomes 147, and 147 & 731 is 147,
                // not 146, so the dialog body composes again.
                RemoveDeviceDialogs.removeDeviceDialog(shouldShowRemoveDeviceDialog, onCancelClicked, onRemoveClicked, composer4, changed | 1);
                return Unit.INSTANCE;
            }
        }
        endRestartGroup.updateScope(new RemoveDialogUpdate());
    }

}
