// Stand-in for Google Play services (not served on Maven Central): only the members this app calls.
package com.google.android.gms.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A plain button frame; it only reports clicks like any view. */
public final class SignInButton extends FrameLayout {
    /** The button size the app asks for (0 standard, 1 wide, 2 icon only); the frame keeps it. */
    public int size;

    public SignInButton(Context context) {
        super(context);
    }

    public SignInButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SignInButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSize(int size) {
        this.size = size;
    }
}
