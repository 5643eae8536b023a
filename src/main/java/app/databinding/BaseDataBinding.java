/*
 * Abstract data-binding base that observes no fields: it passes a local field count of zero to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDataBinding extends ViewDataBinding {

	public BaseDataBinding(Object bindingComponent, View root) {
		super(bindingComponent, root, 0);
	}
}
