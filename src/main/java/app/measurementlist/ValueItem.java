/*
 * List item holding a value text, with one fixed label resource value set on every instance.
 */
package app.measurementlist;

import app.model.list.ItemBase;

public final class ValueItem extends ItemBase {
   public final int labelRes = 2131821400;
   public final String valueText;

   public ValueItem(String valueText) {
      super(2131558636, 0, 2, null);
      this.valueText = valueText;
   }
}
