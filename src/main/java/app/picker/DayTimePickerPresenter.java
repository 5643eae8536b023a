/*
 * Picker for a time of day. Construction selects the given default, labelled by formatting it with
 * the time format setting. It also installs a click action that passes the current selection to
 * the onValueChanged callback.
 */
package app.picker;

import android.content.Context;

import app.animation2.CommonUtilsKt;
import app.model8.TextDropdownItem;
import app.settings.DateTimeFormatSettings;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DayTimePickerPresenter extends PickerPresenter<DayTime>
{
    public final DayTime defaultValue;
    public final DateTimeFormatSettings formatter;
    public final Function1<DayTime, Unit> onValueChanged;
    
    public DayTimePickerPresenter(final DayTime defaultValue, final DateTimeFormatSettings formatter, final Function1<? super DayTime, Unit> onValueChanged) {
        this.defaultValue = defaultValue;
        this.formatter = formatter;
        this.onValueChanged = (Function1<DayTime, Unit>)onValueChanged;
        // This must come after formatter is assigned, since setDefaultValue reads
        // formatter.timeFormat to build the label.
        this.setDefaultValue(defaultValue);
        // Reports the selected time, or the default one when nothing is selected.
        final class OnClick extends Lambda implements Function1
        {
            public OnClick() {
                super(1);
            }
            
            @Override
            public final Object invoke(final Object o) {
                // The Context is only checked for null; the reported value does not depend on it.
                Intrinsics.checkNotNullParameter((Context)o, "it");
                final DayTimePickerPresenter presenter = DayTimePickerPresenter.this;
                final TextDropdownItem<DayTime> selected = presenter.selectedItem;
                DayTime value;
                // An item whose value is null counts as no selection and also falls back to
                // defaultValue.
                if (selected == null || (value = selected.value) == null) {
                    value = presenter.defaultValue;
                }
                presenter.onValueChanged.invoke(value);
                return Unit.INSTANCE;
            }
        }
        // Stored in the observable field so that anything bound to onClickAction receives the new
        // action.
        this.onClickAction.set(new OnClick());
    }
    
    /**
     * Only the selected item and its label change here; the defaultValue field used by the click
     * fallback keeps the value given to the constructor.
     */
    public final void setDefaultValue(final DayTime dayTime) {
        this.selectItem(new TextDropdownItem<DayTime>(dayTime, CommonUtilsKt.formatTime(dayTime, this.formatter.timeFormat)));
    }
}
