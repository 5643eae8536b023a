/*
 * Holds the state of an ECG selection list: the records offered, the maximum number that may be
 * selected, a listener for selection changes and confirmation, and observable flags for binding.
 * EcgSelectionHandler adds and removes record ids in selectedIds and derives hasSelection and
 * limitReached from its size.
 */
package app.selection;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import app.model.list.ItemBase;

import app.ecg.EcgRecord;

import app.settings.DateTimeFormatSettings;

import java.util.HashSet;
import java.util.List;

public final class EcgSelectionItem extends ItemBase {
    public final DateTimeFormatSettings group;
    public final List<EcgRecord> ecgs;
    public final int maxSelections;
    public final EcgSelectionListener actions;
    public final ObservableBoolean hasSelection;
    public final ObservableBoolean allSelected;
    public final ObservableArrayList<MVPRecyclerItem> selectedNames;
    /**
     * Because this is a HashSet, each id counts once toward maxSelections however often it is
     * selected.
     */
    public final HashSet<String> selectedIds;
    public final ObservableBoolean limitReached;

    public EcgSelectionItem(final DateTimeFormatSettings group, final List<EcgRecord> ecgs, final int maxSelections, final EcgSelectionListener actions) {
        super(2131558713, 0, 2, null);
        this.group = group;
        this.ecgs = ecgs;
        this.maxSelections = maxSelections;
        this.actions = actions;
        // Starts false like the other flags, which matches the empty selectedIds.
        this.hasSelection = new ObservableBoolean();
        this.allSelected = new ObservableBoolean(false);
        this.selectedNames = new ObservableArrayList<>();
        this.selectedIds = new HashSet<String>();
        this.limitReached = new ObservableBoolean(false);
    }

    public interface EcgSelectionListener {

        /**
         * Receives ids as Strings, the same type that selectedIds stores.
         */
        void onSelectionChanged(final List<String> p0);
        
        void onConfirm();
    }
}
