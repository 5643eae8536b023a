/*
 * Holds a title and a subtitle text view, both fixed at construction. It declares no variable and
 * passes zero observable slots to the base.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBinding4 extends ViewDataBinding {

    public final TextView titleView;

    public final TextView subtitleView;

    public TitleSubtitleBinding4(Object _bindingComponent, View _root, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}
