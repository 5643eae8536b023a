/*
 * Binds a single observable note text to a list item layout, with no other state or behaviour.
 */
package app.intake;

import com.obbetia.healthmanager.R;

import de.renvivex.mvplib.util.ObservableString;

import app.model.list.ItemBase;

public final class NoteViewModel extends ItemBase {

    public final ObservableString note = new ObservableString();

    public NoteViewModel() {
        super(R.layout.item_weight_profile_change_initials, 0, 2, null);
    }
}
