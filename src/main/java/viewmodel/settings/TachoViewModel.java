/*
 * Gauge list item exposing observable gradient data, a title and a progress state, plus a click
 * callback that can be replaced.
 */
package viewmodel.settings;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.obbetia.healthmanager.ui.view.tacho.gradient.GradientProgressTachoData;

import de.renvivex.mvplib.util.ObservableString;

import app.model.list.ItemBase;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TachoViewModel extends ItemBase {
    /**
     * Defaults to NoOpCallback, so invoking onClick before a real handler is assigned does
     * nothing.
     */
    public Function0<Unit> onClick = NoOpCallback.INSTANCE;
    public final ObservableField<GradientProgressTachoData> gradientData = new ObservableField<>();
    public final ObservableString title = new ObservableString();
    public final ObservableInt progressState = new ObservableInt();

    /**
     * None of the three parameters is read; the no-argument constructor passes null, 1 and null.
     */
    public TachoViewModel(Function0 action, int mask, DefaultConstructorMarker marker) {
        super(2131558562, 0, 2, null);
    }

    public TachoViewModel() {
        this(null, 1, null);
    }
}
