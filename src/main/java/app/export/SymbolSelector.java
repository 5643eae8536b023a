/*
 * Kotlin function object that maps a MedicineData to its name field; its stateless INSTANCE can be
 * shared instead of creating copies.
 */
package app.export;

import cabinet.model.MedicineData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SymbolSelector extends Lambda<String> implements Function1<MedicineData, String> {
    public static final SymbolSelector INSTANCE = new SymbolSelector();

    public SymbolSelector() {
        super(1);
    }

    @Override
    public final String invoke(MedicineData it) {
        return it.name;
    }
}
