/*
 * Holds the state of one dropdown field: its option list, the chosen item and value, the value it
 * started from, and flags for required, error and enabled. Callers read and write the public
 * fields directly. DropdownSelectionListener writes the chosen item and value and only then runs
 * changeListener, so the listener sees the new state.
 */
package dropdown;

import app.model8.TextDropdownItem;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DropDownSelection<T> {

    public final Function0<Unit> changeListener;

    public final ArrayList<TextDropdownItem<T>> items;

    public Integer position;
    public String title;
    public T selectedValue;
    public T initialValue;
    public String subtitle;
    public TextDropdownItem<T> selectedItem;
    public boolean required;
    public boolean hasError;
    /** Whether the user may change the selection; the edit screens set it when they build one. */
    public boolean enabled;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DropDownSelection(changeListener=");
        sb.append(this.changeListener);
        sb.append(')');
        return sb.toString();
    }

    public DropDownSelection() {
        // Delegates through the three-argument constructor, which ignores its arguments, so this
        // form always ends up with a null changeListener.
        this(null, 1, null);
    }

    public DropDownSelection(Function0<Unit> action) {
        this.changeListener = action;
        this.items = new ArrayList<>();
        // An empty list and position 0 are the starting state; no item or value is chosen yet.
        this.position = 0;
    }

    public DropDownSelection(Function0<Unit> action, int defaultsMask, DefaultConstructorMarker marker) {
        this(null);
    }

    public final boolean hasSelection() {
        if (this.selectedValue != null) {
            return true;
        }
        return false;
    }

    /**
     * Null-aware comparison: if both values are null, the field counts as unchanged.
     */
    public final boolean isValueUnchanged() {
        return Intrinsics.areEqual(this.initialValue, this.selectedValue);
    }

    /**
     * Equality and the hash depend only on changeListener. Two selections with the same listener,
     * or both without one, are equal whatever their items, values or flags.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DropDownSelection)) {
            return false;
        }
        DropDownSelection dropDownSelection = (DropDownSelection) obj;
        Function0<Unit> action = this.changeListener;
        Function0<Unit> otherAction = dropDownSelection.changeListener;
        if (!(Intrinsics.areEqual(action, otherAction))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Function0<Unit> action = this.changeListener;
        return action == null ? 0 : action.hashCode();
    }
}
