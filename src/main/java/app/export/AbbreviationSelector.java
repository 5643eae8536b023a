package app.export;

import cabinet.model.MedicineData;
import functions.Function1;
import lambdas.Lambda;

/**
 * Stateless singleton that returns the medicine's name field. super(1) sets the function arity to
 * one.
 */
public final class AbbreviationSelector extends Lambda implements Function1<MedicineData, String> {
    public static final AbbreviationSelector INSTANCE = new AbbreviationSelector();

    public AbbreviationSelector() {
        super(1);
    }

    @Override
    public final String invoke(MedicineData it) {
        return it.name;
    }
}
