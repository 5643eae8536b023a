/*
 * Kotlin Function1 that writes a hint's title and message into a dialog's argument Bundle, under
 * the keys that HintDialogFragment reads.
 */
package app.device.settings;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HintArgsWriter extends Lambda implements Function1 {
    public final String $message;
    public final String $title;

    public HintArgsWriter(String title, String message) {
        super(1);
        this.$title = title;
        this.$message = message;
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        // Fails fast on a null Bundle, so no partial arguments are written.
        Intrinsics.checkNotNullParameter(bundle, "$this$showDialog");
        // Null title or message values are stored as they are; the reader turns them into empty
        // strings.
        bundle.putString("args.hint_title", this.$title);
        bundle.putString("args.hint_message", this.$message);
        return Unit.INSTANCE;
    }
}
