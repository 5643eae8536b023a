/*
 * Composes a white, full-screen column of three text fields separated by spacers: a name field
 * built on BasicTextField with the inner text field slot, an email field with label and
 * placeholder slots, and a phone field with its own padding, keyboard options, shape, colors and
 * focus requester. Each field's text lives in a MutableState remembered in the composition, and
 * its change handler writes the typed string back, so the next recomposition shows it. Groups and
 * the column node are opened and closed in strict nesting, and closing the restart group registers
 * an updater that calls FormContent again.
 */
package app.belvotra;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material.TextFieldDefaults;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;

import java.util.Objects;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;

import androidx.compose.material.TextFieldKt;
import androidx.compose.material.TextFieldColors;

import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Holds only the static FormContent composable; it keeps no state of its own, and all field values
 * live in the composition.
 */
public final class FormScreen {

    /**
     * The body runs unless changed is 0 and composer.s() is true. The restart below calls again with changed |
     * 1, so that call always runs it.
     */
    public static final void FormContent(Composer parentComposer, int changed) {
        // Opening a restart group makes this call a unit the runtime can re-run alone; it is
        // paired with endRestartGroup below, which is reached on both the composing and the
        // skipping path.
        Composer composer = parentComposer.startRestartGroup(-1953868390);
        if (changed != 0 || !composer.getSkipping()) {
            composer.startReplaceableGroup(-492369756);
            // The slot holds Composer.Empty only on the first composition, so the state is created
            // once and the same MutableState is returned on every later recomposition; without
            // storing it, typed text would reset to the empty string each time.
            Object rememberedText = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedText == empty) {
                rememberedText = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedText);
            }
            composer.endReplaceableGroup();
            MutableState textState = (MutableState) rememberedText;
            composer.startReplaceableGroup(-492369756);
            // The FocusRequester is remembered the same way, so the phone field's modifier keeps
            // one requester across recompositions.
            Object rememberedFocus = composer.rememberedValue();
            if (rememberedFocus == empty) {
                rememberedFocus = new FocusRequester();
                composer.updateRememberedValue(rememberedFocus);
            }
            composer.endReplaceableGroup();
            FocusRequester focusRequester = (FocusRequester) rememberedFocus;
            Modifier.Companion modifier = Modifier.Companion;
            // The column fills the screen and is painted with the theme's white.
            Modifier fillModifier = app.util.ComposeBridges.fillMaxSize(modifier);
            long background = design.theme.Colors.white;
            Modifier backgroundModifier = app.util.ComposeBridges.background(fillModifier, background);
            composer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            // Children are stacked from the top and aligned to the start edge.
            MeasurePolicy measurePolicy = app.util.ComposeCalls.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer);
            composer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read as composition locals, so
            // this call depends on them and hands their current values to the node below.
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Objects.requireNonNull(ComposeUiNode.Companion);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            kotlin.jvm.functions.Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, kotlin.Unit> content = LayoutKt.materializerOf(backgroundModifier);
            // The column node is emitted only when getApplier returns an Applier; the else branch
            // calls ComposeCalls.invalidApplier and throws instead of emitting.
            if (composer.getApplier() instanceof Applier) {
                composer.startReusableNode();
                // On the first composition getInserting is true and a new node is made with the
                // constructor; on recomposition the existing node is reused.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                composer.disableReusing();
                // The measure policy, density and layout direction are written into the node
                // through its setters; the view configuration and its setter go into the next
                // call.
                app.util.ComposeBridges.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                app.util.ComposeBridges.set(composer, density, ComposeUiNode.Companion.getSetDensity());
                app.util.ComposeBridges.set(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                // Runs the materializer built from backgroundModifier, which applies the fill and
                // background to this node.
                content.invoke(r.i_2.a(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), composer), composer, (Integer) 0);
                composer.startReplaceableGroup(2058660585);
                composer.startReplaceableGroup(-1163856341);
                // The same value is used for all three spacers between the fields.
                float spacerHeight = 30;
                SpacerKt.Spacer(app.util.ComposeBridges.fillMaxWidth(app.util.ComposeBridges.height(modifier, spacerHeight)), composer, 6);
                // Each composition makes a new ObjectRef, but its element is set to the remembered
                // name state, so the handler below always writes to the same MutableState.
                kotlin.jvm.internal.Ref.ObjectRef nameStateRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
                composer.startReplaceableGroup(-492369756);
                Object rememberedName = composer.rememberedValue();
                if (rememberedName == empty) {
                    rememberedName = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(rememberedName);
                }
                composer.endReplaceableGroup();
                nameStateRef.element = rememberedName;
                // Unlike the email and phone handlers, this handler is constructed on every
                // composition rather than remembered.
                final class NameTextChangeHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

                    @Override
                    public final Object invoke(Object input) {
                        String text = (String) input;
                        Intrinsics.checkNotNullParameter(text, "it");
                        ((MutableState) nameStateRef.element).setValue(text);
                        return kotlin.Unit.INSTANCE;
                    }

                    public NameTextChangeHandler() {
                        super(1);
                    }
                }
                NameTextChangeHandler onNameChange = new NameTextChangeHandler();
                // The name field takes its value from the name state and gets the
                // innerTextFieldSlot wrapper as its Function3 argument, whose body is
                // InnerTextFieldSlot.
                app.util.ComposeCalls.BasicTextField((String) ((MutableState) nameStateRef.element).getValue(), onNameChange, null, false, false, null, null, null, false, 0, null, null, null, null,
                        (kotlin.jvm.functions.Function3) ComposableSlots.innerTextFieldSlot, composer, 0, 24576, 16380);
                SpacerKt.Spacer(app.util.ComposeBridges.fillMaxWidth(app.util.ComposeBridges.height(modifier, spacerHeight)), composer, 6);
                // The email field reads and writes textState; the phone field has its own state.
                String email = (String) textState.getValue();
                ProvidableCompositionLocal textStyleLocal = design.theme.LocalCustomTextStyleKt.LocalCustomTextStyle;
                TextStyle textStyle = ((design.theme.CustomTextStyle) composer.consume(textStyleLocal)).pBoldDarkPin;
                composer.startReplaceableGroup(1157296644);
                // The handler is rebuilt only when textState differs from the last composition or
                // nothing is cached yet; since textState is itself remembered, it is normally
                // built once and reused.
                boolean emailStateChanged = composer.changed(textState);
                Object rememberedEmailHandler = composer.rememberedValue();
                if (emailStateChanged || rememberedEmailHandler == empty) {
                    final class EmailTextChangeHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

                        @Override
                        public final Object invoke(Object input) {
                            String text = (String) input;
                            Intrinsics.checkNotNullParameter(text, "it");
                            // Writing the state causes a recomposition in which email reads the
                            // new text.
                            textState.setValue(text);
                            return kotlin.Unit.INSTANCE;
                        }

                        public EmailTextChangeHandler() {
                            super(1);
                        }
                    }
                    rememberedEmailHandler = new EmailTextChangeHandler();
                    composer.updateRememberedValue(rememberedEmailHandler);
                }
                composer.endReplaceableGroup();
                kotlin.jvm.functions.Function1 onEmailChange = (kotlin.jvm.functions.Function1) rememberedEmailHandler;
                ComposableLambdaImpl label = ComposableSlots.labelSlot;
                ComposableLambdaImpl placeholder = ComposableSlots.placeholderSlot;
                // The email call passes null where the phone call passes its modifier, so it gets
                // no top padding or focus requester.
                app.util.ComposeCalls.TextField(email, onEmailChange, null, false, false, textStyle, (kotlin.jvm.functions.Function2) label, (kotlin.jvm.functions.Function2) placeholder, null, null, false, null, null, null,
                        true, 0, null, null, null, composer, 14155776, 24576, 507676);
                SpacerKt.Spacer(app.util.ComposeBridges.fillMaxWidth(app.util.ComposeBridges.height(modifier, spacerHeight)), composer, 6);
                composer.startReplaceableGroup(-492369756);
                Object rememberedPhone = composer.rememberedValue();
                // The phone text is remembered in its own state, so typing in one field never
                // changes another.
                if (rememberedPhone == empty) {
                    rememberedPhone = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(rememberedPhone);
                }
                composer.endReplaceableGroup();
                MutableState phoneState = (MutableState) rememberedPhone;
                String phone = (String) phoneState.getValue();
                TextStyle phoneTextStyle = ((design.theme.CustomTextStyle) composer.consume(textStyleLocal)).pBoldDarkPin;
                // The top padding comes from the spacing local's gapXxlarge and adds to the spacer
                // placed just before this field.
                float topPadding = ((design.theme.Spacing) composer.consume(design.theme.LocalSpacingKt.LocalSpacing)).gapXxlarge;
                Modifier fieldModifier = FocusRequesterModifierKt.focusRequester(app.util.ComposeBridges.fillMaxWidth(app.util.ComposeBridges.padding(modifier, 0.0F, topPadding, 0.0F, 0.0F, 13)), focusRequester);
                KeyboardOptions keyboardOptions = app.util.ComposeBridges.keyboardOptions(3, 9);
                // An Int argument to RoundedCornerShape is a percentage, so each corner is rounded
                // by 5 percent of the shape's size.
                RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(5);
                TextFieldColors colors = app.util.ComposeCalls.textFieldColors(0L, design.theme.Colors.paleRed, design.theme.Colors.brightRed, design.theme.Colors.green, composer, 2096799);
                // Same caching rule as the email handler, keyed on phoneState.
                composer.startReplaceableGroup(1157296644);
                boolean phoneStateChanged = composer.changed(phoneState);
                Object rememberedPhoneHandler = composer.rememberedValue();
                if (phoneStateChanged || rememberedPhoneHandler == empty) {
                    final class PhoneTextChangeHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

                        @Override
                        public final Object invoke(Object input) {
                            String text = (String) input;
                            Intrinsics.checkNotNullParameter(text, "it");
                            phoneState.setValue(text);
                            return kotlin.Unit.INSTANCE;
                        }

                        public PhoneTextChangeHandler() {
                            super(1);
                        }
                    }
                    rememberedPhoneHandler = new PhoneTextChangeHandler();
                    composer.updateRememberedValue(rememberedPhoneHandler);
                }
                composer.endReplaceableGroup();
                kotlin.jvm.functions.Function1 onPhoneChange = (kotlin.jvm.functions.Function1) rememberedPhoneHandler;
                // The phone call passes fieldModifier, keyboardOptions, shape and colors where the
                // email call passes null, and takes its label and placeholder from the supporting
                // slots.
                app.util.ComposeCalls.TextField(phone, onPhoneChange, fieldModifier, false, false, phoneTextStyle, (kotlin.jvm.functions.Function2) ComposableSlots.supportingLabelSlot, (kotlin.jvm.functions.Function2) ComposableSlots.supportingPlaceholderSlot, null, null, false,
                        null, keyboardOptions, null, true, 0, null, shape, colors, composer, 14155776, 24576, 110360);
                // Groups close in the reverse of their opening order: the two content groups, then
                // the node, then the layout group and the column group; a mismatch would leave the
                // slot table unbalanced.
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            } else {
                app.util.ComposeCalls.invalidApplier();
                throw null;
            }
        } else {
            // When skipping, the previous output of this group is kept and none of the fields are
            // rebuilt.
            composer.skipToGroupEnd();
        }
        // Lets the runtime recompose this screen on its own
        ScopeUpdateScope scope = composer.endRestartGroup();
        // A null scope means the runtime has nothing to restart here, so no updater is registered.
        if (scope != null) {
            final class FormScreenUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    ((Number) obj2).intValue();
                    // changed | 1 makes the flags nonzero, so the restarted call never takes the skip
                    // branch; for example, 0 becomes 1.
                    FormScreen.FormContent((Composer) obj, changed | 1);
                    return kotlin.Unit.INSTANCE;
                }

                public FormScreenUpdater() {
                    super(2);
                }
            }
            // The runtime calls this updater when state read in this group changes.
            scope.updateScope(new FormScreenUpdater());
        }
    }
}
