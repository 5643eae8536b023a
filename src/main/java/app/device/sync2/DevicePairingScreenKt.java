/*
 * Composes a pairing screen inside ScreenContainer: a top bar with the title and back action, a
 * weighted scrolling column holding a rounded card, and a full-width primary button below the
 * scrolling column. The card holds a headline, a description and two selectable rows, and the
 * button label depends on isPaired. The two row states start from initialSelection (element 0 for
 * the first row, 1 for the second) and live in two BooleanRef cells, which the content lambda and
 * both row actions share along with onSelectionChanged. Per-parameter change bits decide whether
 * the body can be skipped, and a restart lambda calls the function again with the same arguments
 * when it must recompose.
 */
package app.device.sync2;

import app.util.ComposeCalls;

import app.util.ComposeBridges;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.CompositionLocalsKt;

import app.button.ButtonKt2;
import controls.SelectionRowKt;
import common.ScreenContainerKt;
import app.ui.topbar.TopBarKt;

import design.theme.Colors;
import design.theme.CustomTextStyle;
import design.theme.LocalPaddingsKt;
import design.theme.LocalSpacingKt;
import design.theme.LocalCustomTextStyleKt;
import design.theme.HMPaddings;
import design.theme.Spacing;

import e0.a1_2;
import androidx.compose.foundation.ScrollKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;

import java.util.HashSet;
import java.util.Objects;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.text.TextStyle;


import androidx.compose.foundation.layout.LayoutWeightElement;

import kotlin.jvm.internal.Ref.BooleanRef;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material.TextKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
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

public final class DevicePairingScreenKt {
    /**
     * changed carries change bits known to the caller, three per parameter starting at bit 1.
     * defaults has bit i set when parameter i was omitted; in that case buttonEnabled becomes
     * false and initialSelection becomes null.
     */
    public static final void devicePairingScreen(String actionBarTitle, boolean isPaired, kotlin.jvm.functions.Function0<kotlin.Unit> onButtonClicked,
            kotlin.jvm.functions.Function0<kotlin.Unit> onBackClick, boolean buttonEnabled, HashSet<Integer> initialSelection,
            kotlin.jvm.functions.Function1<? super HashSet<Integer>, kotlin.Unit> onSelectionChanged, Composer composer, int changed, int defaults) {
        // dirty starts from the caller's bits. Each parameter's slot whose caller bits are zero
        // then gains 6 when its default is used, 4 when composer.changed sees a new value, and 2
        // when it sees the same one. Later parameters use the same patterns shifted by three bits
        // each, for example 0x30, 32 or 16 for isPaired.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(actionBarTitle, "actionBarTitle");
        Intrinsics.checkNotNullParameter(onButtonClicked, "onButtonClicked");
        Intrinsics.checkNotNullParameter(onBackClick, "onBackClick");
        Intrinsics.checkNotNullParameter(onSelectionChanged, "onSelectionChanged");
        Composer currentComposer = composer.startRestartGroup(-1434929151);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // (changed & 0xe) == 0 means the caller left the title slot unknown, so the composer
            // compares actionBarTitle with the value it stored last time.
            dirty = (currentComposer.changed(actionBarTitle) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= currentComposer.changed(isPaired) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= currentComposer.changed(onButtonClicked) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= currentComposer.changed(onBackClick) ? 2048 : 1024;
        }
        // buttonEnabledDefault is kept nonzero when buttonEnabled was omitted, so the body below
        // can apply the false default.
        int buttonEnabledDefault = defaults & 0x10;
        if (buttonEnabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= currentComposer.changed(buttonEnabled) ? 16384 : 8192;
        }
        // initialSelection never goes through composer.changed. Its slot gains 0x10000 only when
        // it was defaulted, which is why skipping is allowed only in that case.
        int selectionDefault = defaults & 0x20;
        if (selectionDefault != 0) {
            dirty |= 0x10000;
        }
        int selectionChangedBits;
        if ((defaults & 0x40) != 0) {
            selectionChangedBits = 1572864;
            dirty |= selectionChangedBits;
        } else if ((0x380000 & changed) == 0) {
            selectionChangedBits = currentComposer.changed(onSelectionChanged) ? 1048576 : 524288;
            dirty |= selectionChangedBits;
        }
        int dirtyFlags = dirty;
        HashSet<Integer> selection;
        // Nothing changed and the composer allows skipping: reuse the previous composition.
        if (selectionDefault == 32 && (0x2db6db & dirtyFlags) == 599186 && currentComposer.getSkipping()) {
            // The mask 0x2db6db keeps bit 0 plus the first and third bit of every slot. The value
            // 599186 (0x92492) needs only each slot's first bit, that is bits 1, 4, 7 and so on up
            // to 19. The patterns 2 (same) and 6 (default) set that bit, but 4 (changed) does not,
            // and a set bit 0 also blocks the skip. selection keeps the caller's set so the
            // restart lambda still receives it.
            currentComposer.skipToGroupEnd();
            selection = initialSelection;
        } else {
            // Defaults apply only when the body actually runs.
            if (buttonEnabledDefault != 0) {
                buttonEnabled = false;
            }
            if (selectionDefault != 0) {
                selection = null;
            } else {
                selection = initialSelection;
            }
            // Fresh cells are created on every run of the body and seeded from selection. For
            // example, {1} gives false for the first row and true for the second, and a null
            // selection leaves both rows unchecked. Because they are not remembered, each full run
            // reseeds them from selection.
            BooleanRef user1Selection = new BooleanRef();
            user1Selection.element = selection != null ? selection.contains(Integer.valueOf(0)) : false;
            BooleanRef user2Selection = new BooleanRef();
            user2Selection.element = selection != null ? selection.contains(Integer.valueOf(1)) : false;
            timber.log.Timber.Forest logger = timber.log.Timber.Forest;
            // Debug log of the incoming set and both seeded flags, built through
            // LogHelper.logAndStart and sent through Timber.
            logger.d(LogHelper.logAndStart(logger,
                    LogHelper.logAndStart(logger, "initial memories " + selection, new Object[0], "initial user1Selection ").append(user1Selection.element)
                    .toString(), new Object[0], "initial user2Selection ").append(user2Selection.element).toString());
            // A local class can capture only effectively final locals, and buttonEnabled may have
            // been reassigned above, so its defaulted value is copied here.
            boolean enabledState = buttonEnabled;
            // Content handed to ScreenContainer. It emits three nested column layouts by hand,
            // each opened with two replaceable groups and a reusable node, and the matching end
            // calls close them in reverse order.
            final class ScreenContent extends kotlin.jvm.internal.Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer content = (Composer) composerArg;
                    // Bits 0b1011 equal to 2 mean the lambda's inputs are reported unchanged with
                    // bit 0 clear; when skipping is also allowed, the whole previous content is
                    // reused.
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && content.getSkipping()) {
                        content.skipToGroupEnd();
                    } else {
                        Modifier.Companion modifier = Modifier.Companion;
                        Modifier screenModifier = ComposeBridges.fillMaxSize(modifier);
                        String title = actionBarTitle;
                        kotlin.jvm.functions.Function0<kotlin.Unit> backClick = onBackClick;
                        // This copy of dirtyFlags forwards the title, back, enabled and click
                        // slots to TopBar and PrimaryButton below.
                        int flags = dirtyFlags;
                        boolean paired = isPaired;
                        boolean enabled = enabledState;
                        kotlin.jvm.functions.Function0<kotlin.Unit> buttonClick = onButtonClicked;
                        BooleanRef user1 = user1Selection;
                        BooleanRef user2 = user2Selection;
                        kotlin.jvm.functions.Function1<? super HashSet<Integer>, kotlin.Unit> selectionChanged = onSelectionChanged;
                        content.startReplaceableGroup(-483455358);
                        Arrangement arrangement = Arrangement.INSTANCE;
                        Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
                        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
                        // The outer column places children from the top at the start edge and
                        // fills the screen. Its measure policy, density, layout direction and view
                        // configuration are written onto the node below.
                        MeasurePolicy measurePolicy = ComposeCalls.columnMeasurePolicy(verticalArrangement, horizontalAlignment, content);
                        content.startReplaceableGroup(-1323940314);
                        ProvidableCompositionLocal localDensity = CompositionLocalsKt.getLocalDensity();
                        Density density = (Density) content.consume(localDensity);
                        ProvidableCompositionLocal localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
                        LayoutDirection layoutDirection = (LayoutDirection) content.consume(localLayoutDirection);
                        ProvidableCompositionLocal localViewConfiguration = CompositionLocalsKt.getLocalViewConfiguration();
                        ViewConfiguration viewConfiguration = (ViewConfiguration) content.consume(localViewConfiguration);
                        Objects.requireNonNull(ComposeUiNode.Companion);
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        kotlin.jvm.functions.Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, kotlin.Unit> materializer = LayoutKt.materializerOf(screenModifier);
                        if (!(content.getApplier() instanceof Applier)) {
                            ComposeCalls.invalidApplier();
                            throw null;
                        }
                        content.startReusableNode();
                        // On first composition a layout node is built with ComposeUiNode's
                        // constructor; on later passes the node already at this position is
                        // reused.
                        if (content.getInserting()) {
                            content.createNode(nodeFactory);
                        } else {
                            content.useNode();
                        }
                        content.disableReusing();
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeBridges.set(content, measurePolicy, setMeasurePolicy);
                        Function2 setDensity = ComposeUiNode.Companion.getSetDensity();
                        ComposeBridges.set(content, density, setDensity);
                        Function2 setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
                        ComposeBridges.set(content, layoutDirection, setLayoutDirection);
                        Function2 setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
                        SkippableUpdater skippableUpdate = ((r.i_2) null).a(content, viewConfiguration, setViewConfiguration, content);
                        Integer zero = 0;
                        ((ComposableLambdaImpl) (Object) materializer).invoke(skippableUpdate, content, zero);
                        content.startReplaceableGroup(2058660585);
                        content.startReplaceableGroup(-1163856341);
                        // flags >> 6 moves each slot down by two parameters. onBackClick's slot
                        // (bits 10 to 12) lands at bits 4 to 6, and buttonEnabled's slot (bits 13
                        // to 15) lands at bits 7 to 9.
                        int shiftedFlags = flags >> 6;
                        // TopBar receives the title slot unchanged through flags & 0xe, and
                        // onBackClick's slot as its second parameter's slot; for example, 2048
                        // becomes 32. The 60 (bits 2 to 5) marks the four placeholder arguments as
                        // defaulted.
                        TopBarKt.TopBar(title, backClick, null, null, false, null, content, flags & 0xe | shiftedFlags & 0x70, 60);
                        // The middle column fills the width and scrolls vertically with a
                        // remembered scroll state. With weight 1.0 and fill true, it takes the
                        // height left between the top bar and the button.
                        Modifier scrollModifier = ComposeBridges.verticalScroll(ComposeBridges.fillMaxWidth(modifier), ComposeCalls.rememberScrollState(content));
                        Intrinsics.checkNotNullParameter(scrollModifier, "<this>");
                        if ((1.0F > 0.0 ? 1 : 0) == 0) {
                            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero"
                                    .toString());
                        }
                        Modifier weightedModifier = scrollModifier.then(new LayoutWeightElement(1.0F, true));
                        content.startReplaceableGroup(-483455358);
                        MeasurePolicy scrollMeasurePolicy = ComposeCalls.columnMeasurePolicy(verticalArrangement, horizontalAlignment, content);
                        content.startReplaceableGroup(-1323940314);
                        Density scrollDensity = (Density) content.consume(localDensity);
                        LayoutDirection scrollLayoutDirection = (LayoutDirection) content.consume(localLayoutDirection);
                        ViewConfiguration scrollViewConfiguration = (ViewConfiguration) content.consume(localViewConfiguration);
                        kotlin.jvm.functions.Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, kotlin.Unit> scrollMaterializer = LayoutKt.materializerOf(weightedModifier);
                        if (!(content.getApplier() instanceof Applier)) {
                            ComposeCalls.invalidApplier();
                            throw null;
                        }
                        content.startReusableNode();
                        if (content.getInserting()) {
                            content.createNode(nodeFactory);
                        } else {
                            content.useNode();
                        }
                        Function2 measurePolicySetter = setMeasurePolicy;
                        // Writes the same four node properties as the outer column, using this
                        // column's measure policy and the locals just consumed.
                        SkippableUpdater scrollUpdate = a1_2.b(content, content, scrollMeasurePolicy, setMeasurePolicy, content, scrollDensity, setDensity, content, scrollLayoutDirection, setLayoutDirection, content, scrollViewConfiguration, setViewConfiguration, content);
                        Integer scrollZero = 0;
                        ((ComposableLambdaImpl) (Object) scrollMaterializer).invoke(scrollUpdate, content, scrollZero);
                        content.startReplaceableGroup(2058660585);
                        content.startReplaceableGroup(-1163856341);
                        Modifier fillWidth = ComposeBridges.fillMaxWidth(modifier);
                        ProvidableCompositionLocal localSpacing = LocalSpacingKt.LocalSpacing;
                        // The card fills the width, is inset by the theme's
                        // screenCardPaddingValues, is clipped to corners of 10 percent and is
                        // filled with Colors.cardBackground. Padding comes before clip and
                        // background, so the rounded fill is drawn inside the inset.
                        Modifier cardModifier = ComposeBridges.background(androidx.compose.ui.draw.ClipKt.clip(PaddingKt.padding(fillWidth, ((HMPaddings) content.consume(LocalPaddingsKt.LocalPaddings)).screenCardPaddingValues), RoundedCornerShapeKt.RoundedCornerShape(10)), Colors.cardBackground);
                        content.startReplaceableGroup(-483455358);
                        MeasurePolicy cardMeasurePolicy = ComposeCalls.columnMeasurePolicy(verticalArrangement, horizontalAlignment, content);
                        content.startReplaceableGroup(-1323940314);
                        Density cardDensity = (Density) content.consume(localDensity);
                        LayoutDirection cardLayoutDirection = (LayoutDirection) content.consume(localLayoutDirection);
                        ViewConfiguration cardViewConfiguration = (ViewConfiguration) content.consume(localViewConfiguration);
                        kotlin.jvm.functions.Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, kotlin.Unit> cardMaterializer = LayoutKt.materializerOf(cardModifier);
                        if (!(content.getApplier() instanceof Applier)) {
                            ComposeCalls.invalidApplier();
                            throw null;
                        }
                        content.startReusableNode();
                        if (content.getInserting()) {
                            content.createNode(nodeFactory);
                        } else {
                            content.useNode();
                        }
                        SkippableUpdater cardUpdate = a1_2.b(content, content, cardMeasurePolicy, measurePolicySetter, content, cardDensity, setDensity, content, cardLayoutDirection, setLayoutDirection, content, cardViewConfiguration, setViewConfiguration, content);
                        Integer cardZero = 0;
                        ((ComposableLambdaImpl) (Object) cardMaterializer).invoke(cardUpdate, content, cardZero);
                        // Reads the headline string while passing the same two group keys that the
                        // other columns open directly; the two end calls after the 48 spacer close
                        // them.
                        String headline = ComposeCalls.startGroupsAndGetString(content, 2058660585, -1163856341, 2131821079, content);
                        ProvidableCompositionLocal localTextStyles = LocalCustomTextStyleKt.LocalCustomTextStyle;
                        TextStyle headlineStyle = ((CustomTextStyle) content.consume(localTextStyles)).h2Dark;
                        Modifier headlineModifier = PaddingKt.padding(modifier, ((HMPaddings) content.consume(LocalPaddingsKt.LocalPaddings)).horizontalMediumPaddingValues);
                        ProvidableCompositionLocal localPaddings = LocalPaddingsKt.LocalPaddings;
                        // The headline uses h2Dark and the horizontal medium padding. The 13 (bits
                        // 0, 2 and 3) leaves only the second padding value, gapMedium, as given,
                        // so only the top gets extra space.
                        ComposeBridges.Text(headline, ComposeBridges.padding(headlineModifier, 0.0F, ((Spacing) content.consume(localSpacing)).gapMedium, 0.0F, 0.0F, 13), 0L, 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, null, headlineStyle, content, 0, 0, 32764);
                        // Height 32 is shared by the spacers after the headline and after the
                        // description.
                        float spacerHeight = 32;
                        SpacerKt.Spacer(ComposeBridges.height(modifier, spacerHeight), content, 6);
                        String description = ComposeCalls.stringResource(2131821078, content);
                        TextStyle descriptionStyle = ((CustomTextStyle) content.consume(localTextStyles)).pRegularDark;
                        ComposeBridges.Text(description,
                                ComposeBridges.padding(PaddingKt.padding(modifier, ((HMPaddings) content.consume(localPaddings)).horizontalMediumPaddingValues), 0.0F, ((Spacing) content.consume(localSpacing)).gapMedium, 0.0F,
                                0.0F, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, descriptionStyle, content, 0,
                                0, 32764);
                        SpacerKt.Spacer(ComposeBridges.height(modifier, spacerHeight), content, 6);
                        // Row one shows cell user1, labelled by formatting the same string
                        // resource with 1. Its action receives this row's cell, onSelectionChanged
                        // and the other row's cell.
                        boolean user1Checked = user1.element;
                        String user1Label = ComposeCalls.stringResource(2131821077, new Object[]{1}, content);
                        Modifier user1Modifier = ComposeBridges.padding(PaddingKt.padding(modifier, ((HMPaddings) content.consume(localPaddings)).horizontalMediumPaddingValues), 0.0F, ((Spacing) content.consume(localSpacing)).gapMedium,
                                0.0F, 0.0F, 13);
                        kotlin.jvm.functions.Function1<? super HashSet<Integer>, kotlin.Unit> selectionCallback;
                        BooleanRef user2Ref;
                        // selectionCallback and user2Ref are assigned inside the argument list and
                        // reused by the second row, so both actions share one callback and the
                        // same two cells.
                        SelectionRowKt.selectionRow(user1Checked, new SelectionToggleAction(user1, selectionCallback = selectionChanged, user2Ref = user2), user1Label, user1Modifier, content, 0, 0);
                        boolean user2Checked = user2Ref.element;
                        String user2Label = ComposeCalls.stringResource(2131821077, new Object[]{2}, content);
                        Modifier user2Modifier = ComposeBridges.padding(PaddingKt.padding(modifier, ((HMPaddings) content.consume(localPaddings)).horizontalMediumPaddingValues), 0.0F, ((Spacing) content.consume(localSpacing)).gapMedium,
                                0.0F, 0.0F, 13);
                        // The second row mirrors the first with the two cells swapped and 2 as the
                        // label argument.
                        SelectionRowKt.selectionRow(user2Checked, new SelectionToggleReversedAction(user2Ref, selectionCallback, user1), user2Label, user2Modifier, content, 0, 0);
                        SpacerKt.Spacer(ComposeBridges.height(ComposeBridges.fillMaxWidth(modifier), 48), content, 6);
                        // Closes the card's two inner groups, its node, and then the two groups
                        // opened before its measure policy; this order must mirror the starts, or
                        // the composer's groups no longer match.
                        content.endReplaceableGroup();
                        content.endReplaceableGroup();
                        content.endNode();
                        content.endReplaceableGroup();
                        content.endReplaceableGroup();
                        Modifier buttonModifier = PaddingKt.padding(ComposeBridges.fillMaxWidth(modifier), ((HMPaddings) content.consume(localPaddings)).buttonMediumPaddingValues);
                        int buttonTextRes;
                        // Each label branch opens a group under its own key so the composer can
                        // tell the branches apart when isPaired flips. The group ends right after
                        // the string is read.
                        if (paired) {
                            content.startReplaceableGroup(-1599954209);
                            buttonTextRes = 2131820704;
                        } else {
                            content.startReplaceableGroup(-1599954138);
                            buttonTextRes = 2131822060;
                        }
                        String buttonText = ComposeCalls.stringResource(buttonTextRes, content);
                        content.endReplaceableGroup();
                        // PrimaryButton gets buttonEnabled's slot at bits 7 to 9 (its third
                        // parameter) and onButtonClicked's slot moved up from bits 7 to 9 to bits
                        // 13 to 15 (its fifth). For example, 16384 becomes 256 and 256 becomes
                        // 16384. The 8 defaults its fourth parameter.
                        ButtonKt2.PrimaryButton(buttonModifier, buttonText, enabled, false, buttonClick, content, shiftedFlags & 0x380 | 0xe000 & flags << 6, 8);
                        // Closes the scrolling column's groups and node, then the outer column's,
                        // each in reverse order of opening.
                        content.endReplaceableGroup();
                        content.endReplaceableGroup();
                        content.endNode();
                        content.endReplaceableGroup();
                        content.endReplaceableGroup();
                        content.endReplaceableGroup();
                        content.endReplaceableGroup();
                        content.endNode();
                        content.endReplaceableGroup();
                        content.endReplaceableGroup();
                    }
                    return kotlin.Unit.INSTANCE;
                }

                public ScreenContent() {
                    super(2);
                }
            }
            // ScreenContainer hosts the content lambda created under key 916611536. The 3072 puts
            // the default pattern 6 in its fourth slot, and 7 defaults its first three parameters.
            ScreenContainerKt.ScreenContainer(null, false, false, (Function2) ComposableLambdaKt.composableLambda(currentComposer, 916611536, true, new ScreenContent()), currentComposer, 3072, 7);
        }
        // endRestartGroup returns null when there is nothing to restart; otherwise the lambda
        // registered on it calls the whole function again.
        ScopeUpdateScope restartScope = currentComposer.endRestartGroup();
        if (restartScope != null) {
            // Both values were reassigned above, so they are copied for the local class. They hold
            // buttonEnabled and selection as they stood after defaulting.
            boolean enabledState = buttonEnabled;
            HashSet<Integer> selectionState = selection;
            final class Recompose extends kotlin.jvm.internal.Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // changed | 1 sets bit 0, which the skip mask keeps and 0x92492 requires
                    // clear, so a restarted call runs the body instead of skipping. defaults is
                    // passed unchanged, so omitted parameters are defaulted again.
                    DevicePairingScreenKt.devicePairingScreen(actionBarTitle, isPaired, onButtonClicked, onBackClick, enabledState, selectionState, onSelectionChanged, restartComposer, changed | 1, defaults);
                    return kotlin.Unit.INSTANCE;
                }

                public Recompose() {
                    super(2);
                }
            }
            restartScope.updateScope(new Recompose());
        }
    }
}
