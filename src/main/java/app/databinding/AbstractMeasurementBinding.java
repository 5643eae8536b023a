/*
 * Gives several measurement layouts one base binding with six view fields and an untyped view
 * model slot. Each of the three constructors accepts a different mix of concrete views for the
 * same six fields. That lets one base type front layouts built from plain text views, from
 * constraint layouts with an image, or from a guideline with a temperature tacho view. The views
 * are kept in final fields typed only as broadly as all three constructors allow.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.obbetia.healthmanager.ui.view.tacho.TemperatureTachoView;

public abstract class AbstractMeasurementBinding extends ViewDataBinding {

    /**
     * Not read or written anywhere in this class; subclasses decide what it holds.
     */
    public Object viewModel;

    public AbstractMeasurementBinding(Object _bindingComponent, View _root
        ,Barrier barrierView
        ,Space spaceView
        ,AppCompatTextView labelView
        ,AppCompatTextView valueView
        ,AppCompatTextView unitView
        ,AppCompatTextView extraView
        ) {
        // The last argument is how many observable fields the binding may register; this layout
        // shape uses one.
        super(_bindingComponent, _root, 1);
        this.barrierView = barrierView;
        this.spaceView = spaceView;
        this.labelView = labelView;
        this.valueView = valueView;
        this.unitView = unitView;
        this.extraView = extraView;
    }
    /**
     * Here barrierView, unitView and extraView are constraint layouts and valueView is an image,
     * which is why those fields cannot be narrower than View.
     */
    public AbstractMeasurementBinding(Object _bindingComponent, View _root
        ,ConstraintLayout barrierView
        ,View spaceView
        ,AppCompatImageView valueView
        ,ConstraintLayout unitView
        ,AppCompatTextView labelView
        ,ConstraintLayout extraView
        ) {
        super(_bindingComponent, _root, 1);
        this.barrierView = barrierView;
        this.spaceView = spaceView;
        this.valueView = valueView;
        this.unitView = unitView;
        this.labelView = labelView;
        this.extraView = extraView;
    }
    public AbstractMeasurementBinding(Object _bindingComponent, View _root
        ,Guideline barrierView
        ,TemperatureTachoView spaceView
        ,TextView labelView
        ,TextView valueView
        ,TextView unitView
        ,TextView extraView
        ) {
        // Asks for five observable slots rather than one, so a subclass of this shape can watch
        // more model fields.
        super(_bindingComponent, _root, 5);
        this.barrierView = barrierView;
        this.spaceView = spaceView;
        this.labelView = labelView;
        this.valueView = valueView;
        this.unitView = unitView;
        this.extraView = extraView;
    }
    /**
     * Typed as View so every constructor's argument fits; only labelView receives a TextView in
     * all three shapes and so keeps the narrower type.
     */
    public final android.view.View barrierView;
    public final android.view.View spaceView;
    public final android.widget.TextView labelView;
    public final android.view.View valueView;
    public final android.view.View unitView;
    public final android.view.View extraView;
}
