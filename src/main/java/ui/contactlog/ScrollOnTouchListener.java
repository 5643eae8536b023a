/*
 * Called for every motion event on the description field, including moves and lifts, not only the
 * first press.
 */
package ui.contactlog;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.databinding.ScrollButtonBinding;

/**
 * Scrolls the form to the description field and focuses it when that field is touched.
 */
public final class ScrollOnTouchListener implements View.OnTouchListener {
    public final ScrollButtonBinding binding;

    public ScrollOnTouchListener(ScrollButtonBinding binding) {
        this.binding = binding;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ScrollButtonBinding binding = this.binding;
        NestedScrollView scrollView = binding.scrollView;
        int top = binding.headerView.descriptionLabel.getTop();
        // smoothScrollBy takes deltas, so subtracting the current offsets aims at x 0 and y top.
        // With scrollY 300 and top 120, it scrolls by -180.
        scrollView.smoothScrollBy(0 - scrollView.getScrollX(), top - scrollView.getScrollY());
        binding.headerView.descriptionLabel.requestFocus();
        // Returning false leaves the event unconsumed, so the field still handles it.
        return false;
    }
}
