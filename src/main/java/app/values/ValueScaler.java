package app.values;

import app.reader.ScaleValue;

/**
 * Turns a raw device value into its real magnitude.
 */
public interface ValueScaler {
    float scaleValue(ScaleValue value, float scaleFactor);
}
