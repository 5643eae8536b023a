package viewmodel.settings;

import androidx.databinding.n_2;
import androidx.databinding.p_2;

import com.obbetia.healthmanager.ui.view.tacho.gradient.GradientProgressTachoData;

import de.renvivex.mvplib.util.ObservableString;

import app.model.list.ItemBase;

import gw.Unit;

import sw.Function0;

import tw.DefaultConstructorMarker;

public final class TachoViewModel extends ItemBase {
    public Function0<Unit> onClick = NoOpCallback.INSTANCE;
    public final n_2<GradientProgressTachoData> gradientData = new n_2<>();
    public final ObservableString title = new ObservableString();
    public final p_2 progressState = new p_2();

    /**
     * All three arguments are ignored. onClick always starts as NoOpCallback and is replaced by
     * assigning the field.
     */
    public TachoViewModel(Function0 action, int mask, DefaultConstructorMarker marker) {
        super(2131558562, 0, 2, null);
    }

    public TachoViewModel() {
        this(null, 1, null);
    }
}
