/*
 * Lazy text for the not-reached entry: given a Context, it returns "< ", the preformatted value, a
 * space and the unit suffix resource, so "8000" yields "< 8000 " followed by that suffix.
 */
package app.goal.items;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class MaxValueText
extends Lambda<String>
implements Function1<Context, String> {
    public final String valueText;

    public MaxValueText(String valueText) {
        super(1);
        this.valueText = valueText;
    }

    @Override
    public final String invoke(Context context) {
        Intrinsics.checkNotNullParameter(context, "it");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("< ");
        stringBuilder.append(this.valueText);
        stringBuilder.append(" ");
        stringBuilder.append(context.getString(2131822282));
        return stringBuilder.toString();
    }
}
