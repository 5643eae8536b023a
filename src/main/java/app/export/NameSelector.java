package app.export;

import cabinet.model.MedicineData;
import functions.Function1;
import lambdas.Lambda;

/**
 * Stateless singleton that maps a medicine to its name field. Reuse INSTANCE.
 */
public final class NameSelector extends Lambda implements Function1<MedicineData, String> {
    public static final NameSelector INSTANCE = new NameSelector();

    public NameSelector() {
        super(1);
    }

    @Override
    public final String invoke(MedicineData it) {
        return it.name;
    }
}
