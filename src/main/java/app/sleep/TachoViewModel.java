/*
 * A list item for a tacho gauge; its title, subtitle, duration and gauge data are observable
 * fields that data-bound views read.
 */
package app.sleep;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.model.list.ItemBase;

import com.obbetia.healthmanager.ui.view.tacho.gradient.GradientProgressTachoData;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TachoViewModel extends ItemBase {
    public final ObservableInt title;
    public final ObservableField<GradientProgressTachoData> tachoData;
    public final ObservableInt subtitle;
    public final ObservableInt duration;
    /**
     * Not final, so callers can replace the shared no-op with a real callback after construction.
     */
    public Function0<Unit> onSelected;

    public TachoViewModel(Function0 onSelected, int i, DefaultConstructorMarker pair) {
        super(2131558764, 0, 2, null);
        // The passed function is not used; the default selection is always assigned.
        DefaultSelection defaultSelection = DefaultSelection.INSTANCE;
        this.onSelected = defaultSelection;
        // Each field starts empty: the ints at zero and the gauge data at null until someone sets
        // them.
        this.title = new ObservableInt();
        this.tachoData = new ObservableField<GradientProgressTachoData>();
        this.subtitle = new ObservableInt();
        this.duration = new ObservableInt();
    }

    public TachoViewModel() {
        // Passes a null callback, which is ignored, so every instance starts with the shared
        // no-op.
        this(null, 1, null);
    }
}
