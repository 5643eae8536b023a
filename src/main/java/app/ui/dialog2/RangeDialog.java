/*
 * List item holding optional minimum and maximum Integers; the no-argument form leaves both null.
 */
package app.ui.dialog2;

import app.model.list.ItemBase;

public final class RangeDialog extends ItemBase
{
   public final Integer minValue;
   public final Integer maxValue;
   
   public RangeDialog()
   {
      this(null, null);
   }
   
   public RangeDialog(Integer min, Integer max)
   {
      super(2131558709, 0, 2, null);
      minValue = min;
      maxValue = max;
   }
}
