/*
 * Single-method callback that decides whether a measurement category is accepted, given the item's
 * position flag and the delete-model state.
 */
package app.model8;

import measurement.types.MeasurementCategory;

import timeline2.TimelineCategoryDeleteModel;

public interface CategoryPredicate {
    boolean acceptsCategory(boolean isFirstItem, MeasurementCategory categoryType, TimelineCategoryDeleteModel state);
}
