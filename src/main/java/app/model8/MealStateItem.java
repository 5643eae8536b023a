/*
 * List row model for a meal state. Each MealState constant carries the string resource id that
 * names it for display.
 */
package app.model8;

import app.model.list.ItemBase;

public final class MealStateItem extends ItemBase {
    public final MealState mealState;

    public MealStateItem(MealState type) {
        super(2131558661, 0, 2, null);
        mealState = type;
    }

    public enum MealState {
        BEFORE_MEAL(2131820682),
        AFTER_MEAL(2131820640),
        GENERAL(2131821336);

        private final int stateResId;

        MealState(int stateResId) {
            this.stateResId = stateResId;
        }

        public final int getStateResId() {
            return stateResId;
        }
    }

}
