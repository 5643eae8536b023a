package app.data.loader;

import androidx.databinding.p_2;

import de.renvivex.mvplib.util.ObservableString;

public abstract class LayoutPresenter extends BottomSheetPresenter {

    public final p_2 binding = new p_2(2131820704);
    public final ObservableString text = new ObservableString();

    public LayoutPresenter() {
        // Passes mask 1 with null actions and marker, the same arguments the no-argument
        // constructor uses.
        super(null, 1, null);
    }

    public void onDataBound() {
    }
}
