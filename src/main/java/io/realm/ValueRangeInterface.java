/*
 * Declares getters for a coded entry with unit, bounds, status, locale and summary text.
 */
package io.realm;

public interface ValueRangeInterface {
    String getCode();

    String getName();

    String getUnit();

    Double getMinValue();

    String getStatus();

    String getLocale();

    Double getMaxValue();

    String getSummary();
}
