package app.device.sync2;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.p0_2;

import composeutil.GroupOutlines;
import controls.PrimaryButtonKt;
import controls.SelectionRowKt;
import screen.ScreenContainerKt;
import topbar.TopBarKt;

import design.theme.Colors;
import design.theme.CustomTextStyle;
import design.theme.LocalPaddingsKt;
import design.theme.LocalSpacingKt;
import design.theme.LocalTextStylesKt;
import design.theme.Paddings;
import design.theme.Spacing;

import e0.a1_2;
import androidx.compose.foundation.ScrollKt;

import ex.f0_2;

import g0.e0_2;
import g0.l2_2;
import g0.p2_2;
import g0.w1_2;
import g0.y1_2;

import java.util.HashSet;
import java.util.Objects;

import k1.x_2;

import m1.a_2$a_3$a;
import m1.a_2$a_3$b;
import m1.a_2$a_3$c;
import m1.a_2$a_3$e;
import m1.j_2$a;

import s1.v_2;

import sw.p_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import tw.s_2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material.TextKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/**
 * Holds the composable for the device pairing screen: a top bar, a scrolling card with two user
 * selection rows, and a primary button.
 */
public final class DevicePairingScreenKt {
    /**
     * The changed argument packs one 3-bit slot per parameter, in parameter order: title 0xe,
     * isPaired 0x70, onButtonClicked 0x380, onBackClick 0x1c00, buttonEnabled 0xe000,
     * initialSelection 0x70000, onSelectionChanged 0x380000. A set bit in defaults marks the
     * matching parameter as omitted.
     */
    public static final void devicePairingScreen(String actionBarTitle, boolean isPaired, sw.a_2<gw.o_2> onButtonClicked,
            sw.a_2<gw.o_2> onBackClick, boolean buttonEnabled, HashSet<Integer> initialSelection,
            sw.l_2<? super HashSet<Integer>, gw.o_2> onSelectionChanged, g0.g_2 composer, int changed, int defaults) {
        int dirty = changed;
        f0_2.j(actionBarTitle, "actionBarTitle");
        f0_2.j(onButtonClicked, "onButtonClicked");
        f0_2.j(onBackClick, "onBackClick");
        f0_2.j(onSelectionChanged, "onSelectionChanged");
        g0.g_2 currentComposer = composer.p(-1434929151);
        // When no slot value came from the caller, the composer compares the argument. For the
        // title, a changed value stores 4 and an unchanged one stores 2; the other slots use the
        // same values shifted.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (currentComposer.N(actionBarTitle) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= currentComposer.c(isPaired) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= currentComposer.N(onButtonClicked) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= currentComposer.N(onBackClick) ? 2048 : 1024;
        }
        int buttonEnabledDefault = defaults & 0x10;
        if (buttonEnabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= currentComposer.c(buttonEnabled) ? 16384 : 8192;
        }
        int selectionDefault = defaults & 0x20;
        // initialSelection is never compared. Only an omitted selection writes its slot.
        if (selectionDefault != 0) {
            dirty |= 0x10000;
        }
        int selectionChangedBits;
        if ((defaults & 0x40) != 0) {
            selectionChangedBits = 1572864;
            dirty |= selectionChangedBits;
        } else if ((0x380000 & changed) == 0) {
            selectionChangedBits = currentComposer.N(onSelectionChanged) ? 1048576 : 524288;
            dirty |= selectionChangedBits;
        }
        int dirtyFlags = dirty;
        HashSet<Integer> selection;
        // Nothing changed and the composer allows skipping: reuse the previous composition.
        if (selectionDefault == 32 && (0x2db6db & dirtyFlags) == 599186 && currentComposer.s()) {
            currentComposer.y();
            // When skipped, buttonEnabled and initialSelection keep the values passed in, and the
            // restart scope below captures those.
            selection = initialSelection;
        } else {
            if (buttonEnabledDefault != 0) {
                // An omitted buttonEnabled means the button starts disabled.
                buttonEnabled = false;
            }
            if (selectionDefault != 0) {
                // An omitted initialSelection is null, so both rows start unchecked.
                selection = null;
            } else {
                selection = initialSelection;
            }
            // The row states are rebuilt from selection on every run that is not skipped. Index 0
            // maps to user 1 and index 1 to user 2. For example, {1} gives false and true; null
            // gives false and false.
            s_2 user1Selection = new s_2();
            user1Selection.p = selection != null ? selection.contains(Integer.valueOf(0)) : false;
            s_2 user2Selection = new s_2();
            user2Selection.p = selection != null ? selection.contains(Integer.valueOf(1)) : false;
            hy.a_2.b_2 logger = hy.a_2.a;
            // Logs the initial selection and the two derived row states.
            logger.a(LogHelper.logAndStart(logger,
                    LogHelper.logAndStart(logger, "initial memories " + selection, new Object[0], "initial user1Selection ").append(user1Selection.p)
                    .toString(), new Object[0], "initial user2Selection ").append(user2Selection.p).toString());
            boolean enabledState = buttonEnabled;
            // The screen body handed to screenContainer. It reads the parameters through the
            // locals captured below.
            final class ScreenContent extends tw.j_2 implements p_2 {
                @Override
                public final Object e0(Object composerArg, Object changedArg) {
                    g0.g_2 content = (g0.g_2) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && content.s()) {
                        content.y();
                    } else {
                        r0.h_2.a_2 modifier = r0.h_2.a_2.p;
                        r0.h_2 screenModifier = SizeKt.fillMaxSize(modifier);
                        String title = actionBarTitle;
                        sw.a_2<gw.o_2> backClick = onBackClick;
                        int flags = dirtyFlags;
                        boolean paired = isPaired;
                        boolean enabled = enabledState;
                        sw.a_2<gw.o_2> buttonClick = onButtonClicked;
                        s_2 user1 = user1Selection;
                        s_2 user2 = user2Selection;
                        sw.l_2<? super HashSet<Integer>, gw.o_2> selectionChanged = onSelectionChanged;
                        content.e(-483455358);
                        Arrangement arrangement = Arrangement.INSTANCE;
                        Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
                        r0.b_2.a_2 horizontalAlignment = r0.a_2.a_3.h;
                        x_2 measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, content);
                        content.e(-1323940314);
                        l2_2 localDensity = p0_2.e_4;
                        d2.c_2 density = (d2.c_2) content.F(localDensity);
                        l2_2 localLayoutDirection = p0_2.k_3;
                        d2.k_2 layoutDirection = (d2.k_2) content.F(localLayoutDirection);
                        l2_2 localViewConfiguration = p0_2.o_3;
                        ViewConfiguration viewConfiguration = (ViewConfiguration) content.F(localViewConfiguration);
                        Objects.requireNonNull(m1.a_2.f);
                        j_2$a nodeFactory = m1.a_2.a_3.b_4;
                        sw.q_2<y1_2<m1.a_2>, g0.g_2, Integer, gw.o_2> materializer = k1.p_2.b(screenModifier);
                        if (!(content.u() instanceof g0.d_2)) {
                            bu.c_2.S();
                            throw null;
                        }
                        content.r();
                        if (content.l()) {
                            content.P(nodeFactory);
                        } else {
                            content.D();
                        }
                        content.t();
                        a_2$a_3$c setMeasurePolicy = m1.a_2.a_3.e_4;
                        p2_2.a(content, measurePolicy, setMeasurePolicy);
                        a_2$a_3$a setDensity = m1.a_2.a_3.d_4;
                        p2_2.a(content, density, setDensity);
                        a_2$a_3$b setLayoutDirection = m1.a_2.a_3.f;
                        p2_2.a(content, layoutDirection, setLayoutDirection);
                        a_2$a_3$e setViewConfiguration = m1.a_2.a_3.g;
                        y1_2 skippableUpdate = ((r.i_2) null).a(content, viewConfiguration, setViewConfiguration, content);
                        Integer zero = 0;
                        ((n0.b_2) (Object) materializer).z(skippableUpdate, content, zero);
                        content.e(2058660585);
                        content.e(-1163856341);
                        int shiftedFlags = flags >> 6;
                        // flags & 0xe passes the title slot unchanged. flags >> 6 moves the
                        // onBackClick slot from 0x1c00 to 0x70, the second parameter of topBar.
                        // For example, 2048 >> 6 = 32.
                        TopBarKt.topBar(title, backClick, null, null, false, content, flags & 0xe | shiftedFlags & 0x70, 28);
                        r0.h_2 scrollModifier = ScrollKt.verticalScroll(SizeKt.fillMaxWidth(modifier), ScrollKt.rememberScrollState(content));
                        f0_2.j(scrollModifier, "<this>");
                        // The weight is the constant 1.0, so this check never throws. Keep it
                        // above zero if the weight changes.
                        if ((1.0F > 0.0 ? 1 : 0) == 0) {
                            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero"
                                    .toString());
                        }
                        // Applies the weight checked above to the scrolling column.
                        r0.h_2 weightedModifier = scrollModifier.m(new LayoutWeightElement(1.0F, true));
                        content.e(-483455358);
                        x_2 scrollMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, content);
                        content.e(-1323940314);
                        d2.c_2 scrollDensity = (d2.c_2) content.F(localDensity);
                        d2.k_2 scrollLayoutDirection = (d2.k_2) content.F(localLayoutDirection);
                        ViewConfiguration scrollViewConfiguration = (ViewConfiguration) content.F(localViewConfiguration);
                        sw.q_2<y1_2<m1.a_2>, g0.g_2, Integer, gw.o_2> scrollMaterializer = k1.p_2.b(weightedModifier);
                        if (!(content.u() instanceof g0.d_2)) {
                            bu.c_2.S();
                            throw null;
                        }
                        content.r();
                        if (content.l()) {
                            content.P(nodeFactory);
                        } else {
                            content.D();
                        }
                        a_2$a_3$c measurePolicySetter = setMeasurePolicy;
                        y1_2 scrollUpdate = a1_2.b(content, content, scrollMeasurePolicy, setMeasurePolicy, content, scrollDensity, setDensity, content, scrollLayoutDirection, setLayoutDirection, content, scrollViewConfiguration, setViewConfiguration, content);
                        Integer scrollZero = 0;
                        ((n0.b_2) (Object) scrollMaterializer).z(scrollUpdate, content, scrollZero);
                        content.e(2058660585);
                        content.e(-1163856341);
                        r0.h_2 fillWidth = SizeKt.fillMaxWidth(modifier);
                        e0_2 localSpacing = LocalSpacingKt.LocalSpacing;
                        // The card fills the width inside the container padding and uses
                        // Colors.cardBackground.
                        r0.h_2 cardModifier = BackgroundKt.background$default(i5.b_2.m(PaddingKt.padding(fillWidth, ((Spacing) content.F(localSpacing)).containerPadding), RoundedCornerShapeKt.RoundedCornerShape(10)), Colors.cardBackground);
                        content.e(-483455358);
                        x_2 cardMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, content);
                        content.e(-1323940314);
                        d2.c_2 cardDensity = (d2.c_2) content.F(localDensity);
                        d2.k_2 cardLayoutDirection = (d2.k_2) content.F(localLayoutDirection);
                        ViewConfiguration cardViewConfiguration = (ViewConfiguration) content.F(localViewConfiguration);
                        sw.q_2<y1_2<m1.a_2>, g0.g_2, Integer, gw.o_2> cardMaterializer = k1.p_2.b(cardModifier);
                        if (!(content.u() instanceof g0.d_2)) {
                            bu.c_2.S();
                            throw null;
                        }
                        content.r();
                        if (content.l()) {
                            content.P(nodeFactory);
                        } else {
                            content.D();
                        }
                        y1_2 cardUpdate = a1_2.b(content, content, cardMeasurePolicy, measurePolicySetter, content, cardDensity, setDensity, content, cardLayoutDirection, setLayoutDirection, content, cardViewConfiguration, setViewConfiguration, content);
                        Integer cardZero = 0;
                        ((n0.b_2) (Object) cardMaterializer).z(cardUpdate, content, cardZero);
                        String headline = GroupOutlines.startGroupsAndGetString(content, 2058660585, -1163856341, 2131821079, content);
                        e0_2 localTextStyles = LocalTextStylesKt.LocalTextStyles;
                        v_2 headlineStyle = ((CustomTextStyle) content.F(localTextStyles)).headline;
                        r0.h_2 headlineModifier = PaddingKt.padding(modifier, ((Spacing) content.F(localSpacing)).contentPadding);
                        e0_2 localPaddings = LocalPaddingsKt.LocalPaddings;
                        TextKt.Text(headline, PaddingKt.padding$default(headlineModifier, 0.0F, ((Paddings) content.F(localPaddings)).topPadding, 0.0F, 0.0F, 13), 0L, 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, null, headlineStyle, content, 0, 0, 32764);
                        // The same 32 spacer separates the headline from the description, and the
                        // description from the rows.
                        float spacerHeight = 32;
                        SpacerKt.Spacer(SizeKt.height(modifier, spacerHeight), content, 6);
                        String description = i5.b_2.b0(2131821078, content);
                        v_2 descriptionStyle = ((CustomTextStyle) content.F(localTextStyles)).body;
                        TextKt.Text(description,
                                PaddingKt.padding$default(PaddingKt.padding(modifier, ((Spacing) content.F(localSpacing)).contentPadding), 0.0F, ((Paddings) content.F(localPaddings)).topPadding, 0.0F,
                                0.0F, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, descriptionStyle, content, 0,
                                0, 32764);
                        SpacerKt.Spacer(SizeKt.height(modifier, spacerHeight), content, 6);
                        boolean user1Checked = user1.p;
                        // Both rows use the same format resource. Only the argument differs: 1 for
                        // the first row, 2 for the second.
                        String user1Label = i5.b_2.c0(2131821077, new Object[]{1}, content);
                        r0.h_2 user1Modifier = PaddingKt.padding$default(PaddingKt.padding(modifier, ((Spacing) content.F(localSpacing)).contentPadding), 0.0F, ((Paddings) content.F(localPaddings)).topPadding,
                                0.0F, 0.0F, 13);
                        sw.l_2<? super HashSet<Integer>, gw.o_2> selectionCallback;
                        s_2 user2Ref;
                        // The handler receives its own row state, the callback and the other row's
                        // state, so both states are in reach when one row changes.
                        SelectionRowKt.selectionRow(user1Checked, new User1SelectionChange(user1, selectionCallback = selectionChanged, user2Ref = user2), user1Label, user1Modifier, content, 0, 0);
                        boolean user2Checked = user2Ref.p;
                        String user2Label = i5.b_2.c0(2131821077, new Object[]{2}, content);
                        r0.h_2 user2Modifier = PaddingKt.padding$default(PaddingKt.padding(modifier, ((Spacing) content.F(localSpacing)).contentPadding), 0.0F, ((Paddings) content.F(localPaddings)).topPadding,
                                0.0F, 0.0F, 13);
                        // The argument order mirrors the first row: own state first, then the
                        // callback, then the other row's state.
                        SelectionRowKt.selectionRow(user2Checked, new User2SelectionChange(user2Ref, selectionCallback, user1), user2Label, user2Modifier, content, 0, 0);
                        // A 48 spacer at full width closes the card.
                        SpacerKt.Spacer(SizeKt.height(SizeKt.fillMaxWidth(modifier), 48), content, 6);
                        content.K();
                        content.K();
                        content.L();
                        content.K();
                        content.K();
                        r0.h_2 buttonModifier = PaddingKt.padding(SizeKt.fillMaxWidth(modifier), ((Paddings) content.F(localPaddings)).buttonPadding);
                        int buttonTextRes;
                        // Only the button text depends on isPaired. Each branch uses its own group
                        // key.
                        if (paired) {
                            content.e(-1599954209);
                            buttonTextRes = 2131820704;
                        } else {
                            content.e(-1599954138);
                            buttonTextRes = 2131822060;
                        }
                        String buttonText = i5.b_2.b0(buttonTextRes, content);
                        content.K();
                        // flags >> 6 moves buttonEnabled from 0xe000 to 0x380, the third parameter
                        // of primaryButton. flags << 6 moves onButtonClicked from 0x380 to 0xe000,
                        // the fifth parameter. For example, 16384 >> 6 = 256 and 256 << 6 = 16384.
                        PrimaryButtonKt.primaryButton(buttonModifier, buttonText, enabled, false, buttonClick, content, shiftedFlags & 0x380 | 0xe000 & flags << 6, 8);
                        content.K();
                        content.K();
                        content.L();
                        content.K();
                        content.K();
                        content.K();
                        content.K();
                        content.L();
                        content.K();
                        content.K();
                    }
                    return gw.o_2.a;
                }

                public ScreenContent() {
                    super(2);
                }
            }
            // The content lambda is wrapped under key 916611536 together with the composer.
            ScreenContainerKt.screenContainer(null, false, false, (p_2) eu.c_2.d(currentComposer, 916611536, new ScreenContent()), currentComposer, 3072, 7);
        }
        w1_2 restartScope = currentComposer.w();
        // If there is no restart scope, nothing is registered for recomposition.
        if (restartScope != null) {
            // The restart passes the resolved buttonEnabled and selection. Because defaults is
            // passed unchanged, omitted parameters are reset to false and null again on a restart.
            boolean enabledState = buttonEnabled;
            HashSet<Integer> selectionState = selection;
            final class Recompose extends tw.j_2 implements p_2 {
                @Override
                public final Object e0(Object composerArg, Object changedArg) {
                    g0.g_2 restartComposer = (g0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    // changed | 1 sets bit 0, which rules out the skip path on a restart.
                    DevicePairingScreenKt.devicePairingScreen(actionBarTitle, isPaired, onButtonClicked, onBackClick, enabledState, selectionState, onSelectionChanged, restartComposer, changed | 1, defaults);
                    return gw.o_2.a;
                }

                public Recompose() {
                    super(2);
                }
            }
            restartScope.a(new Recompose());
        }
    }
}
