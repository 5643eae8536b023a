/*
 * Holds the views of a radio option row and the values shown in it: selection, title and icon
 * resources, enabled, visible and clickable state, divider visibility, and click and long-click
 * callbacks. Only fields and a constructor are declared; no setter, binding pass or observable
 * registration appears here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class RadioOptionsBinding extends ViewDataBinding {

    // ==============================================================================================
    // Properties
    // ==============================================================================================

    public Boolean selected;

    /**
     * The value fields use boxed types, so each can hold null as distinct from false or zero.
     */
    public Integer titleRes;

    public Boolean enabled;

    public Boolean visible;

    public Boolean clickable;

    /**
     * Both callbacks take no arguments and return Unit, the Kotlin function shape for a plain
     * action.
     */
    public Function0<Unit> onClick;

    public Integer iconRes;

    public Function0<Unit> onLongClick;

    public Boolean topDividerVisible;
    public Boolean bottomDividerVisible;

    // ==============================================================================================
    // Variables >
    // ==============================================================================================

    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    public final View topDivider;

    public final View bottomDivider;

    public final ImageView iconView;

    public final AppCompatRadioButton radioButton;

    public final TextView descriptionText;

    // ==============================================================================================
    // Constructor >
    // ==============================================================================================

    public RadioOptionsBinding(Object _bindingComponent, View _root, ConstraintLayout _o1, TextView _o2, View _o3, View _o4, ImageView _o5, AppCompatRadioButton _o6, TextView _o7) {
        // Zero observable slots are reserved, so no registration slot is available to a subclass
        // through this constructor.
        super(_bindingComponent, _root, 0);
        this.rootLayout = _o1;
        this.titleText = _o2;
        this.topDivider = _o3;
        this.bottomDivider = _o4;
        this.iconView = _o5;
        this.radioButton = _o6;
        this.descriptionText = _o7;
    }

}
