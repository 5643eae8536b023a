/*
 * Abstract base for a data-binding class of an alarm row. The subclass passes in the already
 * inflated views, and the constructor keeps the info, name and time labels and the enable switch
 * in public fields so code can reach them directly; item carries the bound row data.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.ViewDataBinding;

/**
 * An alarm row: its labels, the flow of week days and the enable switch.
 */
public abstract class ActionButtonsBaseBinding extends ViewDataBinding {
    public final View infoLabel;
    public final View nameLabel;
    public final View timeLabel;
    public final View enableSwitch;
    public Object item;

    /**
     * localFieldCount is handed to ViewDataBinding and sets how many observable slots the subclass
     * may register.
     */
    protected ActionButtonsBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView infoLabel, AppCompatTextView nameLabel, AppCompatTextView timeLabel, Flow flow, SwitchCompat enableSwitch, View view) {
        super(bindingComponent, root, localFieldCount);
        this.infoLabel = infoLabel;
        this.nameLabel = nameLabel;
        this.timeLabel = timeLabel;
        this.enableSwitch = enableSwitch;
    }
}
