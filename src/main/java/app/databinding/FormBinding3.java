/*
 * Base type for a form layout's binding. It holds a send button, two icons, three dropdown inputs,
 * two text views and three included layout bindings as final fields, plus a mutable viewModel. The
 * constructor only stores the views it is given; mapping the views and binding values happen
 * outside this class.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.obbetia.healthmanager.ui.view.DropdownInputView;
import quametor.QuameTorEditor;

/**
 * Holds the views edited through QuameTorEditor. Subclasses fill the bindings and keep viewModel.
 * nameField, detailField, footerBinding and headerBinding are bindings of included layouts.
 */
public abstract class FormBinding3
  extends ViewDataBinding
{
  public final AppCompatButton sendButton;
  public final AppCompatImageView iconView;
  public final DropdownInputView categoryInput;
  public final DropdownInputBinding3 nameField;
  public final AppCompatTextView titleView;
  public final AppCompatImageView arrowIcon;
  public final DropdownInputView unitInput;
  public final DropdownInputView typeInput;
  public final DropdownInputBinding3 detailField;
  public final AppCompatTextView summaryView;
  public final SwitchBinding5 footerBinding;
  public final ListBinding3 headerBinding;
  /**
   * Not final and not set by this constructor, so it stays null until assigned elsewhere.
   */
  public QuameTorEditor viewModel;
  
  public FormBinding3(Object bindingComponent, View root, AppCompatButton sendButton, AppCompatImageView iconView, DropdownInputView categoryInput, DropdownInputBinding3 nameField, AppCompatTextView titleView, AppCompatImageView arrowIcon, DropdownInputView unitInput, DropdownInputView typeInput, DropdownInputBinding3 detailField, AppCompatTextView summaryView, SwitchBinding5 footerBinding, ListBinding3 headerBinding)
  {
    // 21 is passed to ViewDataBinding as the number of local field slots reserved for observed
    // values.
    super(bindingComponent, root, 21);
    this.sendButton = sendButton;
    this.iconView = iconView;
    this.categoryInput = categoryInput;
    this.nameField = nameField;
    this.titleView = titleView;
    this.arrowIcon = arrowIcon;
    this.unitInput = unitInput;
    this.typeInput = typeInput;
    this.detailField = detailField;
    this.summaryView = summaryView;
    this.footerBinding = footerBinding;
    this.headerBinding = headerBinding;
  }
}
