/*
 * Embeds a dropdown input view in a Compose layout through AndroidView, in two forms.
 * DropdownInput takes a label, a text and one click callback, tracks which of its six parameters
 * changed so the composer can skip the body, and remembers its view updater keyed on the values it
 * captures. DropdownSelectionInput binds a selection object and forwards the chosen item's value
 * to a listener, rebuilding its updater on every composition. Both resolve defaulted booleans from
 * defaultMask and register a restarter that calls them again with the same arguments.
 */
package ui.dropdown;

import app.util.ComposeBridges;

import com.obbetia.healthmanager.ui.view.DropdownInputView;

import kotlin.Unit;

import app.compose.util.ViewExtensionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import dropdown.DropDownSelection;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.viewinterop.AndroidView_androidKt;

public final class DropdownInputKt {
    /**
     * Each parameter, in declaration order, owns a three-bit slot of changed and dirty starting at
     * bit 1, and defaultMask bits 0x1 to 0x20 mark which parameters took their default.
     */
    public static final <T> void DropdownInput(final Modifier modifier, final String label, final String text, final Function0<Unit> onClick, boolean arrowAvailable, boolean enabled, final Composer composer, final int changed, final int defaultMask) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        final Composer restartGroup = composer.startRestartGroup(1545572048);
        // A defaulted parameter gets slot value 6. A slot the caller left at 0 is filled by asking
        // the composer, which gives 4 when the value differs from the last composition and 2 when
        // it is the same. The same pattern repeats, shifted three bits, for each later parameter.
        if ((defaultMask & 0x1) != 0x0) {
            dirty = changed | 0x6;
        } else if ((changed & 0xE) == 0x0) {
            dirty = (restartGroup.changed(modifier) ? 4 : 2) | changed;
        }
        if ((defaultMask & 0x2) != 0x0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0x0) {
            dirty |= restartGroup.changed(label) ? 32 : 16;
        }
        if ((defaultMask & 0x4) != 0x0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0x0) {
            dirty |= restartGroup.changed(text) ? 256 : 128;
        }
        if ((defaultMask & 0x8) != 0x0) {
            dirty |= 0xC00;
        } else if ((changed & 0x1C00) == 0x0) {
            dirty |= restartGroup.changed(onClick) ? 2048 : 1024;
        }
        final int arrowDefault = defaultMask & 0x10;
        if (arrowDefault != 0x0) {
            dirty |= 0x6000;
        } else if ((changed & 0xE000) == 0x0) {
            dirty |= restartGroup.changed(arrowAvailable) ? 16384 : 8192;
        }
        final int enabledDefault = defaultMask & 0x20;
        if (enabledDefault != 0x0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0x0) {
            dirty |= restartGroup.changed(enabled) ? 131072 : 65536;
        }
        // The mask keeps bit 0 plus the lowest and highest bit of every slot, and the target
        // requires only each lowest bit. With all six slots at 2, dirty is exactly 0x12492, and
        // the body is skipped if the composer allows it. A slot of 6 also passes, but a changed
        // value (text giving 0x100 instead of 0x80) or bit 0 set forces the body to run.
        if ((dirty & 0x5B6DB) == 0x12492 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            int i = 0;
            // Defaults are substituted only after the skip test: the arrow is off and the view is
            // enabled.
            if (arrowDefault != 0x0) {
                arrowAvailable = false;
            }
            if (enabledDefault != 0x0) {
                enabled = true;
            }
            final Modifier sizedModifier = ComposeBridges.fillMaxWidth(modifier);
            final DropdownFactory instance = DropdownFactory.INSTANCE;
            // These five keys are exactly the values the updater below captures; modifier is left
            // out because the updater never reads it.
            final Object[] keys = { label, text, arrowAvailable, onClick, enabled };
            restartGroup.startReplaceableGroup(-568225417);
            boolean invalid = false;
            for (; i < 5; i++) {
                invalid |= restartGroup.changed(keys[i]);
            }
            Object rememberedValue = restartGroup.rememberedValue();
            // A new updater is built and stored when any key changed or nothing has been
            // remembered yet. Otherwise the previous instance is reused, so AndroidView receives
            // the same update function across recompositions whose inputs are unchanged.
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                final boolean arrow = arrowAvailable;
                final boolean isEnabled = enabled;
                final class ViewUpdater extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(final Object o) {
                        final DropdownInputView<Object> dropdownInputView = (DropdownInputView<Object>)o;
                        Intrinsics.checkNotNullParameter(dropdownInputView, "it");
                        dropdownInputView.setLabel(label);
                        dropdownInputView.setText(text);
                        dropdownInputView.setArrowDimensions(arrow);
                        // A plain click and an item selection both go to the same onClick
                        // callback.
                        dropdownInputView.setOnClickListener(new ActionClickListener(onClick, 0));
                        dropdownInputView.setOnItemSelectedListener(new SelectionDismissListener(onClick));
                        dropdownInputView.setEnabled(isEnabled);
                        return Unit.INSTANCE;
                    }

                    public ViewUpdater() {
                        super(1);
                    }
                }
                final ViewUpdater updater = new ViewUpdater();
                restartGroup.updateRememberedValue(updater);
                rememberedValue = updater;
            }
            restartGroup.endReplaceableGroup();
            AndroidView_androidKt.AndroidView(instance, sizedModifier, (Function1)rememberedValue, restartGroup, 6, 0);
        }
        final ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final boolean arrowValue = arrowAvailable;
            final boolean enabledValue = enabled;
            final class Restarter extends Lambda implements Function2 {
                @Override
                public final Object invoke(final Object o, final Object o2) {
                    final Composer nextComposer = (Composer)o;
                    ((Number)o2).intValue();
                    // Bit 0 is set on the call, so the skip test fails and the body always runs
                    // again; defaultMask is passed unchanged, which applies the same defaults
                    // again.
                    DropdownInputKt.DropdownInput(modifier, label, text, onClick, arrowValue, enabledValue, nextComposer, changed | 0x1, defaultMask);
                    return Unit.INSTANCE;
                }

                public Restarter() {
                    super(2);
                }
            }
            endRestartGroup.updateScope(new Restarter());
        }
    }

    public static final <T> void DropdownSelectionInput(final Modifier modifier, final String label, final Function1<? super T, Unit> onChangeListener, final DropDownSelection<T> dropDownSelection, final boolean arrowAvailable, final boolean enabled, final Composer composer, final int changed, final int defaultMask) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onChangeListener, "onChangeListener");
        Intrinsics.checkNotNullParameter(dropDownSelection, "dropDownSelection");
        final Composer restartGroup = composer.startRestartGroup(-429260837);
        // Defaults are resolved up front here, because this function computes no dirty bits and
        // never skips its body.
        final boolean arrow = (defaultMask & 0x10) != 0x0 ? false : arrowAvailable;
        final boolean isEnabled = (defaultMask & 0x20) != 0x0 ? true : enabled;
        final Modifier sizedModifier = ComposeBridges.fillMaxWidth(modifier);
        final class SelectionViewUpdater extends Lambda implements Function1 {
            @Override
            public final Object invoke(final Object o) {
                final DropdownInputView dropdownInputView = (DropdownInputView)o;
                Intrinsics.checkNotNullParameter(dropdownInputView, "it");
                // The selection object is bound before label, arrow and enabled state are set, and
                // an item selection passes the chosen item's value to onChangeListener.
                ViewExtensionsKt.bindDropdownState(dropdownInputView, dropDownSelection);
                dropdownInputView.setLabel(label);
                dropdownInputView.setArrowDimensions(arrow);
                dropdownInputView.setEnabled(isEnabled);
                dropdownInputView.setOnItemSelectedListener(new LambdaItemSelectedListener((Function1)onChangeListener));
                return Unit.INSTANCE;
            }

            public SelectionViewUpdater() {
                super(1);
            }
        }
        // A fresh updater is created on every composition, and the view comes from the other
        // factory instance.
        AndroidView_androidKt.AndroidView(DefaultDropdownFactory.INSTANCE, sizedModifier, new SelectionViewUpdater(), restartGroup, 6, 0);
        final ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class SelectionRestarter extends Lambda implements Function2 {
                @Override
                public final Object invoke(final Object o, final Object o2) {
                    final Composer nextComposer = (Composer)o;
                    ((Number)o2).intValue();
                    // The resolved arrow and enabled values are passed back, with bit 0 of changed
                    // set.
                    DropdownInputKt.DropdownSelectionInput(modifier, label, onChangeListener, dropDownSelection, arrow, isEnabled, nextComposer, changed | 0x1, defaultMask);
                    return Unit.INSTANCE;
                }

                public SelectionRestarter() {
                    super(2);
                }
            }
            endRestartGroup.updateScope(new SelectionRestarter());
        }
    }
}
