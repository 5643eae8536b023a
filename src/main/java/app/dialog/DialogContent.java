/*
 * Builds the body of the error dialog as one composable lambda. An outer full-width padded column
 * holds a weighted column that takes the height the buttons leave, and inside that a vertically
 * scrollable, centered column shows an optional title, the error image and optional HTML body text
 * from ErrorData. Below the weighted column, primary and secondary buttons come from the
 * confirmText and cancelText of ItemListState, each shown only when its text is non-null. Each
 * layout node is opened with start groups and startReusableNode and closed in reverse order, so
 * starts and ends must stay matched.
 */
package app.dialog;

import app.util.ComposeCalls;

import app.util.ComposeBridges;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import app.button.ButtonKt;
import app.button.ButtonKt2;

import app.compose.util.ViewExtensionsKt;

import app.device.sync2.ItemListState;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;

import app.ui.text2.HtmlTextKt;
import app.ui.text2.TextStyle;

import app.util.AppUtils;

import androidx.compose.runtime.internal.ComposableLambda;

import r.i_2;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import design.theme.CustomTextStyle;
import design.theme.HMPaddings;
import design.theme.LocalPaddingsKt;
import design.theme.LocalSpacingKt;

import design.theme.Spacing;

import androidx.compose.foundation.layout.PaddingKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.graphics.painter.Painter;



import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import design.theme.LocalCustomTextStyleKt;

import e0.a1_2;
import androidx.compose.foundation.ScrollKt;

import androidx.compose.ui.node.LayoutNode;
import app.util.ComposeCalls;



import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.SkippableUpdater;

import androidx.compose.ui.text.style.TextAlign;

import syncerror.ErrorData;



import androidx.compose.ui.Alignment;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material.TextKt;

/**
 * Holds the captured state for the content lambda; all four fields are final and are read once per
 * invoke.
 */
public final class DialogContent extends Lambda implements Function2 {
    public final ItemListState $data;
    public final ErrorData $errorData;
    public final Function0<Unit> $primaryAction;
    public final Function0<Unit> $secondaryAction;

    /**
     * super(2) gives the lambda arity two, matching invoke's composer and change-flag arguments.
     */
    public DialogContent(ItemListState data, ErrorData errorData, Function0<Unit> primaryAction, int changed, Function0<Unit> secondaryAction) {
        super(2);
        this.$data = data;
        this.$errorData = errorData;
        this.$primaryAction = primaryAction;
        this.$secondaryAction = secondaryAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips when the masked flags show nothing changed and the composer allows skipping: with
        // flags 2, 2 & 11 is 2, so the previous output is kept; with flags 3 the result is 3 and
        // the whole tree is emitted again.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            // The outer column spans the full width and takes its padding from the default padding
            // values of the current paddings.
            Modifier outerModifier = PaddingKt.padding(ComposeBridges.fillMaxWidth(modifier), LocalPaddingsKt.currentPaddings(composer).defaultPaddingValues);
            final ItemListState itemListState = this.$data;
            final ErrorData errorData = this.$errorData;
            final Function0<Unit> primaryAction = this.$primaryAction;
            final Function0<Unit> secondaryAction = this.$secondaryAction;

            // Outer column
            composer.startReplaceableGroup(-483455358);
            // Top arrangement with start alignment stacks children from the top edge; the weighted
            // column reuses these same two values.
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy measurePolicy = ComposeCalls.columnMeasurePolicy(top, start, composer);
            composer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals
            // here, and the same local keys are read again for each nested column.
            CompositionLocal localDensity = CompositionLocalsKt.getLocalDensity();
            Density density = (Density) composer.consume(localDensity);
            CompositionLocal localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
            CompositionLocal localViewConfiguration = CompositionLocalsKt.getLocalViewConfiguration();
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // The materializer applies outerModifier to the node when it is invoked after the
            // node's properties are set.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.materializerOf(outerModifier);
            // Building nodes needs the composer's applier to be an Applier; otherwise
            // invalidApplier is called and the method goes no further.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeCalls.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a new node is built from constructor; on later passes the
            // existing node in this slot is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            // Measure policy, density, layout direction and view configuration are each handed to
            // the composer together with their ComposeUiNode setter.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeBridges.set(composer, measurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, Density, Unit> setDensity = ComposeUiNode.Companion.getSetDensity();
            ComposeBridges.set(composer, density, setDensity);
            Function2<ComposeUiNode, LayoutDirection, Unit> setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
            ComposeBridges.set(composer, layoutDirection, setLayoutDirection);
            Function2<ComposeUiNode, ViewConfiguration, Unit> setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
            SkippableUpdater updater = i_2.a(composer, viewConfiguration, setViewConfiguration, composer);
            ((ComposableLambda) (Object) content).invoke(updater, composer, 0);
            // These two groups wrap the outer column's children and stay open until the buttons
            // have been emitted.
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1163856341);

            // Column taking the remaining height
            Modifier fillWidth = ComposeBridges.fillMaxWidth(modifier);
            // The weight must be positive; 1.0 passes, so this column gets the whole share of
            // height left after its unweighted siblings, the buttons, are measured.
            if ((1.0f > 0.0 ? 1 : 0) == 0) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // With fill set to true the column occupies its full share instead of shrinking to its
            // content, which keeps the buttons at the bottom.
            Modifier weightedModifier = fillWidth.then(new LayoutWeightElement(1.0f, true));
            composer.startReplaceableGroup(-483455358);
            // The weighted column repeats the outer column's node setup, reusing the constructor
            // and setters obtained above.
            MeasurePolicy weightedPolicy = ComposeCalls.columnMeasurePolicy(top, start, composer);
            composer.startReplaceableGroup(-1323940314);
            Density weightedDensity = (Density) composer.consume(localDensity);
            LayoutDirection weightedDirection = (LayoutDirection) composer.consume(localLayoutDirection);
            ViewConfiguration weightedConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> weightedContent = LayoutKt.materializerOf(weightedModifier);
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
            SkippableUpdater weightedUpdater = a1_2.b(composer, composer, weightedPolicy, setMeasurePolicy, composer, weightedDensity, setDensity, composer, weightedDirection, setLayoutDirection, composer, weightedConfiguration, setViewConfiguration, composer);
            ((ComposableLambda) (Object) weightedContent).invoke(weightedUpdater, composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1163856341);

            // Vertically scrollable, horizontally centered column
            Modifier scrollModifier = ComposeBridges.verticalScroll(ComposeBridges.fillMaxSize(modifier), ComposeCalls.rememberScrollState(composer));
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            composer.startReplaceableGroup(-483455358);
            // Children of this column are centered horizontally, which also centers the fixed-size
            // image.
            MeasurePolicy scrollPolicy = ComposeCalls.columnMeasurePolicy(top, centerHorizontally, composer);
            composer.startReplaceableGroup(-1323940314);
            Density scrollDensity = (Density) composer.consume(localDensity);
            LayoutDirection scrollDirection = (LayoutDirection) composer.consume(localLayoutDirection);
            ViewConfiguration scrollConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> scrollContent = LayoutKt.materializerOf(scrollModifier);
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
            SkippableUpdater scrollUpdater = a1_2.b(composer, composer, scrollPolicy, setMeasurePolicy, composer, scrollDensity, setDensity, composer, scrollDirection, setLayoutDirection, composer, scrollConfiguration, setViewConfiguration, composer);
            ((ComposableLambda) (Object) scrollContent).invoke(scrollUpdater, composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1163856341);

            // The title is optional; its group is started whether or not a title exists, so the
            // slots that follow line up in both cases.
            Number titleResId = errorData.errorHeaderTitleResId;
            composer.startReplaceableGroup(1266619159);
            if (titleResId != null) {
                String title = ViewExtensionsKt.getStringRes(titleResId.intValue(), composer);
                // The title spans the full width with extra-large horizontal padding and uses the
                // h1XRed style from the custom text style local.
                Modifier titleModifier = PaddingKt.padding(ComposeBridges.fillMaxWidth(modifier), ((HMPaddings) composer.consume(LocalPaddingsKt.LocalPaddings)).horizontalXLargePaddingValues);
                androidx.compose.ui.text.TextStyle titleStyle = ((CustomTextStyle) composer.consume(LocalCustomTextStyleKt.LocalCustomTextStyle)).h1XRed;
                ComposeBridges.Text(title, titleModifier, 0L, 0L, null, null, null, 0L, null, ComposeBridges.textAlign(3), 0L, 0, false, 0, null, titleStyle, composer, 0, 0, 32252);
            }
            composer.endReplaceableGroup();
            // Unlike title and body, the image has no null check and is drawn on every pass.
            Painter painter = ComposeCalls.painterResource(errorData.imageResId, composer);
            // With 117 on each side around a 142 square, the image needs 117 + 142 + 117 = 376
            // units of width, and it sits 40 below the content above it.
            float imageSidePadding = 117;
            Modifier imageModifier = ComposeBridges.padding(modifier, imageSidePadding, 40, imageSidePadding, 0.0f, 8);
            float imageSize = 142;
            // ContentScale.Fit scales the painter to fit inside the square while keeping its
            // aspect ratio.
            ImageKt.Image(painter, null, ComposeBridges.size(imageModifier, imageSize, imageSize), null, ContentScale.Companion.getFit(), 0.0f, null, composer, 25016, 104);
            // The body text is optional; when present it is rendered as HTML below the image, with
            // a gapLarge2 top gap and the same horizontal padding as the title.
            Number bodyTextResId = errorData.textResId;
            composer.startReplaceableGroup(743554874);
            if (bodyTextResId != null) {
                int bodyTextRes = bodyTextResId.intValue();
                HtmlTextKt.HtmlText(PaddingKt.padding(ComposeBridges.padding(ComposeBridges.fillMaxWidth(modifier), 0.0f, ((Spacing) composer.consume(LocalSpacingKt.LocalSpacing)).gapLarge2, 0.0f, 0.0f, 13), ((HMPaddings) composer.consume(LocalPaddingsKt.LocalPaddings)).horizontalXLargePaddingValues), ViewExtensionsKt.getStringRes(bodyTextRes, composer), TextStyle.H3_DARK, null, composer, 384, 8);
            }
            composer.endReplaceableGroup();
            // Closes the scroll column: its two child groups, then its node, then its two setup
            // groups, in reverse of their start order.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Closes the weighted column in the same order; everything after this is emitted in
            // the outer column below it.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The primary button appears only when confirmText is non-null.
            String primaryButtonTitle = itemListState.confirmText;
            composer.startReplaceableGroup(743555487);
            if (primaryButtonTitle != null) {
                Modifier primaryModifier = PaddingKt.padding(modifier, ((HMPaddings) composer.consume(LocalPaddingsKt.LocalPaddings)).horizontalXLargePaddingValues);
                // The click lambda is remembered with primaryAction as its key. A new
                // PrimaryActionLambda is built only on first composition, when the slot holds
                // Empty, or when primaryAction changes; otherwise Button receives the same
                // instance.
                composer.startReplaceableGroup(1157296644);
                boolean changed = composer.changed(primaryAction);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new PrimaryActionLambda(primaryAction);
                    composer.updateRememberedValue(remembered);
                }
                composer.endReplaceableGroup();
                // primaryAction may be null here, and PrimaryActionLambda then does nothing on
                // click.
                ButtonKt.Button(primaryModifier, primaryButtonTitle, false, (Function0) remembered, composer, 0, 4);
            }
            composer.endReplaceableGroup();
            String secondaryButtonTitle = itemListState.cancelText;
            // The secondary button depends on cancelText; unlike the primary branch, its group is
            // started only inside the check.
            if (secondaryButtonTitle != null) {
                composer.startReplaceableGroup(743555816);
                // A full-width spacer 16 high separates the buttons only when the primary button
                // is also shown. With both texts set, the order is primary, spacer, secondary;
                // with only cancelText there is no spacer.
                if (itemListState.confirmText != null) {
                    androidx.compose.foundation.layout.BoxKt.Box(ComposeBridges.height(ComposeBridges.fillMaxWidth(modifier), 16), composer, 6);
                }
                composer.endReplaceableGroup();
                Modifier secondaryModifier = PaddingKt.padding(modifier, ((HMPaddings) composer.consume(LocalPaddingsKt.LocalPaddings)).horizontalXLargePaddingValues);
                composer.startReplaceableGroup(1157296644);
                // Same remember pattern as the primary click, keyed on secondaryAction.
                boolean changed2 = composer.changed(secondaryAction);
                Object remembered2 = composer.rememberedValue();
                if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                    remembered2 = new SecondaryActionLambda(secondaryAction);
                    composer.updateRememberedValue(remembered2);
                }
                composer.endReplaceableGroup();
                ButtonKt2.SecondaryButton(secondaryModifier, secondaryButtonTitle, false, false, (Function0) remembered2, composer, 0, 12);
            }
            // Closes the groups and node of the outer column
            ComposeCalls.endLayout(composer);
        }
        // Returns Unit whether the content was skipped or emitted.
        return Unit.INSTANCE;
    }
}
