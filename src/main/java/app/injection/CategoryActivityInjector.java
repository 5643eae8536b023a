/*
 * Declares the single call that injects dependencies into a CategoryActivity.
 */
package app.injection;

import com.obbetia.healthmanager.ui.activity.CategoryActivity;

public interface CategoryActivityInjector {

    public void injectCategoryActivity(CategoryActivity categoryActivity);
}
