/*
 * Presenter for the USER_SELECTION onboarding step that decides on creation whether the stored
 * user settings match the selected device. If they match it loads format settings and builds a
 * user summary list of at most one entry; otherwise it shows progress and loads settings with
 * another callback pair. validateAndProceed checks initials against the device's other users, then
 * routes to PIN pairing, the PIN tutorial, a user data load or a user save, each run in the
 * background with callbacks back into this presenter.
 */
package app.model.radio;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

import app.async.callback.ErrorCallback;
import app.async.callback.ResultDispatcher;
import app.bloodpressure4.OnboardingStep;
import app.bloodpressure4.WeightUser;
import app.dashboard.chart.ChartItemFactory;
import app.dashboard.chart.DeviceSyncManager;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.PairingProcess;
import app.dashboard.chart.UserSessionLogic;
import app.dashboard.chart.WeightScaleLogic;
import app.data.loader.PairingPresenter;
import app.devicesettings2.BackgroundAction;
import app.profile.model.Gender;
import app.resourcemap.GenderLabelResources;
import app.settings.DateTimeFormatSettings;
import app.userprofile2.UserMigrationManager;
import app.weight.UserScaleData;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import obbetia.device.DeviceStrings;
import mm.DateFormatter;
import mm.HealthValueFormatter;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import profilesync.ProfileSyncContext;
import settings3.BiologicalSex;
import settings3.DistanceFormat;

import java.util.ArrayList;
import java.util.Calendar;

public final class PairingUserDataPresenter extends PairingPresenter {

	/**
	 * While null, validateAndProceed skips the initials check and PairingBackgroundTask kind 1
	 * writes nothing.
	 */
	public UserScaleData userProfile;

	public final UserMigrationManager dataSource;
	/**
	 * Both format fields start unset and are filled by PairingBackgroundTask kinds 0 and 2;
	 * formatDate and formatDistance throw until then.
	 */
	public DateTimeFormatSettings dateTimeFormatSettings;
	public DistanceFormat distanceFormat;
	public final WeightUser selectedUser;
	public final WeightUser userSettings;
	public final UserDataActions actions;
	public ObservableArrayList<MVPRecyclerItem> userItems;
	public final ObservableBoolean showProgress;

	public PairingUserDataPresenter(
			final DeviceSyncManager deviceSyncManager,
			final ChartItemFactory chartItemFactory,
			final MeasurementDataLogic measurementDataLogic,
			final GoalsManager goalsManager,
			final PairingProcess pairingLogic,
			final UserMigrationManager userMigrationManager,
			final UserSessionLogic userSessionLogic,
			final WeightScaleLogic weightScaleLogic,
			final ProfileSyncContext profileSyncContext,
			final UserMigrationManager dataSource,
			final WeightUser selectedUser,
			final WeightUser userSettings,
			final UserDataActions actions) {

		super(
				deviceSyncManager,
				chartItemFactory,
				measurementDataLogic,
				goalsManager,
				pairingLogic,
				userMigrationManager,
				userSessionLogic,
				weightScaleLogic,
				profileSyncContext,
				OnboardingStep.USER_SELECTION);

		this.dataSource = dataSource;
		this.selectedUser = selectedUser;
		this.userSettings = userSettings;
		this.actions = actions;
		this.userItems = new ObservableArrayList<>();
		this.showProgress = new ObservableBoolean(false);
	}

	@Override
	public final void onPresenterCreated() {
		super.onPresenterCreated();
		final var deviceType = this.pairingLogic.selectedDevice;
		// With no selected device nothing is set up and showProgress stays false.
		if (deviceType == null) {
			return;
		}
		final var settings = userSettings;
		// Settings count as matching only when they exist and matchesDevice accepts the device and
		// selected user; null userSettings always take the setup branch.
		final var needsSetup = settings != null && settings.matchesDevice(deviceType, selectedUser)
				? false : true;
		final var isBf600Series = deviceType.isScaleSeriesBF600();
		if (!needsSetup) {
			if (isBf600Series) {
				this.pairingLogic.isMeasuring = false;
			}
			final var connected = this.pairingLogic.isConnected;
			// If already connected, the flag is cleared just before validateAndProceed and set
			// back to true after it, so it reads false during that call and true afterwards either
			// way.
			if (connected) {
				this.pairingLogic.isConnected = false;
				validateAndProceed();
			}
			this.pairingLogic.isConnected = true;
			this.showProgress.set(false);
			doInBackground(
					1020,
					new PairingBackgroundTask(this, 2)).addOnSuccess(
							new PairingSuccessHandler2(this, 1))
					.addOnError(new ScaleErrorHandler(this, 1)).execute();

		} else {
			if (isBf600Series) {
				this.pairingLogic.isMeasuring = true;
			}
			// Progress shows while the settings load; the device read here is handed to both
			// callbacks.
			this.showProgress.set(true);
			final var selectedDevice = this.pairingLogic.selectedDevice;
			if (selectedDevice != null) {
				doInBackground(
						1000,
						new PairingBackgroundTask(this, 0))
						.addOnSuccess(new ResultDispatcher(this, selectedDevice, 7))
						.addOnError(new ErrorCallback(this, selectedDevice, 2))
						.execute();
			}
		}
	}

	public final String formatDate(final Calendar calendar) {
		final DateFormatter formatter = DateFormatter.INSTANCE;
		final var settings = dateTimeFormatSettings;
		if (settings != null) {
			return formatter.format(settings, calendar);
		}
		Intrinsics.throwUninitializedPropertyAccessException("dateTimeFormatSettings");
		throw null;
	}

	public final String formatDistance(final int value) {
		final var formatter = HealthValueFormatter.instance;
		final var context = getContext();
		// A presenter without a context throws here instead of returning a string.
		Intrinsics.checkNotNull(context);
		final var format = distanceFormat;
		if (format != null) {
			return formatter.formatDistance(context, value, format);
		}
		Intrinsics.throwUninitializedPropertyAccessException("distanceFormat");
		throw null;
	}

	public final void validateAndProceed() {
		// Here the flag is true only for non-null settings whose uuid is 0; in every other case
		// the measurement step flag is set.
		final var needsSetup = userSettings != null && userSettings.uuid == 0L;
		if (!needsSetup) {
			this.pairingLogic.isMeasurementStep = true;
		}

		final var deviceType = this.pairingLogic.selectedDevice;
		Intrinsics.checkNotNull(deviceType);
		final boolean supportsInitials;
		// Only the BF700, BF710, BF720, BF105, BF850, BF950 and BF1000 models have their initials
		// checked for duplicates.
		switch (deviceType) {
			case BF700:
			case BF710:
			case BF720:
			case BF105:
			case BF850:
			case BF950:
			case BF1000:
				supportsInitials = true;
				break;
			default:
				supportsInitials = false;
				break;
		}
		var hasError = false;

		if (supportsInitials) {
			final var currentUser = userProfile;
			if (currentUser != null) {
				// Missing initials compare as an empty string: a profile with null initials
				// clashes with another user whose initials are "", but not with one whose initials
				// are null.
				final var initials = currentUser.initials != null ? currentUser.initials : "";

				final var otherUsers = new ArrayList<WeightUser>();
				for (final Object user : pairingLogic.users) {
					// Users are excluded by the profile's uuid, so the profile never clashes with
					// itself.
					if (((WeightUser) user).uuid != currentUser.uuid) {
						otherUsers.add((WeightUser) user);
					}
				}
				// Check if any other user has the same initials
				var isDuplicate = false;
				for (final var user : otherUsers) {
					if (Intrinsics.areEqual(user.initials, initials)) {
						isDuplicate = true;
						break;
					}
				}
				if (isDuplicate) {
					final var context = getContext();
					Intrinsics.checkNotNull(context);
					final var error = context.getString(2131822392);
					// A clash shows a string resource message and skips all routing below.
					showMessage(error);
					hasError = true;
				}
			}
		}

		if (!hasError) {
			final var selectedDevice = this.pairingLogic.selectedDevice;
			Intrinsics.checkNotNull(selectedDevice);
			// Same routing as PairingSuccessHandler2's default kind: group one and group two start
			// PIN pairing, group one alone opens the tutorial.
			if (DeviceStrings.isGroupOne(selectedDevice)) {
				final var device = this.pairingLogic.selectedDevice;
				Intrinsics.checkNotNull(device);
				if (DeviceStrings.isGroupTwo(device)) {
					startPinPairing();
				} else {
					openPinTutorial();
				}
			} else {
				// Settings with uuid 0 are saved through PairingBackgroundTask kind 1; every other
				// case, null settings included, loads user data with connected set to false.
				if (!(userSettings != null && userSettings.uuid == 0L)) {
					loadUserData(false);
				} else {
					doInBackground(
							32002,
							new PairingBackgroundTask(this, 1)).addOnSuccess(
									new PairingSuccessHandler2(this, 0))
							.addOnError(new ScaleErrorHandler(this, 0)).execute();
				}
			}
		}
	}

	public final String genderLabel(final Gender gender) {
		String genderLabel = null;
		final var context = getContext();
		// Without a context the label is null; with one, any gender other than MALE or FEMALE
		// throws NoWhenBranchMatchedException.
		if (context != null) {
			int genderSex;
			switch (gender) {
				case MALE:
					// MALE maps to 2 and FEMALE to 1 before BiologicalSex.fromValue turns the
					// number into a label resource.
					genderSex = 2;
					break;
				case FEMALE:
					genderSex = 1;
					break;
				default:
					throw new NoWhenBranchMatchedException();
			}
			genderLabel = context.getString(GenderLabelResources.getGenderLabelRes(BiologicalSex.Companion.fromValue(
					genderSex)));
		}
		return genderLabel;
	}

	public final void loadUserData(final boolean connected) {
		// Runs BackgroundAction with the connected flag as operation 1005, then routes through
		// PairingSuccessHandler2 kind 2 or reports through ScaleErrorHandler kind 2.
		doInBackground(
				1005,
				new BackgroundAction(connected, this)).addOnSuccess(
						new PairingSuccessHandler2(this, 2)).addOnError(
								new ScaleErrorHandler(this, 2))
				.execute();
	}

	public interface UserDataActions {}
}
