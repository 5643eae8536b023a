/*
 * Injection entry point; CategoryFragmentBase casts the Hilt component to it when it attaches.
 */
package app.category.details;

public interface CategoryFragmentInjector {
    void injectCategoryFragment(CategoryDetailsFragment categoryDetailsFragment);
}
