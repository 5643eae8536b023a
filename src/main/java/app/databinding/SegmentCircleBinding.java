/*
 * Abstract binding base that holds a SegmentCircleView and three bindable values (view model,
 * title, visibility flag), leaving their setters to concrete bindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.bloodpressure4.SegmentCircleSmallData;
import com.obbetia.healthmanager.ui.view.SegmentCircleView;

public abstract class SegmentCircleBinding extends ViewDataBinding {
    public SegmentCircleSmallData viewModel;
    public String title;
    public Boolean visible;
    public final SegmentCircleView segmentView;

    public abstract void setTitle(String title);

    public abstract void setVisible(Boolean visible);

    public abstract void setViewModel(SegmentCircleSmallData viewModel);

    public SegmentCircleBinding(Object bindingComponent, View root, SegmentCircleView segmentView) {
        // The 0 tells ViewDataBinding to allocate no slots for observed fields.
        super(bindingComponent, root, 0);
        this.segmentView = segmentView;
    }
}
