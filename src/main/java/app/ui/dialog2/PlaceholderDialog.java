/*
 * List item with no data of its own; both constructors pass ItemBase the same fixed arguments.
 */
package app.ui.dialog2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.model.list.ItemBase;

public final class PlaceholderDialog extends ItemBase
{
   public PlaceholderDialog()
   {
      super(2131558710, 0, 2, null);
   }

   // Default-argument constructor; the arguments are not used.
   public PlaceholderDialog(Integer min, Integer max, int mask, DefaultConstructorMarker marker)
   {
      super(2131558710, 0, 2, null);
   }
}
