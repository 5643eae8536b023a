package com.obbetia.healthmanager.app;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.obbetia.healthmanager.anew.ademo.BelvoTraViewModel;
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure.BloodPressureDeviceIntegrationSharedViewModel;
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure.BloodPressurePairingViewModel;
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure.BloodPressureUserSelectionViewModel;
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleAddUpdateUserViewModel;
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel;
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleExistingUserSyncViewModel;
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScalePairingViewModel;
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScalePregnancyTaraModeViewModel;
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleTakeMeasurementViewModel;
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleUserLoginViewModel;
import com.obbetia.healthmanager.anew.viewmodel.devicesettings.BloodPressureDeviceSettingsSharedViewModel;
import com.obbetia.healthmanager.anew.viewmodel.devicesettings.scale.ScaleDeviceSettingsSharedViewModel;
import com.obbetia.healthmanager.anew.viewmodel.devicesettings.scale.ScaleDeviceSettingsTakeMeasurementViewModel;

import collections.Checks;
import collections.FixedMap;
import provider.Provider;
import java.util.Map;

/**
 * Holds the view model component, which maps view model class names to the providers that build
 * them.
 */
public final class DaggerApp_HiltComponents_SingletonC {

    /**
     * One instance serves one SavedStateHandle. Each of its fourteen providers is made once here
     * and builds a fresh view model on every get call.
     */
    public static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final SingletonCImpl singletonCImpl;

        /**
         * A field initializer runs before the constructor body, so this is already set when
         * initialize passes it to the providers.
         */
        private final ViewModelCImpl viewModelCImpl = this;

        private Provider<BelvoTraViewModel> belvoTraViewModelProvider;

        private Provider<BloodPressureDeviceIntegrationSharedViewModel> bloodPressureDeviceIntegrationSharedViewModelProvider;

        private Provider<BloodPressureDeviceSettingsSharedViewModel> bloodPressureDeviceSettingsSharedViewModelProvider;

        private Provider<BloodPressurePairingViewModel> bloodPressurePairingViewModelProvider;

        private Provider<BloodPressureUserSelectionViewModel> bloodPressureUserSelectionViewModelProvider;

        private Provider<ScaleAddUpdateUserViewModel> scaleAddUpdateUserViewModelProvider;

        private Provider<ScaleDeviceIntegrationSharedViewModel> scaleDeviceIntegrationSharedViewModelProvider;

        private Provider<ScaleDeviceSettingsSharedViewModel> scaleDeviceSettingsSharedViewModelProvider;

        private Provider<ScaleDeviceSettingsTakeMeasurementViewModel> scaleDeviceSettingsTakeMeasurementViewModelProvider;

        private Provider<ScaleExistingUserSyncViewModel> scaleExistingUserSyncViewModelProvider;

        private Provider<ScalePairingViewModel> scalePairingViewModelProvider;

        private Provider<ScalePregnancyTaraModeViewModel> scalePregnancyTaraModeViewModelProvider;

        private Provider<ScaleTakeMeasurementViewModel> scaleTakeMeasurementViewModelProvider;

        private Provider<ScaleUserLoginViewModel> scaleUserLoginViewModelProvider;

        private ViewModelCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
            // Both fields must be set before initialize runs. Each SwitchingProvider copies the
            // references when it is constructed and would otherwise keep null.
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            initialize(savedStateHandleParam);

        }

        @SuppressWarnings("unchecked")
        private void initialize(final SavedStateHandle savedStateHandleParam) {
            // Each id here must match the case in SwitchingProvider.get that builds this field's
            // view model type. A swapped id gives a provider whose result is a different class
            // than its field declares, and nothing fails when the provider is created.
            this.belvoTraViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
            this.bloodPressureDeviceIntegrationSharedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
            this.bloodPressureDeviceSettingsSharedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
            this.bloodPressurePairingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
            this.bloodPressureUserSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
            this.scaleAddUpdateUserViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
            this.scaleDeviceIntegrationSharedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
            this.scaleDeviceSettingsSharedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
            this.scaleDeviceSettingsTakeMeasurementViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
            this.scaleExistingUserSyncViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
            this.scalePairingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
            this.scalePregnancyTaraModeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
            this.scaleTakeMeasurementViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
            this.scaleUserLoginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
        }

        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            // The 14 passed here and to the builder equals the number of put calls below. Keep all
            // three in step when a view model is added or removed.
            Checks.checkNonNegative(14, "expectedSize");
            FixedMap.Builder builder = new FixedMap.Builder<>(14);
            // Keys are the fully qualified class names. A key that differs from the class's real
            // name means a lookup by that class's name finds no provider.
            builder.put("com.obbetia.healthmanager.anew.ademo.BelvoTraViewModel", belvoTraViewModelProvider);
            builder.put("com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure.BloodPressureDeviceIntegrationSharedViewModel",
                    bloodPressureDeviceIntegrationSharedViewModelProvider);
            builder.put("com.obbetia.healthmanager.anew.viewmodel.devicesettings.BloodPressureDeviceSettingsSharedViewModel",
                    bloodPressureDeviceSettingsSharedViewModelProvider);
            builder.put("com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure.BloodPressurePairingViewModel",
                    bloodPressurePairingViewModelProvider);
            builder.put("com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure.BloodPressureUserSelectionViewModel",
                    bloodPressureUserSelectionViewModelProvider);
            builder.put("com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleAddUpdateUserViewModel",
                    scaleAddUpdateUserViewModelProvider);
            builder.put("com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel",
                    scaleDeviceIntegrationSharedViewModelProvider);
            builder.put("com.obbetia.healthmanager.anew.viewmodel.devicesettings.scale.ScaleDeviceSettingsSharedViewModel",
                    scaleDeviceSettingsSharedViewModelProvider);
            builder.put("com.obbetia.healthmanager.anew.viewmodel.devicesettings.scale.ScaleDeviceSettingsTakeMeasurementViewModel",
                    scaleDeviceSettingsTakeMeasurementViewModelProvider);
            builder.put("com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleExistingUserSyncViewModel",
                    scaleExistingUserSyncViewModelProvider);
            builder.put("com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScalePairingViewModel",
                    scalePairingViewModelProvider);
            builder.put("com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScalePregnancyTaraModeViewModel",
                    scalePregnancyTaraModeViewModelProvider);
            builder.put("com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleTakeMeasurementViewModel",
                    scaleTakeMeasurementViewModelProvider);
            builder.put("com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleUserLoginViewModel",
                    scaleUserLoginViewModelProvider);
            // The providers in the returned map build nothing until their get is called.
            return builder.build();
        }

        // Creates the view model that belongs to the given id.
        public static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final ViewModelCImpl viewModelCImpl;

            private final int id;

            /**
             * The id picks which view model get builds. The values that have a case are 0 to 13.
             */
            public SwitchingProvider(SingletonCImpl singletonCImpl,
                    ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl,
                    int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }

            /**
             * The cast to T is unchecked. It holds only while each id's case builds the type that
             * the field given that id declares.
             */
            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Every call constructs a new instance. Dependencies are fetched from the
                // singleton component's providers at that moment, not when this provider was made.
                switch (id) {
                    case 0:
                    return (T) new BelvoTraViewModel(singletonCImpl.provideBTSearchKableProvider.get(), singletonCImpl.provideBTUUIDHelperProvider.get());

                    case 1:
                    return (T) new BloodPressureDeviceIntegrationSharedViewModel(singletonCImpl.provideDeviceTypeResourceProvider.get(), singletonCImpl.goalsLogicProvider.get());

                    case 2:
                    return (T) new BloodPressureDeviceSettingsSharedViewModel(singletonCImpl.dataLogicProvider.get(), singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get(), singletonCImpl.provideDeviceTypeResourceProvider.get());

                    case 3:
                    return (T) new BloodPressurePairingViewModel(singletonCImpl.provideBTDeviceConnectionLogicProvider.get(), singletonCImpl.provideDeviceSearchAndConnectUseCaseProvider.get(), singletonCImpl.provideGetBloodPressureDataUseCaseProvider.get(), singletonCImpl.dataLogicProvider.get());

                    case 4:
                    // This view model takes no dependencies.
                    return (T) new BloodPressureUserSelectionViewModel();

                    case 5:
                    return (T) new ScaleAddUpdateUserViewModel(singletonCImpl.provideScaleCreateUserUseCaseProvider.get(), singletonCImpl.provideScaleUpdateUserUseCaseProvider.get(), singletonCImpl.provideUserProfileLogicProvider.get(), singletonCImpl.goalsLogicProvider.get(), singletonCImpl.provideWeightScaleStatusRepoProvider.get());

                    case 6:
                    return (T) new ScaleDeviceIntegrationSharedViewModel(singletonCImpl.provideBTDeviceConnectionLogicProvider.get(), singletonCImpl.provideBTDeviceInformationValueReadProvider.get(), singletonCImpl.goalsLogicProvider.get(), singletonCImpl.provideIPreferenceRepoProvider.get(), singletonCImpl.dataLogicProvider.get(), singletonCImpl.provideDeviceTypeResourceProvider.get(), singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get(), singletonCImpl.provideUserProfileLogicProvider.get(), singletonCImpl.provideWeightScaleStatusRepoProvider.get(), singletonCImpl.provideScaleTriggerPinCodeUseCaseProvider.get(), singletonCImpl.provideScaleUpdateUserUseCaseProvider.get());

                    case 7:
                    return (T) new ScaleDeviceSettingsSharedViewModel(singletonCImpl.dataLogicProvider.get(), singletonCImpl.provideGeneralDateTimeFormatLogicProvider.get(), singletonCImpl.provideDeviceTypeResourceProvider.get(), singletonCImpl.provideScaleSettingsReadUseCaseProvider.get(), singletonCImpl.provideScaleSettingsUpdateUseCaseProvider.get(), singletonCImpl.provideWeightScaleStatusRepoProvider.get(), singletonCImpl.provideBTDeviceConnectionLogicProvider.get(), singletonCImpl.provideDeviceSearchAndConnectUseCaseProvider.get(), singletonCImpl.provideScaleDeleteUserUseCaseProvider.get(), singletonCImpl.provideUserSessionLogicProvider.get(), singletonCImpl.providePregnancyApiServiceProvider.get(), singletonCImpl.provideScaleInitialLoginUseCaseProvider.get(), singletonCImpl.provideUserProfileLogicProvider.get(), singletonCImpl.provideScaleBF700GetUnknownMeasurementCountUseCaseProvider.get());

                    case 8:
                    return (T) new ScaleDeviceSettingsTakeMeasurementViewModel(singletonCImpl.provideDeviceTypeResourceProvider.get(), singletonCImpl.provideScaleTakeMeasurementUseCaseProvider.get(), singletonCImpl.provideUserProfileLogicProvider.get());

                    case 9:
                    return (T) new ScaleExistingUserSyncViewModel(singletonCImpl.provideUserProfileLogicProvider.get(), singletonCImpl.provideEvneTroMeasurementUseCaseProvider.get(), singletonCImpl.provideWeightScaleStatusRepoProvider.get());

                    case 10:
                    return (T) new ScalePairingViewModel(singletonCImpl.provideDeviceSearchAndConnectUseCaseProvider.get(), singletonCImpl.provideScalePairingInitialUseCaseProvider.get(), singletonCImpl.provideGetScaleUsersUseCaseProvider.get(), singletonCImpl.provideScaleInitialLoginUseCaseProvider.get());

                    case 11:
                    return (T) new ScalePregnancyTaraModeViewModel(singletonCImpl.provideScaleBf600UpdatePregnancyTaraModeUseCaseProvider.get(), singletonCImpl.providePregnancyApiServiceProvider.get(), singletonCImpl.providePregnancyRepoProvider.get(), singletonCImpl.goalsLogicProvider.get(), singletonCImpl.provideUserSessionLogicProvider.get());

                    case 12:
                    return (T) new ScaleTakeMeasurementViewModel(singletonCImpl.provideScaleTakeMeasurementUseCaseProvider.get(), singletonCImpl.provideScaleInitialLoginUseCaseProvider.get(), singletonCImpl.provideUserProfileLogicProvider.get());

                    case 13:
                    return (T) new ScaleUserLoginViewModel(singletonCImpl.provideScaleExistingUserLoginUseCaseProvider.get(), singletonCImpl.provideUserProfileLogicProvider.get(), singletonCImpl.goalsLogicProvider.get());

                    // Reached only for an id outside 0 to 13, which initialize never passes.
                    default: throw new AssertionError(id);
                }
            }
        }
    }
}
