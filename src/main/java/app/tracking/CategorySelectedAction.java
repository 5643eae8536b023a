/*
 * Click callback for one category icon: MeasurementSettingsPresenter.markCategoryReady creates one
 * per category for its SelectableIconItem, and invoking it opens that category's panel through
 * showCategory.
 */
package app.tracking;

import kotlin.Unit;
import measurement.types.MeasurementCategory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Shows the category whose icon was pressed
public final class CategorySelectedAction extends Lambda implements Function1 {
    public final MeasurementSettingsPresenter presenter;
    public final MeasurementCategory category;

    public CategorySelectedAction(MeasurementSettingsPresenter presenter, MeasurementCategory category) {
        super(1);
        this.presenter = presenter;
        this.category = category;
    }

    /**
     * The Boolean argument is unboxed but not used, so a non-Boolean argument throws
     * ClassCastException; the result is always Unit.
     */
    @Override
    public Object invoke(Object p1) {
        ((Boolean) p1).booleanValue();
        presenter.showCategory(category);
        return Unit.INSTANCE;
    }
}
