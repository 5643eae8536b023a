package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model8.DrawableItem;

/**
 * Base binding with one observable slot. Subclasses bind a DrawableItem through setViewModel.
 */
public abstract class ItemViewModelBinding extends ViewDataBinding {
   public DrawableItem mViewModel;
   // The diagnostic row itself is the button that opens its info dialog.
   public final View infoButton;

   public ItemViewModelBinding(Object bindingComponent, View root) {
       super(bindingComponent, root, 1);
       this.infoButton = root;
   }

public abstract void setViewModel(DrawableItem viewModel);
}
