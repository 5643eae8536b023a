/*
 * Decides one step of filling the medication text view: it checks whether the text now in that
 * view still fits in two lines. If it does, display goes on with newString at the next index
 * through displayItemsFrom with the same callback; if not, the callback gets currentString and
 * lineIndex, which ends the steps.
 */
package com.obbetia.healthmanager.ui.view;

import java.util.List;

import callback.FitsCallback;

public final class MedicationLineRetry implements Runnable {
    public final MedicationLayout layout;
    public final FitsCallback fitsCallback;
    public final String currentString;
    public final int lineIndex;
    public final List strings;
    public final String newString;

    // Reports the string as not fitting once the text exceeds two lines, otherwise tries the next index
    @Override
    public final void run() {
        MedicationLayout medicationLayout = this.layout;
        FitsCallback callback = this.fitsCallback;
        String current = this.currentString;
        int index = this.lineIndex;
        List stringList = this.strings;
        String next = this.newString;
        if (medicationLayout.binding.medicationText.getLineCount() > 2) {
            callback.onDoesNotFit(current, index);
        } else {
            // Only the local copy is incremented: a run with lineIndex 3 that fits continues at 4,
            // while a run that overflows reports 3.
            index++;
            medicationLayout.displayItemsFrom(stringList, next, index, callback);
        }



    }

    public MedicationLineRetry(MedicationLayout layout, FitsCallback fitsCallback, String currentString, int lineIndex, List strings, String newString) {
        this.layout = layout;
        this.fitsCallback = fitsCallback;
        this.currentString = currentString;
        this.lineIndex = lineIndex;
        this.strings = strings;
        this.newString = newString;
    }



}
