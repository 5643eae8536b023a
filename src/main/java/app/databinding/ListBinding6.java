/*
 * Abstract data-binding holder for a layout containing only a list view, whose concrete subclass
 * receives an ArticleListPresenter through setPresenter and has three observable slots reserved.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ralviro.ArticleListPresenter;

public abstract class ListBinding6 extends ViewDataBinding {
  
    public final RecyclerView recyclerView;
    public ArticleListPresenter presenter;
    public ListBinding6(Object binding, View view, RecyclerView recyclerView
    ) {
        super(binding, view, 3);
          this.recyclerView = recyclerView;
    }
    public abstract void setPresenter( ArticleListPresenter presenter);
}
