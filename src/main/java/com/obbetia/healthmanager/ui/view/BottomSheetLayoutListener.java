package com.obbetia.healthmanager.ui.view;

import android.view.ViewTreeObserver;

public final class BottomSheetLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BottomSheetLayout sheet;


    // Matches the peek height to the laid out peek view unless it is fixed
    @Override
    public final void onGlobalLayout() {
        BottomSheetLayout layout = this.sheet;
        // Runs on every layout pass, so the peek height follows size changes of the peek view
        // until peekHeightFixed is set.
        if (!layout.peekHeightFixed) {
            layout.bottomSheetBehavior.V0(layout.peekView.getHeight());
        }


    }





    public BottomSheetLayoutListener(BottomSheetLayout sheet) {
        this.sheet = sheet;
    }



}
