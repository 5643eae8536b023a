/*
 * List item storing a start and an end value as given; the constructor does not compare them.
 */
package app.measurementlist;

import app.model.list.ItemBase;

public final class RangeBarItem extends ItemBase {
   public final int startValue;
   public final int endValue;

   public RangeBarItem(int startValue, int endValue) {
      super(2131558642, 0, 2, null);
      this.startValue = startValue;
      this.endValue = endValue;
   }
}
