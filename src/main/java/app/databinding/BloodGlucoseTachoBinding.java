/*
 * Holds the views of a reading layout behind one binding type, which either of two constructors
 * can fill with different view classes. Most fields are typed as plain View so that a Guideline, a
 * BloodGlucoseTachoView, a CommentForm, a DropdownInputView or a Space can all be stored in them.
 * Only icon and valueView keep concrete types.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.obbetia.healthmanager.ui.view.CommentForm;
import com.obbetia.healthmanager.ui.view.DropdownInputView;
import com.obbetia.healthmanager.ui.view.tacho.BloodGlucoseTachoView;

public abstract class BloodGlucoseTachoBinding extends ViewDataBinding {

    public final ImageView icon;

    /**
     * Set to a Guideline by the first constructor and to a CommentForm by the second.
     */
    public final View guidelineStart;

    public final View guidelineTop;

    public final View guidelineEnd;

    /**
     * Holds a BloodGlucoseTachoView or a Space, depending on which constructor ran.
     */
    public final View tachoView;

    public final TextView valueView;

    public final View labelView;

    /**
     * Untyped so any presenter object can be attached; nothing in this class reads it.
     */
    public Object presenter;

    public BloodGlucoseTachoBinding(Object _bindingComponent, View _root, ImageView icon, Guideline guidelineStart, Guideline guidelineTop, Guideline guidelineEnd, BloodGlucoseTachoView tachoView, TextView valueView, TextView labelView) {
        super(_bindingComponent, _root, 2);
        this.icon = icon;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.guidelineEnd = guidelineEnd;
        this.tachoView = tachoView;
        this.valueView = valueView;
        this.labelView = labelView;
    }

    /**
     * Reserves five observable slots in the base, against two in the first constructor.
     */
    public BloodGlucoseTachoBinding(Object _bindingComponent, View _root, CommentForm guidelineStart, DropdownInputView guidelineTop, DropdownInputView guidelineEnd, ImageView icon, Space tachoView, Space labelView, TextView valueView) {
        super(_bindingComponent, _root, 5);
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.guidelineEnd = guidelineEnd;
        this.icon = icon;
        this.tachoView = tachoView;
        this.labelView = labelView;
        this.valueView = valueView;
    }

}
