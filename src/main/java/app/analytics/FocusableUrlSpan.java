/*
 * URL span drawn bold and without underline, dimmed while CustomLinkMovementMethod marks it as
 * pressed.
 */
package app.analytics;

import android.text.TextPaint;
import android.text.style.URLSpan;

import kotlin.jvm.internal.Intrinsics;

public final class FocusableUrlSpan extends URLSpan {
    /**
     * Set only by CustomLinkMovementMethod.applySpanSelection in the shown code.
     */
    public boolean highlighted;

    public FocusableUrlSpan(String url) {
        super(url);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        ds.setTypeface(FontHolder.BOLD_TYPEFACE);
        // A highlighted span draws at alpha 100 of 255, about 39% opacity; otherwise it is fully
        // opaque.
        ds.setAlpha(this.highlighted ? 100 : 255);
    }
}
