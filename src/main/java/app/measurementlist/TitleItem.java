/*
 * List item holding one title string; the no-argument constructor leaves the title null.
 */
package app.measurementlist;

import app.model.list.ItemBase;

public final class TitleItem extends ItemBase {
   public final String title;

   public TitleItem() {
      super(2131558785, 0, 2, null);
      this.title = null;
   }

   public TitleItem(String title) {
      super(2131558785, 0, 2, null);
      this.title = title;
   }
}
