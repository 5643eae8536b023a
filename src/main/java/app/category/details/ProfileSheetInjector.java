/*
 * Component contract HiltMvpDialogFragment casts to, to inject a ProfileSelectionFragment.
 */
package app.category.details;

public interface ProfileSheetInjector {
    void injectProfileSelectionBottomSheetDialogFragment(ProfileSelectionFragment profileSelectionFragment);
}
