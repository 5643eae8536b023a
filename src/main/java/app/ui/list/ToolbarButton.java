/*
 * Value pairing a text resource id with a click action, with equals, hashCode and toString over
 * both fields.
 */
package app.ui.list;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ToolbarButton {
    public final int textResId;
    public final Function0<Unit> onClick;

    public ToolbarButton(int textResId, Function0<Unit> action) {
        this.textResId = textResId;
        this.onClick = action;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("ToolbarButtonHelper(textResId=");
        b.append(this.textResId);
        b.append(", onClick=");
        b.append(this.onClick);
        b.append(')');
        return b.toString();
    }

    @Override
    public int hashCode() {
        int hash = this.textResId * 31;
        Function0<Unit> action = this.onClick;
        // onClick must be non-null, as its hashCode is called directly; id 2 and an action hash of
        // 7 give 2*31+7 = 69.
        return hash + action.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ToolbarButton)) {
                return false;
            }
            ToolbarButton other = (ToolbarButton) obj;
            // Actions compare with equals, so two lambdas without their own equals match only when
            // they are the same object.
            if (this.textResId != other.textResId || !Intrinsics.areEqual(this.onClick, other.onClick)) {
                return false;
            }
        }
        return true;
    }
}
