/*
 * Spinner that tells a listener when its dropdown opens, closes, or when the current position is
 * selected again. A click sets awaitingClose and reports the opening; the next window focus gain
 * while that flag is set reports the closing and clears it. Both setSelection overloads compare
 * the position with the current selection before passing the call on. Every callback is skipped
 * when no listener is set.
 */
package com.obbetia.healthmanager.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SpinnerEventsWrapper extends AppCompatSpinner {
    /**
     * True from a click until the matching focus gain, so focus gains at other times report
     * nothing.
     */
    public boolean awaitingClose;
    public OnSpinnerEventsListener spinnerListener;
    public static final int $stable = 8;
    public Map<Integer, View> _$_findViewCache;

    public SpinnerEventsWrapper(Context context) {
        // Mask 6 holds both bits, so attrs becomes null and defStyleAttr 0.
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }

    public SpinnerEventsWrapper(Context context, AttributeSet attrs) {
        // Mask 4 keeps attrs and replaces only defStyleAttr with 0.
        this(context, attrs, 0, 4, (DefaultConstructorMarker) null);
    }

    public SpinnerEventsWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this._$_findViewCache = ViewUtils.createViewCache(context, "context");
    }

    public final OnSpinnerEventsListener getOnSpinnerEventsListener() {
        return this.spinnerListener;
    }

    public final void setOnSpinnerEventsListener(OnSpinnerEventsListener onSpinnerEventsListener) {
        this.spinnerListener = onSpinnerEventsListener;
    }

    @Override
    public boolean performClick() {
        // The flag and the opened callback come before super.performClick, so the listener hears
        // of the opening before the spinner handles the click.
        this.awaitingClose = true;
        OnSpinnerEventsListener listener = this.spinnerListener;
        if (listener != null) {
            listener.onSpinnerOpened((Spinner) this);
        }

        return super.performClick();
    }

    // Regaining window focus after opening means the dropdown was closed
    @Override
    public void onWindowFocusChanged(boolean hasBeenOpened) {
        super.onWindowFocusChanged(hasBeenOpened);
        if (this.awaitingClose && hasBeenOpened) {
            // Cleared before calling the listener, so each click yields at most one closed
            // callback.
            this.awaitingClose = false;
            OnSpinnerEventsListener closeListener = this.spinnerListener;
            if (closeListener != null) {
                Spinner spinner = (Spinner) this;
                closeListener.onSpinnerClosed(spinner);
            }
        }

    }

    @Override
    public void setSelection(int position, boolean animate) {
        OnSpinnerEventsListener listener;
        // Any call with the current position triggers the callback, whether it comes from the user
        // or from code, and the selection is still passed on.
        if (position == this.getSelectedItemPosition()) {
            listener = this.spinnerListener;
            if (listener != null) {
                listener.onSpinnerSameItemSelected(position);
            }
        }

        super.setSelection(position, animate);
    }

    @Override
    public void setSelection(int position) {
        int selectedPosition = this.getSelectedItemPosition();
        if (position == selectedPosition) {
            OnSpinnerEventsListener it = this.spinnerListener;
            if (it != null) {
                it.onSpinnerSameItemSelected(position);
            }
        }

        super.setSelection(position);
    }


    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    /**
     * Looks a view up by id once and keeps it; misses are not stored and are searched again.
     */
    public View _$_findCachedViewById(int view) {
        View cached = this._$_findViewCache.get(view);
        View viewWrapper = cached;

        if (cached == null) {
            cached = this.findViewById(view);
            if (cached != null) {
                this._$_findViewCache.put(view, cached);
            }

            viewWrapper = cached;
        }

        return viewWrapper;
    }

    // Applies the default arguments selected by the mask
    public SpinnerEventsWrapper(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 replaces attrs with null and bit 4 replaces defStyleAttr with 0; the marker is not
        // used.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public interface OnSpinnerEventsListener {
        void onSpinnerOpened(Spinner spinner);

        void onSpinnerSameItemSelected(int position);

        void onSpinnerClosed(Spinner spinner);
    }
}
