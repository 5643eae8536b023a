// The pager's default fling behaviour comes from snapper, whose API is marked experimental.
@file:OptIn(dev.chrisbanes.snapper.ExperimentalSnapperApi::class)

package app.util

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import com.google.accompanist.pager.PagerDefaults
import com.google.accompanist.pager.PagerScope
import com.google.accompanist.pager.PagerState

/**
 * Java entry points for accompanist-pager members whose JVM names carry a hyphen (they take Dp
 * values): the same parameters in the same order and with the library's defaults, Dp values as
 * Float and colours as packed Long, so the callers' change and default masks keep their meaning.
 */
object ScreenBridges {

    /** accompanist HorizontalPager (HorizontalPager-7SJ-wSw). */
    @JvmStatic
    @Composable
    fun HorizontalPager(
        count: Int,
        modifier: Modifier = Modifier,
        state: PagerState,
        reverseLayout: Boolean = false,
        itemSpacing: Float = 0f,
        contentPadding: PaddingValues = PaddingValues(Dp(0f)),
        verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
        flingBehavior: FlingBehavior = PagerDefaults.flingBehavior(state = state),
        key: ((page: Int) -> Any)? = null,
        userScrollEnabled: Boolean = true,
        content: @Composable PagerScope.(page: Int) -> Unit,
    ) {
        com.google.accompanist.pager.HorizontalPager(
            count, modifier, state, reverseLayout, Dp(itemSpacing), contentPadding, verticalAlignment,
            flingBehavior, key, userScrollEnabled, content,
        )
    }

    /** accompanist HorizontalPagerIndicator (HorizontalPagerIndicator-K_mkGiw) over all the state's pages. */
    @JvmStatic
    @Composable
    fun HorizontalPagerIndicator(
        pagerState: PagerState,
        modifier: Modifier = Modifier,
        activeColor: Long,
        inactiveColor: Long,
        indicatorWidth: Float = 8f,
        indicatorHeight: Float = indicatorWidth,
        spacing: Float = indicatorWidth,
        indicatorShape: Shape = CircleShape,
    ) {
        com.google.accompanist.pager.HorizontalPagerIndicator(
            pagerState = pagerState,
            pageCount = pagerState.pageCount,
            modifier = modifier,
            activeColor = Color(activeColor.toULong()),
            inactiveColor = Color(inactiveColor.toULong()),
            indicatorWidth = Dp(indicatorWidth),
            indicatorHeight = Dp(indicatorHeight),
            spacing = Dp(spacing),
            indicatorShape = indicatorShape,
        )
    }

    /** Badge background of a settings menu item: a filled circle of the given packed colour over the modifier's box. */
    @JvmStatic
    @Composable
    fun BadgeCircle(modifier: Modifier = Modifier, color: Long) {
        Canvas(modifier.fillMaxSize()) { drawCircle(Color(color.toULong())) }
    }
}
