/*
 * Stateless function, shared through INSTANCE, that takes a BottomSheetBinding3 and returns its
 * bottomSheet view. The Kotlin null check throws on a null binding before the field is read.
 */
package app.analytics;

import app.databinding.BottomSheetBinding3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContentViewGetter extends Lambda implements Function1 {
    public static final ContentViewGetter INSTANCE = new ContentViewGetter();

    public ContentViewGetter() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        BottomSheetBinding3 binding = (BottomSheetBinding3) o;

        Intrinsics.checkNotNullParameter(binding, "$this$createActivityView");

        return binding.bottomSheet;
    }
}
