/*
 * Function object that yields the name field of a MedicineData; super(1) declares one parameter,
 * and INSTANCE is a shared, stateless copy.
 */
package app.export;

import cabinet.model.MedicineData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PluralNameSelector extends Lambda<String> implements Function1<MedicineData, String> {
    public static final PluralNameSelector INSTANCE = new PluralNameSelector();

    public PluralNameSelector() {
        super(1);
    }

    @Override
    public final String invoke(MedicineData it) {
        return it.name;
    }
}
