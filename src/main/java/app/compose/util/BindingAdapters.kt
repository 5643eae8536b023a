@file:JvmName("BindingAdapters")

package app.compose.util

import android.graphics.Matrix
import android.widget.ImageView

/**
 * Scales the image to the view's width, keeping its aspect ratio and its top edge (the bottom is
 * cut off when the scaled image is taller than the view). Runs again on every layout change.
 */
fun ImageView.scaleImageToWidth() {
    scaleType = ImageView.ScaleType.MATRIX
    applyWidthScale(this)
    addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ -> applyWidthScale(view as ImageView) }
}

private fun applyWidthScale(imageView: ImageView) {
    val drawable = imageView.drawable ?: return
    val drawableWidth = drawable.intrinsicWidth
    if (drawableWidth <= 0 || imageView.width <= 0) return
    val scale = imageView.width.toFloat() / drawableWidth.toFloat()
    imageView.imageMatrix = Matrix().apply { setScale(scale, scale) }
}
