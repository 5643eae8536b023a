/*
 * Read/write contract for one FeatureConfig result, with no stated rule on null values or on
 * replacing an earlier result.
 */
package app.result3;

import feature.FeatureConfig;

public interface ResultHolder {
    void setResult(FeatureConfig result);
    FeatureConfig getResult();
}
