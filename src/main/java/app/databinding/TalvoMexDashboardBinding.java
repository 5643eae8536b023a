/*
 * Holds the RecyclerView of a dashboard screen and its presenter, reserving four observable slots.
 * The presenter is attached through the abstract setPresenter, which a concrete subclass
 * implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.healthmanager.presenter.fragment.talvomex.TalvoMexDashboardFragmentPresenter;

public abstract class TalvoMexDashboardBinding extends ViewDataBinding {

    public final RecyclerView listView;

    public TalvoMexDashboardFragmentPresenter presenter;

    public TalvoMexDashboardBinding(Object _bindingComponent, View _root, RecyclerView listView) {
        super(_bindingComponent, _root, 4);
        this.listView = listView;
    }

    public abstract void setPresenter(TalvoMexDashboardFragmentPresenter presenter);
}
