/*
 * Maps a glucose measurement type to a tinted drawable. General, before-meal and after-meal types
 * each get their own icon resource. Any other type, or a drawable lookup that returns null, yields
 * null. A returned drawable is tinted with a color resource read from the given context.
 */
package app.meal.icon;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.glucose3.MeasurementType;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

public final class MealIconMapper {
    public static final Drawable getMealIcon(MeasurementType measurementType, Context context) {
        Integer valueOf;
        Drawable itemDrawable;
        // The parameter is checked under the name "<this>", so a null type fails here, before the
        // switch.
        Intrinsics.checkNotNullParameter(measurementType, "<this>");
        switch (measurementType) {
            case GENERAL:
                valueOf = 2131231311;
                break;
            case BEFORE_MEAL:
                valueOf = 2131231107;
                break;
            case AFTER_MEAL:
                valueOf = 2131231108;
                break;
            default:
                valueOf = null;
                break;
        }
        // Tinting happens only after both the resource id and the drawable are known to exist.
        if (valueOf == null || (itemDrawable = context.getDrawable(valueOf.intValue())) == null) {
            return null;
        }
        itemDrawable.setTint(ContextCompat.getColor(context, 2131099889));
        return itemDrawable;
    }
}
