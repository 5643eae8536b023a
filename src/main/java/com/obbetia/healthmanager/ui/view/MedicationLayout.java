package com.obbetia.healthmanager.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

import callback.FitsCallback;

/**
 * The medications of a measurement in at most two lines: the names separated by commas, as many
 * as fit, then "+N" for the rest. The names are added one at a time; after each the line count is
 * read once the text is laid out (MedicationLineRetry).
 */
public final class MedicationLayout extends FrameLayout {

    /** The views of the layout. */
    public static final class Views {
        public final TextView medicationText;

        Views(TextView medicationText) {
            this.medicationText = medicationText;
        }
    }

    public final Views binding;

    public MedicationLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        TextView medicationText = new TextView(context);
        addView(medicationText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        this.binding = new Views(medicationText);
    }

    public MedicationLayout(Context context) {
        this(context, null, 0);
    }

    public MedicationLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Shows the names; an empty list clears the text.
     */
    public final void updateViewWith(final List<String> strings) {
        binding.medicationText.setText("");
        if (strings == null || strings.isEmpty()) {
            return;
        }
        displayItemsFrom(strings, "", 0, new FitsCallback() {
            @Override
            public void onDoesNotFit(String text, int index) {
                String more = "+" + (strings.size() - index);
                binding.medicationText.setText(text.isEmpty() ? more : text + " " + more);
            }
        });
    }

    /**
     * Adds the name at index to the text that fits so far and checks the lines after layout. When
     * every name is added, the full list stays shown.
     */
    public final void displayItemsFrom(List strings, String current, int index, FitsCallback callback) {
        if (index >= strings.size()) {
            return;
        }
        String name = String.valueOf(strings.get(index));
        String next = current.isEmpty() ? name : current + ", " + name;
        binding.medicationText.setText(next);
        post(new MedicationLineRetry(this, callback, current, index, strings, next));
    }
}
