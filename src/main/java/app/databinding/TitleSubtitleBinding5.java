/*
 * Binds two plain strings, title and subtitle, through abstract setters; it holds no view
 * references and registers no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBinding5 extends ViewDataBinding {
    public String subtitle;
    public String title;

    public TitleSubtitleBinding5(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setSubtitle(String subtitle);

    public abstract void setTitle(String title);
}
