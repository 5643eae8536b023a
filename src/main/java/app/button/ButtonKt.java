/*
 * Composable buttons and their shared text label, built on Material's Button. Button draws a
 * full-width, 40-high rounded button whose color follows its press state. StatefulButton does the
 * same inside a two-child constraint layout and keeps a remembered loading flag; while that flag
 * is set the button cannot be clicked, the label is hidden and a centered progress indicator
 * appears. Both use ButtonLabel for the text. Each function checks its parameters' change bits,
 * skips when nothing changed, and on exit registers a restart lambda that calls it again with the
 * same arguments.
 */
package app.button;

import app.util.ComposeCalls;

import app.util.ComposeBridges;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.interaction.InteractionSource;

import kotlin.Pair;
import kotlin.Unit;

import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.material.ButtonDefaults;
import androidx.constraintlayout.compose.ToolingUtilsKt;
import androidx.compose.material.ButtonColors;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import logging.AppLog;

import androidx.compose.foundation.layout.RowScope;
import androidx.constraintlayout.compose.Measurer;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.material.TextKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.ui.text.TextStyle;

import design.theme.Colors;
import design.theme.LocalCustomTextStyleKt;

import androidx.compose.ui.Modifier;

import app.util.AppUtils;

public final class ButtonKt {

    /**
     * changed holds three bits per parameter, in the order modifier, text, enabled, onClicked,
     * starting at bit 1. Bit 0 is set by the restart lambda to force a rerun. defaults holds one
     * bit per parameter telling the function to use its own default. The restart group opened here
     * is closed by endRestartGroup on both the skipped and the drawn path.
     */
    public static final void Button(Modifier helper, String text, boolean enabled, Function0<Unit> onClicked,
            Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClicked, "onClicked");
        Composer restartGroup = composer.startRestartGroup(276029157);
        int defaultModifier = defaults & 1;
        Modifier modifier;
        // Each parameter's group is 6 when the default is used, 4 when the composer reports a
        // change and 2 when it reports none. If the caller already filled the group, its bits are
        // kept as given. The same pattern repeats for text (16/32/48), enabled (128/256/384) and
        // onClicked (1024/2048/3072).
        if (defaultModifier != 0) {
            dirty = changed | 6;
            modifier = helper;
        } else if ((changed & 0xe) == 0) {
            modifier = helper;
            dirty = (restartGroup.changed(helper) ? 4 : 2) | changed;
        } else {
            modifier = helper;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartGroup.changed(text) ? 32 : 16;
        }
        int defaultEnabled = defaults & 4;
        if (defaultEnabled != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartGroup.changed(enabled) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartGroup.changed(onClicked) ? 2048 : 1024;
        }
        int flags = dirty;
        // 0x16db keeps bit 0 plus the low and high bit of each of the four groups. 1170 (0x492)
        // means every group says unchanged, no high bit is set and no force bit is set, so the
        // previous output is reused. For example, a changed text sets 32 instead of 16, bit 4
        // drops out and the test fails.
        if ((flags & 0x16db) == 1170 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            // Defaults are resolved only when the body actually runs. An omitted modifier becomes
            // the empty Modifier and an omitted enabled becomes true.
            if (defaultModifier != 0) {
                modifier = Modifier.Companion;
            }
            if (defaultEnabled != 0) {
                enabled = true;
            }
            // The source is remembered per call position, so the same MutableInteractionSource
            // reaches Material's Button on every recomposition. A fresh instance each time would
            // lose the press events that collectIsPressedAsState reads.
            restartGroup.startReplaceableGroup(-492369756);
            Object rememberedValue = restartGroup.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = InteractionSourceKt.MutableInteractionSource();
                restartGroup.updateRememberedValue(rememberedValue);
            }
            restartGroup.endReplaceableGroup();
            State<Boolean> pressed = PressInteractionKt.collectIsPressedAsState((InteractionSource) rememberedValue,
                    restartGroup, 6);
            // A press always wins and paints blue. Otherwise an enabled button is buttonIdle and a
            // disabled one is lavender.
            long background = pressed.getValue().booleanValue() ? Colors.blue
                    : enabled && !pressed.getValue().booleanValue() ? Colors.buttonIdle : Colors.lavender;
            Modifier sized = ComposeBridges.height(ComposeBridges.fillMaxWidth(modifier), 40);
            ButtonColors buttonColors = ComposeCalls.buttonColors(background, Colors.lavender, restartGroup,
                    33152, 10);
            // Content slot of the Material button. It only draws ButtonLabel with the captured
            // text, and reads the outer flags to tell ButtonLabel whether text changed.
            final class ButtonContent extends Lambda implements Function3 {
                @Override
                public final Object invoke(Object o1, Object o2, Object o3) {
                    RowScope rowScope = (RowScope) o1;
                    Composer innerComposer = (Composer) o2;
                    int intValue = ((Number) o3).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                    if ((intValue & 0x51) == 16 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        // Text's group sits in bits 4 to 6 of flags. Shifting right by 3 and
                        // masking with 0xe moves it into ButtonLabel's first group: for example,
                        // 16 (unchanged) becomes 2 and 32 (changed) becomes 4.
                        ButtonKt.ButtonLabel(text, innerComposer, flags >> 3 & 0xe);
                    }
                    return Unit.INSTANCE;
                }

                public ButtonContent() {
                    super(3);
                }
            }
            // The last two numbers are the change and default masks for Material's Button.
            // onClicked's group moves down by 9 into the first slot, and enabled keeps bits 7 to 9
            // because it is third in both lists. 0x30000000 puts 6 into the content slot's group
            // (bits 28 to 30). 336 sets default bits 4, 6 and 8, the positions of the three null
            // arguments.
            androidx.compose.material.ButtonKt.Button(onClicked, sized, enabled, (MutableInteractionSource) rememberedValue, null, RoundedCornerShapeKt.RoundedCornerShape(20), null, buttonColors, null,
                    (Function3) AppUtils.rememberComposableLambda(restartGroup, 1984820469, new ButtonContent()),
                    restartGroup, 0x30000000 | flags >> 9 & 0xe | flags & 0x380, 336);
        }
        // When a scope is returned, it is given a lambda that reruns Button with the captured
        // arguments, so the runtime can recompose this function on its own.
        ScopeUpdateScope recomposeScope = restartGroup.endRestartGroup();
        if (recomposeScope != null) {
            Modifier restartModifier = modifier;
            boolean restartEnabled = enabled;
            final class RestartButton extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer nextComposer = (Composer) o1;
                    ((Number) o2).intValue();
                    // changed | 1 sets bit 0, which makes the skip test fail so the rerun draws.
                    // defaults is passed on as received, so omitted arguments are resolved again
                    // the same way.
                    ButtonKt.Button(restartModifier, text, restartEnabled, onClicked, nextComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public RestartButton() {
                    super(2);
                }
            }
            recomposeScope.updateScope(new RestartButton());
        }
    }

    /**
     * Groups follow the order modifier, text, enabled, showLoadingOnClick, loading, onClicked,
     * each three bits wide as in Button. Default bits 1, 4, 8 and 16 select the empty Modifier,
     * true, false and false for modifier, enabled, showLoadingOnClick and loading.
     */
    public static final void StatefulButton(Modifier helper, String text, boolean enabled, boolean showLoadingOnClick,
            boolean loading, Function0<Unit> onClicked, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClicked, "onClicked");
        Composer restartGroup = composer.startRestartGroup(-147995347);
        int defaultModifier = defaults & 1;
        Modifier modifier;
        if (defaultModifier != 0) {
            dirty = changed | 6;
            modifier = helper;
        } else if ((changed & 0xe) == 0) {
            modifier = helper;
            dirty = (restartGroup.changed(helper) ? 4 : 2) | changed;
        } else {
            modifier = helper;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartGroup.changed(text) ? 32 : 16;
        }
        int defaultEnabled = defaults & 4;
        if (defaultEnabled != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartGroup.changed(enabled) ? 256 : 128;
        }
        int defaultShowLoading = defaults & 8;
        if (defaultShowLoading != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartGroup.changed(showLoadingOnClick) ? 2048 : 1024;
        }
        int defaultLoading = defaults & 0x10;
        if (defaultLoading != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= restartGroup.changed(loading) ? 16384 : 8192;
        }
        int onClickedFlag;
        if ((defaults & 0x20) != 0) {
            onClickedFlag = 196608;
            dirty |= onClickedFlag;
        } else if ((0x70000 & changed) == 0) {
            onClickedFlag = restartGroup.changed(onClicked) ? 131072 : 65536;
            dirty |= onClickedFlag;
        }
        int flags = dirty;
        // 0x5b6db covers bit 0 and six groups. 74898 (0x12492) means all six report unchanged with
        // no force bit, which is the same test as Button's 1170 extended by two groups.
        if ((0x5b6db & flags) == 74898 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            if (defaultModifier != 0) {
                modifier = Modifier.Companion;
            }
            if (defaultEnabled != 0) {
                enabled = true;
            }
            if (defaultShowLoading != 0) {
                showLoadingOnClick = false;
            }
            if (defaultLoading != 0) {
                loading = false;
            }
            // The loading state is created from the loading argument only while this slot is
            // empty, that is on first composition. After that the remembered state keeps its own
            // value, and a new loading argument does not replace it.
            restartGroup.startReplaceableGroup(-492369756);
            Object rememberedValue = restartGroup.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                rememberedValue = AppUtils.createState(loading);
                restartGroup.updateRememberedValue(rememberedValue);
            }
            restartGroup.endReplaceableGroup();
            MutableState loadingState = (MutableState) rememberedValue;
            // As in Button, the interaction source is remembered so that press tracking and the
            // Material button share one instance.
            restartGroup.startReplaceableGroup(-492369756);
            Object rememberedValue2 = restartGroup.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = InteractionSourceKt.MutableInteractionSource();
                restartGroup.updateRememberedValue(rememberedValue2);
            }
            restartGroup.endReplaceableGroup();
            MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedValue2;
            State<Boolean> pressed = PressInteractionKt.collectIsPressedAsState((InteractionSource) rememberedValue2,
                    restartGroup, 6);
            // The color follows only enabled and the press state. The loading flag changes
            // clickability below, not color.
            long background = pressed.getValue().booleanValue() ? Colors.blue
                    : enabled && !pressed.getValue().booleanValue() ? Colors.buttonIdle : Colors.lavender;
            boolean clickable;
            // The Material button is clickable only while enabled and not loading. A click that
            // sets loading therefore disables it on the next recomposition.
            if (enabled && !(Boolean) loadingState.getValue()) {
                clickable = true;
            } else {
                clickable = false;
            }
            AppLog.d("Button enabled " + clickable);
            Modifier sized = ComposeBridges.height(ComposeBridges.fillMaxWidth(modifier), 40);
            // This group wraps the whole constraint layout and is closed by the
            // endReplaceableGroup after MultiMeasureLayout. The three inner groups each remember
            // one object: the measurer, the scope and a Boolean state that starts false.
            restartGroup.startReplaceableGroup(-270267499);
            restartGroup.startReplaceableGroup(-3687241);
            Object rememberedValue3 = restartGroup.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = ComposeCalls.measurer(restartGroup);
                restartGroup.updateRememberedValue(rememberedValue3);
            }
            restartGroup.endReplaceableGroup();
            Measurer measurer = (Measurer) rememberedValue3;
            restartGroup.startReplaceableGroup(-3687241);
            Object rememberedValue4 = restartGroup.rememberedValue();
            if (rememberedValue4 == empty) {
                rememberedValue4 = new ConstraintLayoutScope();
                restartGroup.updateRememberedValue(rememberedValue4);
            }
            restartGroup.endReplaceableGroup();
            ConstraintLayoutScope layoutScope = (ConstraintLayoutScope) rememberedValue4;
            restartGroup.startReplaceableGroup(-3687241);
            Object rememberedValue5 = restartGroup.rememberedValue();
            if (rememberedValue5 == empty) {
                rememberedValue5 = AppUtils.createState(Boolean.FALSE);
                restartGroup.updateRememberedValue(rememberedValue5);
            }
            restartGroup.endReplaceableGroup();
            // The second item is invoked below whenever creating references changes the helpers hash.
            Pair measurePolicyPair = ComposeCalls.rememberConstraintLayoutMeasurePolicy(layoutScope,
                    (MutableState) rememberedValue5, measurer, restartGroup);
            MeasurePolicy measurePolicy = (MeasurePolicy) measurePolicyPair.getFirst();
            Function0 onHelpersChanged = (Function0) measurePolicyPair.getSecond();
            // Semantics block that exposes the measurer as this node's design-info provider. The
            // false passed to semantics means descendants are not merged.
            final class DesignInfo extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object o1) {
                    SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) o1;
                    Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                    ToolingUtilsKt.setDesignInfoProvider(semanticsScope, measurer);
                    return Unit.INSTANCE;
                }

                public DesignInfo() {
                    super(1);
                }
            }
            Modifier semanticsModifier = SemanticsModifierKt.semantics(sized, false, new DesignInfo());
            boolean showLoading = showLoadingOnClick;
            boolean buttonEnabled = clickable;
            // Body of the constraint layout, rebuilt on each run. It resets the scope, places the
            // Material button to fill the layout and, while loading, a 28-sized progress indicator
            // centered over it.
            final class LayoutContent extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer innerComposer = (Composer) o1;
                    if ((((Number) o2).intValue() & 0xb ^ 2) == 0 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        ConstraintLayoutScope scope = layoutScope;
                        // The helpers hash is read before reset, so the constraints built below
                        // can be compared with the previous pass.
                        int previousIdCounter = scope.getHelpersHashCode();
                        scope.reset();
                        ConstraintLayoutScope refsScope = layoutScope;
                        ConstraintLayoutScope.ConstrainedLayoutReferences refs = refsScope.createRefs();
                        ConstrainedLayoutReference buttonRef = refs.component1();
                        ConstrainedLayoutReference progressRef = refs.component2();
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier buttonModifier = refsScope.constrainAs(companion, buttonRef, ButtonIconConstraints.INSTANCE);
                        ButtonColors buttonColors = ComposeCalls.buttonColors(background, Colors.lavender,
                                innerComposer, 33152, 10);
                        Shape rounded = RoundedCornerShapeKt.RoundedCornerShape(20);
                        Boolean showLoadingKey = showLoading;
                        // The click handler is remembered and rebuilt only when showLoading, the
                        // loading state or onClicked changes. Otherwise Material's Button keeps
                        // receiving the same lambda.
                        innerComposer.startReplaceableGroup(1618982084);
                        boolean invalid = innerComposer.changed(showLoadingKey) | innerComposer.changed(loadingState)
                                | innerComposer.changed(onClicked);
                        Object onClick = innerComposer.rememberedValue();
                        if (invalid || onClick == Composer.Companion.getEmpty()) {
                            onClick = new StatefulButtonClick(showLoading, loadingState, onClicked);
                            innerComposer.updateRememberedValue(onClick);
                        }
                        innerComposer.endReplaceableGroup();
                        // 805306368 is 0x30000000, which sets only the content slot's group.
                        // Unlike Button, this call forwards no other change bits, so those groups
                        // stay 0. 336 marks the same three null arguments as in Button.
                        androidx.compose.material.ButtonKt.Button((Function0) onClick, buttonModifier, buttonEnabled, interactionSource, null, rounded, null,
                                buttonColors, null,
                                (Function3) AppUtils.rememberComposableLambda(innerComposer, -2137271480,
                                        new StatefulButtonLabel(loadingState, text, flags)),
                                innerComposer, 805306368, 336);
                        // The indicator is composed only while loading is true. It is drawn in
                        // offWhite at size 28 and centered by ButtonLabelConstraints.
                        if ((Boolean) loadingState.getValue()) {
                            long color = Colors.offWhite;
                            ComposeBridges.CircularProgressIndicator(refsScope.constrainAs(ComposeBridges.size(companion, 28), progressRef,
                                    ButtonLabelConstraints.INSTANCE), color, 0.0F, innerComposer, 48, 4);
                        }
                        if (layoutScope.getHelpersHashCode() != previousIdCounter) {
                            onHelpersChanged.invoke();
                        }
                    }
                    return Unit.INSTANCE;
                }

                public LayoutContent() {
                    super(2);
                }
            }
            LayoutKt.MultiMeasureLayout(semanticsModifier,
                    (Function2) AppUtils.rememberComposableLambda(restartGroup, -819893854, new LayoutContent()),
                    measurePolicy, restartGroup, 48, 0);
            restartGroup.endReplaceableGroup();
        }
        // As in Button, the restart lambda reruns StatefulButton with the resolved arguments,
        // changed | 1 and the original defaults.
        ScopeUpdateScope recomposeScope = restartGroup.endRestartGroup();
        if (recomposeScope != null) {
            Modifier restartModifier = modifier;
            boolean restartEnabled = enabled;
            boolean restartShowLoading = showLoadingOnClick;
            boolean restartLoading = loading;
            final class RestartStatefulButton extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer nextComposer = (Composer) o1;
                    ((Number) o2).intValue();
                    ButtonKt.StatefulButton(restartModifier, text, restartEnabled, restartShowLoading, restartLoading,
                            onClicked, nextComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public RestartStatefulButton() {
                    super(2);
                }
            }
            recomposeScope.updateScope(new RestartStatefulButton());
        }
    }

    /**
     * Draws text in the custom pBoldWhite style, colored offWhite. Its single change group covers
     * text only, so callers shift their text group into bits 1 to 3.
     */
    public static final void ButtonLabel(String text, Composer composer, int changed) {
        Composer restartGroup = composer.startRestartGroup(1624867873);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (restartGroup.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // (dirty & 0xb) == 2 means text is unchanged, with no force bit and no high bit set, so
        // the composer may skip.
        if ((dirty & 0xb) == 2 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            TextStyle body = LocalCustomTextStyleKt.getLocalCustomTextStyle(restartGroup).pBoldWhite;
            // dirty & 0xe forwards text's group to the first slot, and 0x180 puts 6 into the third
            // group, the color argument. The trailing 32762 has bits 1 and 3 to 14 set, leaving
            // bits 0, 2 and 15 clear at the text, color and style positions.
            ComposeBridges.Text(text, null, Colors.offWhite, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, body,
                    restartGroup, dirty & 0xe | 0x180, 0, 32762);
        }
        ScopeUpdateScope recomposeScope = restartGroup.endRestartGroup();
        if (recomposeScope != null) {
            // The restart lambda stores text and the original changed value; ButtonLabelRestart
            // adds the force bit when it runs.
            recomposeScope.updateScope(new ButtonLabelRestart(text, changed));
        }
    }
}
