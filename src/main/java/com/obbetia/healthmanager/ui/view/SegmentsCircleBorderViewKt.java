package com.obbetia.healthmanager.ui.view;

import kotlin.Unit;

import app.model8.CategoryProgressItem;

/**
 * Extension function to help set the data without having to check whether it is null.
 */
public final class SegmentsCircleBorderViewKt {
    /**
     * With null values, the view is left untouched and keeps its old data, and null is returned.
     * Otherwise, Unit is returned.
     */
    public static final Unit injectData(SegmentsCircleBorderView segmentsCircleBorderView, CategoryProgressItem.ProgressValues values) {
        Unit result;
        if (values != null) {
            segmentsCircleBorderView.updateData(values);
            result = Unit.INSTANCE;
        } else {
            result = null;
        }

        return result;
    }
}
