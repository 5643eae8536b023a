/*
 * Binds a DeviceConnectPresenter to a scrollable screen with a text input, a list and a progress
 * bar. The title is two-way: executeBindings pushes it into inputView, and textWatcher writes
 * typed text back into it. That write marks bit 0x2 and leads to another pass. The loading flag,
 * title, presenter and items are registered in slots 0 to 3, and invalidateAll sets bit 0x10 for a
 * full rebind.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import devicesettings.async.DeviceConnectPresenter;
import app.model.list.ListItemBase;
import app.animation.RecyclerBindings;
import app.animation.TextInputViewKt;
import ui.decoration.ImageRequest;
import com.obbetia.healthmanager.ui.view.TextInputView;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.util.ObservableString;

public final class TextInputListBindingImpl extends TextInputListBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  // writes text typed into the input view back to the model's title
  public InverseBindingListener textWatcher = new InverseBindingListener() {
      @Override
      public void onChange() {
        String modelTitleValue = TextInputViewKt.getText(inputView);
        DeviceConnectPresenter Model = mModel;
        if (Model != null) {
          ObservableField<String> modelTitle = Model.title;
          if (modelTitle != null) {
            modelTitle.set(modelTitleValue);
          }
        }
      }
  };

  /**
   * Bit 0x1 marks loading, 0x2 title, 0x4 presenter, 0x8 items and 0x10 a full rebind. The
   * starting value of -1 is replaced by 0x10 in the constructor.
   */
  public long dirtyFlags = -1L;

  public final ProgressBar progressBar;

  static {
    // Maps two ids to slots 4 and 5, found by id rather than tag; neither slot is kept as a field
    // here.
    viewIdMap.put(2131362010, 4);
    viewIdMap.put(2131361969, 5);
  }

  public TextInputListBindingImpl(DataBindingComponent component, View root) {
    // Slot 0 is the NestedScrollView root, slot 1 the input, slot 2 the list and slot 3 the
    // progress bar.
    this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, viewIdMap));
  }

  private TextInputListBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root,
        (TextInputView) bindings[1],
        (RecyclerView) bindings[2]);
    this.inputView.setTag(null);
    ((NestedScrollView) bindings[0]).setTag(null);
    this.progressBar = (ProgressBar) bindings[3];
    this.progressBar.setTag(null);
    this.list.setTag(null);
    root.setTag(R.id.dataBinding, this);

    invalidateAll();

  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModelLoading((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeModelTitle((ObservableString) object, fieldId);
      case 2 :
        return onChangeModel((DeviceConnectPresenter) object, fieldId);
      case 3 :
        return onChangeModelItems((ObservableList<ListItemBase>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeModelLoading(ObservableBoolean ModelLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeModelTitle(ObservableString ModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeModel(DeviceConnectPresenter Model, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeModelItems(ObservableList<ListItemBase> ModelItems, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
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
    DeviceConnectPresenter Model = mModel;
    boolean modelLoadingInverseBooleanFalseTrue;
    ImageRequest listMDecorations;
    ObservableList<ListItemBase> modelItems;
    String modelTitle;

    if ((dirtyFlags & 0x1fL) != 0L) {

      if ((dirtyFlags & 0x15L) != 0L) {
        ObservableBoolean modelLoading;
        if (Model != null) {
          modelLoading = Model.loading;
        } else {
          modelLoading = null;
        }
        updateRegistration(0, modelLoading);

        // A null loading field counts as not loading, so this flag stays false.
        modelLoadingInverseBooleanFalseTrue = modelLoading != null ? modelLoading.get() : false;
      } else {
        modelLoadingInverseBooleanFalseTrue = false;
      }
      if ((dirtyFlags & 0x1cL) != 0L) {
        if (Model != null) {
          Context context = getRoot().getContext();
          // A new ImageRequest with a fixed integer is built on each pass that touches the
          // presenter or the items, and is passed with the items to updateList. With no presenter,
          // both are null.
          listMDecorations = new ImageRequest(context, Integer.valueOf(2131231559), false, true);
          modelItems = Model.items;
        } else {
          modelItems = null;
          listMDecorations = null;
        }
        updateRegistration(3, modelItems);
      } else {
        modelItems = null;
        listMDecorations = null;
      }
      if ((dirtyFlags & 0x16L) != 0L) {
        ObservableField modelTitleField;
        if (Model != null) {
          modelTitleField = Model.title;
        } else {
          modelTitleField = null;
        }
        updateRegistration(1, modelTitleField);

        if (modelTitleField != null) {
          modelTitle = (String) modelTitleField.get();
        } else {
          modelTitle = null;
        }
      } else {
        modelTitle = null;
      }
    } else {
      modelLoadingInverseBooleanFalseTrue = false;
      modelItems = null;
      listMDecorations = null;
      modelTitle = null;
    }
    if ((dirtyFlags & 0x16L) != 0L) {
      TextInputViewKt.setTextIfChanged(this.inputView, modelTitle);
    }
    // Only a full rebind adds the text callback and disables the input, so the callback is added
    // once per invalidateAll rather than on every title change.
    if ((dirtyFlags & 0x10L) != 0L) {
      TextInputViewKt.addTextChangedCallback(this.inputView, this.textWatcher);
      TextInputViewKt.setEnabledAndClearFocus(this.inputView, false);
    }
    if ((dirtyFlags & 0x15L) != 0L) {
      // The progress bar visibility follows loading, converted from the boolean by
      // BindingConversions.
      this.progressBar.setVisibility(BindingConversions.convertBooleanToVisibility(modelLoadingInverseBooleanFalseTrue));
    }
    if ((dirtyFlags & 0x1cL) != 0L) {
      RecyclerBindings.updateList(this.list, modelItems, listMDecorations);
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
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet;
    // Only id 43 is accepted; any other id returns false.
    if (43 == variableId) {
      setModel((DeviceConnectPresenter) variable);
      variableSet = true;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setModel(DeviceConnectPresenter Model) {
    // Slot 2 moves to the new presenter before it is stored. Bit 0x4 then makes the next pass
    // reread loading, title and items.
    updateRegistration(2, Model);
    this.mModel = Model;
    synchronized(this) {
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(43);
    requestRebind();
  }

}
