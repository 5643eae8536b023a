/*
 * Abstract base binding for a layout with title and subtitle text views and a MedicineItem holder
 * for subclasses to bind, with one observed local field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.medicine.ui.MedicineListItem;

public abstract class TextPairBinding3 extends ViewDataBinding {
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;
    public MedicineListItem.MedicineItem valueHolder;

    public TextPairBinding3(Object _bindingComponent, View _root, AppCompatTextView titleView, AppCompatTextView subtitleView) {
        super(_bindingComponent, _root, 1);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
