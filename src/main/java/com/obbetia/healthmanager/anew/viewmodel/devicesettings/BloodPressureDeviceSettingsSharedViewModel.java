package com.obbetia.healthmanager.anew.viewmodel.devicesettings;

import kotlinx.coroutines.flow.FlowKt;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;
import app.device.model.DeviceMeasurement;
import app.bloodpressure.settings.BloodPressureDeviceSettingsData;

import androidx.lifecycle.ViewModel;


import profilesync.ProfileSyncContext;

import defaults.DeviceSettingsDefaults;

import app.device.model.DeviceType;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import java.util.LinkedHashSet;
import java.util.Set;

import app.dashboard.chart.MeasurementDataLogic;

import app.resourcemap.DeviceResources;

import app.result.Resource;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * deviceType is not set by the constructor and stays null until assigned from outside.
 */
public final class BloodPressureDeviceSettingsSharedViewModel extends ViewModel {
   public final MeasurementDataLogic dataLogic;
   public final ProfileSyncContext dateTimeFormatLogic;
   public final DeviceResources deviceTypeResourceProvider;
   public DeviceType deviceType;
   public final MutableStateFlow deviceSettingsState;
   public final StateFlow deviceSettingsStateFlow;
   public Set<Integer> selectedIndices;
   public final MutableStateFlow events;
   public final StateFlow eventsFlow;
   public final MutableStateFlow isLoading;
   public final StateFlow<Boolean> isLoadingFlow;
   /** The memories of the paired device chosen for the sync, as the memory selection screen edits them. */
   public final MutableStateFlow<Set<Integer>> memories = StateFlowKt.MutableStateFlow((Set<Integer>) new LinkedHashSet<Integer>());
   public final StateFlow<Set<Integer>> memoriesFlow = FlowKt.asStateFlow(memories);

   public BloodPressureDeviceSettingsSharedViewModel(MeasurementDataLogic dataLogic, ProfileSyncContext dateTimeFormatLogic, DeviceResources deviceTypeResourceProvider) {
      super();
      Intrinsics.checkNotNullParameter(dataLogic, "dataLogic");
      Intrinsics.checkNotNullParameter(dateTimeFormatLogic, "dateTimeFormatLogic");
      Intrinsics.checkNotNullParameter(deviceTypeResourceProvider, "deviceTypeResourceProvider");
      this.dataLogic = dataLogic;
      this.dateTimeFormatLogic = dateTimeFormatLogic;
      this.deviceTypeResourceProvider = deviceTypeResourceProvider;
      MutableStateFlow state = StateFlowKt.MutableStateFlow(DeviceSettingsDefaults.INITIAL);
      this.deviceSettingsState = (MutableStateFlow) state;
      this.deviceSettingsStateFlow = (StateFlow) FlowKt.asStateFlow(state);
      // A LinkedHashSet keeps indices in insertion order and holds each index at most once.
      this.selectedIndices = new LinkedHashSet<>();
      // The local state is reused: each holder must be stored in both of its fields before state
      // is reassigned.
      state = StateFlowKt.MutableStateFlow(new Resource.Idle<>());
      this.events = (MutableStateFlow) state;
      this.eventsFlow = (StateFlow) FlowKt.asStateFlow(state);
      state = StateFlowKt.MutableStateFlow(Boolean.FALSE);
      this.isLoading = (MutableStateFlow) state;
      this.isLoadingFlow = (StateFlow) FlowKt.asStateFlow(state);
   }

   /**
    * Never returns null: when deviceType is unset, throw null raises NullPointerException if
    * f0_2.t returns.
    */
   public final DeviceType getDeviceType() {
      DeviceType type = this.deviceType;
      if (type != null) {
         return type;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("deviceType");
         throw null;
      }
   }

   /**
    * Loads the settings of the paired device of deviceType into deviceSettingsState: Loading
    * while it reads, then Success with the stored device, or Failure when none is stored.
    * isLoading is set for the time of the read. Called off the main thread (the activity and the
    * sheet's load action run it on Dispatchers.IO).
    */
   public final void loadSettings() {
      isLoading.setValue(Boolean.TRUE);
      deviceSettingsState.setValue(new Resource.Loading<>());
      app.device.model.DeviceMeasurement device = dataLogic.getDeviceInfo(getDeviceType());
      deviceSettingsState.setValue(device != null ? new Resource.Success<>(device) : new Resource.Failure<>());
      isLoading.setValue(Boolean.FALSE);
   }

   /**
    * Loads what the settings screen shows into events: Loading, then Success with the paired
    * device of deviceType and the user's date and time formats, or Failure when no device is
    * stored. Runs on the IO dispatcher in the view model's scope, as the sheet's load action does.
    */
   public final void loadDeviceSettings() {
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
         events.setValue(new Resource.Loading<>());
         DeviceMeasurement device = dataLogic.getDeviceInfo(getDeviceType());
         events.setValue(device != null
                 ? new Resource.Success<>(new BloodPressureDeviceSettingsData(device, dateTimeFormatLogic.getUserProfile()))
                 : new Resource.Failure<>());
         return Unit.INSTANCE;
      });
   }

   /** The events flow as the settings screen reads it: the loaded settings of the paired device. */
   @SuppressWarnings("unchecked")
   public final StateFlow<Resource<BloodPressureDeviceSettingsData>> getSettingsFlow() {
      return (StateFlow<Resource<BloodPressureDeviceSettingsData>>) eventsFlow;
   }

   /** Whether a device of deviceType has been paired (stored) before. */
   public final boolean hasPairedDeviceBeforeProperty() {
      return dataLogic.getDeviceInfo(getDeviceType()) != null;
   }

   /** The device's name resource, the title the settings card shows. */
   public final int getDeviceNameProperty() {
      return deviceTypeResourceProvider.getDeviceNameRes(getDeviceType());
   }

   /**
    * Publishes the memory selection: the one chosen on this screen, else the memories stored with
    * the paired device.
    */
   public final void loadMemory() {
      if (selectedIndices.isEmpty()) {
         DeviceMeasurement device = dataLogic.getDeviceInfo(getDeviceType());
         if (device != null && device.deviceHolder != null && device.deviceHolder.deviceData != null) {
            selectedIndices.addAll(device.deviceHolder.deviceData.memoryIndexes);
         }
      }
      memories.setValue(new LinkedHashSet<>(selectedIndices));
   }

   /** Keeps the memories chosen for the next sync and publishes them. */
   public final void updateMemorySelection(Set<Integer> selection) {
      selectedIndices = new LinkedHashSet<>(selection);
      memories.setValue(new LinkedHashSet<>(selectedIndices));
   }
}
