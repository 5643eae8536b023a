/*
 * Abstract base for a binding with a title and a subtitle text view, plus a count and a label
 * whose setters subclasses implement.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBinding7 extends ViewDataBinding {
    public Integer count;
    public String label;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView titleView;

    public abstract void setCount(Integer num);

    public abstract void setLabel(String str);

    public TitleSubtitleBinding7(Object bindingComponent, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        // Passes zero observable slots to the base ViewDataBinding.
        super(bindingComponent, view, 0);
        this.titleView = appCompatTextView;
        this.subtitleView = appCompatTextView2;
    }

    /** Called form of {@link #setLabel}: the row's title. */
    public void setTitle(String title) {
        setLabel(title);
    }

    /** Called form of {@link #setCount}: the row's value. */
    public void setValue(int value) {
        // The int is autoboxed to Integer, so this path never passes null to setCount.
        setCount(value);
    }
}
