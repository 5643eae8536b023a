/*
 * Mutable widget state holding a fixed setup index and the amount currently shown, which is
 * updated in place.
 */
package app.ui.water;

public final class WaterWidgetState {
    public final int index;
    public double amount;

    public WaterWidgetState(int setupType, double currentAmountToShow) {
        this.index = setupType;
        this.amount = currentAmountToShow;
    }
}
