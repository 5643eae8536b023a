/*
 * List item holding one icon resource value; the no-argument constructor supplies a fixed default
 * value.
 */
package app.measurementlist;

import app.model.list.ItemBase;

public final class IconOnlyItem extends ItemBase {
   public final int iconRes;

   public IconOnlyItem() {
      this(2131230916);
   }

   public IconOnlyItem(int iconRes) {
      super(2131558780, 0, 2, null);
      this.iconRes = iconRes;
   }
}
