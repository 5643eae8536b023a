/*
 * Binds a FilterViewModel to a filter panel. The panel has a RecyclerView of SelectableIconItem
 * entries in a three-column grid, a progress bar and label that swap while an apply is pending, a
 * search text label, and two clickable views. The model is held in the inherited listener field
 * and registered in slot 0, and its six observable fields take slots 1 to 6; each change ORs one
 * bit into dirtyFlags. executeBindings reads a field only when its own bit, the model bit or the
 * full-rebind bit is set. Clicks return through onItemClick, which either dismisses the panel or
 * toggles clear-all, rebuilds the selected filter set and applies the filter.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.compose.util.BindingAdapters;
import bindings.TextBindings;
import app.filter.FilterViewModel;
import app.model8.SelectableIconItem;
import app.animation.ViewExtensionsKt;
import app.ui.listener.PositionClickListener;
import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;
import de.renvivex.mvplib.util.ObservableString;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SelectableListBinding extends ContentBinding2 implements PositionClickListener.ClickCallback {
  /**
   * Maps four view ids to binding slots 7 to 10, for views that mapBindings finds by id rather
   * than by tag.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  // bits 0x1-0x40 track the observed fields, 0x80 requests a full rebind
  public long dirtyFlags = -1L;

  /**
   * Id 2. Set on spacer, it drives the clear-all toggle branch of onItemClick.
   */
  public final PositionClickListener toggleListener;

  /**
   * Id 1. Set on badge, it drives the dismiss branch of onItemClick.
   */
  public final PositionClickListener itemClickListener;

  static {
    viewIdMap.put(de.renvivex.mvplib.R.id.content, 7);
    viewIdMap.put(2131363034, 8);
    viewIdMap.put(2131362905, 9);
    viewIdMap.put(2131362095, 10);
  }

  public SelectableListBinding(DataBindingComponent component, View root) {
    // Eleven slots: slot 0 is the root ConstraintLayout, and slots 7 to 10 come from viewIdMap.
    this(component, root, ViewDataBinding.mapBindings(component, root, 11, null, viewIdMap));
  }

  private SelectableListBinding(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root,
        (RecyclerView) bindings[2],
        (ImageView) bindings[10],
        (ImageView) bindings[3],
        (AppCompatImageView) bindings[1],
        (ProgressBar) bindings[6],
        (TextView) bindings[5],
        (TextView) bindings[8],
        (ToggleButton) bindings[4]);
    this.container.setTag(null);
    this.divider.setTag(null);
    ((View) this.badge).setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.progress.setTag(null);
    this.label.setTag(null);
    this.spacer.setTag(null);
    // Stores this binding on the root under the dataBinding key.
    root.setTag(de.renvivex.mvplib.R.id.dataBinding, this);

    toggleListener = new PositionClickListener(this, 2);
    itemClickListener = new PositionClickListener(this, 1);
    // Starts with a full rebind, so the first pass attaches the listeners and reads every field.
    invalidateAll();

  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot numbers match the updateRegistration calls in executeBindings and setVariable. Only
    // fieldId 0, a change of the whole observable, marks a bit.
    switch (localFieldId) {
      case 0 :
        return onChangeModel((FilterViewModel) object, fieldId);
      case 1 :
        return onChangeModelClearAllEnabled((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeModelApplyPending((ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeModelItems((ObservableList<SelectableIconItem>) object, fieldId);
      case 4 :
        return onChangeModelSelectAllChecked((ObservableBoolean) object, fieldId);
      case 5 :
        return onChangeModelSelectAllEnabled((ObservableBoolean) object, fieldId);
      case 6 :
        return onChangeModelSearchText((ObservableString) object, fieldId);
    }
    return false;
  }

  private boolean onChangeModel(FilterViewModel Model, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeModelClearAllEnabled(ObservableBoolean ModelClearAllEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeModelApplyPending(ObservableBoolean ModelApplyPending, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeModelItems(ObservableList<SelectableIconItem> ModelItems, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeModelSelectAllChecked(ObservableBoolean ModelSelectAllChecked,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeModelSelectAllEnabled(ObservableBoolean ModelSelectAllEnabled,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeModelSearchText(ObservableString ModelSearchText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x40L;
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
    // The model is read from the inherited listener field, where setVariable stores it.
    FilterViewModel Model = (FilterViewModel) listener;
    String modelSearchText = null;
    boolean modelSelectAllEnabled = false;
    boolean modelClearAllEnabled;
    int progressModelApplyPendingVISIBLEModelApplyPending0INVISIBLEModelApplyPending4;
    int progressModelApplyPendingVISIBLEModelApplyPending0INVISIBLEModelApplyPending43;
    ObservableList modelItems;
    GridLayoutManager modelGetLayoutManagerModelGridLayoutManager;
    boolean modelSelectAllChecked;

    if ((dirtyFlags & 0xffL) != 0L) {

      if ((dirtyFlags & 0x83L) != 0L) {
        ObservableBoolean clearAllEnabled;
        if (Model != null) {
          clearAllEnabled = Model.clearAllEnabled;
        } else {
          clearAllEnabled = null;
        }
        // Each updateRegistration moves its slot to the model's current field, or to null when no
        // model is set, so the fields of a replaced model stop marking this binding.
        updateRegistration(1, clearAllEnabled);

        if (clearAllEnabled != null) {
          modelClearAllEnabled = clearAllEnabled.get();
        } else {
          modelClearAllEnabled = false;
        }
      } else {
        modelClearAllEnabled = false;
      }
      long applyPendingFlags = dirtyFlags & 0x85L;
      if (applyPendingFlags != 0L) {
        ObservableBoolean applyPending;
        if (Model != null) {
          applyPending = Model.applyPending;
        } else {
          applyPending = null;
        }
        updateRegistration(2, applyPending);

        boolean modelApplyPending;
        if (applyPending != null) {
          modelApplyPending = applyPending.get();
        } else {
          modelApplyPending = false;
        }
        if(applyPendingFlags != 0L) {
          if(modelApplyPending) {
              dirtyFlags |= 0x200L;
              dirtyFlags |= 0x800L;
          }
          else {
              dirtyFlags |= 0x100L;
              dirtyFlags |= 0x400L;
          }
        }

        // the progress bar shows while changes are pending, the label otherwise
        progressModelApplyPendingVISIBLEModelApplyPending0INVISIBLEModelApplyPending4 = ((modelApplyPending) ? (View.VISIBLE) : (View.INVISIBLE));
        progressModelApplyPendingVISIBLEModelApplyPending0INVISIBLEModelApplyPending43 = ((modelApplyPending) ? (View.INVISIBLE) : (View.VISIBLE));
      } else {
        progressModelApplyPendingVISIBLEModelApplyPending0INVISIBLEModelApplyPending4 = 0;
        progressModelApplyPendingVISIBLEModelApplyPending0INVISIBLEModelApplyPending43 = 0;
      }
      if ((dirtyFlags & 0x89L) != 0L) {
        if (Model != null) {
          modelItems = Model.items;
        } else {
          modelItems = null;
        }
        updateRegistration(3, modelItems);
      } else {
        modelItems = null;
      }
      // The grid manager is built once per model with three spans, stored on the model and reused
      // on later rebinds. With no model, null is passed to setLayoutManager.
      if ((dirtyFlags & 0x81L) != 0L && Model != null) {
        Context context = getRoot().getContext();
        if (Model.gridLayoutManager == null) {
          Model.gridLayoutManager = new GridLayoutManager(context, 3);
        }
        modelGetLayoutManagerModelGridLayoutManager = Model.gridLayoutManager;
      } else {
        modelGetLayoutManagerModelGridLayoutManager = null;
      }
      if ((dirtyFlags & 0x91L) != 0L) {
        ObservableBoolean selectAllChecked;
        if (Model != null) {
          selectAllChecked = Model.selectAllChecked;
        } else {
          selectAllChecked = null;
        }
        updateRegistration(4, selectAllChecked);

        if (selectAllChecked != null) {
          modelSelectAllChecked = selectAllChecked.get();
        } else {
          modelSelectAllChecked = false;
        }
      } else {
        modelSelectAllChecked = false;
      }
      if ((dirtyFlags & 0xa1L) != 0L) {
        ObservableBoolean selectAllEnabled;
        if (Model != null) {
          selectAllEnabled = Model.selectAllEnabled;
        } else {
          selectAllEnabled = null;
        }
        updateRegistration(5, selectAllEnabled);

        // A null field keeps the false default; searchText below likewise keeps null.
        if (selectAllEnabled != null) {
          modelSelectAllEnabled = selectAllEnabled.get();
        }
      }
      if ((dirtyFlags & 0xc1L) != 0L) {
        ObservableField searchText;
        if (Model != null) {
          searchText = Model.searchText;
        } else {
          searchText = null;
        }
        updateRegistration(6, searchText);

        if (searchText != null) {
          modelSearchText = (String) searchText.get();
        }
      }
    } else {
      modelSearchText = null;
      modelGetLayoutManagerModelGridLayoutManager = null;
      modelItems = null;
      modelClearAllEnabled = false;
      modelSelectAllChecked = false;
      progressModelApplyPendingVISIBLEModelApplyPending0INVISIBLEModelApplyPending43 = 0;
      progressModelApplyPendingVISIBLEModelApplyPending0INVISIBLEModelApplyPending4 = 0;
    }
    if ((dirtyFlags & 0x89L) != 0L) {
      RecyclerViewBindings.setItems((RecyclerView) this.container, modelItems);
    }
    if ((dirtyFlags & 0x81L) != 0L) {
      ((RecyclerView) this.container).setLayoutManager(modelGetLayoutManagerModelGridLayoutManager);
    }
    if ((dirtyFlags & 0xa1L) != 0L) {
      this.divider.setVisibility(BindingConversions.convertBooleanToVisibility(modelSelectAllEnabled));
      this.spacer.setVisibility(BindingConversions.convertBooleanToVisibility(modelSelectAllEnabled));
    }
    // Only a full rebind attaches the two click listeners and turns on outline clipping for
    // spacer.
    if ((dirtyFlags & 0x80L) != 0L) {
      ((View) this.badge).setOnClickListener(this.itemClickListener);
      this.spacer.setOnClickListener(this.toggleListener);
      ViewExtensionsKt.setClipToOutlineEnabled(this.spacer);
    }
    if ((dirtyFlags & 0x85L) != 0L) {
      this.progress.setVisibility(progressModelApplyPendingVISIBLEModelApplyPending0INVISIBLEModelApplyPending4);
      this.label.setVisibility(progressModelApplyPendingVISIBLEModelApplyPending0INVISIBLEModelApplyPending43);
    }
    if ((dirtyFlags & 0xc1L) != 0L) {
      TextBindings.setText(this.label, modelSearchText);
    }
    if ((dirtyFlags & 0x83L) != 0L) {
      // spacer is handled as a CompoundButton here. Its checked state follows clearAllEnabled, and
      // its enabled state follows selectAllChecked below.
      BindingAdapters.setChecked((android.widget.CompoundButton) this.spacer, modelClearAllEnabled);
    }
    if ((dirtyFlags & 0x91L) != 0L) {
      this.spacer.setEnabled(modelSelectAllChecked);
    }
  }

  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    if (sourceId != 1) {
      if (sourceId == 2) {
        FilterViewModel Model = (FilterViewModel) listener;
        if (Model != null) {
          ObservableBoolean clearAllEnabled = Model.clearAllEnabled;
          // Flips clearAllEnabled. When it becomes true, every item is deselected and select-all
          // is unchecked before the selection is rebuilt.
          clearAllEnabled.set(!clearAllEnabled.get());
          if (Model.clearAllEnabled.get()) {
            Iterator<SelectableIconItem> iterator = Model.items.iterator();
            while (iterator.hasNext()) {
              iterator.next().selected.set(false);
            }
            Model.selectAllChecked.set(false);
          }
          // Rebuilds filterSetup.selected from scratch with the type of each selected item, so it
          // mirrors the items after the toggle.
          Model.filterSetup.selected.clear();
          for (SelectableIconItem item : Model.items) {
            if (item.selected.get()) {
              Model.filterSetup.selected.add(item.type);
            }
          }
          // Assigns the new clearAllEnabled value to filterSetup.changed, and enters the block
          // only when that value is false.
          if (!(Model.filterSetup.changed = Model.clearAllEnabled.get())) {
            int selectedCount = 0;
            for (SelectableIconItem item : Model.items) {
              if (item.selected.get()) {
                selectedCount++;
              }
            }
            // exactly one item selected: disable it
            if (selectedCount == 1) {
              Iterator<SelectableIconItem> iterator = Model.items.iterator();
              SelectableIconItem item;
              do {
                if (!iterator.hasNext()) {
                  throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                item = iterator.next();
              } while (!item.selected.get());
              // Clears pressed on the single selected item; a null pressed field is skipped.
              ObservableBoolean enabled = item.pressed;
              if (enabled != null) {
                enabled.set(false);
              }
            }
          }
          // With clear-all on, every item's pressed is set back to true. Example: with three items
          // and clear-all off, a click turns it on, deselects all three, empties selected, sets
          // changed to true and presses all three before applyFilter.
          if (Model.clearAllEnabled.get()) {
            Iterator<SelectableIconItem> iterator = Model.items.iterator();
            while (iterator.hasNext()) {
              iterator.next().pressed.set(true);
            }
          }
          Model.applyFilter();
        }
      }
    } else {
      FilterViewModel Model = (FilterViewModel) listener;
      if (Model != null) {
        // Dismisses through the current callbacks and then drops them, so a later click finds null
        // and dismisses nothing.
        FilterViewModel.FilterCallbacks closeAction = Model.callbacks;
        if (closeAction != null) {
          closeAction.dismiss();
        }
        Model.callbacks = null;
      }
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
      // Replaces the flags rather than ORing them: 0x80 alone already selects every group through
      // the 0x81-based masks.
      dirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = false;
    // Only id 35 is accepted. The model is registered in slot 0, stored in listener, bit 0x1 is
    // set and a rebind requested; any other id returns false.
    if (35 == variableId) {
      FilterViewModel Model = (FilterViewModel) variable;
      updateRegistration(0, Model);
      listener = Model;
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(35);
      requestRebind();
      variableSet = true;
    }
    return variableSet;
  }

}
