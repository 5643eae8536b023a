/*
 * Two kinds of rows for a medicine list share one abstract base that only passes a layout id to
 * ItemBase: a shared empty-row instance, and a MedicineItem that pairs a MedicineData with a click
 * handler. MedicineItem compares and hashes by both the medicine and the handler.
 */
package app.medicine.ui;

import app.model.list.ItemBase;

import kotlin.jvm.internal.Intrinsics;

import cabinet.model.MedicineData;

public abstract class MedicineListItem extends ItemBase {
    public MedicineListItem(int layoutId) {
        super(layoutId, 0, 2, null);
    }

    public static final class EmptyItem extends MedicineListItem {

        /**
         * A single shared instance, since the empty row carries no data of its own.
         */
        public static final EmptyItem INSTANCE = new EmptyItem();

        public EmptyItem() {
            super(2131558703);
        }
    }

    public static final class MedicineItem extends MedicineListItem {

        public final MedicineData medicine;

        /**
         * May be null; hashCode counts a null handler as 0 and equals accepts it.
         */
        public final MedicineItemActions action;

        public interface MedicineItemActions {
            void onMedicineClicked(MedicineData medicineData);
        }

        public MedicineItem(MedicineData medicineData, MedicineItemActions medicineItemActions) {
            super(2131558704);
            this.medicine = medicineData;
            this.action = medicineItemActions;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MedicineItem)) {
                return false;
            }
            MedicineItem medicineItem = (MedicineItem) other;
            return Intrinsics.areEqual(this.medicine, medicineItem.medicine) && Intrinsics.areEqual(this.action, medicineItem.action);
        }

        @Override
        public final int hashCode() {
            // medicine is dereferenced directly, so hashing needs a non-null medicine, while
            // equals would tolerate null.
            int medicineHash = this.medicine.hashCode() * 31;
            MedicineItemActions medicineItemActions = this.action;
            return medicineHash + (medicineItemActions == null ? 0 : medicineItemActions.hashCode());
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("MedicineItem(medicineData=");
            sb.append(this.medicine);
            sb.append(", action=");
            sb.append(this.action);
            sb.append(')');
            return sb.toString();
        }
    }
}
