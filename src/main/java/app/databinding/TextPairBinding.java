/*
 * Binds a row of two text views found by id and sets no values, so executeBindings only clears the
 * flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.R;

public final class TextPairBinding extends TwoTextBinding4  {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // offlineBadge maps to index 1 and firstText to index 2; the superclass receives index 2
    // first, then index 1.
    sViewsWithIds.put(R.id.offlineBadge, 1);
    sViewsWithIds.put(R.id.firstText, 2);
  }

  /**
   * Only bit 0x1 is used, set by invalidateAll.
   */
  public long dirtyFlags = -1L;

  public TextPairBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // the views are mapped once and handed over to this constructor
  private TextPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
    LinearLayout textPairLayoutRow = (LinearLayout) bindings[0];
    textPairLayoutRow.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 0x1L;
    }
    this.requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      {
        return this.dirtyFlags != 0L;
      }
    }
  }

  /**
   * Accepts any variable id, stores nothing and returns true.
   */
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * No observables are registered, so no field change triggers a rebind.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    {
      return false;
    }
  }
}
