package app.model8

import android.content.Context
import androidx.core.content.ContextCompat
import app.goal3.NumberFormatUtils
import app.resourcemap.LevelColorResources
import app.settings.Priority

/** Colour int of a colour resource, for the tiles of this package. */
internal fun Context.colorCompat(colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

/** The value with exactly [decimals] fraction digits in the default locale (1.25f with 1 gives "1.3"). */
internal fun Float.formatDecimal(decimals: Int): String =
    NumberFormatUtils.formatDecimal(decimals, decimals, this.toDouble(), "format.format(number)")

/** Colour resource of the priority's badge. */
internal fun Priority.toBadgeIconRes(): Int = LevelColorResources.getLevelColorRes(this)
