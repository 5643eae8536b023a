/*
 * Lists the selectable drink containers, each with an icon resource, a size in millilitres and a
 * size in fluid ounces; declaration order sets each container's picker index, GLASS at 0.
 */
package app.intake;

import com.obbetia.healthmanager.R;

public enum ContainerType {
    GLASS(R.drawable.ic_glass, 200, 6),
    CAN(R.drawable.ic_can, 330, 8),
    BOTTLE(R.drawable.ic_bottle, 500, 16);

    private final int iconResId;
    private final int mlSize;
    private final int flOzSize;

    private ContainerType(int iconResId, int mlSize, int flOzSize) {
        this.iconResId = iconResId;
        this.mlSize = mlSize;
        this.flOzSize = flOzSize;
    }

    public final int getFlOzSize() {
        return this.flOzSize;
    }

    public final int getIconResId() {
        return this.iconResId;
    }

    public final int getMlSize() {
        return this.mlSize;
    }
}
