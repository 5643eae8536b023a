/*
 * Abstract data-binding base shared by several layouts. Its four constructors each use their own
 * observable field count and store a different mix of text, image, layout and input views into the
 * same six fields. Fields typed View or Object accept whichever view a layout puts there, so code
 * reading them must cast to what the constructor in use stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;


import com.obbetia.healthmanager.ui.view.TextInputView;

public abstract class TextInputBinding3 extends ViewDataBinding {
    public Object clickHandler;
    public final View container;
    public final Object leading;
    public final View separator;
    public final TextView subtitleText;
    public final TextView titleText;
    public final Object trailing;

    /**
     * Only stores the handler; it neither marks anything dirty nor requests a rebind.
     */
    public void setClickHandler(Object clickHandler) { this.clickHandler = clickHandler; }

    /** The views and item of the layouts built with the field-count-5 constructor, under their own names. */
    public View title;
    public View error;
    public View inputText;
    public Object mClickHandler;

    /**
     * Three field slots; the first image view goes to container and the second to leading, while
     * the four text views fill titleText, subtitleText, separator and trailing in order.
     */
    public TextInputBinding3(Object obj, View view, AppCompatImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, ImageView imageView2) {
        super(obj, view, 3);
        this.container = imageView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.separator = textView3;
        this.trailing = textView4;
        this.leading = imageView2;
    }

    /**
     * One field slot; leading holds the ConstraintLayout, and the three image views fill
     * container, separator and trailing.
     */
    public TextInputBinding3(Object obj, View view, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3) {
        super(obj, view, 1);
        this.leading = constraintLayout;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.container = appCompatImageView;
        this.separator = appCompatImageView2;
        this.trailing = appCompatImageView3;
    }

    /**
     * The caller sets the field count and may pass arbitrary objects for leading and trailing.
     */
    public TextInputBinding3(Object obj, View view, int fieldCount, Object obj2, View view2, AppCompatTextView appCompatTextView, Object obj3, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        super(obj, view, fieldCount);
        this.leading = obj2;
        this.container = view2;
        this.titleText = appCompatTextView;
        this.trailing = obj3;
        this.subtitleText = appCompatTextView2;
        this.separator = appCompatTextView3;
    }

    /**
     * Five field slots; title, error and inputText alias titleText, subtitleText and container, so
     * each pair of names refers to the same view.
     */
    public TextInputBinding3(Object obj, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatImageView appCompatImageView, TextInputView textInputView, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        super(obj, view, 5);
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.leading = appCompatImageView;
        this.container = textInputView;
        this.separator = appCompatTextView3;
        this.trailing = appCompatTextView4;
        this.title = appCompatTextView;
        this.error = appCompatTextView2;
        this.inputText = textInputView;
    }
}
