/*
 * Abstract binding for a title and a subtitle TextView with one observable slot. Subclasses store
 * the TitleValueHeaderItem presenter through setPresenter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.bloodpressure4.TitleValueHeaderItem;

public abstract class TextPairBinding9 extends ViewDataBinding {
    public final TextView subtitleText;
    public final TextView titleText;
    public TitleValueHeaderItem presenter;

    public TextPairBinding9(Object bindingComponent, View root, TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, 1);
        this.titleText = titleView;
        this.subtitleText = subtitleView;
    }

    public abstract void setPresenter(TitleValueHeaderItem presenter);
}
