/*
 * Holds the title, subtitle, value and unit text views and two dividers of a diagnostic row. The
 * title text or title resource, the subtitle and three Boolean flags sit in public fields and
 * reach the views through the abstract setters that a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBloodPressureDiagnosticBinding extends ViewDataBinding {

    public ItemBloodPressureDiagnosticBinding(Object bindingComponent, View root,
                                              TextView titleView,
                                              TextView subtitleView,
                                              TextView valueView,
                                              TextView unitView,
                                              View topDivider,
                                              View bottomDivider) {
        // Zero observable slots are reserved, so this base registers no change listeners for any
        // of its variables.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.unitView = unitView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    /**
     * String and boxed types allow each of these variables to be null.
     */
    public String titleText;

    public String subtitleText;

    public Integer titleResId;

    public Boolean firstFlag;

    public Boolean secondFlag;

    public Boolean thirdFlag;

    public final TextView unitView;

    public final TextView subtitleView;

    public final TextView valueView;

    public final TextView titleView;

    public final View topDivider;

    public final View bottomDivider;


    /**
     * Each setter is abstract, so the binding subclass decides how the value reaches the views.
     */
    public abstract void setThirdFlag(Boolean value);

    public abstract void setSecondFlag(Boolean value);

    public abstract void setFirstFlag(Boolean value);

    public abstract void setTitleResId(Integer value);

    public abstract void setSubtitleText(String value);

    public abstract void setTitleText(String value);

}
