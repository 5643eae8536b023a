/*
 * Abstract data-binding base holding four view references and an MVPRecyclerItem. Its three
 * constructors fill the same four fields from different view types and argument orders, so code
 * reading a field typed Object or View must cast it to what the constructor in use stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

public abstract class RadioItemBinding extends ViewDataBinding {
    public final Object firstView;
    public final View fourthView;
    public MVPRecyclerItem item;
    public final View secondView;
    public final Object thirdView;

    /**
     * The image goes to thirdView, the radio button to fourthView, and the two text views to
     * firstView and secondView.
     */
    public RadioItemBinding(Object obj, View view, ImageView imageView, AppCompatRadioButton appCompatRadioButton, TextView textView, TextView textView2) {
        super(obj, view, 2);
        this.thirdView = imageView;
        this.fourthView = appCompatRadioButton;
        this.firstView = textView;
        this.secondView = textView2;
    }

    public RadioItemBinding(Object obj, View view, TextView textView, TextView textView2, AppCompatImageView appCompatImageView, TextView textView3) {
        super(obj, view, 2);
        this.firstView = textView;
        this.thirdView = textView2;
        this.secondView = appCompatImageView;
        this.fourthView = textView3;
    }

    /**
     * The caller chooses the observable field count and may pass any object for firstView and
     * thirdView.
     */
    public RadioItemBinding(Object obj, View view, int fieldCount, Object obj2, View view2, ImageView imageView, Object obj3) {
        super(obj, view, fieldCount);
        this.thirdView = obj2;
        this.fourthView = view2;
        this.secondView = imageView;
        this.firstView = obj3;
    }
}
