/*
 * Holds the tara-mode screen state of a scale user in a StateFlow, alongside a one-shot event
 * stream; each is a mutable flow with a read-only view. The constructor checks and stores five
 * collaborators, then creates both flows. setTaraMode is the only method here that writes the
 * state, and it swaps in a copy atomically.
 */
package com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale;

import kotlinx.coroutines.flow.FlowKt;

import androidx.lifecycle.ViewModel;


import app.device.model.DeviceType;

import kotlin.jvm.internal.Intrinsics;

import settings3.WeightFormat;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.UserSessionLogic;

import app.weight.PregnancyData;

import app.contract2.StateHolder;

import app.data.contracts.ConfigHolder;

import app.scale.pregnancy.ScalePregnancyTaraModeUIState;

import device.model.ScaleUser;

import device.sync.RecordSource;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Keeps the tara-mode UI state for a scale user. scaleUser, deviceType, pregnancySettings and
 * userWeightFormat are not set by the constructor and stay null until assigned from outside.
 */
public final class ScalePregnancyTaraModeViewModel extends ViewModel {
   public final RecordSource scaleBf600UpdatePregnancyTaraModeUseCase;
   public final StateHolder pregnancyApiService;
   public final ConfigHolder pregnancyRepo;
   public final GoalsManager goalsLogic;
   public final UserSessionLogic userSessionLogic;
   /**
    * A plain field that setTaraMode does not update; the tara value that collectors observe lives
    * in taraState.
    */
   public boolean isTaraModeEnabled;
   public PregnancyData pregnancySettings;
   public DeviceType deviceType;
   public ScaleUser scaleUser;
   public WeightFormat userWeightFormat;
   public final MutableSharedFlow events;
   public final SharedFlow eventsFlow;
   public final MutableStateFlow<ScalePregnancyTaraModeUIState> taraState;
   public final StateFlow taraStateFlow;

   /**
    * Each argument is checked before anything is stored, so a null one throws, naming that
    * parameter, before any field is assigned.
    */
   public ScalePregnancyTaraModeViewModel(RecordSource scaleBf600UpdatePregnancyTaraModeUseCase, StateHolder pregnancyApiService, ConfigHolder pregnancyRepo, GoalsManager goalsLogic, UserSessionLogic userSessionLogic) {
      super();
      Intrinsics.checkNotNullParameter(scaleBf600UpdatePregnancyTaraModeUseCase, "scaleBf600UpdatePregnancyTaraModeUseCase");
      Intrinsics.checkNotNullParameter(pregnancyApiService, "pregnancyApiService");
      Intrinsics.checkNotNullParameter(pregnancyRepo, "pregnancyRepo");
      Intrinsics.checkNotNullParameter(goalsLogic, "goalsLogic");
      Intrinsics.checkNotNullParameter(userSessionLogic, "userSessionLogic");
      this.scaleBf600UpdatePregnancyTaraModeUseCase = scaleBf600UpdatePregnancyTaraModeUseCase;
      this.pregnancyApiService = pregnancyApiService;
      this.pregnancyRepo = pregnancyRepo;
      this.goalsLogic = goalsLogic;
      this.userSessionLogic = userSessionLogic;
      // No replay, no extra buffer and SUSPEND: emit waits until every current collector has taken
      // the event, and a collector that subscribes later never sees it.
      MutableSharedFlow sharedEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
      this.events = (MutableSharedFlow) sharedEvents;
      this.eventsFlow = (SharedFlow) FlowKt.asSharedFlow(sharedEvents);
      // taraState and the read-only taraStateFlow share this one MutableStateFlow, so collectors
      // see every write.
      MutableStateFlow initialState = StateFlowKt.MutableStateFlow(new ScalePregnancyTaraModeUIState(true, 62));
      this.taraState = (MutableStateFlow) initialState;
      this.taraStateFlow = (StateFlow) FlowKt.asStateFlow(initialState);
   }

   /**
    * Returns scaleUser, or throws UninitializedPropertyAccessException naming the property while
    * it is still null.
    */
   public final ScaleUser getScaleUser() {
      ScaleUser user = this.scaleUser;
      if (user != null) {
         return user;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("scaleUser");
         // Never reached, because the call above always throws; it lets the compiler see that this
         // branch ends.
         throw null;
      }
   }

   /**
    * Builds the new state with ScalePregnancyTaraModeUIState.copy from the value just read and
    * passes isTara in, so a change another writer makes meanwhile is not overwritten by a stale
    * copy.
    */
   public final void setTaraMode(boolean isTara) {
      MutableStateFlow state = this.taraState;
      Object oldValue;
      // Retries until the updated state replaces the value it was derived from.
      do {
         oldValue = state.getValue();
      } while (!state.compareAndSet(oldValue, ScalePregnancyTaraModeUIState.copy((ScalePregnancyTaraModeUIState) oldValue, false, isTara, null, null, null, false, 61)));
   }
}
