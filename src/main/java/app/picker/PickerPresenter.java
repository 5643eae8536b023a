/*
 * Shared state for a dropdown picker bound to the dropdown list layout: observable title,
 * subtitle, enabled and visible flags, a click action taking a Context, the item list, and the
 * selection. selectItem keeps selectedItem and the shown selectedLabel in step, and subclasses
 * call it to change the selection.
 */
package app.picker;
import com.obbetia.healthmanager.R;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import de.renvivex.mvplib.util.ObservableString;

import app.model.list.ItemBase;
import app.model8.TextDropdownItem;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;


import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class PickerPresenter<T> extends ItemBase
{
    public final ObservableString titleText;
    public final ObservableString subtitleText;
    public final ObservableBoolean enabled;
    public final ObservableBoolean visible;
    public final ObservableField<Function1<Context, Unit>> onClickAction;
    public final ArrayList<TextDropdownItem<T>> items;
    public final ObservableString selectedLabel;
    public TextDropdownItem<T> selectedItem;
    
    public PickerPresenter() {
        super(R.layout.layout_dropdown_list, 0, 2, null);
        this.titleText = new ObservableString();
        this.subtitleText = new ObservableString();
        this.enabled = new ObservableBoolean(true);
        this.visible = new ObservableBoolean(true);
        this.onClickAction = new ObservableField();
        this.items = new ArrayList<TextDropdownItem<T>>();
        this.selectedLabel = new ObservableString();
        // items was created just above and is empty, so this always leaves selectedItem null; with
        // a non-empty list the branch would pick the last item.
        final ArrayList<TextDropdownItem<T>> items = this.items;
        ArrayList<TextDropdownItem<T>> list;
        if (!items.isEmpty()) {
            list = items;
        }
        else {
            list = null;
        }
        this.selectedItem = (TextDropdownItem<T>)((list != null) ? CollectionsKt.last(list) : null);
    }
    
    // Returns the first item whose value equals the given one, or null.
    public final <T> TextDropdownItem<T> findByValue(final List<TextDropdownItem<T>> list, final T value) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        for (final TextDropdownItem<T> item : list) {
            if (Intrinsics.areEqual(item.value, value)) {
                return item;
            }
        }
        return null;
    }
    
    public final void selectItem(final TextDropdownItem<T> selectedItem) {
        final ObservableString selectedLabel = this.selectedLabel;
        // A null item is allowed and clears the label as well as the selection.
        final String textValue = (selectedItem != null) ? selectedItem.textValue : null;
        selectedLabel.set(textValue);
        this.selectedItem = selectedItem;
    }
}
