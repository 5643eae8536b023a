/*
 * Default, minimum and maximum weight values for metric and imperial input; the imperial default
 * and maximum are the metric ones times 2.2 (70 × 2.2 = 154, 200 × 2.2 = 440).
 */
package app.profile.model2;

public enum WeightRange {
     METRIC(70.0f, 2.0f, 200.0f),
     IMPERIAL(154.0f, 5.0f, 440.0f);

     private final float defaultValue;
     private final float min;
     private final float max;

     private WeightRange(float defaultValue, float min, float max) {
          this.defaultValue = defaultValue;
          this.min = min;
          this.max = max;
     }

     public final float getDefault() {
          return defaultValue;
     }

     public final float getMax() {
          return max;
     }

     public final float getMin() {
          return min;
     }
}
