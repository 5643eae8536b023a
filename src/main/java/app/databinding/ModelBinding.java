/*
 * Provides a binding base with a public SettingsPresenter slot and five local fields. Subclasses
 * must implement setModel to bind that presenter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.settings3.SettingsPresenter;

public abstract class ModelBinding extends ViewDataBinding {
  public SettingsPresenter model;

  public ModelBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 5);
  }

  public abstract void setModel(SettingsPresenter model);

}
