/*
 * Holds one dashboard feature card for the item_dashboard_feature_card layout: a main menu entry,
 * open and detail callbacks, optional actions, text and icon resources and a badge count, all
 * fixed at construction.
 */
package app.dashboard

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.bloodpressure4.MainMenuItem
import app.model.counter.RecipeSectionItem
import app.model.list.ItemBase
import com.obbetia.healthmanager.R

class DashboardFeatureCardItem @JvmOverloads constructor(
   val menu: MainMenuItem,
   val onOpen: (MainMenuItem) -> Unit,
   val onDetail: (MainMenuItem) -> Unit,
   val enabled: Boolean,
   val highlighted: Boolean = false,
   val primaryAction: RecipeSectionItem? = null,
   val secondaryAction: RecipeSectionItem? = null,
   @StringRes val titleRes: Int = R.string.dashboard_menu_description,
   @StringRes val subtitleRes: Int = R.string.dashboard_menu_details,
   @DrawableRes val iconRes: Int = R.drawable.ic_no_data,
   val badgeCount: Int? = null
) : ItemBase(R.layout.item_dashboard_feature_card) {

   /**
    * Compares the menu entry by ordinal plus enabled, highlighted and the three resource ids.
    * Callbacks, actions and badgeCount are ignored, so two cards that differ only in badgeCount
    * are equal.
    */
   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      other as DashboardFeatureCardItem

      if (menu.ordinal != other.menu.ordinal) return false
      if (enabled != other.enabled) return false
      if (highlighted != other.highlighted) return false
      if (titleRes != other.titleRes) return false
      if (subtitleRes != other.subtitleRes) return false
      if (iconRes != other.iconRes) return false

      return true
   }

   /**
    * Combines the same six values that equals compares, so equal cards hash alike.
    */
   override fun hashCode(): Int {
      var result = menu.ordinal.hashCode()
      result = 31 * result + enabled.hashCode()
      result = 31 * result + highlighted.hashCode()
      result = 31 * result + titleRes.hashCode()
      result = 31 * result + subtitleRes.hashCode()
      result = 31 * result + iconRes.hashCode()
      return result
   }
}
