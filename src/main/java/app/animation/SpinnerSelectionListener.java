package app.animation;

import android.view.View;
import android.widget.AdapterView;

import base.Unit;

import functions.Function1;
import functions.OnItemSelectedCallback;

/**
 * Adapts spinner events to two optional callbacks; a null callback is skipped.
 */
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final Function1<AdapterView<?>, Unit> onNothingSelectedCallback;
    public final OnItemSelectedCallback<AdapterView<?>, View, Integer, Long, Unit> onItemSelectedCallback;

    public SpinnerSelectionListener(
        Function1<? super AdapterView<?>, Unit> onNothingSelectedCallback,
        OnItemSelectedCallback<? super AdapterView<?>, ? super View, ? super Integer, ? super Long, Unit> onItemSelectedCallback
    ){
        // Unchecked casts drop the wildcard bounds. The callbacks only receive arguments of these
        // types.
        this.onNothingSelectedCallback = (Function1<AdapterView<?>, Unit>) ((Function1) onNothingSelectedCallback);
        this.onItemSelectedCallback = (OnItemSelectedCallback<AdapterView<?>, View, Integer, Long, Unit>) ((OnItemSelectedCallback) onItemSelectedCallback);
    }

    @Override
    public  void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (onItemSelectedCallback != null) {
            // position and id are boxed to Integer and Long.
            onItemSelectedCallback.invoke(parent, view, position, id);
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        if (onNothingSelectedCallback != null) {
            onNothingSelectedCallback.invoke(parent);
        }
    }

}
