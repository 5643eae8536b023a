/*
 * Presents a units settings sheet with five dropdowns, for length, weight, blood glucose,
 * temperature and volume, plus a flag that tells whether any of them changed. On creation it loads
 * the user settings in the background. SuccessHandler then stores them and builds the dropdowns,
 * and ErrorHandler shows a retry prompt if loading fails. SettingsTask's save path later reads the
 * selections back through selectedOrDefault, compares them with the stored settings and saves
 * them.
 */
package settings;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.data.loader.BottomSheetPresenter;
import app.model8.DropdownModel;
import app.model8.TextDropdownItem;
import app.tracking2.AnalyticsReporter;
import app.userprofile2.UserMigrationManager;

import settings3.DistanceFormat;
import settings3.FluidFormat;
import settings3.GlucoseFormat;
import settings3.TemperatureFormat;
import settings3.UnitValue;
import settings3.UserSettingsData;
import settings3.WeightFormat;

public final class UnitsSettingsPresenter extends BottomSheetPresenter {
    public final AnalyticsReporter analytics;
    public final SaveListener listener;
    public final ObservableField<DropdownModel<DistanceFormat>> lengthOptions;
    public final ObservableField<DropdownModel<WeightFormat>> weightOptions;
    public final ObservableField<DropdownModel<GlucoseFormat>> glucoseOptions;
    public final ObservableField<DropdownModel<TemperatureFormat>> temperatureOptions;
    public final ObservableField<DropdownModel<FluidFormat>> volumeOptions;
    public final ObservableBoolean hasChanges;
    public final UserMigrationManager settingsRepository;
    /**
     * Unset until a load succeeds, and the save path throws if it runs before that.
     */
    public UserSettingsData userSettings;

    public interface SaveListener {
        void onSaved();
    }

    public UnitsSettingsPresenter(SaveListener saveListener, UserMigrationManager userMigrationManager, AnalyticsReporter analyticsReporter) {
        super(null, 1, null);
        this.listener = saveListener;
        this.settingsRepository = userMigrationManager;
        this.analytics = analyticsReporter;
        this.lengthOptions = new ObservableField<>();
        this.weightOptions = new ObservableField<>();
        this.glucoseOptions = new ObservableField<>();
        this.temperatureOptions = new ObservableField<>();
        this.volumeOptions = new ObservableField<>();
        this.hasChanges = new ObservableBoolean(false);
    }

    // Returns the currently selected value of the dropdown, or the given default if nothing is selected
    @SuppressWarnings("unchecked")
    public final <T extends UnitValue> T selectedOrDefault(ObservableField<DropdownModel<T>> observableField, T defaultValue) {
        // Each missing level returns the given default: no model, no selection field, no selected
        // item or no value. A model whose selection is still empty therefore yields the default.
        DropdownModel dropdownModel = observableField.get();
        if (dropdownModel != null) {
            ObservableField selectedItems = dropdownModel.selectedItems;
            if (selectedItems != null) {
                TextDropdownItem item = (TextDropdownItem) selectedItems.get();
                if (item != null) {
                    UnitValue value = (UnitValue) item.value;
                    if (value != null) {
                        // The cast is not checked here because T is erased, so a value of another
                        // UnitValue type fails only at the caller's own cast.
                        defaultValue = (T) value;
                    }
                }
            }
        }
        return defaultValue;
    }

    @Override
    public final void onPresenterCreated() {
        super.onPresenterCreated();
        // SettingsTask and both handlers are created with kind 1, so the repository read feeds the
        // dropdowns, and a failure shows the retry prompt with the dismiss no-op.
        doInBackground(4000, new SettingsTask(this, 1)).addOnSuccess(new SuccessHandler(this, 1)).addOnError(new ErrorHandler(this, 1)).execute();
    }
}
