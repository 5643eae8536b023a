/*
 * Concrete binding that shows the course name of a MealCategoryItem's category in one
 * LinkTextView. setVariable and a change of field 0 on the item set dirty bit 1, and invalidateAll
 * sets bit 2. executeBindings takes and clears the flags under the lock, then resolves the
 * category to a string resource and sets or clears the text.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.counter.MealCategoryItem;
import app.recipes.resources.RecipeResourcesKt;

import com.obbetia.healthmanager.ui.view.LinkTextView;

import de.renvivex.mvplib.R;

public final class LinkTextBinding extends AnchoredViewBinding {
  public long dirtyFlags;

  public LinkTextBinding(DataBindingComponent bindingComponent, View view) {
    // With one binding slot and no includes, mapBindings returns only the root at index 0, and the
    // root becomes the anchor view.
    super(bindingComponent, view, 1, (LinkTextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
    this.dirtyFlags = -1;
    ((LinkTextView) this.anchorView).setTag(null);
    view.setTag(R.id.dataBinding, this);
    // Replaces the all-ones start value with bit 2, so the first pass binds the text.
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    int courseName0;
    long dirtyFlags0;
    synchronized(this) {
      dirtyFlags0 = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    MealCategoryItem itemViewModel = (MealCategoryItem) this.itemViewModel;
    // Either bit of mask 3 triggers a rebind; a null item yields resource 0, which clears the text
    // below.
    if((dirtyFlags0 & 3)==0L || itemViewModel==null) {
      courseName0 = 0;
    }
    else {
      courseName0 = RecipeResourcesKt.getCourseNameRes(itemViewModel.category);
    }

    if((dirtyFlags0 & 3)!=0L) {
      if(courseName0!=0) {
        ((LinkTextView) this.anchorView).setText(courseName0);
      }
      else {
        ((LinkTextView) this.anchorView).setText(null);
      }
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(this.dirtyFlags!=0) {
        return true;
      }
    }

    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 2;
    }

    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch(localFieldId) {
      case 0: {
        return this.onFieldChangeItemViewModel(((MealCategoryItem)object), fieldId);
      }
      default: {
        return false;
      }
    }
  }

  private boolean onFieldChangeItemViewModel(MealCategoryItem itemViewModel, int fieldId) {
    if(fieldId==0) {
      synchronized(this) {
        this.dirtyFlags |= 1;
      }

      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    boolean valitemViewModel;
    // 35 is the only variable id handled; any other id returns false and leaves state untouched.
    if(35 != variableId) {
      valitemViewModel = false;
    }
    else {
      this.updateRegistration(0, ((MealCategoryItem)value));
      this.itemViewModel = ((MealCategoryItem)value);
      synchronized(this) {
        this.dirtyFlags |= 1;
      }

      valitemViewModel = true;
      this.notifyPropertyChanged(35);
      this.requestRebind();
    }

    return valitemViewModel;
  }
}
