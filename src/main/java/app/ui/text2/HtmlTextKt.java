/*
 * Shows an HTML string in Compose by hosting an AppCompatTextView through AndroidView. The factory
 * lambda builds the view themed with the chosen style and alignment. The update lambda sets the
 * parsed HTML text and applies alignment and appearance again. Each lambda is remembered and
 * rebuilt only when the values it captures change. A restart lambda calls HtmlText again with the
 * same arguments when the composer recomposes this scope.
 */
package app.ui.text2;

import androidx.appcompat.view.ContextThemeWrapper;
import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;



import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import kotlin.text.StringsKt;

public final class HtmlTextKt {
    public static final void HtmlText(Modifier modifier, final String htmlText, TextStyle textStyle, TextAlignment textAlignment, Composer composer, final int changed, final int defaults) {
        Modifier modifier2;
        TextStyle textStyle2;
        TextAlignment textAlignment2;
        int dirty;
        Intrinsics.checkNotNullParameter(htmlText, "htmlText");
        Composer group = composer.startRestartGroup(1217511182);
        // Each parameter has a 3-bit slot in dirty (masks 14, 112, 896 and 7168 for modifier,
        // htmlText, style and alignment). A defaulted parameter gets 0b110 in its slot and a state
        // passed in by the caller is kept. Otherwise group.changed gives 0b100 when the value
        // changed and 0b010 when it did not.
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 14) == 0) {
            modifier2 = modifier;
            dirty = (group.changed(modifier2) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= group.changed(htmlText) ? 32 : 16;
        }
        int styleFlag = 256;
        if ((defaults & 4) != 0) {
            dirty |= 384;
            textStyle2 = textStyle;
        } else if ((changed & 896) == 0) {
            textStyle2 = textStyle;
            if (!group.changed(textStyle2)) {
                styleFlag = 128;
            }
            dirty |= styleFlag;
        } else {
            textStyle2 = textStyle;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
            textAlignment2 = textAlignment;
        } else if ((changed & 7168) == 0) {
            textAlignment2 = textAlignment;
            dirty |= group.changed(textAlignment2) ? 2048 : 1024;
        } else {
            textAlignment2 = textAlignment;
        }
        // Recompose unless nothing changed and the composer allows skipping.
        if ((dirty & 5851) != 1170 || !group.getSkipping()) {
            // Defaults are filled in only on this path: Modifier.Companion, PREGULAR_DARK and
            // START.
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            Modifier modifier3 = modifier2;
            if ((defaults & 4) != 0) {
                textStyle2 = TextStyle.PREGULAR_DARK;
            }
            if ((defaults & 8) != 0) {
                textAlignment2 = TextAlignment.START;
            }
            group.startReplaceableGroup(511388516);
            // The factory depends only on style and alignment, so a new htmlText does not rebuild
            // it; the Empty sentinel marks the first composition.
            boolean factoryChanged = group.changed(textStyle2) | group.changed(textAlignment2);
            Object factory = group.rememberedValue();
            if (factoryChanged || factory == Composer.Companion.getEmpty()) {
                final TextStyle textStyle3 = textStyle2;
                final TextAlignment textAlignment3 = textAlignment2;
                final class TextViewFactory extends Lambda implements Function1 {
                    public TextViewFactory() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object value) {
                        Context context = (Context) value;
                        Intrinsics.checkNotNullParameter(context, "ctx");
                        // The style resource both wraps the context as a theme and is passed as
                        // the third constructor argument; alignment is set once, at creation.
                        AppCompatTextView appCompatTextView = new AppCompatTextView(new ContextThemeWrapper(context, textStyle3.getStyleRes()), null, textStyle3.getStyleRes());
                        appCompatTextView.setTextAlignment(textAlignment3.getViewRes());
                        return appCompatTextView;
                    }
                }
                TextViewFactory textViewFactory = new TextViewFactory();
                factory = textViewFactory;
                group.updateRememberedValue(textViewFactory);
            }
            group.endReplaceableGroup();
            Function1 viewFactory = (Function1) factory;
            group.startReplaceableGroup(1618982084);
            boolean updateChanged = group.changed(htmlText) | group.changed(textAlignment2) | group.changed(textStyle2);
            Object update = group.rememberedValue();
            if (updateChanged || update == Composer.Companion.getEmpty()) {
                final TextAlignment textAlignment4 = textAlignment2;
                final TextStyle textStyle4 = textStyle2;
                final class TextViewUpdater extends Lambda implements Function1 {
                    public TextViewUpdater() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object value) {
                        AppCompatTextView appCompatTextView = (AppCompatTextView) value;
                        Intrinsics.checkNotNullParameter(appCompatTextView, "it");
                        // Newlines become <br /> before conversion, so line breaks in the source
                        // text stay breaks in the spanned result.
                        appCompatTextView.setText(app.analytics.HtmlTextKt.toSpannedHtml(appCompatTextView, StringsKt.replace(htmlText, "\n", "<br />", false)));
                        appCompatTextView.setTextAlignment(textAlignment4.getViewRes());
                        // Setting alignment and appearance again here lets a change reach a view
                        // that the factory has already built.
                        appCompatTextView.setTextAppearance(appCompatTextView.getContext(), textStyle4.getStyleRes());
                        return Unit.INSTANCE;
                    }
                }
                update = new TextViewUpdater();
                group.updateRememberedValue(update);
            }
            group.endReplaceableGroup();
            // Shifting left by 3 moves the modifier's slot bits into the second slot (mask 112),
            // which matches the modifier's place as the second argument of AndroidView.
            AndroidView_androidKt.AndroidView(viewFactory, modifier3, (Function1) update, group, (dirty << 3) & 112, 0);
            modifier2 = modifier3;
        } else {
            group.skipToGroupEnd();
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            final Modifier modifier4 = modifier2;
            final TextStyle textStyle5 = textStyle2;
            final TextAlignment textAlignment5 = textAlignment2;
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object first, Object second) {
                    Composer nextComposer = (Composer) first;
                    ((Number) second).intValue();
                    // The second argument is unboxed but not used; bit 0 is set on changed for the
                    // new call, while defaults passes through as is.
                    HtmlText(modifier4, htmlText, textStyle5, textAlignment5, nextComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
