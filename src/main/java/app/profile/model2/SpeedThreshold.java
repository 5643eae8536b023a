/*
 * Holds slow, medium and fast speed thresholds for metric and imperial units; each set rises from
 * slow to fast, and the imperial values are the larger ones.
 */
package app.profile.model2;

public enum SpeedThreshold {
     METRIC(0.2f, 0.5f, 0.8f),
     IMPERIAL(0.5f, 1.0f, 1.5f);

     private final float slow;
     private final float medium;
     private final float fast;

    SpeedThreshold(float slow, float medium, float fast) {
          this.slow = slow;
          this.medium = medium;
          this.fast = fast;
     }

     public final float getFast() {
          return fast;
     }

     public final float getMedium() {
          return medium;
     }

     public final float getSlow() {
          return slow;
     }
}
