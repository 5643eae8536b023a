package app.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * Bridges from the decompiled Java screens to lottie-compose: its composition spec is an inline
 * class and its composables take defaults and lambdas, so each bridge takes what the Java call
 * passes and calls the library with its defaults for the rest.
 */
object LottieBridges {

    /** rememberLottieComposition of an animation in the app's assets (LottieCompositionSpec.Asset). */
    @JvmStatic
    @Composable
    fun rememberAssetComposition(assetName: String): LottieCompositionResult =
        rememberLottieComposition(LottieCompositionSpec.Asset(assetName))

    /**
     * animateLottieCompositionAsState over [clipSpec], the library's defaults otherwise (playing
     * once, at speed 1, from its start).
     */
    @JvmStatic
    @Composable
    fun animateComposition(composition: LottieComposition?, clipSpec: LottieClipSpec?): State<Float> =
        animateLottieCompositionAsState(composition, clipSpec = clipSpec)

    /** LottieAnimation shown at [progress] (0 to 1), the library's defaults otherwise. */
    @JvmStatic
    @Composable
    fun LottieAnimation(composition: LottieComposition?, progress: Float, modifier: Modifier) {
        com.airbnb.lottie.compose.LottieAnimation(composition, { progress }, modifier)
    }

    /** LottieAnimation playing on its own [iterations] times (Int.MAX_VALUE: without end). */
    @JvmStatic
    @Composable
    fun LottieAnimation(composition: LottieComposition?, modifier: Modifier, iterations: Int) {
        com.airbnb.lottie.compose.LottieAnimation(composition, modifier, iterations = iterations)
    }
}
