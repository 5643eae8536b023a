/*
 * Builds two Jetpack Compose UI pieces for a device's settings page: a rounded card column holding
 * a title, a menu item for choosing user memory, and a centered clickable remove-device label.
 * deviceContent emits the card's column node and calls removeDeviceButton as its last child,
 * passing in its own remembered wrapper around onRemoveDeviceClicked. Both functions follow the
 * same restartable pattern: compute per-parameter change bits, skip the body when nothing changed,
 * emit a layout node with density, layout direction and view configuration from composition
 * locals, then register a lambda so the runtime can re-run the call with the same arguments.
 */
package app.devices.settings;

import app.util.ComposeCalls;

import app.util.ComposeBridges;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import design.theme.Colors;
import design.theme.CustomTextStyle;
import design.theme.LocalPaddingsKt;
import design.theme.LocalCustomTextStyleKt;
import design.theme.LocalSpacingKt;
import design.theme.Spacing;

public final class DeviceSettingsScreen {

    /**
     * Emits the settings card; each callback is wrapped in a remembered lambda and runs only when
     * its item is clicked. Throws before composing if either callback is null.
     */
    public static final void deviceContent(final Function0<Unit> onSelectUserMemoryClicked, final Function0<Unit> onRemoveDeviceClicked, Composer composer, final int changed) {
        int i;
        Intrinsics.checkNotNullParameter(onSelectUserMemoryClicked, "onSelectUserMemoryClicked");
        Intrinsics.checkNotNullParameter(onRemoveDeviceClicked, "onRemoveDeviceClicked");
        Composer startRestartGroup = composer.startRestartGroup(-1883543581);
        // Each parameter owns three bits of changed; when the caller has not already decided (bits
        // 1–3 zero), the composer compares the callback with its last value and records 4 for
        // changed or 2 for same.
        if ((changed & 14) == 0) {
            i = (startRestartGroup.changed(onSelectUserMemoryClicked) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        // Same check for the second callback in bits 4–6, giving 32 for changed or 16 for same.
        if ((changed & 112) == 0) {
            i |= startRestartGroup.changed(onRemoveDeviceClicked) ? 32 : 16;
        }
        // Mask 91 also keeps bit 0, the forced flag. If both callbacks are unchanged, i holds 2|16
        // = 18 and the body may be skipped when the composer allows it. Any change, or a forced
        // re-run, makes i & 91 differ from 18.
        if ((i & 91) != 18 || !startRestartGroup.getSkipping()) {
            Modifier.Companion companion = Modifier.Companion;
            // The order of the modifiers matters: the card padding is applied before the clip, so
            // the 10 percent rounded corners and the card background cover only the inset area.
            Modifier background = ComposeBridges.background(androidx.compose.ui.draw.ClipKt.clip(PaddingKt.padding(ComposeBridges.fillMaxWidth(companion), LocalPaddingsKt.current(startRestartGroup).screenCardPaddingValues), RoundedCornerShapeKt.RoundedCornerShape(10)), Colors.cardBackground);
            CompositionLocal localSpacing = LocalSpacingKt.LocalSpacing;
            Spacing spacingSpacing = (Spacing) startRestartGroup.consume(localSpacing);
            // Only the first padding value, gapMedium, is non-zero. This indents the column's
            // contents inside the card background.
            Modifier paddedModifier = ComposeBridges.padding(background, spacingSpacing.gapMedium, 0.0f, 0.0f, 0.0f, 14);
            int i2 = 6;
            Arrangement arrangement = Arrangement.INSTANCE;
            // SpaceBetween spreads the children over whatever height the column gets, and Start
            // aligns them on the leading edge.
            Arrangement.Vertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween();
            startRestartGroup.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ComposeCalls.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), startRestartGroup);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Object consume = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            Density density = (Density) consume;
            Object consume2 = startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            LayoutDirection layoutDirection = (LayoutDirection) consume2;
            Object consume3 = startRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ViewConfiguration viewConfiguration = (ViewConfiguration) consume3;
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(paddedModifier);
            // Node creation below needs an applier-backed composer; without one the method stops
            // here instead of emitting a node.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposeCalls.invalidApplier();
                throw null;
            }
            // Emit the column node and apply its layout properties
            startRestartGroup.startReusableNode();
            // On first composition a new layout node is created; on later passes the existing node
            // at this slot is reused. Its properties are then updated below.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            ComposeBridges.set(startRestartGroup, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridges.set(startRestartGroup, density, ComposeUiNode.Companion.getSetDensity());
            ComposeBridges.set(startRestartGroup, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            SkippableUpdater skippableUpdater = r.i_2.a(startRestartGroup, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), startRestartGroup);
            Integer integer = 0;
            // The materializer applies paddedModifier to the node just configured, after which the
            // children are composed inside it.
            materializer.invoke(skippableUpdater, startRestartGroup, integer);
            startRestartGroup.startReplaceableGroup(2058660585);
            startRestartGroup.startReplaceableGroup(-1163856341);
            // A fixed 24 dp gap sits above the card title.
            SpacerKt.Spacer(ComposeBridges.height(companion, 24), startRestartGroup, 6);
            ComposeBridges.Text(ComposeCalls.stringResource(2131821005, startRestartGroup), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, ((CustomTextStyle) startRestartGroup.consume(LocalCustomTextStyleKt.LocalCustomTextStyle)).h2Dark, startRestartGroup, 0, 0, 32766);
            Spacing spacingSpacing2 = (Spacing) startRestartGroup.consume(localSpacing);
            // Only the second padding value is set, so the divider gets gapMedium spacing on one
            // side only.
            ComposeBridges.Divider(ComposeBridges.padding(companion, 0.0f, spacingSpacing2.gapMedium, 0.0f, 0.0f, 13), 0L, 0.0f, 0.0f, startRestartGroup, 0, 14);
            String stringResource = ComposeCalls.stringResource(2131821079, startRestartGroup);
            startRestartGroup.startReplaceableGroup(1157296644);
            // The wrapper is rebuilt only when the callback differs from the last composition or
            // the slot is still empty. Otherwise the stored instance is reused, so
            // settingsMenuItem sees a stable lambda.
            boolean changed2 = startRestartGroup.changed(onSelectUserMemoryClicked);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (changed2 || rememberedValue == Composer.Companion.getEmpty()) {
                final class SelectUserMemoryClickAction extends Lambda<Unit> implements Function0<Unit> {
                    public SelectUserMemoryClickAction() {
                        super(0);
                    }

                    @Override
                    public final Unit invoke() {
                        onSelectUserMemoryClicked.invoke();
                        return Unit.INSTANCE;
                    }
                }
                rememberedValue = new SelectUserMemoryClickAction();
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            startRestartGroup.endReplaceableGroup();
            // The remembered wrapper is passed as the item's click action; the item's other values
            // are fixed here.
            DeviceSettingsComponents.settingsMenuItem(stringResource, false, 0, (Function0) rememberedValue, startRestartGroup, 0, i2);
            ComposeBridges.Divider(null, 0L, 0.0f, 0.0f, startRestartGroup, 0, 15);
            startRestartGroup.startReplaceableGroup(1157296644);
            boolean changed3 = startRestartGroup.changed(onRemoveDeviceClicked);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (changed3 || rememberedValue2 == Composer.Companion.getEmpty()) {
                final class RemoveDeviceClickAction extends Lambda<Unit> implements Function0<Unit> {
                    public RemoveDeviceClickAction() {
                        super(0);
                    }

                    @Override
                    public final Unit invoke() {
                        onRemoveDeviceClicked.invoke();
                        return Unit.INSTANCE;
                    }
                }
                rememberedValue2 = new RemoveDeviceClickAction();
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            startRestartGroup.endReplaceableGroup();
            // The remove row is composed inside this column with change bits 0, so
            // removeDeviceButton compares its callback itself.
            removeDeviceButton((Function0) rememberedValue2, startRestartGroup, 0);
            // Closes the two groups opened before the children, then the node, then the
            // measure-policy and column groups, in the reverse order of opening.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
        } else {
            // Nothing changed, so the whole group, node included, is kept as it is from the
            // previous composition.
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // A null scope means the body read nothing that can invalidate it, so no re-run lambda is
        // registered.
        if (endRestartGroup == null) {
            return;
        }
        // Recompose with the same arguments
        final class DeviceContentUpdate extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
            public DeviceContentUpdate() {
                super(2);
            }

            @Override
            public final Unit invoke(Composer composer3, Integer num) {
                int intValue = num.intValue();
                // OR-ing 1 sets the forced bit, which the 91 mask keeps. With both callbacks
                // unchanged i becomes 19, 19 & 91 is 19, not 18, so the body runs again instead of
                // skipping.
                DeviceSettingsScreen.deviceContent(onSelectUserMemoryClicked, onRemoveDeviceClicked, composer3, changed | 1);
                return Unit.INSTANCE;
            }
        }
        endRestartGroup.updateScope(new DeviceContentUpdate());
    }

    /**
     * Emits a full-width row with a centered text label; clicking the label calls
     * onRemoveDeviceClicked. Throws if the callback is null.
     */
    public static final void removeDeviceButton(final Function0<Unit> onRemoveDeviceClicked, Composer composer, final int changed) {
        int i;
        Intrinsics.checkNotNullParameter(onRemoveDeviceClicked, "onRemoveDeviceClicked");
        Composer startRestartGroup = composer.startRestartGroup(-1259173848);
        if ((changed & 14) == 0) {
            i = (startRestartGroup.changed(onRemoveDeviceClicked) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        // The only parameter uses bits 1–3 plus the forced bit 0. An unchanged callback gives 2,
        // and 2 & 11 == 2 allows skipping; a forced re-run gives 3 and always composes.
        if ((i & 11) != 2 || !startRestartGroup.getSkipping()) {
            Modifier.Companion companion = Modifier.Companion;
            // Only the second and fourth padding values are non-zero, gapLarge and gapMedium. Both
            // are read from the same spacing local, through two different accessors.
            Modifier paddedModifier = ComposeBridges.padding(ComposeBridges.fillMaxWidth(companion), 0.0f, LocalSpacingKt.getLocalSpacing(startRestartGroup).gapLarge, 0.0f, ((Spacing) startRestartGroup.consume(LocalSpacingKt.LocalSpacing)).gapMedium, 5);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            // Centering both ways puts the single label in the middle of the full-width row.
            Arrangement.Horizontal horizontalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter();
            startRestartGroup.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = ComposeCalls.rowMeasurePolicy(horizontalArrangement, verticalAlignment, startRestartGroup);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Object consume = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            Density density = (Density) consume;
            Object consume2 = startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            LayoutDirection layoutDirection = (LayoutDirection) consume2;
            Object consume3 = startRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ViewConfiguration viewConfiguration = (ViewConfiguration) consume3;
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(paddedModifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposeCalls.invalidApplier();
                throw null;
            }
            // Emit the row node and apply its layout properties
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            ComposeBridges.set(startRestartGroup, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridges.set(startRestartGroup, density, ComposeUiNode.Companion.getSetDensity());
            ComposeBridges.set(startRestartGroup, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            SkippableUpdater skippableUpdater = r.i_2.a(startRestartGroup, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), startRestartGroup);
            Integer integer = 0;
            materializer.invoke(skippableUpdater, startRestartGroup, integer);
            // The two keys passed here open the groups that the two endReplaceableGroup calls
            // after the Text close, ahead of endNode.
            String stringResource = ComposeCalls.startGroupsAndGetString(startRestartGroup, 2058660585, -678309503, 2131821006, startRestartGroup);
            TextStyle textStyle = ((CustomTextStyle) startRestartGroup.consume(LocalCustomTextStyleKt.LocalCustomTextStyle)).pRegularBlue;
            startRestartGroup.startReplaceableGroup(1157296644);
            boolean changed2 = startRestartGroup.changed(onRemoveDeviceClicked);
            Object rememberedValue = startRestartGroup.rememberedValue();
            // The click wrapper is remembered per callback as in deviceContent, so a new click
            // modifier lambda is created only when the callback changes.
            if (changed2 || rememberedValue == Composer.Companion.getEmpty()) {
                final class RemoveDeviceConfirmAction extends Lambda<Unit> implements Function0<Unit> {
                    public RemoveDeviceConfirmAction() {
                        super(0);
                    }

                    @Override
                    public final Unit invoke() {
                        onRemoveDeviceClicked.invoke();
                        return Unit.INSTANCE;
                    }
                }
                rememberedValue = new RemoveDeviceConfirmAction();
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            startRestartGroup.endReplaceableGroup();
            // The clickable modifier is on the Text itself, not the row, so only the label area
            // reacts to taps.
            ComposeBridges.Text(stringResource, ComposeBridges.clickable(companion, (Function0) rememberedValue), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, textStyle, startRestartGroup, 0, 0, 32764);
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
        final class RemoveDeviceDialogUpdate extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
            public RemoveDeviceDialogUpdate() {
                super(2);
            }

            @Override
            public final Unit invoke(Composer composer4, Integer num) {
                int intValue = num.intValue();
                // Same forced re-run as deviceContent: an unchanged callback gives 2 | 1 = 3, and
                // 3 & 11 is 3, not 2, so the body composes again.
                DeviceSettingsScreen.removeDeviceButton(onRemoveDeviceClicked, composer4, changed | 1);
                return Unit.INSTANCE;
            }
        }
        endRestartGroup.updateScope(new RemoveDeviceDialogUpdate());
    }

}
