package app.measurementlist;

import app.model.list.ItemBase;

public final class RangeItem extends ItemBase {
   public final Integer minValue;
   public final Integer maxValue;

   // Set bits in defaults make the matching argument fall back to null
   public RangeItem(Integer minValue, Integer maxValue, int defaults) {
      super(2131558640, 0, 2, null);
      // For example, mask 2 keeps minValue and sets maxValue to null.
      Integer min = (defaults & 1) != 0 ? null : minValue;
      Integer max = (defaults & 2) != 0 ? null : maxValue;
      this.minValue = min;
      this.maxValue = max;
   }

   /**
    * Mask 3 sets both bits, so both values end up null.
    */
   public RangeItem() {
      this(null, null, 3);
   }
}
