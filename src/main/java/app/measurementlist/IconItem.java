/*
 * List item that holds one icon resource value supplied by the caller.
 */
package app.measurementlist;

import app.model.list.ItemBase;

public final class IconItem extends ItemBase {
   public final int iconRes;

   public IconItem(int iconRes) {
      super(2131558858, 0, 2, null);
      this.iconRes = iconRes;
   }
}
