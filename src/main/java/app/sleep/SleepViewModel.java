/*
 * Holds two observable lists, stage rows and circle-chart segments, which data-bound views can
 * watch.
 */
package app.sleep;

import androidx.databinding.ObservableArrayList;

import com.obbetia.healthmanager.ui.view.circlechart.CircleChartEntry;

import app.model.list.ItemBase;

public final class SleepViewModel extends ItemBase {
    /**
     * ObservableArrayList notifies its listeners on every add, remove or set, so bound views
     * update as rows change.
     */
    public final ObservableArrayList<SleepChartEntry> levelItems = new ObservableArrayList<SleepChartEntry>();
    public final ObservableArrayList<CircleChartEntry> chartEntries = new ObservableArrayList<CircleChartEntry>();

    public SleepViewModel() {
        super(2131558760, 0, 2, null);
    }
}
