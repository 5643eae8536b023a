/*
 * List item holding a nullable checked state and an optional label; the no-argument form is
 * unchecked with no label.
 */
package app.measurementlist;

import app.model.list.ItemBase;

public final class ToggleItem extends ItemBase {
   public final Boolean checked;
   public final String label;

   public ToggleItem() {
      this(Boolean.FALSE, null);
   }

   public ToggleItem(Boolean checked, String label) {
      super(2131558755, 0, 2, null);
      this.checked = checked;
      this.label = label;
   }
}
