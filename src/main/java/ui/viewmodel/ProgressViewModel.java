/*
 * List item exposing an observable progress value, seeded from the constructor argument, for data
 * binding to follow.
 */
package ui.viewmodel;

import androidx.databinding.ObservableInt;
import app.model.list.ItemBase;

public final class ProgressViewModel extends ItemBase {
    public final ObservableInt progress;

    public ProgressViewModel(int progress) {
        super(2131558771, 0, 2, null);
        this.progress = new ObservableInt(progress);
    }
}
