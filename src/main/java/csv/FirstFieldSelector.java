/*
 * Singleton one-argument Kotlin function that maps a TableColumn to its label, for use wherever a
 * Function1 selector is expected.
 */
package csv;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pdf.TableColumn;

public final class FirstFieldSelector extends Lambda implements Function1 {

    public static final FirstFieldSelector INSTANCE = new FirstFieldSelector();

    @Override
    public final Object invoke(Object p1) {
        final TableColumn column = (TableColumn) p1;
        // Throws if given null; an argument that is not a TableColumn fails at the cast above.
        Intrinsics.checkNotNullParameter(column, "it");
        return column.label;
    }
    public FirstFieldSelector() {

        super(1);
    }
}
