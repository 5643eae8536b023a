/*
 * Abstract data-binding holder for a fragment layout with a title, a subtitle, an included header
 * binding and a list view. The concrete binding fills these view fields in the constructor and
 * implements setPresenter to store the presenter and rebind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.healthmanager.presenter.fragment.measurement.tripleMeasurement.AddTripleMeasurementFragmentPresenter;

public abstract class AddTripleMeasurementFragmentBinding extends ViewDataBinding {
  
    public final InfoBaseBinding headerView;
    public final RecyclerView recyclerView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;
    public AddTripleMeasurementFragmentPresenter presenter;
    public AddTripleMeasurementFragmentBinding(Object binding, View view, AppCompatTextView titleView, AppCompatTextView subtitleView, InfoBaseBinding headerView, RecyclerView recyclerView
    ) {
        // The 8 tells ViewDataBinding how many observable slots to reserve for the concrete
        // subclass's updateRegistration calls.
        super(binding, view, 8);
          this.titleView = titleView;
          this.subtitleView = subtitleView;
          this.headerView = headerView;
          this.recyclerView = recyclerView;
    }
    /**
     * The presenter field is not final because it is written here by the subclass, not by the
     * constructor.
     */
    public abstract void setPresenter( AddTripleMeasurementFragmentPresenter presenter);
}
