/*
 * List row for one DietType whose icon follows a Boolean flag owned by the caller. The constructor
 * computes the first icon from the flag's current value and then registers a listener. Each later
 * change of that flag recomputes iconField through getIconResId.
 */
package app.model8;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.diet.DietType;
import app.model.list.ItemBase;
import extensions.ObservableExtensionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DietaryPreferenceItem extends ItemBase {
    public final Function1<Boolean, Unit> onToggle;
    public final DietType preference;
    /**
     * Separate from flag; it starts true and is not tied to it.
     */
    public final ObservableBoolean enabled;
    public final ObservableInt iconField;
    /**
     * The caller's ObservableBoolean itself, not a copy, so changes made elsewhere reach this row.
     */
    public final ObservableBoolean flag;

    public DietaryPreferenceItem(DietType type, ObservableBoolean enabled, Function1<? super Boolean, Unit> onToggle) {
        super(2131558598, 0, 2, null);
        this.preference = (type);
        this.flag = enabled;
        this.onToggle = (Function1<Boolean, Unit>) onToggle;
        this.enabled = new ObservableBoolean(true);
        this.iconField = new ObservableInt(this.getIconResId(this.preference, enabled.get()));
        ObservableExtensionsKt.onValueChanged(this.flag, new FlagListener());
    }

    private final class FlagListener implements Function1<Boolean, Unit> {
        @Override
        public Unit invoke(Boolean checked) {
            // Ignores the value passed in and rereads flag.
            DietaryPreferenceItem.this.iconField.set(DietaryPreferenceItem.this.getIconResId(DietaryPreferenceItem.this.preference, DietaryPreferenceItem.this.flag.get()));
            return Unit.INSTANCE;
        }

    }

    /**
     * Each supported type has two icons, picked by set. Types other than the three listed throw
     * NoWhenBranchMatchedException, and a null type throws NullPointerException from the switch.
     */
    public final int getIconResId(DietType type, boolean set) {
        switch ((type)) {
            case VEGAN:
                return set ? 2131231462 : 2131231461;
            case VEGETARIAN:
                return set ? 2131231464 : 2131231463;
            case LACTOSE_FREE:
                return set ? 2131231460 : 2131231459;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final int getLabelResId(DietType type) {
        switch ((type)) {
            case VEGAN:
                return 2131821836;
            case VEGETARIAN:
                return 2131821837;
            case LACTOSE_FREE:
                return 2131821835;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

}
