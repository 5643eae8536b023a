/*
 * Forwards each NumberPicker value change to a callback, passing only the new value as a boxed
 * Integer and dropping the picker and the old value.
 */
package app.animation;

import android.widget.NumberPicker;

import kotlin.jvm.functions.Function1;

public final class NumberPickerValueListener implements NumberPicker.OnValueChangeListener{
    public final Function1 onValueSelected;

    public NumberPickerValueListener( Function1 onValueSelected) {
        this.onValueSelected = onValueSelected;
    }
    @Override
    public  void onValueChange( NumberPicker picker,  int oldVal,  int newVal){
        onValueSelected.invoke(newVal);
    }
}
