/*
 * Abstract data-binding base for a layout with a title, an icon and left and right buttons. A
 * concrete subclass implements setItem to bind a StartPresenter to those views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.login.StartPresenter;

public abstract class ButtonsBinding extends ViewDataBinding {
    public final AppCompatButton leftButton;
    public final AppCompatButton rightButton;
    public StartPresenter item;
    public final AppCompatTextView titleView;
    public final ImageView iconView;

    public abstract void setItem(StartPresenter startPresenter);

    public ButtonsBinding(Object obj, View view, AppCompatTextView appCompatTextView, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, ImageView imageView) {
        // Reserves two observer slots for the observable fields that the subclass watches.
        super(obj, view, 2);
        this.titleView = appCompatTextView;
        this.leftButton = appCompatButton;
        this.rightButton = appCompatButton2;
        this.iconView = imageView;
    }
}
