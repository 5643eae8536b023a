/*
 * Singleton one-argument Kotlin function that maps a TableColumn to its label, behaving the same
 * as FirstFieldSelector.
 */
package csv;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pdf.TableColumn;

public final class SecondFieldSelector extends Lambda implements Function1 {

    public static final SecondFieldSelector INSTANCE = new SecondFieldSelector();

    @Override
    public final Object invoke(Object p1) {
        final TableColumn column = (TableColumn) p1;
        // Throws if given null; an argument that is not a TableColumn fails at the cast above.
        Intrinsics.checkNotNullParameter(column, "it");
        return column.label;
    }
    public SecondFieldSelector() {

        super(1);
    }
}
