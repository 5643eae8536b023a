/*
 * Adapts AdapterView selection events to two optional Kotlin function callbacks. The parent, view,
 * position and id are passed through unchanged. Either callback may be null, and its event is then
 * ignored.
 */
package app.animation;

import android.view.View;
import android.widget.AdapterView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final Function1<AdapterView<?>, Unit> onNothingSelectedCallback;
    public final Function4<AdapterView<?>, View, Integer, Long, Unit> onItemSelectedCallback;

    public SpinnerSelectionListener(
        Function1<? super AdapterView<?>, Unit> onNothingSelectedCallback,
        Function4<? super AdapterView<?>, ? super View, ? super Integer, ? super Long, Unit> onItemSelectedCallback
    ){
        // The casts drop the wildcard bounds so the stored functions can be invoked with concrete
        // types; they are unchecked and have no effect at runtime.
        this.onNothingSelectedCallback = (Function1<AdapterView<?>, Unit>) ((Function1) onNothingSelectedCallback);
        this.onItemSelectedCallback = (Function4<AdapterView<?>, View, Integer, Long, Unit>) ((Function4) onItemSelectedCallback);
    }

    @Override
    public  void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (onItemSelectedCallback != null) {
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
