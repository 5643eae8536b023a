package com.obbetia.healthmanager.anew.viewmodel.devicesettings;

import a3.n_2;

import androidx.lifecycle.ViewModel;

import compose.text.selection.g_2;

import profilesync.ProfileSyncContext;

import defaults.DeviceSettingsDefaults;

import app.device.model.DeviceType;

import ex.f0_2;

import hx.b1_2;
import hx.n0_2;
import hx.p0_2;

import java.util.LinkedHashSet;
import java.util.Set;

import app.dashboard.chart.MeasurementDataLogic;

import app.resourcemap.DeviceResources;

import app.result.Resource;

/**
 * deviceType is not set by the constructor and stays null until assigned from outside.
 */
public final class BloodPressureDeviceSettingsSharedViewModel extends ViewModel {
   public final MeasurementDataLogic dataLogic;
   public final ProfileSyncContext dateTimeFormatLogic;
   public final DeviceResources deviceTypeResourceProvider;
   public DeviceType deviceType;
   public final b1_2 deviceSettingsState;
   public final p0_2 deviceSettingsStateFlow;
   public Set<Integer> selectedIndices;
   public final b1_2 events;
   public final p0_2 eventsFlow;
   public final b1_2 isLoading;
   public final p0_2 isLoadingFlow;

   public BloodPressureDeviceSettingsSharedViewModel(MeasurementDataLogic dataLogic, ProfileSyncContext dateTimeFormatLogic, DeviceResources deviceTypeResourceProvider) {
      super();
      f0_2.j(dataLogic, "dataLogic");
      f0_2.j(dateTimeFormatLogic, "dateTimeFormatLogic");
      f0_2.j(deviceTypeResourceProvider, "deviceTypeResourceProvider");
      this.dataLogic = dataLogic;
      this.dateTimeFormatLogic = dateTimeFormatLogic;
      this.deviceTypeResourceProvider = deviceTypeResourceProvider;
      n0_2 state = g_2.c(DeviceSettingsDefaults.INITIAL);
      this.deviceSettingsState = (b1_2) state;
      this.deviceSettingsStateFlow = (p0_2) n_2.e(state);
      // A LinkedHashSet keeps indices in insertion order and holds each index at most once.
      this.selectedIndices = new LinkedHashSet<>();
      // The local state is reused: each holder must be stored in both of its fields before state
      // is reassigned.
      state = g_2.c(new Resource.Idle<>());
      this.events = (b1_2) state;
      this.eventsFlow = (p0_2) n_2.e(state);
      state = g_2.c(Boolean.FALSE);
      this.isLoading = (b1_2) state;
      this.isLoadingFlow = (p0_2) n_2.e(state);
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
         f0_2.t("deviceType");
         throw null;
      }
   }
}
