/*
 * Singleton function that maps a Context to its localized orange colour name; ProgressLegend uses
 * it as the colour name of its middle level.
 */
package quametor;

import com.obbetia.healthmanager.R;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrangeLabel extends Lambda<String> implements Function1<Context, String> {
    public static final OrangeLabel INSTANCE = new OrangeLabel();

    public OrangeLabel() {
        super(1);
    }

    @Override
    public final String invoke(Context context) {
        // A null Context throws here before any string lookup.
        Intrinsics.checkNotNullParameter(context, "it");
        String label = context.getString(R.string.orange);
        Intrinsics.checkNotNullExpressionValue(label, "it.getString(R.string.orange)");
        return label;
    }
}
