package de.renvivex.mvplib.bindings;

import android.view.View;

public class BindingConversions {

    /**
     * true gives View.VISIBLE, false gives View.GONE.
     */
    public static int convertBooleanToVisibility(boolean visible) {
        return visible ? View.VISIBLE : View.GONE;
    }
}
