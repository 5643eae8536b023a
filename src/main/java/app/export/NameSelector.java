/*
 * Kotlin function object mapping a MedicineData to its name field; being stateless, its single
 * INSTANCE is shared by all callers.
 */
package app.export;

import cabinet.model.MedicineData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NameSelector extends Lambda<String> implements Function1<MedicineData, String> {
    public static final NameSelector INSTANCE = new NameSelector();

    public NameSelector() {
        super(1);
    }

    @Override
    public final String invoke(MedicineData it) {
        return it.name;
    }
}
