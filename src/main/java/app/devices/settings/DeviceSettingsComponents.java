/*
 * Builds a device details card with Jetpack Compose runtime calls made directly on a Composer.
 * deviceDetails is the entry point: it lays out an outer column holding a clickable row (name and
 * model text beside a remote image), an optional battery row drawn by deviceIcon, two infoRow
 * lines for the dates, and an optional settingsMenuItem. Each method opens a restart group, then
 * nested replaceable groups and layout nodes, and closes them in exact reverse order. At the end
 * it registers a lambda so the runtime can rerun it with the same arguments. No state is shared
 * between calls except what the Composer remembers, such as the cached click wrappers.
 */
package app.devices.settings;

import app.util.ComposeCalls;

import app.util.ComposeBridges;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.ui.unit.LayoutDirection;

import app.device.model.DeviceType;

import e0.a1_2;
import androidx.compose.foundation.ImageKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;

import kotlin.Unit;

import design.theme.LocalSpacingKt;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import app.resourcemap.DeviceResources;

import r.i_2;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.LayoutWeightElement;

import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material.TextKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;

/**
 * Holds only static composable functions and no fields, so all state lives in the Composer passed
 * to each call and in the values it remembers.
 */
public final class DeviceSettingsComponents {
    /**
     * changed packs three bits per parameter, starting at bit 1 (deviceType in bits 1-3,
     * installDate in bits 10-12, lastConnectionDate in bits 13-15). defaults bit 32 marks onClick
     * as omitted and bit 64 marks onMenuAction as omitted. This method has no skip check, so every
     * call re-emits the whole card.
     */
    public static final void deviceDetails(DeviceType deviceType, DeviceResources provider, int batteryLevel, String installDate, String lastConnectionDate, kotlin.jvm.functions.Function0<Unit> onClick, kotlin.jvm.functions.Function0<Unit> onMenuAction, Composer composer, int changed, int defaults) {
        // These Kotlin checks throw NullPointerException before any group is started, so a null
        // argument never leaves the composer holding an unbalanced group.
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        Intrinsics.checkNotNullParameter(provider, "provider");
        Intrinsics.checkNotNullParameter(installDate, "installDate");
        Intrinsics.checkNotNullParameter(lastConnectionDate, "lastConnectionDate");
        // This restart group is matched by endRestartGroup at the end of the method; every group
        // and node opened in between must be closed before that call.
        Composer comp = composer.startRestartGroup(-1657785211);
        // Example: with defaults = 32 the passed onClick is ignored and clickAction is null, even
        // if a function was supplied.
        kotlin.jvm.functions.Function0<Unit> clickAction = (defaults & 32) != 0 ? null : onClick;
        kotlin.jvm.functions.Function0<Unit> menuAction = (defaults & 64) != 0 ? null : onMenuAction;
        Modifier.Companion emptyModifier = Modifier.Companion;
        // The modifier order matters. The width is filled first, then the themed card padding is
        // applied, then the result is clipped to a rounded shape (10 percent corners) and the
        // background is painted. The blue fill therefore sits inside the padding and follows the
        // rounded clip.
        Modifier cardBackground = ComposeBridges.background(androidx.compose.ui.draw.ClipKt.clip(PaddingKt.padding(ComposeBridges.fillMaxWidth(emptyModifier), design.theme.LocalPaddingsKt.current(comp).screenCardPaddingValues), RoundedCornerShapeKt.RoundedCornerShape(10)), design.theme.Colors.blue);
        ProvidableCompositionLocal spacingLocal = LocalSpacingKt.LocalSpacing;
        Modifier cardModifier = ComposeBridges.padding(cardBackground, ((design.theme.Spacing) comp.consume(spacingLocal)).gapXxmedium, 0.0F, 0.0F, 0.0F, 14);
        Arrangement arrangement = Arrangement.INSTANCE;
        // The same space-between arrangement is used for the outer column and the inner row. In
        // the row it puts the text column at the start and the image column at the end.
        Arrangement.HorizontalOrVertical top = Arrangement.INSTANCE.getSpaceBetween();
        // Opens the group for the outer column; its matching endReplaceableGroup comes after the
        // bottom spacer.
        comp.startReplaceableGroup(-483455358);
        Alignment.Horizontal horizontal = Alignment.Companion.getStart();
        MeasurePolicy columnPolicy = ComposeCalls.columnMeasurePolicy(top, horizontal, comp);
        comp.startReplaceableGroup(-1323940314);
        // Density, layout direction and view configuration are read from composition locals and
        // written into the new layout node below, so the node measures and handles input with the
        // current screen settings.
        ProvidableCompositionLocal densityLocal = CompositionLocalsKt.getLocalDensity();
        Density density = (Density) comp.consume(densityLocal);
        ProvidableCompositionLocal layoutDirectionLocal = CompositionLocalsKt.getLocalLayoutDirection();
        LayoutDirection layoutDirection = (LayoutDirection) comp.consume(layoutDirectionLocal);
        ProvidableCompositionLocal viewConfigurationLocal = CompositionLocalsKt.getLocalViewConfiguration();
        ViewConfiguration viewConfiguration = (ViewConfiguration) comp.consume(viewConfigurationLocal);
        // The one node constructor is reused for every layout node this method creates.
        Function0 constructor = ComposeUiNode.Companion.getConstructor();
        // The materializer applies cardModifier to the column node once it is invoked with the
        // node's updater.
        kotlin.jvm.functions.Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(cardModifier);
        // When comp.u() is not a g0.d_2, layout stops here. throw null raises a
        // NullPointerException if ComposeCalls.invalidApplier() returns.
        if (!(comp.getApplier() instanceof Applier)) {
            ComposeCalls.invalidApplier();
            throw null;
        }
        // On first composition the composer is inserting, so a fresh node is created. On
        // recomposition the existing node is reused, and the node stays open until the matching
        // endNode.
        comp.startReusableNode();
        if (comp.getInserting()) {
            comp.createNode(constructor);
        } else {
            comp.useNode();
        }
        comp.disableReusing();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        // Each ComposeBridges.set call writes one value into the open node through the matching
        // ComposeUiNode setter; the measure policy must be set for the column to lay out its
        // children.
        ComposeBridges.set(comp, columnPolicy, setMeasurePolicy);
        Function2 setDensity = ComposeUiNode.Companion.getSetDensity();
        ComposeBridges.set(comp, density, setDensity);
        Function2 setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
        ComposeBridges.set(comp, layoutDirection, setLayoutDirection);
        Function2 setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
        // The view configuration goes in through i_2.a, whose returned SkippableUpdater is what
        // the materialized modifier content is invoked with on the next line.
        SkippableUpdater columnSkippable = i_2.a(comp, viewConfiguration, setViewConfiguration, comp);
        ((ComposableLambdaImpl) (Object) columnContent).invoke(columnSkippable, comp, 0);
        // These two groups wrap the column's content and are closed just before the column's
        // endNode.
        comp.startReplaceableGroup(2058660585);
        comp.startReplaceableGroup(-1163856341);
        // Remember pattern keyed on clickAction. If the parent passes a different function
        // instance, changed returns true and a new wrapper is stored; with the same instance the
        // cached wrapper is reused, so the click modifier does not change.
        comp.startReplaceableGroup(1157296644);
        boolean clickChanged = comp.changed(clickAction);
        Object rememberedClick = comp.rememberedValue();
        if (clickChanged || rememberedClick == Composer.Companion.getEmpty()) {
            // The wrapper checks for null on each call, so the row gets a click handler even when
            // clickAction is null, and invoking it then does nothing.
            final class CardClickAction extends Lambda implements kotlin.jvm.functions.Function0 {
                @Override
                public final Object invoke() {
                    if (clickAction != null) {
                        clickAction.invoke();
                    }
                    return Unit.INSTANCE;
                }

                public CardClickAction() {
                    super(0);
                }
            }
            rememberedClick = new CardClickAction();
            comp.updateRememberedValue(rememberedClick);
        }
        comp.endReplaceableGroup();
        // The row takes the click wrapper, fills the width and adds top padding of the theme's
        // gapLarge spacing.
        Modifier rowModifier = ComposeBridges.padding(ComposeBridges.fillMaxWidth(ComposeCalls.clickable(emptyModifier, (kotlin.jvm.functions.Function0) rememberedClick, comp)), 0.0F, ((design.theme.Spacing) comp.consume(spacingLocal)).gapLarge, 0.0F, 0.0F, 13);
        comp.startReplaceableGroup(693286680);
        // Top alignment keeps the text and image columns level at the row's top edge whatever
        // their heights.
        MeasurePolicy rowPolicy = ComposeCalls.rowMeasurePolicy(top, Alignment.Companion.getTop(), comp);
        comp.startReplaceableGroup(-1323940314);
        Density rowDensity = (Density) comp.consume(densityLocal);
        LayoutDirection rowLayoutDirection = (LayoutDirection) comp.consume(layoutDirectionLocal);
        ViewConfiguration rowViewConfiguration = (ViewConfiguration) comp.consume(viewConfigurationLocal);
        kotlin.jvm.functions.Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(rowModifier);
        if (!(comp.getApplier() instanceof Applier)) {
            ComposeCalls.invalidApplier();
            throw null;
        }
        comp.startReusableNode();
        if (comp.getInserting()) {
            comp.createNode(constructor);
        } else {
            comp.useNode();
        }
        // a1_2.b receives the measure policy, density, layout direction and view configuration,
        // each paired with its node setter, and returns the updater in one call. The outer column
        // used separate set calls for the same four values.
        SkippableUpdater rowSkippable = a1_2.b(comp, comp, rowPolicy, setMeasurePolicy, comp, rowDensity, setDensity, comp, rowLayoutDirection, setLayoutDirection, comp, rowViewConfiguration, setViewConfiguration, comp);
        ((ComposableLambdaImpl) (Object) rowContent).invoke(rowSkippable, comp, 0);
        comp.startReplaceableGroup(2058660585);
        comp.startReplaceableGroup(-678309503);
        comp.startReplaceableGroup(-483455358);
        // The text column stacks its children from the top and has no modifier of its own.
        Arrangement.Vertical spacedTop = Arrangement.INSTANCE.getTop();
        MeasurePolicy textColumnPolicy = ComposeCalls.columnMeasurePolicy(spacedTop, horizontal, comp);
        comp.startReplaceableGroup(-1323940314);
        Density textDensity = (Density) comp.consume(densityLocal);
        LayoutDirection textLayoutDirection = (LayoutDirection) comp.consume(layoutDirectionLocal);
        ViewConfiguration textViewConfiguration = (ViewConfiguration) comp.consume(viewConfigurationLocal);
        kotlin.jvm.functions.Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> textColumnContent = LayoutKt.materializerOf(emptyModifier);
        if (!(comp.getApplier() instanceof Applier)) {
            ComposeCalls.invalidApplier();
            throw null;
        }
        comp.startReusableNode();
        if (comp.getInserting()) {
            comp.createNode(constructor);
        } else {
            comp.useNode();
        }
        SkippableUpdater textColumnSkippable = a1_2.b(comp, comp, textColumnPolicy, setMeasurePolicy, comp, textDensity, setDensity, comp, textLayoutDirection, setLayoutDirection, comp, textViewConfiguration, setViewConfiguration, comp);
        ((ComposableLambdaImpl) (Object) textColumnContent).invoke(textColumnSkippable, comp, 0);
        comp.startReplaceableGroup(2058660585);
        comp.startReplaceableGroup(-1163856341);
        // The name string resource is chosen by the provider for this deviceType; the model text
        // uses the same lookup with getModelRes.
        String name = ComposeCalls.stringResource(provider.getNameRes(deviceType), comp);
        ProvidableCompositionLocal typographyLocal = design.theme.LocalCustomTextStyleKt.LocalCustomTextStyle;
        ComposeBridges.Text(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, ((design.theme.CustomTextStyle) comp.consume(typographyLocal)).h1XlDark, comp, 0, 0, 32766);
        String model = ComposeCalls.stringResource(provider.getModelRes(deviceType), comp);
        TextStyle modelStyle = ((design.theme.CustomTextStyle) comp.consume(typographyLocal)).pRegularLight;
        // The model line gets a gapSmall top padding so it sits below the name.
        ComposeBridges.Text(model, ComposeBridges.padding(emptyModifier, 0.0F, ((design.theme.Spacing) comp.consume(spacingLocal)).gapSmall, 0.0F, 0.0F, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, modelStyle, comp, 0, 0, 32764);
        // Closes the text column in reverse order: its two scope groups, then its node, then its
        // layout and locals groups.
        comp.endReplaceableGroup();
        comp.endReplaceableGroup();
        comp.endNode();
        comp.endReplaceableGroup();
        comp.endReplaceableGroup();
        // The image column gets end padding of gapLarge and a fixed height of 120, which bounds
        // the image drawn below.
        Modifier imageColumnModifier = ComposeBridges.height(ComposeBridges.padding(emptyModifier, 0.0F, 0.0F, ((design.theme.Spacing) comp.consume(spacingLocal)).gapLarge, 0.0F, 11), 120);
        comp.startReplaceableGroup(-483455358);
        MeasurePolicy imageColumnPolicy = ComposeCalls.columnMeasurePolicy(spacedTop, horizontal, comp);
        comp.startReplaceableGroup(-1323940314);
        Density imageDensity = (Density) comp.consume(densityLocal);
        LayoutDirection imageLayoutDirection = (LayoutDirection) comp.consume(layoutDirectionLocal);
        ViewConfiguration imageViewConfiguration = (ViewConfiguration) comp.consume(viewConfigurationLocal);
        kotlin.jvm.functions.Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> imageColumnContent = LayoutKt.materializerOf(imageColumnModifier);
        if (!(comp.getApplier() instanceof Applier)) {
            ComposeCalls.invalidApplier();
            throw null;
        }
        comp.startReusableNode();
        if (comp.getInserting()) {
            comp.createNode(constructor);
        } else {
            comp.useNode();
        }
        SkippableUpdater imageColumnSkippable = a1_2.b(comp, comp, imageColumnPolicy, setMeasurePolicy, comp, imageDensity, setDensity, comp, imageLayoutDirection, setLayoutDirection, comp, imageViewConfiguration, setViewConfiguration, comp);
        ((ComposableLambdaImpl) (Object) imageColumnContent).invoke(imageColumnSkippable, comp, 0);
        comp.startReplaceableGroup(2058660585);
        comp.startReplaceableGroup(-1163856341);
        String imageUrl = provider.getImageUrl(deviceType);
        // The placeholder and the fallback painters are both loaded from getPlaceholderRes, so the
        // loading state and the failure state show the same image.
        Painter placeholder = ComposeCalls.painterResource(provider.getPlaceholderRes(deviceType), comp);
        Painter fallback = ComposeCalls.painterResource(provider.getPlaceholderRes(deviceType), comp);
        // FillHeight scales the image to the column's 120 height. clipToBounds stops a wide result
        // from drawing outside its bounds.
        ContentScale contentScale = ContentScale.Companion.getFillHeight();
        // Landscapist's GlideImage loads imageUrl asynchronously and shows the placeholder until
        // the image arrives.
        com.skydoves.landscapist.glide.GlideImage.GlideImage(imageUrl, androidx.compose.ui.draw.ClipKt.clipToBounds(emptyModifier), null, null, null, null, contentScale, null, 0.0F, null, null, null, placeholder, fallback, 0, comp, 1572912, 4608, 20412);
        comp.endReplaceableGroup();
        comp.endReplaceableGroup();
        comp.endNode();
        comp.endReplaceableGroup();
        comp.endReplaceableGroup();
        // Closes the image column, then the row's scope groups, node and layout groups, returning
        // to the outer column's content.
        comp.endReplaceableGroup();
        comp.endReplaceableGroup();
        comp.endNode();
        comp.endReplaceableGroup();
        comp.endReplaceableGroup();
        SpacerKt.Spacer(ComposeBridges.height(emptyModifier, 24), comp, 6);
        // Wrapping the conditional battery section in its own group keeps the later slots in the
        // same place whether the section is shown or not.
        comp.startReplaceableGroup(-317508300);
        if (provider.hasBattery(deviceType)) {
            ComposeBridges.Divider(null, 0L, 0.0F, 0.0F, comp, 0, 15);
            // Battery icon chosen by charge level range
            int batteryIcon;
            // Ranges are checked from the top down. For example, 75 falls in 61-80 and picks the
            // second id, and 100 picks the first. 5, 0, negative values and anything above 100 all
            // reach the final else.
            if (new kotlin.ranges.IntRange(81, 100).contains(batteryLevel)) {
                batteryIcon = 2131231121;
            } else if (new kotlin.ranges.IntRange(61, 80).contains(batteryLevel)) {
                batteryIcon = 2131231123;
            } else if (new kotlin.ranges.IntRange(41, 60).contains(batteryLevel)) {
                batteryIcon = 2131231122;
            } else if (new kotlin.ranges.IntRange(11, 40).contains(batteryLevel)) {
                batteryIcon = 2131231120;
            } else {
                batteryIcon = 2131231283;
            }
            // Passing changed 0 makes deviceIcon compare the icon id itself.
            deviceIcon(batteryIcon, comp, 0);
        }
        comp.endReplaceableGroup();
        ComposeBridges.Divider(null, 0L, 0.0F, 0.0F, comp, 0, 15);
        // Shifting right by 6 moves installDate's bits 10-12 to bits 4-6, and the mask 112 keeps
        // only those. This becomes infoRow's slot for value; label's slot is left 0, so infoRow
        // compares the label itself.
        infoRow(ComposeCalls.stringResource(2131820996, comp), installDate, comp, (changed >> 6) & 112);
        ComposeBridges.Divider(null, 0L, 0.0F, 0.0F, comp, 0, 15);
        // Same mapping for lastConnectionDate: its bits 13-15 (mask 57344) shifted right by 9 give
        // 112, infoRow's value slot.
        infoRow(ComposeCalls.stringResource(2131820997, comp), lastConnectionDate, comp, (changed >> 9) & 112);
        ComposeBridges.Divider(null, 0L, 0.0F, 0.0F, comp, 0, 15);
        // Group around the optional menu section, for the same slot-stability reason as the
        // battery section.
        comp.startReplaceableGroup(-317507681);
        // The menu item appears only when onMenuAction was passed and not defaulted via bit 64.
        if (menuAction != null) {
            ComposeBridges.Divider(ComposeBridges.padding(emptyModifier, 0.0F, ((design.theme.Spacing) comp.consume(spacingLocal)).gapXxlarge2, 0.0F, 0.0F, 13), 0L, 0.0F, 0.0F, comp, 0, 14);
            // defaults 6 sets bits 2 and 4 of settingsMenuItem's defaults, so inside that method
            // enabled becomes true and badgeCount 0 whatever values are passed here.
            settingsMenuItem(ComposeCalls.stringResource(2131821003, comp), false, 0, menuAction, comp, 0, 6);
            ComposeBridges.Divider(null, 0L, 0.0F, 0.0F, comp, 0, 15);
        }
        comp.endReplaceableGroup();
        // Bottom spacer of height 32, the last child of the outer column.
        SpacerKt.Spacer(ComposeBridges.height(emptyModifier, 32), comp, 6);
        // Closes the outer column in reverse order of opening.
        comp.endReplaceableGroup();
        comp.endReplaceableGroup();
        comp.endNode();
        comp.endReplaceableGroup();
        comp.endReplaceableGroup();
        // endRestartGroup may return null; then no restart lambda is registered and the runtime
        // cannot rerun this function on its own.
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            // Restarts this composable with the same arguments on recomposition
            final class DeviceDetailsLambda extends Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public final Object invoke(Object first, Object second) {
                    Composer nextComposer = (Composer) first;
                    DeviceSettingsComponents.deviceDetails(deviceType, provider, batteryLevel, installDate, lastConnectionDate, clickAction, menuAction, nextComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public DeviceDetailsLambda() {
                    super(2);
                }
            }
            scope.updateScope(new DeviceDetailsLambda());
        }
    }

    /**
     * Lays out one 48-high, full-width row with label and value at opposite ends, label in h3Dark
     * and value in pRegularDark. changed carries label in bits 1-3 and value in bits 4-6.
     */
    public static final void infoRow(String label, String value, Composer composer, int changed) {
        int dirty;
        Composer comp = composer.startRestartGroup(1609429545);
        // When the caller gave no state for label, the composer compares it: 4 means changed, 2
        // means the same as last time.
        if ((changed & 14) == 0) {
            dirty = (comp.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Value uses the next slot, so the results are 32 for changed and 16 for the same.
        if ((changed & 112) == 0) {
            dirty |= comp.changed(value) ? 32 : 16;
        }
        // Example: label same (2) and value same (16) gives dirty 18, and 18 & 91 = 18, so the
        // body is skipped if the composer allows it. Any changed argument sets 4 or 32 and forces
        // the layout to run.
        if ((dirty & 91) == 18 && comp.getSkipping()) {
            comp.skipToGroupEnd();
        } else {
            // The end padding gapXxmedium keeps the value text away from the row's right edge.
            Modifier rowModifier = ComposeBridges.padding(ComposeBridges.height(ComposeBridges.fillMaxWidth(Modifier.Companion), 48), 0.0F, 0.0F, LocalSpacingKt.getLocalSpacing(comp).gapXxmedium, 0.0F, 11);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical start = Arrangement.INSTANCE.getSpaceBetween();
            comp.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = ComposeCalls.rowMeasurePolicy(start, centerVertically, comp);
            comp.startReplaceableGroup(-1323940314);
            Density density = (Density) comp.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) comp.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) comp.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            kotlin.jvm.functions.Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(rowModifier);
            if (!(comp.getApplier() instanceof Applier)) {
                ComposeCalls.invalidApplier();
                throw null;
            }
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            comp.disableReusing();
            ComposeBridges.set(comp, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridges.set(comp, density, ComposeUiNode.Companion.getSetDensity());
            ComposeBridges.set(comp, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            SkippableUpdater skippable = i_2.a(comp, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), comp);
            ((ComposableLambdaImpl) (Object) rowContent).invoke(skippable, comp, 0);
            comp.startReplaceableGroup(2058660585);
            comp.startReplaceableGroup(-678309503);
            ProvidableCompositionLocal typographyLocal = design.theme.LocalCustomTextStyleKt.LocalCustomTextStyle;
            // dirty & 14 passes label's slot unchanged as Text's first-parameter slot.
            ComposeBridges.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, ((design.theme.CustomTextStyle) comp.consume(typographyLocal)).h3Dark, comp, dirty & 14, 0, 32766);
            // (dirty >> 3) & 14 moves value's slot from bits 4-6 down to bits 1-3. For example, 32
            // becomes 4, meaning changed.
            ComposeBridges.Text(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, ((design.theme.CustomTextStyle) comp.consume(typographyLocal)).pRegularDark, comp, (dirty >> 3) & 14, 0, 32766);
            comp.endReplaceableGroup();
            comp.endReplaceableGroup();
            comp.endNode();
            comp.endReplaceableGroup();
            comp.endReplaceableGroup();
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            // Reruns infoRow with the same label and value on recomposition, adding the low bit to
            // changed.
            final class InfoRowLambda extends Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public final Object invoke(Object first, Object second) {
                    Composer nextComposer = (Composer) first;
                    DeviceSettingsComponents.infoRow(label, value, nextComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public InfoRowLambda() {
                    super(2);
                }
            }
            scope.updateScope(new InfoRowLambda());
        }
    }

    /**
     * Draws a 50-high row with a fixed text string and the given drawable. The icon id lives in
     * bits 1-3 of changed.
     */
    public static final void deviceIcon(int icon, Composer composer, int changed) {
        int dirty;
        Composer comp = composer.startRestartGroup(341560855);
        if ((changed & 14) == 0) {
            dirty = (comp.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skipped only when icon compared equal (2), since 2 & 11 = 2 and a changed icon (4) or a
        // set low bit fails the test.
        if ((dirty & 11) == 2 && comp.getSkipping()) {
            comp.skipToGroupEnd();
        } else {
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier rowModifier = ComposeBridges.height(ComposeBridges.fillMaxWidth(emptyModifier), 50);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical start = Arrangement.INSTANCE.getSpaceBetween();
            comp.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = ComposeCalls.rowMeasurePolicy(start, centerVertically, comp);
            comp.startReplaceableGroup(-1323940314);
            Density density = (Density) comp.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) comp.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) comp.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            kotlin.jvm.functions.Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(rowModifier);
            if (!(comp.getApplier() instanceof Applier)) {
                ComposeCalls.invalidApplier();
                throw null;
            }
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            comp.disableReusing();
            ComposeBridges.set(comp, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridges.set(comp, density, ComposeUiNode.Companion.getSetDensity());
            ComposeBridges.set(comp, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            SkippableUpdater skippable = i_2.a(comp, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), comp);
            ((ComposableLambdaImpl) (Object) rowContent).invoke(skippable, comp, 0);
            // startGroupsAndGetString takes the two scope-group keys the other layouts open
            // directly, plus a string id. The two endReplaceableGroup calls after the image close
            // those groups.
            ComposeBridges.Text(ComposeCalls.startGroupsAndGetString(comp, 2058660585, -678309503, 2131820986, comp), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, ((design.theme.CustomTextStyle) comp.consume(design.theme.LocalCustomTextStyleKt.LocalCustomTextStyle)).h3Dark, comp, 0, 0, 32766);
            // The drawable is 24 high with end padding of gapXxmedium and is rotated 180 degrees
            // before drawing.
            ImageKt.Image(ComposeCalls.painterResource(icon, comp), null, androidx.compose.ui.draw.RotateKt.rotate(ComposeBridges.height(ComposeBridges.padding(emptyModifier, 0.0F, 0.0F, ((design.theme.Spacing) comp.consume(LocalSpacingKt.LocalSpacing)).gapXxmedium, 0.0F, 11), 24), 180.0F), null, null, 0.0F, null, comp, 56, 120);
            comp.endReplaceableGroup();
            comp.endReplaceableGroup();
            comp.endNode();
            comp.endReplaceableGroup();
            comp.endReplaceableGroup();
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            // Reruns deviceIcon with the same icon id, adding the low bit to changed.
            final class DeviceIconLambda extends Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public final Object invoke(Object first, Object second) {
                    Composer nextComposer = (Composer) first;
                    DeviceSettingsComponents.deviceIcon(icon, nextComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public DeviceIconLambda() {
                    super(2);
                }
            }
            scope.updateScope(new DeviceIconLambda());
        }
    }

    /**
     * changed uses slots at bits 1-3, 4-6, 7-9 and 10-12 for title, enabled, badgeCount and
     * onClicked. defaults bits 1, 2, 4 and 8 mark which of those were omitted.
     */
    public static final void settingsMenuItem(String title, boolean enabled, int badgeCount, kotlin.jvm.functions.Function0<Unit> onClicked, Composer composer, int changed, int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onClicked, "onClicked");
        Composer comp = composer.startRestartGroup(-850708616);
        // An omitted parameter gets the slot value 6, 48, 384 or 3072, so the composer does not
        // compare it.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (comp.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The enabled and badgeCount default flags are kept so the defaults can be applied after
        // the skip check.
        int enabledDefault = defaults & 2;
        if (enabledDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= comp.changed(enabled) ? 32 : 16;
        }
        int badgeCountDefault = defaults & 4;
        if (badgeCountDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= comp.changed(badgeCount) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= comp.changed(onClicked) ? 2048 : 1024;
        }
        // 5851 keeps the low two bits and the top bit of each slot. Example: all four unchanged
        // gives 2+16+128+1024 = 1170. A defaulted slot such as 48 masks to 48 & 80 = 16, so
        // omitted parameters also count as unchanged.
        if ((dirty & 5851) == 1170 && comp.getSkipping()) {
            comp.skipToGroupEnd();
        } else {
            // Defaults are applied only when the body runs; a skipped call leaves enabled and
            // badgeCount as passed.
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (badgeCountDefault != 0) {
                badgeCount = 0;
            }
            // Writes a debug log line each time the body runs, giving the title and the effective
            // enabled value.
            timber.log.Timber.Forest.d("DeviceSettingsMenuItem " + title + " , " + enabled);
            Modifier emptyModifier = Modifier.Companion;
            Modifier rowModifier = ComposeBridges.height(ComposeBridges.fillMaxWidth(emptyModifier), 48);
            // Group around the conditional click setup, so the slots after it stay aligned whether
            // or not the row is enabled.
            comp.startReplaceableGroup(-784662016);
            // A disabled row gets no click modifier at all; only enabled rows respond to taps.
            if (enabled) {
                comp.startReplaceableGroup(1157296644);
                boolean clickChanged = comp.changed(onClicked);
                Object rememberedClick = comp.rememberedValue();
                // The cached wrapper is replaced only when onClicked changes or nothing has been
                // remembered yet.
                if (clickChanged || rememberedClick == Composer.Companion.getEmpty()) {
                    final class SettingsMenuClickAction extends Lambda implements kotlin.jvm.functions.Function0 {
                        @Override
                        public final Object invoke() {
                            onClicked.invoke();
                            return Unit.INSTANCE;
                        }

                        public SettingsMenuClickAction() {
                            super(0);
                        }
                    }
                    rememberedClick = new SettingsMenuClickAction();
                    comp.updateRememberedValue(rememberedClick);
                }
                comp.endReplaceableGroup();
                rowModifier = ComposeBridges.clickable(rowModifier, (kotlin.jvm.functions.Function0) rememberedClick);
            }
            comp.endReplaceableGroup();
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical start = Arrangement.INSTANCE.getSpaceBetween();
            comp.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = ComposeCalls.rowMeasurePolicy(start, centerVertically, comp);
            comp.startReplaceableGroup(-1323940314);
            ProvidableCompositionLocal densityLocal = CompositionLocalsKt.getLocalDensity();
            Density density = (Density) comp.consume(densityLocal);
            ProvidableCompositionLocal layoutDirectionLocal = CompositionLocalsKt.getLocalLayoutDirection();
            LayoutDirection layoutDirection = (LayoutDirection) comp.consume(layoutDirectionLocal);
            ProvidableCompositionLocal viewConfigurationLocal = CompositionLocalsKt.getLocalViewConfiguration();
            ViewConfiguration viewConfiguration = (ViewConfiguration) comp.consume(viewConfigurationLocal);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            kotlin.jvm.functions.Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(rowModifier);
            if (!(comp.getApplier() instanceof Applier)) {
                ComposeCalls.invalidApplier();
                throw null;
            }
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            comp.disableReusing();
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeBridges.set(comp, rowPolicy, setMeasurePolicy);
            Function2 setDensity = ComposeUiNode.Companion.getSetDensity();
            ComposeBridges.set(comp, density, setDensity);
            Function2 setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
            ComposeBridges.set(comp, layoutDirection, setLayoutDirection);
            Function2 setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
            SkippableUpdater rowSkippable = i_2.a(comp, viewConfiguration, setViewConfiguration, comp);
            ((ComposableLambdaImpl) (Object) rowContent).invoke(rowSkippable, comp, 0);
            comp.startReplaceableGroup(2058660585);
            comp.startReplaceableGroup(-678309503);
            ProvidableCompositionLocal typographyLocal = design.theme.LocalCustomTextStyleKt.LocalCustomTextStyle;
            TextStyle titleStyle = ((design.theme.CustomTextStyle) comp.consume(typographyLocal)).h3Dark;
            // Disabled items are drawn half transparent
            ComposeBridges.Text(title, AlphaKt.alpha(emptyModifier, enabled ? 1.0F : 0.5F), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, titleStyle, comp, dirty & 14, 0, 32764);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight " + 1.0F + "; must be greater than zero");
            }
            // The weight element, with fill set to true, is handed to the Spacer as its modifier.
            // The spacer takes the row's leftover width and pushes the badge and trailing image to
            // the end.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            emptyModifier.then(weight);
            SpacerKt.Spacer(weight, comp, 0);
            // Group around the optional badge, keeping the trailing image's slots stable whether
            // or not the badge is drawn.
            comp.startReplaceableGroup(-977739694);
            // The badge is drawn only for positive counts; 0 and negative values show nothing.
            if (badgeCount > 0) {
                // The badge box is 32 square, with a gapTiny end gap before the trailing image.
                Modifier badgeModifier = ComposeBridges.size(ComposeBridges.padding(emptyModifier, 0.0F, 0.0F, ((design.theme.Spacing) comp.consume(LocalSpacingKt.LocalSpacing)).gapTiny, 0.0F, 11), 32);
                comp.startReplaceableGroup(733328855);
                // The box centres its children; the circle and the count text are both aligned
                // centre, so the number sits on top of the circle.
                MeasurePolicy boxPolicy = ComposeCalls.rememberBoxMeasurePolicy(Alignment.Companion.getCenter(), false, comp);
                comp.startReplaceableGroup(-1323940314);
                Density boxDensity = (Density) comp.consume(densityLocal);
                LayoutDirection boxLayoutDirection = (LayoutDirection) comp.consume(layoutDirectionLocal);
                ViewConfiguration boxViewConfiguration = (ViewConfiguration) comp.consume(viewConfigurationLocal);
                kotlin.jvm.functions.Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.materializerOf(badgeModifier);
                if (!(comp.getApplier() instanceof Applier)) {
                    ComposeCalls.invalidApplier();
                    throw null;
                }
                comp.startReusableNode();
                if (comp.getInserting()) {
                    comp.createNode(constructor);
                } else {
                    comp.useNode();
                }
                SkippableUpdater boxSkippable = a1_2.b(comp, comp, boxPolicy, setMeasurePolicy, comp, boxDensity, setDensity, comp, boxLayoutDirection, setLayoutDirection, comp, boxViewConfiguration, setViewConfiguration, comp);
                ((ComposableLambdaImpl) (Object) boxContent).invoke(boxSkippable, comp, 0);
                comp.startReplaceableGroup(2058660585);
                comp.startReplaceableGroup(-2137368960);
                long badgeColor = design.theme.Colors.paleRed;
                Alignment center = Alignment.Companion.getCenter();
                app.util.ScreenBridges.BadgeCircle(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(Modifier.Companion, center), badgeColor, comp, 48, 0);
                Modifier centered = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(Modifier.Companion, center);
                // The count is printed as is with no upper cap; for example, 120 shows as "120".
                ComposeBridges.Text(String.valueOf(badgeCount), centered, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, ((design.theme.CustomTextStyle) comp.consume(typographyLocal)).pBoldWhite, comp, 0, 0, 32764);
                comp.endReplaceableGroup();
                comp.endReplaceableGroup();
                comp.endNode();
                comp.endReplaceableGroup();
                comp.endReplaceableGroup();
            }
            comp.endReplaceableGroup();
            // The trailing image uses a fixed drawable, with end padding of gapXxmedium from the
            // row's edge.
            ImageKt.Image(ComposeCalls.painterResource(2131231112, comp), null, ComposeBridges.padding(emptyModifier, 0.0F, 0.0F, ((design.theme.Spacing) comp.consume(LocalSpacingKt.LocalSpacing)).gapXxmedium, 0.0F, 11), null, null, 0.0F, null, comp, 56, 120);
            comp.endReplaceableGroup();
            comp.endReplaceableGroup();
            comp.endNode();
            comp.endReplaceableGroup();
            comp.endReplaceableGroup();
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            // Copies are needed because enabled and badgeCount may have been reassigned above, and
            // a Java local class can capture only effectively final variables.
            boolean currentEnabled = enabled;
            int currentBadgeCount = badgeCount;
            final class SettingsMenuItemLambda extends Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public final Object invoke(Object first, Object second) {
                    Composer nextComposer = (Composer) first;
                    // Passes the effective values together with the original defaults. On rerun
                    // the default bits apply true and 0 again for any omitted parameter.
                    DeviceSettingsComponents.settingsMenuItem(title, currentEnabled, currentBadgeCount, onClicked, nextComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public SettingsMenuItemLambda() {
                    super(2);
                }
            }
            scope.updateScope(new SettingsMenuItemLambda());
        }
    }
}
