/*
 * Kotlin function object that maps a MedicineData to its name field; it keeps no state, so the
 * single INSTANCE can be reused everywhere.
 */
package app.export;

import cabinet.model.MedicineData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DescriptionSelector extends Lambda<String> implements Function1<MedicineData, String> {
    public static final DescriptionSelector INSTANCE = new DescriptionSelector();

    public DescriptionSelector() {
        super(1);
    }

    @Override
    public final String invoke(MedicineData it) {
        return it.name;
    }
}
