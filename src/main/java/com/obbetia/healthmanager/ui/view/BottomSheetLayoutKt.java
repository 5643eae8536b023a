/*
 * Helpers that push settings into a BottomSheetLayout. One sets its transition drawable; the other
 * applies layout ids, height mode, a bound variable and a background click handler, then asks the
 * layout to update.
 */
package com.obbetia.healthmanager.ui.view;

import kotlin.jvm.internal.Intrinsics;

import ui.ClickHandler;

public final class BottomSheetLayoutKt {
    public static final void injectTransitionDrawable(BottomSheetLayout bottomSheetLayout, int transitionDrawable) {
        Intrinsics.checkNotNullParameter(bottomSheetLayout, "<this>");
        bottomSheetLayout.setTransitionDrawable(transitionDrawable);
    }

    /**
     * Applies all settings before updateLayout so that the update sees the new ids. For example, a
     * sheet collapsed with defaultLayoutId A, called with expanded false and id B, gets
     * layoutChanged true. A change to expandedLayoutId alone counts only when expanded is true.
     */
    public static final void setVariable(BottomSheetLayout bottomSheetLayout, Object variable, boolean expanded, boolean expandedFullHeight, Integer defaultLayoutId, Integer expandedLayoutId, boolean clickable) {
        Intrinsics.checkNotNullParameter(bottomSheetLayout, "<this>");
        // The layout is rebuilt when the state changes or the layout for the requested state differs
        boolean layoutChanged = bottomSheetLayout.isExpanded() != expanded
                || (!expanded ? !Intrinsics.areEqual(bottomSheetLayout.getDefaultLayoutId(), defaultLayoutId)
                        : !Intrinsics.areEqual(bottomSheetLayout.getExpandedLayoutId(), expandedLayoutId));
        // layoutChanged must be computed before these setters run, because afterwards the ids
        // would always compare equal.
        bottomSheetLayout.setDefaultLayoutId(defaultLayoutId);
        bottomSheetLayout.setExpandedLayoutId(expandedLayoutId);
        bottomSheetLayout.setExpandedFullHeight(expandedFullHeight);
        bottomSheetLayout.setVariable(variable);
        // With clickable false the listener is set to null, which removes any earlier one.
        bottomSheetLayout.getExpandedBackground().setOnClickListener(clickable ? new ClickHandler(bottomSheetLayout, 9) : null);
        bottomSheetLayout.updateLayout(expanded, layoutChanged);
    }
}
