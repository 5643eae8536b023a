package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.fenriria.QuameTorViewModel;

/**
 * Base binding holding a button, an image and a recycler list for a QuameTorViewModel. The 2
 * passed to ViewDataBinding is the observable slot count.
 */
public abstract class ButtonImageListBinding
        extends ViewDataBinding {
    public final AppCompatButton button;
    public final AppCompatImageView imageView;
    public QuameTorViewModel rootPresenter;
    public final RecyclerView recyclerView;

    public ButtonImageListBinding(Object bindingComponent, View root, AppCompatButton button, AppCompatImageView imageView, RecyclerView recyclerView) {
        super(bindingComponent, root, 2);
        this.button = button;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    public abstract void setPresenter(QuameTorViewModel presenter);
}
