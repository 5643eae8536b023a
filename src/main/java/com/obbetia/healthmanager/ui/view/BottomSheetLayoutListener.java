package com.obbetia.healthmanager.ui.view;

import android.view.ViewTreeObserver;

public final class BottomSheetLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BottomSheetLayout sheet;


    // Publishes the laid out height of the content container as the sheet's contentHeight
    @Override
    public final void onGlobalLayout() {
        BottomSheetLayout layout = this.sheet;
        // Runs on every layout pass, so contentHeight follows size changes of the container.
        layout.updateContentHeight();


    }





    public BottomSheetLayoutListener(BottomSheetLayout sheet) {
        this.sheet = sheet;
    }



}
