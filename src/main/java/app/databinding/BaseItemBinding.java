/*
 * Abstract binding base that keeps a bound intro slide item and one text view, and hands the
 * binding component and root view to ViewDataBinding with one observable slot.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.model.counter.IntroSlidesItem;

public abstract class BaseItemBinding extends ViewDataBinding {
    public IntroSlidesItem.IntroSlideItem boundItem;
    public final AppCompatTextView textView;
    
    public BaseItemBinding(final Object bindingComponent, final View view, final AppCompatTextView textView) {
        super(bindingComponent, view, 1);
        this.textView = textView;
    }
}
