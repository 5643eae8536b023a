/*
 * List row model for a named session with a timer display. The name and a DateTimeFormatData built
 * from the format settings and the duration sit in observable fields. The actions interface lets
 * the row report a dismiss or a name edit.
 */
package app.model8;

import androidx.databinding.ObservableField;
import app.datetime.DateTimeFormatData;
import app.model.list.ItemBase;
import app.settings.DateTimeFormatSettings;

public final class SessionItem extends ItemBase {

    public final SessionItem.SessionActions actions;
    public final ObservableField<String> name;
    public final ObservableField<DateTimeFormatData> timer;

    public SessionItem(
            String name,
            DateTimeFormatSettings dateTimeFormatSettings,
            long duration,
            SessionItem.SessionActions actions) {
        super(2131558698, 0, 2, null);
        this.actions = actions;
        this.name = new ObservableField<>(name);
        this.timer = new ObservableField<>(new DateTimeFormatData(dateTimeFormatSettings, duration,
                false, 12));
    }

    public interface SessionActions {
        void dismiss();

        void onNameChanged(String name);
    }
}
