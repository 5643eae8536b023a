/*
 * Builds a dashboard recycler item for one measurement category and fixes its display state once,
 * in the init block. That block checks futureItems (from FutureItemsSupplier over the data source)
 * and the data source's own items in a fixed order. The first match sets the formatted text,
 * timestamp, isDataOld flag, goal colour and an optional ECG, chart or empty content. Equality and
 * hashing use only category and that state.
 */
package app.dashboard

import android.text.SpannableString
import app.category.CategoryTileStateProvider
import app.category.ChartDataSource
import app.category.FutureItemsSupplier
import app.ecg.EcgRecord
import app.measurement.goal.MeasurementGoalSource
import app.mapper.AppUtils
import app.di.GoalColorProvider
import measurement.types.MeasurementType
import app.model8.CategoryTileChartItem
import app.model8.CategoryTileECGItem
import app.model8.CategoryTileEmptyItem
import app.sync.SyncableModel
import com.obbetia.healthmanager.R
import com.obbetia.healthmanager.presenter.events.DashboardEvents
import de.renvivex.mvplib.presenter.MVPEventRecyclerItem
import de.renvivex.mvplib.util.ObservableString

class DashboardCategoryTile<T: SyncableModel> @JvmOverloads constructor(
   @JvmField val category: MeasurementType,
   dataSource: ChartDataSource<T>,
   @JvmField val unitRes: Int,
   @JvmField val showDetail: Boolean = true,
   val metrics: MeasurementGoalSource?,
   formatter: (T) -> SpannableString
) : MVPEventRecyclerItem<DashboardEvents>() {

   @JvmField val trackedCategories = setOf(
      MeasurementType.ACTIVITY, MeasurementType.SLEEP, MeasurementType.DRINK
   )

   @JvmField val tileData : CategoryTileStateProvider

   /**
    * Computed on first access, which happens in the first init branch, so the supplier runs once
    * per tile. The unchecked casts assume the supplier returns items of type T.
    */
   private val futureItems: List<T> by lazy { FutureItemsSupplier(dataSource as ChartDataSource<SyncableModel>).invoke() as List<T> }

   @JvmField val title = ObservableString()

   init {

      // Branch order matters. Because the ECG case with future items comes before the size checks,
      // an ECG tile with future items shows ECG content rather than a chart. Reaching else means
      // futureItems and dataSource.items are both empty.
      tileData = when {
         futureItems.isNotEmpty() && category == MeasurementType.ECG && dataSource.items.isNotEmpty() -> {
            // The colour is computed with null metrics. If the item findMax picks is not an
            // EcgRecord, the tile falls back to a placeholder.
            val lastItem = AppUtils.findMax(dataSource.items)

            (lastItem as? EcgRecord)?.let { ecg ->
               CategoryTileStateProvider(
                  formatter(lastItem),
                  lastItem.timestamp.time,
                  isDataOld = false,
                  whoColorResId = GoalColorProvider.colorFor(lastItem, null),
                  content = CategoryTileECGItem(ecg)
               )
            } ?: run { AppUtils.createPlaceholderItem(category)}
         }
         // With exactly one future item, the text and colour come from futureItems and no content
         // is attached.
         futureItems.size == 1 -> {
            val lastItem = AppUtils.findMax(futureItems)

            CategoryTileStateProvider(
               formatter(lastItem),
               lastItem.timestamp.time,
               isDataOld = false,
               whoColorResId = GoalColorProvider.colorFor(lastItem, metrics),
               content = null
            )
         }
         // With two or more future items, for example three, the text comes from the item picked
         // out of dataSource.items and the content is the data source's chart.
         futureItems.size > 1 -> {
            val lastItem = AppUtils.findMax(dataSource.items)

            CategoryTileStateProvider(
               formatter(lastItem),
               lastItem.timestamp.time,
               isDataOld = false,
               whoColorResId = GoalColorProvider.colorFor(lastItem, metrics),
               content = CategoryTileChartItem(
                  dataSource.buildChartData()
               )
            )
         }
         // Reached only when futureItems is empty, so this builds the same ECG tile as the first
         // branch but marks it isDataOld = true.
         category == MeasurementType.ECG && dataSource.items.isNotEmpty() -> {
            val lastItem = AppUtils.findMax(dataSource.items)

            (lastItem as? EcgRecord)?.let { ecg ->
               CategoryTileStateProvider(
                  formatter(lastItem),
                  lastItem.timestamp.time,
                  isDataOld = true,
                  whoColorResId = GoalColorProvider.colorFor(lastItem, null),
                  content = CategoryTileECGItem(ecg)
               )
            } ?: run { AppUtils.createPlaceholderItem(category)}
         }
         // No future items but older items exist, so the picked item is shown as old with
         // CategoryTileEmptyItem content.
         futureItems.isEmpty() && dataSource.items.isNotEmpty() -> {
            val lastItem = AppUtils.findMax(dataSource.items)
            CategoryTileStateProvider(
               formatter(lastItem),
               lastItem.timestamp.time,
               isDataOld = true,
               whoColorResId = GoalColorProvider.colorFor(lastItem, metrics),
               content = CategoryTileEmptyItem(category)
            )
         }
         else -> {AppUtils.createPlaceholderItem(category)}
      }
   }

   override fun getLayoutId() = R.layout.item_category

   /**
    * Returns the same constant for every tile, whatever the category.
    */
   override fun getItemId() = 35

   /**
    * Only category and tileData decide equality; unitRes, showDetail and title are ignored.
    */
   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Comparing javaClass makes subclass instances unequal. Because of erasure, tiles with
      // different T still compare equal when category and tileData match.
      if (javaClass != other?.javaClass) return false

      other as DashboardCategoryTile<*>

      if (category != other.category) return false
      if (tileData != other.tileData) return false

      return true
   }

   override fun hashCode(): Int {
      var result = category.hashCode()
      result = 31 * result + tileData.hashCode()
      return result
   }

}
