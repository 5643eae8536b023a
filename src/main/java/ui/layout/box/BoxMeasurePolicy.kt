/*
 * Measures and places the children of a box layout, giving each child to BoxUtils.placeInBox with
 * the box size and alignment. With no children the box takes the incoming minimum size. With one
 * child the box fits that child, unless the child matches the parent size. With several children,
 * those not matching the parent are measured first to fix the box size, and matching ones are
 * measured afterwards against that size. Children receive the incoming minimum constraints only
 * when propagateMinConstraints is set.
 */
package ui.layout.box

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

internal class BoxMeasurePolicy(
    private val propagateMinConstraints: Boolean,
    private val alignment: Alignment
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        var measureResult: MeasureResult
        // No children: the result is the incoming minimum size, and nothing is placed.
        if (measurables.isEmpty()) {
            val minWidth: Int = constraints.minWidth
            val minHeight: Int = constraints.minHeight
            measureResult = layout(
                minWidth,
                minHeight,
                emptyMap()
            ) { }
        } else {
            // Without propagation, only the minimum is cleared so a child may be smaller than the
            // box, e.g. min 100x50, max 300x200 becomes min 0x0, max 300x200.
            val contentConstraints: Constraints =
                if (propagateMinConstraints) constraints else constraints.copy(minWidth = 0, minHeight = 0)
            if (measurables.size == 1) {
                val measurable: Measurable = measurables.get(0)
                // Despite the name, this flag covers both width and height matching.
                val isMatchParentWidth: Boolean = BoxUtils.matchesParentSize(measurable)
                var boxWidth: Int
                var boxHeight: Int
                val placeable: Placeable
                if (!isMatchParentWidth) {
                    placeable = measurable.measure(contentConstraints)
                    // The box never shrinks below the incoming minimum: a 40x30 child under min
                    // 100x50 gives a 100x50 box.
                    boxWidth = maxOf(constraints.minWidth, placeable.width)
                    boxHeight = maxOf(constraints.minHeight, placeable.height)
                } else {
                    // A lone matching child has no sibling to size the box from, so the box takes
                    // the minimum size and the child is measured fixed to exactly that.
                    boxWidth = constraints.minWidth
                    boxHeight = constraints.minHeight
                    val matchParentSize: Constraints = Constraints.fixed(boxWidth, boxHeight)
                    placeable = measurable.measure(matchParentSize)
                }
                measureResult = layout(
                    boxWidth,
                    boxHeight,
                    emptyMap()
                ) {
                    BoxUtils.placeInBox(
                        this,
                        placeable,
                        measurable,
                        this@measure.layoutDirection,
                        boxWidth,
                        boxHeight,
                        alignment
                    )
                }
            } else {
                // Matching children's slots stay null after the first pass; the second pass fills
                // them, so every slot is set before placement casts it to Placeable.
                val placeables: Array<Placeable?> = arrayOfNulls<Placeable>(measurables.size)
                var hasMatchParentSize = false
                // Starts at the minimum and grows to the widest and tallest non-matching child,
                // independently per axis.
                var boxWidth: Int = constraints.minWidth
                var boxHeight: Int = constraints.minHeight
                var index = 0
                val size: Int = measurables.size
                while (index < size) {
                    val measurable: Measurable = measurables.get(index)
                    if (!BoxUtils.matchesParentSize(measurable)) {
                        val placeable: Placeable = measurable.measure(contentConstraints)
                        placeables[index] = placeable
                        boxWidth = maxOf(boxWidth, placeable.width)
                        boxHeight = maxOf(boxHeight, placeable.height)
                    } else {
                        hasMatchParentSize = true
                    }
                    ++index
                }

                // Children that match the parent size are measured once the box size is known
                if (hasMatchParentSize) {
                    // A dimension equal to Int.MAX_VALUE gets minimum 0, giving matching children
                    // the range 0..MAX there; a finite size such as 120 gives the exact range
                    // 120..120.
                    val minWidth: Int = if (boxWidth == Int.MAX_VALUE) 0 else boxWidth
                    val minHeight: Int = if (boxHeight == Int.MAX_VALUE) 0 else boxHeight
                    val matchParentSizeConstraints: Constraints = Constraints(minWidth, boxWidth, minHeight, boxHeight)

                    index = 0
                    val count: Int = measurables.size
                    while (index < count) {
                        val measurable: Measurable = measurables.get(index)
                        if (BoxUtils.matchesParentSize(measurable)) {
                            val placeable: Placeable = measurable.measure(matchParentSizeConstraints)
                            placeables[index] = placeable
                        }
                        ++index
                    }
                }

                // The box size is final here, and placement follows the original child order.
                measureResult = layout(
                    boxWidth,
                    boxHeight,
                    emptyMap()
                ) {
                    var index = 0

                    // index keeps each placeable paired with the measurable it came from, which
                    // placeInBox also receives.
                    for (placeable in placeables) {
                        BoxUtils.placeInBox(
                            this,
                            placeable as Placeable,
                            measurables.get(index),
                            this@measure.layoutDirection,
                            boxWidth,
                            boxHeight,
                            alignment
                        )
                        index++
                    }
                }
            }
        }

        return measureResult
    }
}
