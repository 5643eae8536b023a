// Stand-in for ExoPlayer's DefaultTimeBar (not served on Maven Central): only the members this app's code uses
// (app.animation.ViewAnimatorListener runs the time bar's scrubber-scale animation).
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/** A time bar view with the scrubber scale and the seek bounds that its scale animation updates. */
public class DefaultTimeBar extends View {
    public float scrubberScale = 1f;
    public final Rect seekBounds = new Rect();

    public DefaultTimeBar(Context context) {
        super(context);
    }

    public DefaultTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
