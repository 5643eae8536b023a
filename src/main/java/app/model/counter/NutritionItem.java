package app.model.counter;

import app.model.list.ItemBase;

/**
 * Represents a single nutritional value (e.g., Energy, Protein) for display in the UI.
 */
public final class NutritionItem extends ItemBase {

    /**
     * The type of nutrient being displayed (energy, protein, fat, etc.).
     */
    public final NutrientType type;

    /**
     * The nutrient value as a string (e.g., "50").
     */
    public final String value;

    /**
     * Creates a nutrition item for a given [NutrientType] and value.
     *
     * @param type  The type of nutrient.
     * @param value The value of the nutrient.
     */
    public NutritionItem(NutrientType type, String value) {
        super(2131558685, 0, 2, null);
        this.type = type;
        // value is shown as given, with no parsing; NutritionListItem passes the recipe summary
        // here for SUGAR.
        this.value = value;
    }

    /**
     * Enum representing all supported nutrient types with their string and unit resource IDs.
     */
    public enum NutrientType {
        /**
         * Each constant holds a name id then a unit id. ENERGY has a unit of its own; the other
         * four share the same unit number.
         */
        ENERGY(2131821534, 2131822254),
        PROTEIN(2131821536, 2131822261),
        FAT(2131821535, 2131822261),
        CARBOHYDRATES(2131821533, 2131822261),
        SUGAR(2131821537, 2131822261);

        private final int nameResId;
        private final int unitResId;

        NutrientType(int nameResId, int unitResId) {
            this.nameResId = nameResId;
            this.unitResId = unitResId;
        }

        public final int getNameResId() {
            return nameResId;
        }

        public final int getUnitResId() {
            return unitResId;
        }
    }
}
