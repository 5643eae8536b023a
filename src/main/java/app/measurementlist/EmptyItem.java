/*
 * List item that carries no data of its own, only fixed ItemBase constructor values.
 */
package app.measurementlist;

import app.model.list.ItemBase;

public final class EmptyItem extends ItemBase {
   public EmptyItem() {
      super(2131558637, 0, 2, null);
   }
}
