/*
 * Wraps one ChartData2 as a category tile chart row. Two items are equal, and hash alike, exactly
 * when their chart data are equal.
 */
package app.model8

import app.model.list.ItemBase
import com.obbetia.healthmanager.R

class CategoryTileChartItem(val chartData: ChartData2) : ItemBase(R.layout.item_category_tile_chart) {

    override fun equals(other: Any?): Boolean {

        if(this === other) return true
        if(javaClass != other?.javaClass) return false

        other as CategoryTileChartItem

        if(chartData != other.chartData) return false

        return true

    }

    override fun hashCode(): Int {
        return chartData.hashCode()
    }

}
