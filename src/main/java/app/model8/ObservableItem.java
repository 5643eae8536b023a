/*
 * List row model for a sleep chart, holding observable lists of duration and level items plus a
 * text and a visibility flag.
 */
package app.model8;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import app.model.list.ItemBase;
import app.sleep.SleepDurationItem;
import app.sleep.SleepLevelItem;
import de.renvivex.mvplib.util.ObservableString;

public final class ObservableItem extends ItemBase {

    public final ObservableArrayList<SleepDurationItem> durations = new ObservableArrayList<>();

    public final ObservableArrayList<SleepLevelItem> levels = new ObservableArrayList<>();

    public final ObservableString text = new ObservableString();

    public final ObservableBoolean visible = new ObservableBoolean();

    /** The date text and label visibility under the names the sleep chart presenter uses. */
    public final ObservableString dateText = text;

    /**
     * An alias, not a copy: both names hold the same object, so setting showLabels sets visible,
     * just as dateText shares text.
     */
    public final ObservableBoolean showLabels = visible;

    public ObservableItem() {
        super(2131558796, 0, 2, null);
    }
}
