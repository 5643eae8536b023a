/*
 * Returns only the suffix resource that MinValueText and MaxValueText append; GoalSettingsItem
 * passes a new instance as the not-reached entry's second text.
 */
package app.goal.items;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class UnitSuffixOnlyText
extends Lambda<String>
implements Function1<Context, String> {
    public UnitSuffixOnlyText() {
        super(1);
    }

    @Override
    public final String invoke(Context context) {
        Intrinsics.checkNotNullParameter(context, "it");
        return context.getString(2131822282);
    }
}
