/*
 * Binds a TitleResItem to one AppCompatTextView, whose text is a formatted resource string filled
 * with the item's titleResId as a decimal string. setVariable and onFieldChange mark bit 0x1 and
 * invalidateAll marks bit 0x2. executeBindings snapshots and clears those bits, then rewrites the
 * text whenever either is set.
 */
package app.databinding;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.adapters.TextBindingUtil;
import app.model.counter.TitleResItem;

import de.renvivex.mvplib.R;

public final class LabelBinding2 extends ItemBinding {

  public long dirtyFlags = -1L;

  public LabelBinding2(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 1, (AppCompatTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);

    ((AppCompatTextView) this.contentView).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0L;
    }
    TitleResItem presenter = (TitleResItem) this.presenter;
    String labelText = null;
    // Either bit refreshes the text; this view has no listener, so bit 0x2 adds nothing else.
    long textFlags = dirtyFlags & 0x3L;

    if (textFlags != 0 && presenter != null) {
        // format the label string with the item's value
        Context context = getRoot().getContext();
        // The number is passed as a string argument, so for titleResId 3 the format receives "3".
        // A null presenter leaves labelText null, which is still handed to
        // TextBindingUtil.setText.
        labelText = context.getString(2131821550, String.valueOf(presenter.titleResId));
    }
    if (textFlags != 0) {
        TextBindingUtil.setText((AppCompatTextView) this.contentView, labelText);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = false;
    // Any variable id other than 35 is ignored and reported as not set by returning false.
    if (35 == variableId) {
      TitleResItem Presenter = (TitleResItem) variable;
      updateRegistration(0, Presenter);
      this.presenter = Presenter;
      synchronized(this) {
        this.dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(35);
      requestRebind();
      variableSet = true;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePresenter((TitleResItem) object, fieldId);
    }
    return false;
  }
  private boolean onChangePresenter(TitleResItem Presenter, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          this.dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

}
