/*
 * Composes a vertically scrolling screen that lets the user pick one scale user, pick none, or
 * confirm. Nested columns run from the scrolling root to a full-size column and then to a white
 * rounded card. The card holds title texts, a clickable "none" row with a check control, a
 * description, and one row per item in items, each with a separator. A primary button follows the
 * card. The lambdas share the selectedIndex state: each row's callback writes its own index, the
 * value -1 marks the "none" choice, and the button action receives the same state, the view model
 * and the coroutine scope. Every group and node the body opens is closed in reverse order, so any
 * added or removed child must keep those start and end calls balanced.
 */
package app.scale.ui;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel;

import java.util.List;
import java.util.Objects;


import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material.TextKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.RowKt;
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
 * This is a Function2 of (Composer, change bits) used as composable content. Compose calls invoke
 * again whenever the content recomposes, so the fields captured at construction feed every pass.
 */
public final class DeviceIntegrationContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * This flag is captured into the callbacks and is one of their remember keys, so a new value
     * rebuilds them.
     */
    public final boolean isPregnant;
    public final androidx.compose.runtime.MutableState<Boolean> confirmState;
    /**
     * This holds the index of the chosen item, or -1 when the "none" row is chosen. The row
     * callbacks write it, and the check control and item highlights read it.
     */
    public final androidx.compose.runtime.MutableState<Integer> selectedIndex;
    public final List<device.model.ScaleUser> items;
    public final ScaleDeviceIntegrationSharedViewModel sharedViewModel;
    /**
     * The coroutine scope is passed only to the primary button's action.
     */
    public final kotlinx.coroutines.CoroutineScope navigator;

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer activeComposer = (androidx.compose.runtime.Composer) composer;
        // When the change bits report no changed parameters and the composer may skip, the whole
        // body is skipped and the content from the last pass stays.
        if ((((Number) changed).intValue() & 0xb) == 2 && activeComposer.getSkipping()) {
            activeComposer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            // The root fills the available width and scrolls vertically with a scroll state taken
            // from the composer, so the list and the card can exceed the screen height.
            Modifier rootModifier = app.util.ComposeBridges.verticalScroll(app.util.ComposeBridges.fillMaxWidth(modifier), app.util.ComposeCalls.rememberScrollState(activeComposer));
            boolean isPregnantValue = this.isPregnant;
            androidx.compose.runtime.MutableState<Boolean> confirmStateValue = this.confirmState;
            androidx.compose.runtime.MutableState<Integer> selectedIndexValue = this.selectedIndex;
            // Widening the list to Iterable leaves only its order in use; the loop below derives
            // positions itself.
            java.lang.Iterable itemsValue = this.items;
            ScaleDeviceIntegrationSharedViewModel sharedViewModelValue = this.sharedViewModel;
            kotlinx.coroutines.CoroutineScope navigatorScope = navigator;
            // This opens the root column's group. The matching endReplaceableGroup is the last
            // call of the else branch, so the column wraps everything emitted below.
            activeComposer.startReplaceableGroup(-483455358);
            Arrangement.Vertical vertical = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal alignment = Alignment.Companion.getStart();
            // The children are stacked from the top and aligned to the start edge. The inner
            // column reuses the same arrangement and alignment.
            MeasurePolicy measurePolicy = app.util.ComposeCalls.columnMeasurePolicy(vertical, alignment, activeComposer);
            activeComposer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from the composition
            // locals here. They are stored into the node below, so the layout measures with the
            // values that are current in this composition.
            androidx.compose.runtime.ProvidableCompositionLocal densityKey = CompositionLocalsKt.getLocalDensity();
            Density density = (Density) activeComposer.consume(densityKey);
            androidx.compose.runtime.ProvidableCompositionLocal layoutDirectionKey = CompositionLocalsKt.getLocalLayoutDirection();
            LayoutDirection layoutDirection = (LayoutDirection) activeComposer.consume(layoutDirectionKey);
            androidx.compose.runtime.ProvidableCompositionLocal viewConfigurationKey = CompositionLocalsKt.getLocalViewConfiguration();
            ViewConfiguration viewConfiguration = (ViewConfiguration) activeComposer.consume(viewConfigurationKey);
            // The UI-node companion must be present before its constructor and setters are
            // fetched. All four nodes on this screen use the same constructor.
            Objects.requireNonNull(ComposeUiNode.Companion);
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // The materializer applies rootModifier (width, scroll) to the node once the node
            // exists.
            kotlin.jvm.functions.Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, androidx.compose.runtime.Composer, Integer, kotlin.Unit> materializer = androidx.compose.ui.layout.LayoutKt.materializerOf(rootModifier);
            // The node tree must be driven by a androidx.compose.runtime.Applier. Otherwise the helper runs,
            // and throw null ends the method even if the helper returns.
            if (!(activeComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                app.util.ComposeCalls.invalidApplier();
                throw null;
            }
            // On the first composition at this position, getInserting is true and a new layout
            // node is built with the constructor. On later passes the existing node is reused.
            activeComposer.startReusableNode();
            if (activeComposer.getInserting()) {
                activeComposer.createNode(constructor);
            } else {
                activeComposer.useNode();
            }
            // Reuse is turned off for the root node only; the nested nodes below do not repeat
            // this call.
            activeComposer.disableReusing();
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each setter stores one value on the node. The measure policy decides how the
            // children are placed.
            app.util.ComposeBridges.set(activeComposer, measurePolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setDensity = ComposeUiNode.Companion.getSetDensity();
            app.util.ComposeBridges.set(activeComposer, density, setDensity);
            kotlin.jvm.functions.Function2 setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
            app.util.ComposeBridges.set(activeComposer, layoutDirection, setLayoutDirection);
            kotlin.jvm.functions.Function2 setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
            androidx.compose.runtime.SkippableUpdater updatedComposer = r.i_2.a(activeComposer, viewConfiguration, setViewConfiguration, activeComposer);
            // The boxed zero is the change mask passed to the materializer together with the
            // updater.
            java.lang.Integer zero = 0;
            ((ComposableLambdaImpl) (java.lang.Object) materializer).invoke(updatedComposer, activeComposer, zero);
            // These two groups wrap the root column's content and are closed just before the root
            // node ends.
            activeComposer.startReplaceableGroup(2058660585);
            activeComposer.startReplaceableGroup(-1163856341);
            // The inner column fills all the space the root gives it, and it holds both the card
            // and the button.
            Modifier innerModifier = app.util.ComposeBridges.fillMaxSize(modifier);
            activeComposer.startReplaceableGroup(-483455358);
            MeasurePolicy innerPolicy = app.util.ComposeCalls.columnMeasurePolicy(vertical, alignment, activeComposer);
            activeComposer.startReplaceableGroup(-1323940314);
            Density innerDensity = (Density) activeComposer.consume(densityKey);
            LayoutDirection innerLayoutDirection = (LayoutDirection) activeComposer.consume(layoutDirectionKey);
            ViewConfiguration innerViewConfiguration = (ViewConfiguration) activeComposer.consume(viewConfigurationKey);
            kotlin.jvm.functions.Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, androidx.compose.runtime.Composer, Integer, kotlin.Unit> innerMaterializer = androidx.compose.ui.layout.LayoutKt.materializerOf(innerModifier);
            // The applier check and node creation or reuse repeat for every layout node, so each
            // node emitted here needs its own matching endNode.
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
            // The card starts at full width and then gets its padding from the paddings local read
            // through colorsKey.
            Modifier headerModifier = app.util.ComposeBridges.fillMaxWidth(modifier);
            androidx.compose.runtime.ProvidableCompositionLocal colorsKey = design.theme.LocalPaddingsKt.LocalPaddings;
            // Modifier order matters here. Padding comes first, so the clip and the white
            // background apply only inside the padded area, leaving a margin around the card.
            // RoundedCornerShape with an Int takes a percentage, so each corner is rounded by 10
            // percent of the shorter side.
            Modifier headerPadded = app.util.ComposeBridges.background(androidx.compose.ui.draw.ClipKt.clip(PaddingKt.padding(headerModifier, ((design.theme.HMPaddings) activeComposer.consume(colorsKey)).screenCardPaddingValues), RoundedCornerShapeKt.RoundedCornerShape(10)), design.theme.Colors.white);
            // This opens the card column. It is closed after the trailing spacer that follows the
            // user list.
            activeComposer.startReplaceableGroup(-483455358);
            MeasurePolicy headerPolicy = app.util.ComposeCalls.columnMeasurePolicy(vertical, alignment, activeComposer);
            activeComposer.startReplaceableGroup(-1323940314);
            Density headerDensity = (Density) activeComposer.consume(densityKey);
            LayoutDirection headerLayoutDirection = (LayoutDirection) activeComposer.consume(layoutDirectionKey);
            ViewConfiguration headerViewConfiguration = (ViewConfiguration) activeComposer.consume(viewConfigurationKey);
            kotlin.jvm.functions.Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, androidx.compose.runtime.Composer, Integer, kotlin.Unit> headerMaterializer = androidx.compose.ui.layout.LayoutKt.materializerOf(headerPadded);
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
            androidx.compose.runtime.SkippableUpdater headerUpdated = e0.a1_2.b(activeComposer, activeComposer, headerPolicy, setMeasurePolicyCopy, activeComposer, headerDensity, setDensity, activeComposer, headerLayoutDirection, setLayoutDirection, activeComposer, headerViewConfiguration, setViewConfiguration, activeComposer);
            java.lang.Integer zero2 = 0;
            ((ComposableLambdaImpl) (java.lang.Object) headerMaterializer).invoke(headerUpdated, activeComposer, zero2);
            // Opens the two replaceable groups of the header content before reading the string
            java.lang.String titleText = app.util.ComposeCalls.startGroupsAndGetString(activeComposer, 2058660585, -1163856341, 2131822116, activeComposer);
            androidx.compose.runtime.ProvidableCompositionLocal typographyKey = design.theme.LocalCustomTextStyleKt.LocalCustomTextStyle;
            // The title uses the h2Dark style from the custom text style local. The subtitle and
            // row label below use other styles from the same local.
            TextStyle titleStyle = ((design.theme.CustomTextStyle) activeComposer.consume(typographyKey)).h2Dark;
            Modifier titleModifier = PaddingKt.padding(modifier, ((design.theme.HMPaddings) activeComposer.consume(colorsKey)).textLargePaddingValues);
            androidx.compose.runtime.Composer composerAlias;
            // Both names refer to the same composer. Later calls use composerCopy, so no second
            // composer is involved.
            androidx.compose.runtime.Composer composerCopy = composerAlias = activeComposer;
            app.util.ComposeBridges.Text(titleText, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, titleStyle, composerAlias, 0, 0, 32764);
            java.lang.String subtitleText = app.util.ComposeCalls.stringResource(2131822114, composerCopy);
            TextStyle subtitleStyle = ((design.theme.CustomTextStyle) composerCopy.consume(typographyKey)).pRegularDark;
            app.util.ComposeBridges.Text(subtitleText, PaddingKt.padding(modifier, ((design.theme.HMPaddings) composerCopy.consume(colorsKey)).textMediumPaddingValues), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, subtitleStyle, composerCopy, 0, 0, 32764);
            // This height is used for the spacer under the subtitle and again for the spacer after
            // the user list, so changing it moves both.
            float spacing = 32;
            androidx.compose.foundation.layout.BoxKt.Box(app.util.ComposeBridges.height(modifier, spacing), composerCopy, 6);
            app.separator.SeparatorKt.Separator(PaddingKt.padding(modifier, ((design.theme.HMPaddings) composerCopy.consume(colorsKey)).horizontalMediumPaddingValues), composerCopy, 0, 0);
            Modifier checkboxHostModifier = app.util.ComposeBridges.fillMaxWidth(modifier);
            androidx.compose.runtime.ProvidableCompositionLocal spacingKey = design.theme.LocalSpacingKt.LocalSpacing;
            // The row is indented by gapMedium on both horizontal sides and has no vertical
            // padding.
            Modifier checkboxModifier = app.util.ComposeBridges.padding(checkboxHostModifier, ((design.theme.Spacing) composerCopy.consume(spacingKey)).gapMedium, 0.0F, ((design.theme.Spacing) composerCopy.consume(spacingKey)).gapMedium, 0.0F, 10);
            java.lang.Boolean isPregnantBoxed = isPregnantValue;
            // The remember group caches the row's tap callback.
            composerCopy.startReplaceableGroup(1618982084);
            // The keys are combined with a non-short-circuit OR, so all three changed calls run on
            // every pass. Each call uses a slot in the composer, and skipping one would shift the
            // slots that later reads expect.
            boolean changedKey = composerCopy.changed(isPregnantBoxed) | composerCopy.changed(confirmStateValue) | composerCopy.changed(selectedIndexValue);
            java.lang.Object onToggle = composerCopy.rememberedValue();
            boolean isPregnantCopy;
            // The stored callback is kept only when no key changed and a value was already stored.
            // Empty means nothing has been remembered yet, as on the first composition.
            if (!changedKey && onToggle != androidx.compose.runtime.Composer.Companion.getEmpty()) {
                isPregnantCopy = isPregnantValue;
            } else {
                // The new callback captures the current flag and both states. isPregnantCopy is
                // set on both branches, so the second callback below sees the same flag value.
                onToggle = new TaraStateResetAction(isPregnantCopy = isPregnantValue, selectedIndexValue, confirmStateValue);
                composerCopy.updateRememberedValue(onToggle);
            }
            composerCopy.endReplaceableGroup();
            // The whole padded, full-width row is clickable and runs the remembered callback, so a
            // tap anywhere on the row acts like the check control.
            Modifier checkboxClickable = app.util.ComposeCalls.clickable(checkboxModifier, (kotlin.jvm.functions.Function0) onToggle, composerCopy);
            Alignment.Vertical verticalCenter = Alignment.Companion.getCenterVertically();
            composerCopy.startReplaceableGroup(693286680);
            // The row lays out its children from the start and centers them vertically, which
            // lines up the check control with its label.
            MeasurePolicy rowPolicy = app.util.ComposeCalls.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalCenter, composerCopy);
            composerCopy.startReplaceableGroup(-1323940314);
            Density rowDensity = (Density) composerCopy.consume(densityKey);
            LayoutDirection rowLayoutDirection = (LayoutDirection) composerCopy.consume(layoutDirectionKey);
            ViewConfiguration rowViewConfiguration = (ViewConfiguration) composerCopy.consume(viewConfigurationKey);
            kotlin.jvm.functions.Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, androidx.compose.runtime.Composer, Integer, kotlin.Unit> rowMaterializer = androidx.compose.ui.layout.LayoutKt.materializerOf(checkboxClickable);
            if (!(composerCopy.getApplier() instanceof androidx.compose.runtime.Applier)) {
                app.util.ComposeCalls.invalidApplier();
                throw null;
            }
            composerCopy.startReusableNode();
            if (composerCopy.getInserting()) {
                composerCopy.createNode(constructor);
            } else {
                composerCopy.useNode();
            }
            androidx.compose.runtime.SkippableUpdater rowUpdated = e0.a1_2.b(composerCopy, composerCopy, rowPolicy, setMeasurePolicyCopy, composerCopy, rowDensity, setDensity, composerCopy, rowLayoutDirection, setLayoutDirection, composerCopy, rowViewConfiguration, setViewConfiguration, composerCopy);
            java.lang.Integer zero3 = 0;
            ((ComposableLambdaImpl) (java.lang.Object) rowMaterializer).invoke(rowUpdated, composerCopy, zero3);
            // These two groups wrap the row's children and are closed just before the row node
            // ends.
            composerCopy.startReplaceableGroup(2058660585);
            composerCopy.startReplaceableGroup(-678309503);
            // The "none" row counts as selected exactly when selectedIndex holds -1. For example,
            // after an item at index 0 is chosen, the value 0 makes this false.
            boolean selectedIsNone = ((java.lang.Number) selectedIndexValue.getValue()).intValue() == -1;
            java.lang.Boolean isPregnantOuter = isPregnantCopy;
            composerCopy.startReplaceableGroup(1618982084);
            // The check control's callback uses the same three keys and the same non-short-circuit
            // OR. Each remember group keeps its own slot, so this callback is cached apart from
            // the row's callback.
            boolean toggleKey = composerCopy.changed(isPregnantOuter) | composerCopy.changed(confirmStateValue) | composerCopy.changed(selectedIndexValue);
            java.lang.Object onCheck = composerCopy.rememberedValue();
            if (toggleKey || onCheck == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onCheck = new ConditionalResetAction(isPregnantCopy, selectedIndexValue, confirmStateValue);
                composerCopy.updateRememberedValue(onCheck);
            }
            composerCopy.endReplaceableGroup();
            // The control gets the "none" flag as its state and the remembered callback. A tap on
            // the control therefore runs a different action object than a tap on the surrounding
            // row.
            app.button.ClickableKt.Clickable(null, selectedIsNone, (kotlin.jvm.functions.Function0) onCheck, composerCopy, 0, 1);
            java.lang.String ratingText = app.util.ComposeCalls.stringResource(2131822113, composerCopy);
            TextStyle ratingStyle = ((design.theme.CustomTextStyle) composerCopy.consume(typographyKey)).pBoldDark;
            app.util.ComposeBridges.Text(ratingText, PaddingKt.padding(modifier, ((design.theme.HMPaddings) composerCopy.consume(colorsKey)).horizontalMediumPaddingValues), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, ratingStyle, composerCopy, 0, 0, 32764);
            // These five calls close the row: the two content groups, the row node, and the two
            // groups opened before it.
            composerCopy.endReplaceableGroup();
            composerCopy.endReplaceableGroup();
            composerCopy.endNode();
            composerCopy.endReplaceableGroup();
            composerCopy.endReplaceableGroup();
            // A separator closes off the "none" row. The 38-high spacer then pushes the
            // description away from it.
            app.separator.SeparatorKt.Separator(PaddingKt.padding(modifier, ((design.theme.HMPaddings) composerCopy.consume(colorsKey)).horizontalMediumPaddingValues), composerCopy, 0, 0);
            androidx.compose.foundation.layout.BoxKt.Box(app.util.ComposeBridges.height(modifier, 38), composerCopy, 6);
            java.lang.String descriptionText = app.util.ComposeCalls.stringResource(2131822115, composerCopy);
            TextStyle descriptionStyle = ((design.theme.CustomTextStyle) composerCopy.consume(typographyKey)).pMicroRegularDark;
            app.util.ComposeBridges.Text(descriptionText, PaddingKt.padding(modifier, ((design.theme.HMPaddings) composerCopy.consume(colorsKey)).textMediumPaddingValues), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, descriptionStyle, composerCopy, 0, 0, 32764);
            app.separator.SeparatorKt.Separator(PaddingKt.padding(modifier, ((design.theme.HMPaddings) composerCopy.consume(colorsKey)).textLargePaddingValues), composerCopy, 0, 0);
            // The loop is wrapped in its own replaceable group, so a change in the number of items
            // only alters the slots inside this group and not those of the content after it.
            composerCopy.startReplaceableGroup(-1014977388);
            int index = 0;
            for (java.lang.Object item : itemsValue) {
                // nextIndex is computed before the overflow check. If the count went past
                // Integer.MAX_VALUE, index would wrap to a negative number and the helper would
                // run, after which throw null ends the method.
                int nextIndex = index + 1;
                if (index < 0) {
                    app.protocol.CoroutineUtils.throwIndexOverflow();
                    throw null;
                }
                device.model.ScaleUser scaleUser = (device.model.ScaleUser) item;
                app.goal3.ScaleUserSelectItemInfo info;
                // Each row is built from its user, a selected flag, and three settings from the
                // shared view model. With selectedIndex holding 2, only the item at index 2 gets
                // true; with -1, no row is highlighted.
                app.goal3.ScaleUserSelectItemInfo info1 = info = new app.goal3.ScaleUserSelectItemInfo(scaleUser, index == ((java.lang.Number) selectedIndexValue.getValue()).intValue(), sharedViewModelValue.getDeviceType(), sharedViewModelValue.getDateTimeFormatSettings(), sharedViewModelValue.getDistanceFormat());
                java.lang.Integer indexBoxed = index;
                // The selection callback is remembered per row, keyed on the row's index and on
                // the state object. changed(selectedIndexValue) runs first and changed(index)
                // always runs as well, keeping the slot order fixed.
                composerCopy.startReplaceableGroup(511388516);
                boolean selectedChanged = composerCopy.changed(selectedIndexValue);
                boolean keyChanged = composerCopy.changed(indexBoxed) | selectedChanged;
                java.lang.Object onSelect = composerCopy.rememberedValue();
                if (keyChanged || onSelect == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // The action captures the state and this row's index, so tapping the row at
                    // index 3 is meant to write 3 into selectedIndex.
                    onSelect = new SetIntegerValueAction(selectedIndexValue, index);
                    composerCopy.updateRememberedValue(onSelect);
                }
                composerCopy.endReplaceableGroup();
                app.goal3.ScaleUserSelectItemKt.showScaleUserSelectItem(null, info1, (kotlin.jvm.functions.Function0) onSelect, composerCopy, 64, 1);
                // A separator follows every row, including the last one.
                app.separator.SeparatorKt.Separator(PaddingKt.padding(Modifier.Companion, ((design.theme.HMPaddings) composerCopy.consume(design.theme.LocalPaddingsKt.LocalPaddings)).horizontalMediumPaddingValues), composerCopy, 0, 0);
                index = nextIndex;
            }
            // This closes the loop's group, with no change to the slots after it.
            composerCopy.endReplaceableGroup();
            Modifier.Companion modifierEnd = Modifier.Companion;
            // The trailing spacer reuses the height of 32 from above and fills the width.
            androidx.compose.foundation.layout.BoxKt.Box(app.util.ComposeBridges.height(app.util.ComposeBridges.fillMaxWidth(modifierEnd), spacing), composerCopy, 6);
            // These calls close the card column. The button that follows is therefore a child of
            // the inner column and sits outside the white card.
            composerCopy.endReplaceableGroup();
            composerCopy.endReplaceableGroup();
            composerCopy.endNode();
            composerCopy.endReplaceableGroup();
            composerCopy.endReplaceableGroup();
            // The button spans the full width with gapMedium padding. Its action is built anew on
            // every pass rather than remembered, and it receives the coroutine scope,
            // selectedIndex and the shared view model.
            app.button.ButtonKt2.PrimaryButton(app.util.ComposeBridges.padding(app.util.ComposeBridges.fillMaxWidth(modifierEnd), ((design.theme.Spacing) composerCopy.consume(design.theme.LocalSpacingKt.LocalSpacing)).gapMedium), app.util.ComposeCalls.stringResource(2131820704, composerCopy), true, false, new ResetIntegerStateAction(navigatorScope, selectedIndexValue, sharedViewModelValue), composerCopy, 384, 8);
            // The first five calls close the inner column and the last five close the root column,
            // matching the order in which they were opened.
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
        // Unit is returned on both paths, including when the body was skipped.
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Arity 2 matches invoke's composer and change-bit arguments. The parameters are stored
     * unchanged and read on each composition.
     */
    public DeviceIntegrationContent(boolean isPregnant, androidx.compose.runtime.MutableState<Boolean> confirmState, androidx.compose.runtime.MutableState<Integer> selectedIndex, List<device.model.ScaleUser> items, ScaleDeviceIntegrationSharedViewModel sharedViewModel, kotlinx.coroutines.CoroutineScope navigator) {
        super(2);
        this.isPregnant = isPregnant;
        this.confirmState = confirmState;
        this.selectedIndex = selectedIndex;
        this.items = items;
        this.sharedViewModel = sharedViewModel;
        this.navigator = navigator;
    }
}
