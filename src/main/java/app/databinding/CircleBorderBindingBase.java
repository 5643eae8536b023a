/*
 * Abstract base for a generated data binding whose layout holds a circle-border view; it keeps
 * that view and a public view-model slot for subclasses to fill and bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obbetia.healthmanager.ui.view.CircleBorderView;

import app.bloodpressure4.BloodPressureCircleItem;

public abstract class CircleBorderBindingBase extends ViewDataBinding {

    public BloodPressureCircleItem viewModel;
    public final CircleBorderView borderView;

    public CircleBorderBindingBase(Object bindingComponent, View view,
           CircleBorderView circleBorderView) {
        super(bindingComponent, view, 16);

        borderView = circleBorderView;
    }
}
