/*
 * Holds the views of an edit form that comes in two layouts, one per constructor, with fields
 * typed loosely as View or TextView so both layouts fit. The first constructor takes a barrier, an
 * image, a button, a text input, two titles, a time picker and a list, and tracks six observable
 * fields. The second takes only text views plus an image and a view, and tracks one.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import com.obbetia.healthmanager.ui.view.CustomTextInputEditText;

public abstract class EditFormBinding extends ViewDataBinding {

    public final View divider;
    public final TextView actionButton;
    public final View root;
    public final TextView inputText;
    /**
     * Whether this holds a TimePicker or a text view depends on which constructor was used, so
     * check the type before casting; the same goes for listView and divider.
     */
    public final View timePicker;
    public final View listView;
    public final AppCompatImageView iconView;
    public Object mViewModel;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    public EditFormBinding(Object component, View view, Barrier barrier, AppCompatImageView icon, AppCompatButton action, View root, CustomTextInputEditText input, AppCompatTextView title, AppCompatTextView secondTitle, TimePicker time, RecyclerView list) {
        super(component, view, 6);
        this.divider = barrier;
        this.iconView = icon;
        this.actionButton = action;
        this.root = root;
        this.inputText = input;
        this.titleText = title;
        this.subtitleText = secondTitle;
        this.timePicker = time;
        this.listView = list;
    }

    public EditFormBinding(Object component, View view, View icon, AppCompatTextView title, AppCompatTextView secondTitle, AppCompatTextView divider, AppCompatImageView iconView, AppCompatTextView action, AppCompatTextView input, AppCompatTextView time, AppCompatTextView list) {
        super(component, view, 1);
        // The view passed as icon is kept in root here.
        this.root = icon;
        this.titleText = title;
        this.subtitleText = secondTitle;
        this.divider = divider;
        this.iconView = iconView;
        this.actionButton = action;
        this.inputText = input;
        this.timePicker = time;
        this.listView = list;
    }
}
