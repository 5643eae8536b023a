/*
 * Declares the injection entry point that the category fragment's Hilt base casts its component to
 * during attach.
 */
package app.zaldato;

public interface RalviRoCategoryInjector {
    void injectRalviRoCategoryFragment(RalviRoCategoryFragment ralviRoCategoryFragment);
}
