/*
 * Builds the target-range values for the glucose details screen and reports them through the
 * presenter's action listener. invoke reads the presenter's scale and converts the stored target
 * minimum, maximum and first-point value through the late-initialised unit converter. It then
 * resolves the unit's name resource and calls onRangeSet. The converter and target data are
 * re-read and re-checked before each of the three conversions, so the presenter must have set
 * convertUnit, targetData and glucoseUnit before this runs.
 */
package app.glucose.actions;

import com.obbetia.healthmanager.presenter.fragment.category.CategoryDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.category.glucose.BloodGlucoseDetailsFragmentPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.glucose2.BloodGlucoseGoal;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import settings3.GlucoseFormat;

import app.units2.UnitLabelResolver;

/**
 * Hands the listener the current glucose scale, the target min, max and first-point value (each
 * passed through convertUnit), and the name resource of the glucose unit.
 */
public final class BloodGlucoseTargetUpdate extends Lambda implements Function0 {
    /**
     * The presenter whose fields are read on every invoke; the action holds the presenter rather
     * than copies of its values, so each call sees the current target data.
     */
    public final BloodGlucoseDetailsFragmentPresenter presenter;
    @Override
    public final Object invoke() {
        BloodGlucoseDetailsFragmentPresenter target = this.presenter;
        CategoryDetailsFragmentPresenter.ActionListener listener = target.actions;
        float scale = target.glucoseScale;
        Lambda converter = target.convertUnit;
        // convertUnit and targetData are late-initialised. Reading them unset throws an
        // uninitialized-property exception, so the following throw null is never reached.
        if (converter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("convertRounded");
            throw null;
        }
        BloodGlucoseGoal temp = target.targetData;
        if (temp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("targetData");
            throw null;
        }
        // The converter is called through the untyped Function1 interface and its result is cast
        // to Number, so it must return a number; any other type fails with ClassCastException.
        float minValue = ((Number) ((Function1) converter).invoke(temp.min)).floatValue();
        converter = target.convertUnit;
        if (converter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("convertRounded");
            throw null;
        }
        temp = target.targetData;
        if (temp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("targetData");
            throw null;
        }
        float maxValue = ((Number) ((Function1) converter).invoke(temp.max)).floatValue();
        converter = target.convertUnit;
        if (converter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("convertRounded");
            throw null;
        }
        temp = target.targetData;
        if (temp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("targetData");
            throw null;
        }
        float valueFromFirstPoint = ((Number) ((Function1) converter).invoke(temp.getFirstPointValue())).floatValue();
        // glucoseUnit is late-initialised like the fields above and is checked only now, after all
        // three conversions have run.
        GlucoseFormat format = target.glucoseUnit;
        if (format == null) {
            Intrinsics.throwUninitializedPropertyAccessException("glucoseUnit");
            throw null;
        }
        listener.onRangeSet(scale, minValue, maxValue, valueFromFirstPoint, UnitLabelResolver.getUnitNameRes(format));
        return Unit.INSTANCE;
    }
    public BloodGlucoseTargetUpdate(BloodGlucoseDetailsFragmentPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }
}
