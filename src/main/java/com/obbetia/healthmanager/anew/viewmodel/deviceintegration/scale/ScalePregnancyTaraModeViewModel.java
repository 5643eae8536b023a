package com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale;

import a3.n_2;

import androidx.lifecycle.ViewModel;

import compose.text.selection.g_2;

import app.device.model.DeviceType;

import ex.f0_2;

import settings3.WeightFormat;

import hx.b1_2;
import hx.m0_2;
import hx.n0_2;
import hx.o0_2;
import hx.p0_2;
import hx.s0_2;
import hx.t0_2;

import app.dashboard.chart.GoalsManager;
import logic.UserSessionLogic;

import app.weight.PregnancyData;

import app.contract2.StateHolder;

import app.data.contracts.ConfigHolder;

import app.scale.pregnancy.ScalePregnancyTaraModeUiState;

import device.model.ScaleUser;

import device.sync.RecordSource;

/**
 * Keeps the tara-mode UI state for a scale user. scaleUser, deviceType, pregnancySettings and
 * pregnancyProfile are not set by the constructor and stay null until assigned from outside.
 */
public final class ScalePregnancyTaraModeViewModel extends ViewModel {
   public final RecordSource scaleBf600UpdatePregnancyTaraModeUseCase;
   public final StateHolder pregnancyApiService;
   public final ConfigHolder pregnancyRepo;
   public final GoalsManager goalsLogic;
   public final UserSessionLogic userSessionLogic;
   public boolean isTaraModeEnabled;
   public PregnancyData pregnancySettings;
   public DeviceType deviceType;
   public ScaleUser scaleUser;
   public WeightFormat pregnancyProfile;
   public final s0_2 events;
   public final o0_2 eventsFlow;
   public final b1_2 taraState;
   public final p0_2 taraStateFlow;

   public ScalePregnancyTaraModeViewModel(RecordSource scaleBf600UpdatePregnancyTaraModeUseCase, StateHolder pregnancyApiService, ConfigHolder pregnancyRepo, GoalsManager goalsLogic, UserSessionLogic userSessionLogic) {
      super();
      f0_2.j(scaleBf600UpdatePregnancyTaraModeUseCase, "scaleBf600UpdatePregnancyTaraModeUseCase");
      f0_2.j(pregnancyApiService, "pregnancyApiService");
      f0_2.j(pregnancyRepo, "pregnancyRepo");
      f0_2.j(goalsLogic, "goalsLogic");
      f0_2.j(userSessionLogic, "userSessionLogic");
      this.scaleBf600UpdatePregnancyTaraModeUseCase = scaleBf600UpdatePregnancyTaraModeUseCase;
      this.pregnancyApiService = pregnancyApiService;
      this.pregnancyRepo = pregnancyRepo;
      this.goalsLogic = goalsLogic;
      this.userSessionLogic = userSessionLogic;
      // The casts below fix the field types; if these factories return another type, construction
      // fails with ClassCastException.
      m0_2 sharedEvents = t0_2.b(0, 0, null, 7);
      this.events = (s0_2) sharedEvents;
      this.eventsFlow = (o0_2) n_2.d(sharedEvents);
      n0_2 initialState = g_2.c(new ScalePregnancyTaraModeUiState(true, 62));
      this.taraState = (b1_2) initialState;
      this.taraStateFlow = (p0_2) n_2.e(initialState);
   }

   /**
    * Call only after scaleUser is assigned. On null it never returns normally: throw null raises
    * NullPointerException if f0_2.t returns.
    */
   public final ScaleUser getScaleUser() {
      ScaleUser user = this.scaleUser;
      if (user != null) {
         return user;
      } else {
         f0_2.t("scaleUser");
         throw null;
      }
   }

   /**
    * Changes only the UI state; the isTaraModeEnabled field is left untouched. The copy is rebuilt
    * from each freshly read value, never from an earlier read.
    */
   public final void setTaraMode(boolean isTara) {
      b1_2 state = this.taraState;
      Object oldValue;
      // Retries until the updated state replaces the value it was derived from.
      do {
         oldValue = state.getValue();
      } while (!state.k(oldValue, ScalePregnancyTaraModeUiState.copy$default((ScalePregnancyTaraModeUiState) oldValue, false, isTara, null, null, null, false, 61)));
   }
}
