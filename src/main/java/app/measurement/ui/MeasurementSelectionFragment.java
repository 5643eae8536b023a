/*
 * Shows measurement categories as a three-column grid bound to a category-picker presenter, and
 * opens the measurement screen for a chosen category. Dependencies are injected by the base class
 * on attach; createPresenter supplies the presenter, which the recycler layout is bound to.
 * Whenever a result arrives with RESULT_OK, it is forwarded to the host activity, which then
 * finishes. Each resume clears the presenter's selected category.
 */
package app.measurement.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obbetia.healthmanager.ui.activity.FragmentActivity;

import de.renvivex.mvplib.presenter.MVPPresenter;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

import app.analytics.ViewBindingInflater;

import app.databinding.RecyclerBinding;

import app.ui.category.CategoryPickerPresenter;

import app.ui.dialog.BaseMvpFragment;

import measurement.types.MeasurementType;

public final class MeasurementSelectionFragment extends MeasurementSelectionBaseFragment implements CategoryPickerPresenter.CategorySelectionListener {
    public static final MeasurementSelectionCompanion Companion = new MeasurementSelectionCompanion();

    public static final class MeasurementSelectionCompanion {
    }

    @Override
    public final View createContentView(ViewBindingInflater bindingInflater) {
        ViewDataBinding binding = DataBindingUtil.inflate(bindingInflater.inflater, 2131558511, bindingInflater.parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        RecyclerBinding recyclerBinding = (RecyclerBinding) binding;
        // The stored presenter is cast to CategoryPickerPresenter, the type createPresenter
        // returns, and handed to the layout binding.
        recyclerBinding.setItem((CategoryPickerPresenter) this.mPresenter);
        // getContext here returns the base class's wrapped context.
        recyclerBinding.items.setLayoutManager(new GridLayoutManager(getContext(), 3));
        View view = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    public MeasurementSelectionFragment() {
        super();
        // Allocated but never kept
        new LinkedHashMap<>();
    }

    @Override
    public final Integer getMenuResId() {
        return 2131820823;
    }

    @Override
    public final BaseMvpFragment.NavigationType getNavigationType() {
        return BaseMvpFragment.NavigationType.BACK;
    }

    @Override
    public final CategoryPickerPresenter createPresenter() {
        return new CategoryPickerPresenter(this);
    }

    @Override
    public final void onCategorySelected(MeasurementType category) {
        // Nine listed categories open the measurement screen; any other category is ignored. The
        // null activity check skips the launch when the fragment is no longer attached.
        switch (category) {
            case WEIGHT:
            case BLOOD_PRESSURE:
            case BLOOD_GLUCOSE:
            case TEMPERATURE:
            case PULSE_OXY:
            case SLEEP:
            case DRINK:
            case ACTIVITY:
            case ACTIVITY_PULSE:
                androidx.fragment.app.FragmentActivity activity = getActivity();
                if (activity != null) {
                    FragmentActivity.companion.startMeasurement(activity, category, null);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        Activity activity;
        // -1 is Activity.RESULT_OK; results with any other code are dropped.
        if (resultCode == -1 && (activity = getActivity()) != null) {
            if (data == null) {
                // An empty intent replaces a null one, so the host always receives a non-null
                // result intent.
                data = new Intent();
            }
            activity.setResult(-1, data);
            activity.finish();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        CategoryPickerPresenter categoryPickerPresenter = (CategoryPickerPresenter) this.mPresenter;
        if (categoryPickerPresenter != null) {
            // Resets the selection so the picker starts without a selected category each time the
            // screen comes back.
            categoryPickerPresenter.selectedCategory.set(null);
        }
    }
}
