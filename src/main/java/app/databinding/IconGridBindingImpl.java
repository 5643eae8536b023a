/*
 * Binds a CornerOverlayPresenter to a layout that has a content FrameLayout and four corner icons.
 * Only the icon whose corner equals the presenter's items value is shown, and the presenter's
 * content is inflated into the container. The items field, the presenter and the content are
 * registered in slots 0, 1 and 2. A change in any of them ORs a bit into dirtyFlags and requests a
 * rebind, and executeBindings later takes and clears those bits to decide which views to update. A
 * click on the root view comes back through PositionClickListener to onItemClick, which asks the
 * presenter's actions to close.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.convert.AppUtils;
import app.data.loader.CornerOverlayPresenter;
import app.model.list.ItemBase;
import app.ui.listener.PositionClickListener;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;

public final class IconGridBindingImpl extends IconGridBinding implements PositionClickListener.ClickCallback {
  /**
   * Bit 0x1 marks the items field, 0x2 the presenter, 0x4 the content and 0x8 a full rebind. The
   * starting value of -1 is replaced by 0x8 when the constructor calls invalidateAll.
   */
  public long dirtyFlags = -1L;

  public final ConstraintLayout root;

  /**
   * Created once with id 1. It is attached to the root only during a full rebind, and its clicks
   * return through onItemClick.
   */
  public final PositionClickListener clickListener;

  public IconGridBindingImpl(DataBindingComponent component, View root) {
    // mapBindings fills six slots: slot 0 is the root ConstraintLayout, slot 1 the container, and
    // slots 2 to 5 the corner icons in the order passed to the superclass below.
    this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, null));
  }

  private IconGridBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root,
        (FrameLayout) bindings[1],
        (AppCompatImageView) bindings[4],
        (AppCompatImageView) bindings[5],
        (AppCompatImageView) bindings[2],
        (AppCompatImageView) bindings[3]);
    // Each bound view's tag is reset to null once mapBindings has located it.
    this.container.setTag(null);
    this.topLeftIcon.setTag(null);
    this.topRightIcon.setTag(null);
    this.bottomLeftIcon.setTag(null);
    this.bottomRightIcon.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    // Stores this binding on the root view under the dataBinding key, so it can be looked up from
    // the view.
    root.setTag(R.id.dataBinding, this);

    clickListener = new PositionClickListener(this, 1);
    // Marks a full rebind, so the first executeBindings sets all visibilities, inflates the
    // content and attaches the click listener.
    invalidateAll();

  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration. Only fieldId 0, a change of the whole
    // observable, marks a bit and returns true.
    switch (localFieldId) {
      case 0 :
        return onChangeModelItems((ObservableField<CornerOverlayPresenter.Corner>) object, fieldId);
      case 1 :
        return onChangeModel((CornerOverlayPresenter) object, fieldId);
      case 2 :
        return onChangeModelContent((MVPRecyclerItem) object, fieldId);
    }
    return false;
  }

  private boolean onChangeModelItems(
      ObservableField<CornerOverlayPresenter.Corner> ModelItems, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeModel(CornerOverlayPresenter Model, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeModelContent(MVPRecyclerItem ModelContent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0L;
    }
    CornerOverlayPresenter Model = mModel;
    int bindingtopRightIconVISIBLEModelItemsCornerModelItemsCornerTOP_RIGHT0INVISIBLEModelItemsCornerModelItemsCornerTOP_RIGHT4;
    int bindingtopLeftIconVISIBLEModelItemsCornerModelItemsCornerTOP_LEFT0INVISIBLEModelItemsCornerModelItemsCornerTOP_LEFT4;
    ItemBase modelContent;
    int bindingbottomRightIconVISIBLEModelItemsCornerModelItemsCornerBOTTOM_RIGHT0INVISIBLEModelItemsCornerModelItemsCornerBOTTOM_RIGHT4;
    int bindingbottomLeftIconVISIBLEModelItemsCornerModelItemsCornerBOTTOM_LEFT0INVISIBLEModelItemsCornerModelItemsCornerBOTTOM_LEFT4;

    if ((dirtyFlags & 0xfL) != 0L) {

      long cornerFlags = dirtyFlags & 0xbL;
      if (cornerFlags != 0L) {
        ObservableField<CornerOverlayPresenter.Corner> modelItemsField;
        if (Model != null) {
          modelItemsField = Model.items;
        } else {
          modelItemsField = null;
        }
        // Re-registers slot 0 on the current items field, so a later set on it reaches
        // onChangeModelItems. With no presenter, null is registered.
        updateRegistration(0, modelItemsField);

        CornerOverlayPresenter.Corner modelItems;
        if (modelItemsField != null) {
          modelItems = modelItemsField.get();
        } else {
          modelItems = null;
        }

        // A null presenter or an empty items field gives null here. All four comparisons are then
        // false, and every icon becomes INVISIBLE rather than GONE.
        boolean modelItemsCornerTOP_RIGHT = modelItems == CornerOverlayPresenter.Corner.TOP_RIGHT;
        boolean modelItemsCornerBOTTOM_RIGHT = modelItems == CornerOverlayPresenter.Corner.BOTTOM_RIGHT;
        boolean modelItemsCornerTOP_LEFT = modelItems == CornerOverlayPresenter.Corner.TOP_LEFT;
        boolean modelItemsCornerBOTTOM_LEFT = modelItems == CornerOverlayPresenter.Corner.BOTTOM_LEFT;
        if(cornerFlags != 0L) {
          if(modelItemsCornerTOP_RIGHT) {
                  dirtyFlags |= 0x200L;
          }
          else {
                  dirtyFlags |= 0x100L;
          }
        }
        if((dirtyFlags & 0xbL) != 0L) {
          if(modelItemsCornerBOTTOM_RIGHT) {
                  dirtyFlags |= 0x80L;
          }
          else {
                  dirtyFlags |= 0x40L;
          }
        }
        if((dirtyFlags & 0xbL) != 0L) {
          if(modelItemsCornerTOP_LEFT) {
                  dirtyFlags |= 0x20L;
          }
          else {
                  dirtyFlags |= 0x10L;
          }
        }
        if((dirtyFlags & 0xbL) != 0L) {
          if(modelItemsCornerBOTTOM_LEFT) {
                  dirtyFlags |= 0x800L;
          }
          else {
                  dirtyFlags |= 0x400L;
          }
        }

        bindingtopRightIconVISIBLEModelItemsCornerModelItemsCornerTOP_RIGHT0INVISIBLEModelItemsCornerModelItemsCornerTOP_RIGHT4 = ((modelItemsCornerTOP_RIGHT) ? (View.VISIBLE) : (View.INVISIBLE));
        bindingbottomLeftIconVISIBLEModelItemsCornerModelItemsCornerBOTTOM_LEFT0INVISIBLEModelItemsCornerModelItemsCornerBOTTOM_LEFT4 = ((modelItemsCornerBOTTOM_LEFT) ? (View.VISIBLE) : (View.INVISIBLE));
        bindingtopLeftIconVISIBLEModelItemsCornerModelItemsCornerTOP_LEFT0INVISIBLEModelItemsCornerModelItemsCornerTOP_LEFT4 = ((modelItemsCornerTOP_LEFT) ? (View.VISIBLE) : (View.INVISIBLE));
        bindingbottomRightIconVISIBLEModelItemsCornerModelItemsCornerBOTTOM_RIGHT0INVISIBLEModelItemsCornerModelItemsCornerBOTTOM_RIGHT4 = ((modelItemsCornerBOTTOM_RIGHT) ? (View.VISIBLE) : (View.INVISIBLE));
      } else {
        bindingtopLeftIconVISIBLEModelItemsCornerModelItemsCornerTOP_LEFT0INVISIBLEModelItemsCornerModelItemsCornerTOP_LEFT4 = 0;
        bindingtopRightIconVISIBLEModelItemsCornerModelItemsCornerTOP_RIGHT0INVISIBLEModelItemsCornerModelItemsCornerTOP_RIGHT4 = 0;
        bindingbottomRightIconVISIBLEModelItemsCornerModelItemsCornerBOTTOM_RIGHT0INVISIBLEModelItemsCornerModelItemsCornerBOTTOM_RIGHT4 = 0;
        bindingbottomLeftIconVISIBLEModelItemsCornerModelItemsCornerBOTTOM_LEFT0INVISIBLEModelItemsCornerModelItemsCornerBOTTOM_LEFT4 = 0;
      }
      if ((dirtyFlags & 0xeL) != 0L) {
        if (Model != null) {
          modelContent = Model.content;
        } else {
          modelContent = null;
        }
        // Slot 2 follows the presenter's current content, so its changes mark bit 0x4. The
        // content, possibly null, is passed as is to inflateAsync below.
        updateRegistration(2, modelContent);
      } else {
        modelContent = null;
      }
    } else {
      bindingbottomRightIconVISIBLEModelItemsCornerModelItemsCornerBOTTOM_RIGHT0INVISIBLEModelItemsCornerModelItemsCornerBOTTOM_RIGHT4 = 0;
      bindingtopLeftIconVISIBLEModelItemsCornerModelItemsCornerTOP_LEFT0INVISIBLEModelItemsCornerModelItemsCornerTOP_LEFT4 = 0;
      bindingtopRightIconVISIBLEModelItemsCornerModelItemsCornerTOP_RIGHT0INVISIBLEModelItemsCornerModelItemsCornerTOP_RIGHT4 = 0;
      modelContent = null;
      bindingbottomLeftIconVISIBLEModelItemsCornerModelItemsCornerBOTTOM_LEFT0INVISIBLEModelItemsCornerModelItemsCornerBOTTOM_LEFT4 = 0;
    }
    if ((dirtyFlags & 0xeL) != 0L) {
      AppUtils.inflateAsync(this.container, modelContent);
    }
    if ((dirtyFlags & 0xbL) != 0L) {
      this.topLeftIcon.setVisibility(bindingtopLeftIconVISIBLEModelItemsCornerModelItemsCornerTOP_LEFT0INVISIBLEModelItemsCornerModelItemsCornerTOP_LEFT4);
      this.topRightIcon.setVisibility(bindingtopRightIconVISIBLEModelItemsCornerModelItemsCornerTOP_RIGHT0INVISIBLEModelItemsCornerModelItemsCornerTOP_RIGHT4);
      this.bottomLeftIcon.setVisibility(bindingbottomLeftIconVISIBLEModelItemsCornerModelItemsCornerBOTTOM_LEFT0INVISIBLEModelItemsCornerModelItemsCornerBOTTOM_LEFT4);
      this.bottomRightIcon.setVisibility(bindingbottomRightIconVISIBLEModelItemsCornerModelItemsCornerBOTTOM_RIGHT0INVISIBLEModelItemsCornerModelItemsCornerBOTTOM_RIGHT4);
    }
    // Only a full rebind attaches the listener; a model change alone does not reattach it.
    if ((dirtyFlags & 0x8L) != 0L) {
      this.root.setOnClickListener(this.clickListener);
    }
  }

  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    CornerOverlayPresenter Model = mModel;
    if (Model != null) {
      Model.actions.onClose();
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet;
    // Only variable id 43 is accepted; any other id returns false and leaves the binding
    // unchanged.
    if (43 == variableId) {
      setModel((CornerOverlayPresenter) variable);
      variableSet = true;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setModel(CornerOverlayPresenter Model) {
    // Moves slot 1 to the new presenter before storing it, so changes on the previous presenter no
    // longer mark this binding dirty.
    updateRegistration(1, Model);
    this.mModel = Model;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    // The views change only when executeBindings later runs with bit 0x2 set.
    notifyPropertyChanged(43);
    requestRebind();
  }

}
