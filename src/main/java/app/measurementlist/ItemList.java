/*
 * List item wrapping a list of statuses; the given list is stored as is, only cast, not copied.
 */
package app.measurementlist;

import app.ecg.EcgStatus;
import app.model.list.ItemBase;

import java.util.List;

public final class ItemList extends ItemBase {
   public final List<EcgStatus> items;

   public ItemList(List<? extends EcgStatus> items) {
      super(2131558781, 0, 2, null);
      this.items = (List<EcgStatus>) items;
   }
}
