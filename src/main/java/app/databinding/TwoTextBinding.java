/*
 * Abstract binding base holding two text views and the two strings meant for them, which
 * subclasses apply through setFirstText and setSecondText.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {

    public String mFirstText;
    public String mSecondText;
    @NonNull
    public final AppCompatTextView mFirstView;
    @NonNull
    public final AppCompatTextView mSecondView;

    /**
     * The views arrive already resolved from the subclass, and the zero passed to the superclass
     * declares no observed local fields.
     */
    public TwoTextBinding(@Nullable Object bindingComponent, @NonNull View root, AppCompatTextView oldFirstView, AppCompatTextView oldSecondView) {
        super(bindingComponent, root, 0);
        this.mFirstView = oldFirstView;
        this.mSecondView = oldSecondView;
    }

    abstract public void setFirstText(@Nullable String FirstText);

    abstract public void setSecondText(@Nullable String SecondText);
}
