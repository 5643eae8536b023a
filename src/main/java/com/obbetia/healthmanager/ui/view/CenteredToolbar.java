/*
 * Shows the toolbar title in its own single-line text view, ellipsized at the end and styled with
 * the theme's title text appearance, and re-centers that view horizontally after every layout
 * pass. setTitle sends titles to that view. A title passed while the base Toolbar constructor is
 * still running, before the view exists, is held in pendingTitle and applied once the view is
 * built.
 */
package com.obbetia.healthmanager.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import de.renvivex.mvplib.R;

import androidx.core.widget.TextViewCompat;

public final class CenteredToolbar extends Toolbar {

    public final AppCompatTextView titleView;

    // Title set by the base constructor before titleView exists; no initializer so it is kept.
    private CharSequence pendingTitle;

    public CenteredToolbar(@NonNull Context context) {
        this(context, null);
    }

    public CenteredToolbar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, R.attr.toolbarStyle);
    }

    public CenteredToolbar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        titleView = new AppCompatTextView(context);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        // Applies whatever setTitle stored during super(); stays null if no title was set then.
        titleView.setText(pendingTitle);

        // Apply the themed title text appearance to the custom title view
        int[] systemAttrs = new int[]{
                R.attr.titleTextAppearance
        };
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, systemAttrs, defStyleAttr, 0);
        try {
            int titleTextAppearance = a.getResourceId(0, 0);
            // A resource id of 0 means the attribute is unset, so the view keeps its default text
            // style.
            if (titleTextAppearance > 0) {
                TextViewCompat.setTextAppearance(titleView, titleTextAppearance);
            }
        } finally {
            a.recycle();
        }

        // The title is shown in its own view, which is centered horizontally in onLayout
        addView(titleView, new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Runs after super.onLayout so it overrides the position the base layout chose, and
        // centers over the whole toolbar width rather than the space left by other children. With
        // a width of 360 and a title width of 120, x is 120.
        titleView.setX((getWidth() - titleView.getWidth()) / 2);
    }

    @Override
    public void setTitle(CharSequence title) {
        // titleView is final but still null while the Toolbar constructor runs and calls setTitle.
        if (titleView == null) {
            pendingTitle = title;
            return;
        }
        titleView.setText(title);
    }
}
