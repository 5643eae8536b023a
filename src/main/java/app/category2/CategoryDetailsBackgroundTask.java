/*
 * Runs one of three presenter-backed jobs off the main thread, chosen by operationId: 0 saves the
 * selected measurement under the presenter's category, 1 gathers user settings, profile and a
 * tutorial flag into a Triple, and any other id deletes the selected measurement and returns the
 * category's remaining measurements. Whatever doInBackground returns becomes the value
 * AsyncOperation passes on, so each id's return type has to match what
 * CategoryDetailsSuccessHandler casts it to for the same id.
 */
package app.category2;

import app.bloodpressure4.TutorialPage;
import app.protocol.CoroutineUtils;
import app.measurement.MeasurementRepository;
import measurement.types.MeasurementType;
import app.userprofile2.UserMigrationManager;
import com.obbetia.healthmanager.presenter.fragment.category.CategoryDetailsFragmentPresenter;
import de.renvivex.mvplib.async.AsyncOperation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Triple;
import kotlin.Unit;

public final class CategoryDetailsBackgroundTask implements AsyncOperation.IDoInBackground {
    public final int operationId;
    public final CategoryDetailsFragmentPresenter presenter;

    @Override
    public final Object doInBackground() {
        // Every id other than 0 and 1, negatives included, falls to the delete branch.
        switch (this.operationId) {
            case 0:
                CategoryDetailsFragmentPresenter categoryDetailsFragmentPresenter = this.presenter;
                Intrinsics.checkNotNullParameter(categoryDetailsFragmentPresenter, "this$0");
                categoryDetailsFragmentPresenter.repository.save(categoryDetailsFragmentPresenter.getMeasurementCategory(), categoryDetailsFragmentPresenter.getSelectedMeasurement());
                // Unit is returned so the save case still hands a value to the success side.
                return Unit.INSTANCE;
            case 1:
                CategoryDetailsFragmentPresenter categoryDetailsFragmentPresenter2 = this.presenter;
                Intrinsics.checkNotNullParameter(categoryDetailsFragmentPresenter2, "this$0");
                // The Triple order is settings, profile, tutorial flag; the success handler reads
                // first, second and third in that same order.
                return new Triple(categoryDetailsFragmentPresenter2.userMigrationManager.getUserSettings(), categoryDetailsFragmentPresenter2.profileSyncContext.getUserProfile(), Boolean.valueOf(UserMigrationManager.shouldShowTutorial(categoryDetailsFragmentPresenter2.userMigrationManager, TutorialPage.TUTORIAL_CATEGORY_DETAILS)));
            default:
                CategoryDetailsFragmentPresenter categoryDetailsFragmentPresenter3 = this.presenter;
                Intrinsics.checkNotNullParameter(categoryDetailsFragmentPresenter3, "this$0");
                MeasurementRepository categoryItemRepository = categoryDetailsFragmentPresenter3.repository;
                MeasurementType measurementCategory = categoryDetailsFragmentPresenter3.getMeasurementCategory();
                // deleteMeasurements receives the selected id as the list built by singletonList2.
                categoryItemRepository.deleteMeasurements(measurementCategory, CoroutineUtils.singletonList2(categoryDetailsFragmentPresenter3.getSelectedMeasurement().getId()));
                // The reload comes after the delete, so the returned list reflects the deletion;
                // whether it is empty decides the success handler's branch.
                return categoryDetailsFragmentPresenter3.repository.getMeasurements(categoryDetailsFragmentPresenter3.getMeasurementCategory());
        }
    }

    public CategoryDetailsBackgroundTask(CategoryDetailsFragmentPresenter categoryDetailsFragmentPresenter, int operationId) {
        this.operationId = operationId;
        this.presenter = categoryDetailsFragmentPresenter;
    }
}
