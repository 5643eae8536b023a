package app.values;

import app.reader.ScaleValue;

public final class ValueHelpers {

    private ValueHelpers() {
    }

    /** The raw value as a float; a missing value reads as 0. */
    public static float readFloat(ScaleValue value) {
        return value.value == null ? 0f : value.value.floatValue();
    }
}
