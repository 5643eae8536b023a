/*
 * Kotlin function object that maps a MedicineData to its name field; it holds no state, so the one
 * INSTANCE can be shared by every caller.
 */
package app.export;

import cabinet.model.MedicineData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AbbreviationSelector extends Lambda<String> implements Function1<MedicineData, String> {
    public static final AbbreviationSelector INSTANCE = new AbbreviationSelector();

    public AbbreviationSelector() {
        super(1);
    }

    @Override
    public final String invoke(MedicineData it) {
        return it.name;
    }
}
