/*
 * Binds a ToggleItem to a text input card. Its observable input text, three observable booleans
 * and its variant value drive the TextInputView's text, error state, focus and max length, plus a
 * progress bar's visibility. setVariable and the onChange handlers set bits in dirtyFlags, and
 * executeBindings applies only the parts whose mask covers a set bit. User input flows the other
 * way: TextInputWatcher copies typed text into inputText, onTextChanged forwards text once its
 * length equals variant, and a click calls onPrimary.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.actions.ToggleItem;
import app.animation.TextInputViewKt;
import app.ui.listener.PositionClickListener;
import app.ui.listener.TextChangeListener;

import com.obbetia.healthmanager.ui.view.TextInputView;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.util.ObservableString;

@SuppressWarnings("unchecked")
public final class TextInputBinding extends CardItemBinding2 implements PositionClickListener.ClickCallback, TextChangeListener.TextChangedCallback  {

  public final ProgressBar progressBar;

  public final PositionClickListener clickListener;

  /**
   * Source id 2 brings typed text into onTextChanged.
   */
  public final TextChangeListener focusChangeListener;

  /**
   * Maps views looked up by id to slots in the mapped array: clear goes to index 4 and title to
   * index 5.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(de.renvivex.mvplib.R.id.clear, 4);
    sViewsWithIds.put(de.renvivex.mvplib.R.id.title, 5);
  }

  /**
   * Bits: 0x1 for inputText, 0x2 for the item itself, 0x4 for toggleOne, 0x8 for toggleTwo, 0x10
   * for toggleThree, and 0x20 for a full refresh.
   */
  public long dirtyFlags = -1L;

  public TextInputBinding(DataBindingComponent bindingComponent, View root) {
    // Six views are mapped: the container at 0, the action view at 1, the input at 2, the progress
    // bar at 3, and the two id-looked-up views at 4 and 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  // the views are mapped once and handed over to this constructor
  private TextInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1], (AppCompatImageView) bindings[4],
        (TextInputView) bindings[2], (AppCompatTextView) bindings[5]);
    ImageView actionButtonView = (ImageView) bindings[1];
    actionButtonView.setTag(null);
    ConstraintLayout container = (ConstraintLayout) bindings[0];
    container.setTag(null);
    this.progressBar = (ProgressBar) bindings[3];
    this.progressBar.setTag(null);
    TextInputView textInputEditText = (TextInputView) bindings[2];
    textInputEditText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Source id 1 routes clicks into onItemClick.
    this.clickListener = new PositionClickListener(this, 1);
    this.focusChangeListener = new TextChangeListener(this, 2);
    // textWatcher is already set at this point: field initializers run before the constructor
    // body, even though the field is declared further down.
    this.invalidateAll();
  }

  /**
   * Each value is re-read when its own bit, the item bit 0x2 or the full-refresh bit 0x20 is set.
   * The masks are 35 for text, 38 for toggleOne, 34 for variant, 42 for toggleTwo and 50 for
   * toggleThree. Example: a toggleTwo change leaves 0x8, so 0x8 & 42 re-applies focus, while 0x8 &
   * 35 is 0 and the text is left alone.
   */
  @Override
  public final void executeBindings() {
    long dirtyFlagsLocal = 0L;
    synchronized (this) {
      dirtyFlagsLocal = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    java.lang.String localFieldToggleItemInputTextGet = null;
    int localFieldToggleItemInputTextGetJavaLangIntegerLocalFieldToggleItemSpanCount2 = 0;
    boolean localFieldToggleItemToggleOneP = false;
    boolean localFieldToggleItemToggleTwoP1 = false;
    boolean localFieldToggleItemToggleThreeP2 = false;
    ToggleItem model = (ToggleItem) this.listener;

    // Mask 63 covers every bit, so the reads are skipped only when nothing is pending.
    if ((dirtyFlagsLocal & 63) != 0) {

      if ((dirtyFlagsLocal & 35) != 0) {
        {
          ObservableField inputText = model != null ? model.inputText : null;
          // Each observable is registered under its own id (0 for the text, 2 to 4 for the
          // toggles), so its changes come back through onFieldChange with the matching bit.
          updateRegistration(0, inputText);
          if (inputText != null) {
            // read inputText.get()
            localFieldToggleItemInputTextGet = (String) inputText.get();
          }
        }
      }
      if ((dirtyFlagsLocal & 38) != 0) {
        {
          ObservableBoolean toggleOne = model != null ? model.toggleOne : null;
          updateRegistration(2, toggleOne);
          if (toggleOne != null) {
            // read toggleOne.get()
            localFieldToggleItemToggleOneP = toggleOne.get();
          }
        }
      }
      if ((dirtyFlagsLocal & 34) != 0) {
        {
          // variant is a plain field rather than an observable, so it is refreshed only when the
          // item changes or everything is invalidated. A null item gives 0.
          localFieldToggleItemInputTextGetJavaLangIntegerLocalFieldToggleItemSpanCount2 = model != null ? model.variant : 0;
        }
      }
      if ((dirtyFlagsLocal & 42) != 0) {
        {
          ObservableBoolean toggleTwo = model != null ? model.toggleTwo : null;
          updateRegistration(3, toggleTwo);
          if (toggleTwo != null) {
            // read toggleTwo.get()
            localFieldToggleItemToggleTwoP1 = toggleTwo.get();
          }
        }
      }
      if ((dirtyFlagsLocal & 50) != 0) {
        {
          ObservableBoolean toggleThree = model != null ? model.toggleThree : null;
          updateRegistration(4, toggleThree);
          if (toggleThree != null) {
            // read toggleThree.get()
            localFieldToggleItemToggleThreeP2 = toggleThree.get();
          }
        }
      }
    }
    // The click listener, both text callbacks and the letter spacing depend on no model value, so
    // they are set up only on a full refresh.
    if ((dirtyFlagsLocal & 32) != 0) {
      {
        this.subtitleView.setOnClickListener(this.clickListener);
        com.obbetia.healthmanager.ui.view.TextInputView inputEditText = (com.obbetia.healthmanager.ui.view.TextInputView) this.iconView;
        TextInputViewKt.addTextChangedCallback(inputEditText, this.textWatcher);

        TextInputViewKt.setAfterTextChangedListener2((TextInputView) this.iconView, this.focusChangeListener);

        TextInputView view = inputEditText;
        // The spacing comes from a resource dimension and is applied to the inner edit text rather
        // than to the wrapping view.
        final Float spacing = view.getResources().getDimension(2131165654);
        if (spacing != null) {
            float resNonNull = spacing.floatValue();
            view.getInputEditText().setLetterSpacing(resNonNull);
        }
      }
    }
    if ((dirtyFlagsLocal & 50) != 0) {
      {
        // A true toggleThree shows the progress bar; a false value or a missing item gives false.
        this.progressBar.setVisibility(BindingConversions.convertBooleanToVisibility(localFieldToggleItemToggleThreeP2));
      }
    }
    if ((dirtyFlagsLocal & 35) != 0) {


      TextInputViewKt.setTextIfChanged((TextInputView) this.iconView, localFieldToggleItemInputTextGet);
    }
    if ((dirtyFlagsLocal & 38) != 0) {

      TextInputViewKt.setIsError((TextInputView) this.iconView, localFieldToggleItemToggleOneP);
    }
    if ((dirtyFlagsLocal & 42) != 0) {

      TextInputViewKt.setRequestFocus((TextInputView) this.iconView, localFieldToggleItemToggleTwoP1);
    }
    if ((dirtyFlagsLocal & 34) != 0) {

      // variant also serves as the length onTextChanged waits for, so its callback fires when the
      // field is full.
      TextInputViewKt.setMaxLength((TextInputView) this.iconView, localFieldToggleItemInputTextGetJavaLangIntegerLocalFieldToggleItemSpanCount2);
    }
  }
  /**
   * 0x20 alone satisfies every mask in executeBindings.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 0x20L;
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
   * Only id 35 is accepted, stored in listener as the ToggleItem and watched under id 1 with bit
   * 0x2. Other ids return false.
   */
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (35 == variableId) {
      this.listener = (ToggleItem) variable;
      {
        updateRegistration(1, (ToggleItem) variable);
        {
          synchronized (this) {
            this.dirtyFlags |= 0x2L;
          }
        }
        this.notifyPropertyChanged(35);
        this.requestRebind();
      }
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Registration ids 0 to 4 map to the text, the item and the three toggles. Each handler flags
   * its bit only for field id 0, and a true result schedules a rebind.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeListenerInputText((ObservableString) object, fieldId);
      case 1:
        return onChangeListener((ToggleItem) object, fieldId);
      case 2:
        return onChangeListenerToggleOne((ObservableBoolean) object, fieldId);
      case 3:
        return onChangeListenerToggleTwo((ObservableBoolean) object, fieldId);
      case 4:
        return onChangeListenerToggleThree((ObservableBoolean) object, fieldId);
      default:
        return false;
    }
  }

  private boolean onChangeListenerInputText(ObservableString listenerInputText, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        {
          this.dirtyFlags |= (long) 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeListener(ToggleItem listener, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        {
          this.dirtyFlags |= (long) 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeListenerToggleOne(ObservableBoolean listenerToggleOne, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        {
          this.dirtyFlags |= (long) 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeListenerToggleTwo(ObservableBoolean listenerToggleTwo, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        {
          this.dirtyFlags |= (long) 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeListenerToggleThree(ObservableBoolean listenerToggleThree, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        {
          this.dirtyFlags |= (long) 0x10L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Any source id calls onPrimary on the item's callbacks; with no item the click is ignored.
   */
  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    ToggleItem listener = (ToggleItem) this.listener;
    // listener != null
    boolean listenerJavaLangObjectNull = false;

    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {

      listener.callbacks.onPrimary();
    }
  }

  /**
   * Example: with variant 6, "12345" is dropped and "123456" is forwarded. Null text or a missing
   * item is also dropped.
   */
  @Override
  public final void onTextChanged(int sourceId, java.lang.String text) {
    ToggleItem listener = (ToggleItem) this.listener;
    // listener != null
    boolean listenerJavaLangObjectNull = false;

    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {
      // the input is complete once the text reaches the span count
      boolean textJavaLangObjectNullTextCurrentTextLengthListenerSpanCount3 = false;
      textJavaLangObjectNullTextCurrentTextLengthListenerSpanCount3 = (text) != (null) && (text.length()) == (listener.variant);
      if (textJavaLangObjectNullTextCurrentTextLengthListenerSpanCount3) {
        listener.callbacks.onTextChanged(text);
      }
    }
  }

  /**
   * Handed to the input view in executeBindings on a full refresh.
   */
  public TextInputWatcher textWatcher = new TextInputWatcher();

  // writes the text typed into the view back to the model
  private class TextInputWatcher implements InverseBindingListener {

    /**
     * Copies the view's text into inputText. ObservableField.set notifies only when the value
     * differs, and a notification flags 0x1, so the next rebind passes the text back through
     * setTextIfChanged. With no item or no inputText the edit is dropped.
     */
    @Override
    public void onChange() {
      String textManagerJavaLangObjectNullInputEditTextInputEditTextGetText = TextInputViewKt.getText((TextInputView) iconView);
      ToggleItem model = (ToggleItem) listener;
      if ((model != null ? 1 : 0) != 0) {
        {
          ObservableField inputText = model.inputText;
          if ((inputText != null ? 1 : 0) != 0) {
            inputText.set(textManagerJavaLangObjectNullInputEditTextInputEditTextGetText);
          }
        }
      }
    }
  }
}
