/*
 * Abstract binding base that declares no observed local fields and holds a title string that
 * subclasses set through setTitle.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {

    public String mTitle;

    public TitleBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }

    abstract public void setTitle(@Nullable String Title);
}
