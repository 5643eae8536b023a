/*
 * Binds a ButtonItem to a card row: one TextView shows the item's number followed by a fixed
 * string, and a click on the inner ConstraintLayout runs the item's onClick. Changes arrive
 * through setVariable or onFieldChange, which set bits in dirtyFlags (0x1 item changed, 0x2 full
 * refresh) and request a rebind. executeBindings then applies only what those bits cover. The
 * constructor maps five views from the layout and calls invalidateAll so the first pass attaches
 * the click listener.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function0;

import app.databinding.adapters.TextBindingUtil;
import app.ui.listener.PositionClickListener;
import kotlin.Unit;
import app.profile.items2.ButtonItem;

import de.renvivex.mvplib.R;

public final class CardBinding4 extends RecyclerItemBinding implements PositionClickListener.ClickCallback {

  /**
   * Views that have ids but no bound expressions, mapped to their slot in the bindings array that
   * mapBindings fills.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  public final PositionClickListener mCallback2;

  public final ConstraintLayout root;

  static {
    sViewsWithIds.put(2131362355, 3);
    sViewsWithIds.put(2131362445, 4);
  }

  public CardBinding4(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private CardBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (TextView) bindings[3], (TextView) bindings[2], (ImageView) bindings[4]);

    ((TextView) this.secondView).setTag(null);
    ((FrameLayout) bindings[0]).setTag(null);
    // This field shadows the constructor parameter: this.root is the inner ConstraintLayout from
    // slot 1, while the bare root two lines down is the outer view that receives the binding tag.
    this.root = (ConstraintLayout) bindings[1];
    this.root.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.mCallback2 = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0L;
    }
    ButtonItem item = (ButtonItem) this.item;
    String titleText = null;
    long textFlags = 0x3L & dirtyFlags;

    if (textFlags != 0 && item != null) {
        Context context = getRoot().getContext();
        // The number and the string are joined with a space, so for titleResId 12 the text is "12
        // " followed by the resource string; with a null item, titleText stays null.
        titleText = item.titleResId + " " + context.getString(2131822460);
    }
    if (textFlags != 0) {
        TextBindingUtil.setText((TextView) this.secondView, titleText);
    }
    if ((dirtyFlags & 0x2L) != 0) {
        // Attached only on the full-refresh bit, so a later item swap keeps the same listener,
        // which reads this.item at click time.
        this.root.setOnClickListener(this.mCallback2);
    }
  }

  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    ButtonItem item = (ButtonItem) this.item;
    if (item != null) {
        Function0<Unit> presenterOnClick = item.onClick;
        if (presenterOnClick != null) {
            presenterOnClick.invoke();
        }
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
    if (35 == variableId) {
      ButtonItem item = (ButtonItem) variable;
      updateRegistration(0, item);
      this.item = item;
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
        return onChangeItem((ButtonItem) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(ButtonItem Item, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          this.dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

}
