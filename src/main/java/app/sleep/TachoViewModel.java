package app.sleep;

import androidx.databinding.ObservableField;
import androidx.databinding.p_2;

import app.model.list.ItemBase;

import com.obbetia.healthmanager.ui.view.tacho.gradient.GradientProgressTachoData;

import gw.Unit;

import sw.Function0;

import tw.DefaultConstructorMarker;

/**
 * Tacho list item. Title, subtitle, duration and gauge data are observable and all start empty.
 */
public final class TachoViewModel extends ItemBase {
    public final p_2 title;
    public final ObservableField<GradientProgressTachoData> tachoData;
    public final p_2 subtitle;
    public final p_2 duration;
    public Function0<Unit> onSelected;

    public TachoViewModel(Function0 onSelected, int i, DefaultConstructorMarker pair) {
        super(2131558764, 0, 2, null);
        // The passed function is not used; the default selection is always assigned.
        DefaultSelection defaultSelection = DefaultSelection.INSTANCE;
        this.onSelected = defaultSelection;
        this.title = new p_2();
        this.tachoData = new ObservableField<GradientProgressTachoData>();
        this.subtitle = new p_2();
        this.duration = new p_2();
    }

    /**
     * Delegates to the three-argument form, which always installs the shared no-op selection.
     */
    public TachoViewModel() {
        this(null, 1, null);
    }
}
