/*
 * Abstract data-binding base for a Switch and a status text view. It holds loading, title and
 * checked values alongside three abstract setters for subclasses to implement, and registers no
 * observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchTextBinding extends ViewDataBinding {
    public Boolean loading;
    public String title;
    public Boolean checked;
    public final Switch switchView;
    public final AppCompatTextView statusText;

    public abstract void setStatusChecked(Boolean state);

    public abstract void setSubtitle(String text);

    public abstract void setSwitchChecked(Boolean state);

    public SwitchTextBinding(Object obj, View view, Switch switchR, AppCompatTextView appCompatTextView) {
        super(obj, view, 0);
        this.switchView = switchR;
        this.statusText = appCompatTextView;
    }
}
