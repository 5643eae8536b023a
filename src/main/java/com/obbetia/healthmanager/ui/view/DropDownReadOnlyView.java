package com.obbetia.healthmanager.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obbetia.healthmanager.R;

/**
 * A dropdown field that only shows a value: the card, label and text of DropdownInputView
 * (the same view_dropdown_input layout) without the arrow and without a spinner to open.
 * Written from its bindings, which set only the label and the text.
 */
public final class DropDownReadOnlyView extends FrameLayout {
    private final TextView label;
    private final TextView text;

    public DropDownReadOnlyView(Context context) {
        this(context, null);
    }

    public DropDownReadOnlyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropDownReadOnlyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_dropdown_input, this);
        this.label = findViewById(R.id.dropdown_label);
        this.text = findViewById(R.id.dropdown_text);
        findViewById(R.id.dropdown_arrow).setVisibility(View.GONE);
        findViewById(R.id.dropdown_spinner).setVisibility(View.GONE);
        findViewById(R.id.dropdown_required).setVisibility(View.GONE);
        findViewById(R.id.dropdown_error_text).setVisibility(View.GONE);
    }

    /**
     * A blank label hides the label row, as in DropdownInputView.
     */
    public final void setLabel(String value) {
        this.label.setText(value);
        this.label.setVisibility(value == null || value.trim().isEmpty() ? View.GONE : View.VISIBLE);
    }

    public final void setText(String value) {
        this.text.setText(value);
    }

    public final String getText() {
        CharSequence value = this.text.getText();
        return value != null ? value.toString() : null;
    }
}
