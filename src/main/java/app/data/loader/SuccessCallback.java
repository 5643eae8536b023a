/*
 * Passes the result of a finished background AsyncOperation to one of twenty-seven handlers. The
 * handler is picked by an integer id fixed at construction. Each handler casts the shared
 * presenter to one concrete presenter class and, where it reads the result, casts that too, so an
 * id paired with the wrong presenter fails with ClassCastException when the result arrives.
 * Results come as Pair or Triple tuples, lists or single models. Handlers unpack them into
 * observable fields, item lists and chart data sources, and usually end by calling the presenter
 * back to rebind or redraw. The largest handler serves every id outside 0 to 25 and builds the
 * detail rows of a timeline entry for the presenter's measurement type.
 */
package app.data.loader;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import activity.model.ActivityData;
import activity.model.ActivityPulseMeasurement;
import activity.model.ActivityTrackerSettings;
import activity.model.AutoPulseSettings;
import app.activity.items.ActivityDetailsRefreshAction;
import app.activity.items.ActivityItemFactory;
import viewmodel.settings.DistanceFormatViewModel;
import viewmodel.settings.TachoViewModel;
import viewmodel.settings.CallbackViewModel;
import app.ralviro.ArticleListPresenter;
import app.ralviro.CategoryPresenter;
import app.ralviro.HealthyArticlesListPresenter;
import bloodpressure2.SingleBloodPressureMeasurement;
import bloodpressure2.TripleBloodPressureMeasurement;
import meltato.BodyCompositionCalculator;
import settings.CalendarSettingsPresenter;
import app.chart3.ActivityBarChart;
import app.chart3.MeasurementChartBuilder;
import app.chart3.MeasurementChartStringHolder;
import app.chart3.OxygenLineChart;
import app.chart3.TemperatureChart;
import androidx.core.content.ContextCompat;
import app.bloodpressure4.OnboardingStep;
import app.category.DateFilterItem;
import app.category.DateTimeSelectorItem;
import app.export3.IconItem;
import app.device.model.DeviceMeasurement;
import app.device.model.DeviceType;
import app.device4.DeviceTypeCodes;
import app.measurement3.AdditionalMeasurementInfoData;
import app.measurement3.MeasurementDeviceData;
import app.model.radio.ActivityTrackerSettingsPresenter;
import app.model.radio.AutoPulseSettingsPresenter;
import app.model.radio.BabyTaraPresenter;
import app.model.radio.BodyMeasurementPresenter;
import app.model.radio.MovementReminderPresenter;
import app.ecg.EcgRecord;
import app.talvomex.TalvoMexEcgMeasurementStatus;
import app.measurementlist.ItemList;
import kotlin.NoWhenBranchMatchedException;
import mm.DateFormatter;
import mm.HealthValueFormatter;
import kotlin.jvm.functions.Function1;
import app.glucose3.GlucoseMeasurementData;
import activitygoal.ActivityGoalData;
import app.datetime.DateTimeFormatData;
import document.LegalContent;
import app.model8.SpacerItem3;
import logging.AppLog;
import app.meal.icon.MealIconMapper;
import app.sync.SyncableModel;
import measurement.types.MeasurementType;
import density.ModelMappers;
import app.dashboard.chart.PairingProcess;
import app.pairing.PairingWifiCredentialsFragment;
import app.profile.tasks.ProfileDetailPresenter;
import quavinex.QuavinexGoal;
import quavinex.QuavinexMeasurementData;
import app.prisato.events.PrisaToClickHandler;
import app.prisato.events.PrisaToListItemFactory;
import app.presenter.callbacks.InAppPurchasePresenter;
import app.icons.MeasurementCategoryResources;
import app.settings3.SettingsPresenter;
import sleep.DrinkPlan;
import sleep.DrinkPlanEntry;
import sleep.SleepStage;
import app.login.StartPresenter;
import kotlin.Pair;
import kotlin.Triple;
import app.ecg.widgets.TachoItemViewModel;
import app.temperature.TemperatureData;
import temperature3.TemperatureItemFactory;
import temperature.TemperatureTachoItem;
import temperature2.TemperatureGoalData;
import app.model.list.ListItemBase;
import app.settings.DateTimeFormatSettings;
import timeline2.ActionClickFunction;
import timeline2.ExtractValueFunction;
import timeline2.TimelineCategoryPresenter;
import timeline2.ToggleOffAction;
import timeline2.ToggleOnAction;
import app.model.counter.CardViewModel;
import app.model.counter.TipCategoryItem;
import app.chart.ChartPresenter;
import app.units2.UnitLabelResolver;
import app.units.PoundsToKilograms;
import app.units.RoundTo3DecimalsIdentity;
import settings3.DistanceFormat;
import settings3.GlucoseFormat;
import settings3.UserSettingsData;
import settings3.WeightFormat;
import app.convert.AppUtils;
import app.convert.CharacterConverter;
import app.water.model.WaterData;
import app.weight.PregnancyMode;
import app.weight.TypeThreeBodyAnalysis;
import app.weight.TypeTwoBodyAnalysis;
import app.weight.UserScaleData;
import app.weight.WeightMeasurement;
import app.wifi.WifiData;

import com.obbetia.healthmanager.presenter.fragment.category.activity.ActivityDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.category.activity.ActivityPulseDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.category.prisato.PrisaToDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.category.temperature.TemperatureDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.category.water.WaterDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.category.weight.WeightFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.ralviro.RalviRoDashboardPresenter;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingWifiCredentialsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingWifiFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.settings.ActivityTrackerSettingsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.settings.BpEcgSettingsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.settings.DeviceUpdateSettingsFragmentPresenter;
import com.obbetia.healthmanager.ui.view.BottomSheetLayout;
import com.github.mikephil.charting.components.LimitLine;

import de.renvivex.mvplib.async.AsyncOperation;
import de.renvivex.mvplib.presenter.MVPPresenter;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

/**
 * This can be used to make lambdas which can be used to react on a successful thread execution.
 */
public final class SuccessCallback implements AsyncOperation.IOnSuccess {

	/**
	 * Selects the handler onSuccess runs: 0 to 25 each map to one handler, and every other value,
	 * negative ones included, falls through to the timeline details handler.
	 */
	public final int lambdaId;
	/**
	 * Held as the base presenter type; each handler casts it to the one concrete class its id
	 * expects, with no instanceof check beforehand.
	 */
	public final MVPPresenter presenter;

	/**
	 * The switch passes the result only to handlers that read it; ids 0, 5, 6, 7, 13, 14, 16, 17,
	 * 19 and 22 ignore it and react only to completion.
	 */
	@Override
	public final void onSuccess(final Object result) {
		switch (lambdaId) {
			case 0:
				onPairingConnectionClosed();
				break;
			case 1:
				onActivityDetailsLoaded(result);
				break;
			case 2:
				onActivityPulseLoaded(result);
				break;
			case 3:
				onPrisaToDetailsLoaded(result);
				break;
			case 4:
				onTemperatureDetailsLoaded(result);
				break;
			case 5:
				onWaterDetailsLoaded();
				break;
			case 6:
				onWeightSettingsUpdated();
				break;
			case 7:
				onCalendarSettingsChanged();
				break;
			case 8:
				onStartDocumentLoaded(result);
				break;
			case 9:
				onArticlesLoaded(result);
				break;
			case 10:
				onRecipesLoaded(result);
				break;
			case 11:
				onRalviRoLoaded(result);
				break;
			case 12:
				onCategoryItemsLoaded(result);
				break;
			case 13:
				onPurchaseCompleted();
				break;
			case 14:
				onActivityTrackerSettingsSaved();
				break;
			case 15:
				onAutoPulseSettingsLoaded(result);
				break;
			case 16:
				onMovementReminderSaved();
				break;
			case 17:
				onBodyMeasurementDone();
				break;
			case 18:
				onUserScaleDataLoaded(result);
				break;
			case 19:
				onWifiConnectionTimeout();
				break;
			case 20:
				onScaleModeLoaded(result);
				break;
			case 21:
				onSettingsDocumentLoaded(result);
				break;
			case 22:
				onProfileSaved();
				break;
			case 23:
				onActivitySettingsLoaded(result);
				break;
			case 24:
				onBpEcgDeviceLoaded(result);
				break;
			case 25:
				onDeviceUpdateLoaded(result);
				break;
			// Any id without its own case, such as 26 or -1, lands here, so its result is cast to
			// a Triple and its presenter to TimelineCategoryPresenter; a new handler needs a case
			// above this default.
			default:
				onTimelineDetailsLoaded(result);
				break;
		}

	}

	/**
	 * Expects a Triple of (entry, list of medicines, user settings). The rows appended are chosen
	 * by the presenter's type, not by the entry's class, and each branch checks that the entry has
	 * the matching class.
	 */
	private void onTimelineDetailsLoaded(final Object result) {
		TimelineCategoryPresenter this_loadDetails = (TimelineCategoryPresenter) presenter;
		Triple triple = (Triple) result;
		this_loadDetails.items.clear();
		// Stored before any branch runs, because the activity, glucose, blood pressure,
		// temperature, weight, drink and ECG rows all take units and formats from this field.
		this_loadDetails.userSettings = (UserSettingsData) triple.getThird();

		SyncableModel unit = (SyncableModel) triple.getFirst();
		// A null entry stops here: items stay cleared and the new settings are kept, but date,
		// title and subtitle keep whatever they held before.
		if (unit != null) {
			Collection medicines = (List) triple.getSecond();

			long time = unit.getDate().getTime();
			// isSleep holds for DrinkPlan entries and is reused by the SLEEP branch below instead
			// of a second instanceof check.
			boolean isSleep = unit instanceof DrinkPlan;
			boolean isDailySummary = isSleep || unit instanceof ActivityData || unit instanceof WaterData;
			// The third argument is false for sleep, activity and water records and true for every
			// other entry class, so daily records and single measurements are formatted
			// differently.
			this_loadDetails.dateTimeFormatData.set(new DateTimeFormatData(this_loadDetails.formatSettings, time, !isDailySummary, 8));

			AdditionalMeasurementInfoData info = unit.getDevice();
			// The title is the device name, or null when the entry carries no device info.
			String deviceName = info != null ? info.getDeviceName() : null;
			this_loadDetails.title.set(deviceName);

			// Medicines are joined with ", " through ExtractValueFunction, with no prefix or
			// postfix and limit -1, so no entry is cut; e.g. two medicines give "A, B". An empty
			// list sets an empty subtitle rather than keeping the old one.
			if (!medicines.isEmpty()) {
				this_loadDetails.subtitle.set(CollectionsKt.joinToString(medicines, ", ", "", "", -1, "...", ExtractValueFunction.INSTANCE));
			} else {
				this_loadDetails.subtitle.set("");
			}

			Collection additionalItems;
			// Most branches yield an empty row list when the entry has the wrong class, and append
			// nothing when the presenter has no Context; any type without a branch reaches the
			// default and throws.
			switch (this_loadDetails.type) {
				case ACTIVITY: {
					ActivityData activityData = unit instanceof ActivityData ? (ActivityData) unit : null;
					if (activityData == null) {
						additionalItems = EmptyList.INSTANCE;
						break;
					}
					ArrayList activityItems = new ArrayList<>();
					Context itContext = this_loadDetails.getContext();
					if (itContext != null) {
						// Steps are shown as the plain integer with no grouping, e.g. 8432 becomes
						// "8432".
						activityItems.add(new IconItem(itContext.getString(2131820610), String.valueOf(activityData.steps), null, 4));
						// The calorie row adds basal metabolic rate to burned calories before
						// formatting, e.g. 1600 and 450 are shown as the formatted value 2050.
						activityItems.add(new IconItem(
								itContext.getString(2131820607),
								HealthValueFormatter.INSTANCE.formatIntWithUnit(
										itContext,
										activityData.basalMetabolicRate + activityData.caloriesBurned
								), null, 4));
						DistanceFormat distanceFormat = this_loadDetails.userSettings.distanceFormat;
						int distanceUnit;
						// Only METRIC and IMPERIAL have a unit label here; any other
						// DistanceFormat constant reaches the default and throws
						// NoWhenBranchMatchedException.
						switch (distanceFormat) {
							case METRIC:
								distanceUnit = 2131822267;
								break;
							case IMPERIAL:
								distanceUnit = 2131822272;
								break;
							default:
								throw new NoWhenBranchMatchedException();
						}
						// The distance text is the number formatted for the user's distance
						// format, a space, then the unit label chosen above.
						activityItems.add(new IconItem(
								itContext.getString(2131820608),
								HealthValueFormatter.INSTANCE.formatDistance(activityData.distance, this_loadDetails.userSettings.distanceFormat)
										+ ' ' + itContext.getString(distanceUnit), null, 4));
						activityItems.add(new IconItem(
								itContext.getString(2131820609),
								HealthValueFormatter.INSTANCE.formatDuration(itContext, (long) activityData.exerciseTime, true, false), null, 4));
					}
					additionalItems = activityItems;
					break;
				}
				case ACTIVITY_PULSE: {
					ActivityPulseMeasurement pulseMeasurement = unit instanceof ActivityPulseMeasurement ? (ActivityPulseMeasurement) unit : null;
					if (pulseMeasurement == null) {
						additionalItems = EmptyList.INSTANCE;
						break;
					}
					// Rows are duration, average, minimum and maximum pulse, in that order. The
					// average is joined to the bpm label directly, while minimum and maximum go
					// through formatWithUnit.
					ArrayList pulseItems = new ArrayList<>();
					Context itContext = this_loadDetails.getContext();
					if (itContext != null) {
						String unitBpm = itContext.getString(2131822262);

						String duration = HealthValueFormatter.formatDurationSeconds(HealthValueFormatter.INSTANCE, itContext, (long) pulseMeasurement
								.duration, 4);
						pulseItems.add(new IconItem(itContext.getString(
								2131820625),
								duration,
								null,
								4));

						pulseItems.add(new IconItem(itContext.getString(
								2131820676),
								pulseMeasurement.avgPulse + " " + unitBpm,
								null,
								4));

						pulseItems.add(new IconItem(itContext.getString(
								2131821700),
								TimelineCategoryPresenter.formatWithUnit(unitBpm, pulseMeasurement.minPulse),
								null,
								4));
						pulseItems.add(new IconItem(itContext.getString(
								2131821558),
								TimelineCategoryPresenter.formatWithUnit(unitBpm, pulseMeasurement.maxPulse),
								null,
								4));
					}
					additionalItems = pulseItems;
					break;
				}
				case BLOOD_GLUCOSE: {
					GlucoseMeasurementData glucoseMeasurementData = unit instanceof GlucoseMeasurementData ? (GlucoseMeasurementData) unit : null;
					if (glucoseMeasurementData == null) {
						additionalItems = EmptyList.INSTANCE;
						break;
					}
					ArrayList glucoseItems = new ArrayList<>();
					Context context1 = this_loadDetails.getContext();
					if (context1 != null) {
						// The value row is titled with the name of the presenter's type and shows
						// the formatted value, a space and the unit name of the user's glucose
						// format.
						GlucoseFormat glucoseFormat = this_loadDetails.userSettings.glucoseFormat;
						String value = HealthValueFormatter.INSTANCE.formatMeasurementValue(unit, this_loadDetails.userSettings, null);
						glucoseItems.add(new IconItem(context1.getString(
								MeasurementCategoryResources.getNameResId(this_loadDetails.type)),
								value + " " + context1.getString(UnitLabelResolver.getUnitNameRes(glucoseFormat)), null, 4));
						// The meal row carries only an icon from MealIconMapper for the
						// measurement type, with null value text and 2 as its last argument
						// instead of 4.
						Drawable mealIcon = MealIconMapper.getMealIcon(glucoseMeasurementData.measurementType, context1);
						glucoseItems.add(new IconItem(context1.getString(2131821515), null, mealIcon, 2));
						// HbA1c, bolus and basal are formatted by formatValueWithUnit. Bread units
						// are truncated with intValue, so 3.7 would show as 3, and a missing value
						// shows a dash.
						String hba1c = TimelineCategoryPresenter.formatValueWithUnit(context1, glucoseMeasurementData.hbA1c, 2131821909);
						String bolus = TimelineCategoryPresenter.formatValueWithUnit(context1, glucoseMeasurementData.bolus, 2131822264);
						String basal = TimelineCategoryPresenter.formatValueWithUnit(context1, glucoseMeasurementData.basal, 2131822264);
						Number breadUnits = glucoseMeasurementData.breadUnit;
						String bread = breadUnits != null ? breadUnits.intValue() + " " + context1.getString(2131822248) : "-";
						glucoseItems.add(new IconItem(context1.getString(
								2131821399), hba1c, null, 4));
						glucoseItems.add(new IconItem(context1.getString(
								2131820703),
								bread,
								null,
								4));
						glucoseItems.add(new IconItem(context1.getString(
								2131820698),
								bolus,
								null,
								4));
						glucoseItems.add(new IconItem(context1.getString(
								2131820680),
								basal,
								null,
								4));
					}
					additionalItems = glucoseItems;
					break;
				}
				case BLOOD_PRESSURE:
					// A triple measurement fills summary, footer and tab labels and then shows the
					// rows of the reading on the selected tab. A single measurement gets only its
					// summary rows, built with no Context check.
					if (unit instanceof TripleBloodPressureMeasurement) {
						TripleBloodPressureMeasurement tripleMeasurement = (TripleBloodPressureMeasurement) unit;
						Context context2 = this_loadDetails.getContext();
						if (context2 != null) {
							String value = HealthValueFormatter.INSTANCE.formatMeasurementValue(
									tripleMeasurement,
									this_loadDetails.userSettings,
									null
							) + ' ' + context2.getString(HealthValueFormatter.INSTANCE.getUnitLabelRes(
									MeasurementType.BLOOD_PRESSURE,
									this_loadDetails.userSettings
							));
							this_loadDetails.summary.set(context2.getString(2131820675, value));
							Context context1 = this_loadDetails.getContext();
							this_loadDetails.footer.set(context1 != null ? context1.getString(
									2131822098,
									tripleMeasurement.getFormattedMeanArterialPressure()) : null);
							// Cleared before refilling so that labels from an entry with more
							// readings do not remain.
							this_loadDetails.labels.clear();
							// Labels run from "1" to the number of readings, e.g. three readings
							// give "1", "2" and "3".
							IntRange range = new IntRange(1, tripleMeasurement.measurements.size());
							ArrayList indices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
							IntIterator iterator = range.iterator();
							while (iterator.hasNext()) {
								indices.add(String.valueOf(iterator.nextInt()));
							}
							this_loadDetails.labels.addAll(indices);
							// selectedTab is used as a zero-based index, so the tab labelled "1"
							// shows reading 0; its value must stay below the number of readings.
							additionalItems = this_loadDetails.buildSummaryItems(tripleMeasurement.measurements
									.get(this_loadDetails.selectedTab.get()));
							break;
						}
						// Reached only when a triple measurement arrives while the presenter has
						// no Context.
						additionalItems = EmptyList.INSTANCE;
						break;
					}
					additionalItems = unit instanceof SingleBloodPressureMeasurement
							? this_loadDetails.buildSummaryItems((SingleBloodPressureMeasurement) unit) : EmptyList.INSTANCE;
					break;
				case PULSE_OXY: {
					QuavinexMeasurementData quavinexMeasurementData = unit instanceof QuavinexMeasurementData ? (QuavinexMeasurementData) unit : null;
					if (quavinexMeasurementData == null) {
						additionalItems = EmptyList.INSTANCE;
						break;
					}
					ArrayList prisaToItems = new ArrayList<>();
					Context context1 = this_loadDetails.getContext();
					if (context1 != null) {
						DateFormatter instance = DateFormatter.INSTANCE;
						// measurementStart is turned into a Calendar by calendarAtSeconds and then
						// formatted as a time with the user's format settings.
						String startTime = instance.formatTime(
								this_loadDetails.formatSettings,
								CharacterConverter.CALENDAR_HELPER.calendarAtSeconds(quavinexMeasurementData.measurementStart)
						);
						Number endTimeSeconds = quavinexMeasurementData.measurementEnd;
						// A missing end time leaves the end row's value null rather than a dash,
						// unlike the saturation minimum and maximum below.
						String endTime = endTimeSeconds != null ? instance.formatTime(
								this_loadDetails.formatSettings,
								CharacterConverter.CALENDAR_HELPER.calendarAtSeconds(endTimeSeconds.longValue())
						) : null;
						String start = context1.getString(2131822095);
						prisaToItems.add(new IconItem(start, startTime, null, 4));

						String end = context1.getString(2131821244);
						prisaToItems.add(new IconItem(end, endTime, null, 4));

						// The average saturation gets a literal " %" suffix, e.g. 97 gives "97 %",
						// while the pulse row uses a format string resource instead.
						String formattedSaturation = quavinexMeasurementData.saturationAvg + " %";
						String saturation = context1.getString(2131822007);
						prisaToItems.add(new IconItem(saturation, formattedSaturation, null, 4));

						String pulse = context1.getString(2131821979);
						String formattedPulse = context1.getString(
								2131822099,
								String.valueOf(quavinexMeasurementData.pulseAvg)
						);
						prisaToItems.add(new IconItem(pulse, formattedPulse, null, 4));

						String minimum = context1.getString(2131822009);
						Number saturationMin = quavinexMeasurementData.saturationMin;
						// intValue truncates, so a minimum of 94.8 would show as "94 %"; a null
						// value shows a dash.
						String formattedSaturationMin = saturationMin != null ? saturationMin.intValue() + " %" : "-";
						prisaToItems.add(new IconItem(minimum, formattedSaturationMin, null, 4));

						String maximum = context1.getString(2131822008);
						Number saturationMax = quavinexMeasurementData.saturationMax;
						String formattedSaturationMax = saturationMax != null ? saturationMax.intValue() + " %" : "-";
						prisaToItems.add(new IconItem(maximum, formattedSaturationMax, null, 4));
					}
					additionalItems = prisaToItems;
					break;
				}
				case TEMPERATURE: {
					TemperatureData temperatureData = unit instanceof TemperatureData ? (TemperatureData) unit : null;
					if (temperatureData == null) {
						additionalItems = EmptyList.INSTANCE;
						break;
					}
					ArrayList temperatureItems = new ArrayList<>();
					Context itContext = this_loadDetails.getContext();
					if (itContext != null) {
						// The only temperature row: the value formatted with the Context, a space,
						// then the TEMPERATURE unit label for the user's settings.
						temperatureItems.add(new IconItem(itContext.getString(
								2131822146),
								HealthValueFormatter.INSTANCE.formatMeasurementValue(
										temperatureData,
										this_loadDetails.userSettings,
										itContext
								) + ' ' + itContext.getString(HealthValueFormatter.INSTANCE.getUnitLabelRes(
										MeasurementType.TEMPERATURE,
										this_loadDetails.userSettings
								)), null, 4));
					}
					additionalItems = temperatureItems;
					break;
				}
				case WEIGHT: {
					WeightMeasurement weightMeasurement = unit instanceof WeightMeasurement ? (WeightMeasurement) unit : null;
					if (weightMeasurement == null) {
						additionalItems = EmptyList.INSTANCE;
						break;
					}
					ArrayList weightItems = new ArrayList<>();
					Context it6 = this_loadDetails.getContext();
					if (it6 != null) {
						String unitPercent = it6.getString(2131821909);
						WeightFormat weightFormat = this_loadDetails.userSettings.weightFormat;
						String unitWeight = it6.getString(UnitLabelResolver.getUnitNameRes(weightFormat));
						String unitEnergy = it6.getString(2131822254);
						// METRIC uses RoundTo3DecimalsIdentity and IMPERIAL uses
						// PoundsToKilograms. The same function is applied to the weight and to the
						// bone mass, so both rows share one unit; any other format throws.
						Function1 weightFunction;
						switch (weightFormat) {
							case METRIC:
								weightFunction = RoundTo3DecimalsIdentity.INSTANCE;
								break;
							case IMPERIAL:
								weightFunction = PoundsToKilograms.INSTANCE;
								break;
							default:
								throw new NoWhenBranchMatchedException();
						}
						// The function's result is narrowed to float and then widened to double,
						// so the formatted weight has float precision.
						double weight = ((Number) weightFunction.invoke(weightMeasurement.weight)).floatValue();
						// A default-locale NumberFormat set to exactly one fraction digit, e.g.
						// 72.46 gives "72.5" and 72 gives "72.0" in an English locale; grouping
						// separators follow the locale.
						NumberFormat format = NumberFormat.getInstance();
						format.setMaximumFractionDigits(1);
						format.setMinimumFractionDigits(1);
						String formattedWeight = format.format(weight);
						String weightText = formattedWeight + " " + unitWeight;
						// A stored bone weight is used as is. Only when none is stored is it
						// computed from weight, fat percentage and the user's gender, and with
						// neither it stays null.
						Float boneMass = weightMeasurement.boneWeight;
						if (boneMass == null) {
							Float fat = weightMeasurement.bodyFatPercentage;
							if (fat != null) {
								boneMass = BodyCompositionCalculator.calculateBoneMass(
										weightMeasurement.weight,
										fat,
										this_loadDetails.userMigrationManager.getGender()
								);
							}
						}
						// A null bone mass, or one of zero or below, shows a dash; otherwise it
						// goes through weightFunction and is rounded to one decimal before the
						// unit is added.
						String massF = boneMass != null && boneMass.floatValue() > 0.0F
								? ModelMappers.roundToDecimals(((Number) weightFunction.invoke(boneMass)).floatValue(), 1) + " " + unitWeight : "-";

						// Pulse and metabolic age both come from the type three analysis and show
						// a dash when it is absent or when the value is not above zero.
						TypeThreeBodyAnalysis typeThree = weightMeasurement.typeThreeBodyAnalysis;
						Integer pulse = typeThree != null ? typeThree.pulse : null;
						String pulseText = pulse != null && pulse.intValue() > 0 ? pulse + " " + it6.getString(2131822280) : "-";

						TypeThreeBodyAnalysis typeThreeAge = weightMeasurement.typeThreeBodyAnalysis;
						Integer metabolicAge = typeThreeAge != null ? typeThreeAge.metabolicAge : null;
						String metabolicAgeF = metabolicAge != null && metabolicAge.intValue() > 0 ? metabolicAge + " " + it6.getString(2131822460) : "-";

						weightItems.add(new IconItem(it6.getString(
								2131822331),
								weightText,
								null,
								4));
						// BMI shows a dash only when null; a zero BMI is still formatted as a
						// number, unlike the body composition values.
						Float bmi = weightMeasurement.bmi;
						weightItems.add(new IconItem(it6.getString(
								2131820692),
								bmi != null ? TimelineCategoryPresenter.formatDecimal(bmi.floatValue()) : "-",
								null,
								4));

						// isGs435 is true only when the device code stored with the measurement
						// equals the code of DeviceType.GS435. Missing additional data, device or
						// code leaves it false, so those measurements do list the body rows.
						boolean isGs435 = false;
						AdditionalMeasurementInfoData additionalData = weightMeasurement.additionalData;
						if (additionalData != null) {
							MeasurementDeviceData device = additionalData.device;
							if (device != null) {
								Integer typeCode = device.name;
								int gs435Code = DeviceTypeCodes.toDeviceCode(DeviceType.GS435);
								isGs435 = typeCode != null && typeCode.intValue() == gs435Code;
							}
						}
						// body composition values are not listed for GS435 measurements
						if (!isGs435) {
							// Body rows follow in this order: pulse, fat, water, muscle, bone
							// mass, BMR, AMR, metabolic age, then visceral. Each percentage or
							// energy value at or below zero shows a dash.
							weightItems.add(new IconItem(it6.getString(
									2131821979),
									pulseText,
									null,
									4));
							Float fat = weightMeasurement.bodyFatPercentage;
							weightItems.add(new IconItem(it6.getString(
									2131820697),
									fat != null && fat > 0.0F ? TimelineCategoryPresenter.formatDecimal(weightMeasurement.bodyFatPercentage) + " " + unitPercent : "-",
									null,
									4));
							Float water = weightMeasurement.bodyWaterPercentage;
							weightItems.add(new IconItem(it6.getString(
									2131822316),
									water != null && water > 0.0F ? TimelineCategoryPresenter.formatDecimal(weightMeasurement.bodyWaterPercentage) + " " + unitPercent : "-",
									null,
									4));
							Float muscle = weightMeasurement.muscleMassPercentage;
							weightItems.add(new IconItem(it6.getString(
									2131821746),
									muscle != null && muscle > 0.0F ? TimelineCategoryPresenter.formatDecimal(weightMeasurement.muscleMassPercentage) + " " + unitPercent : "-",
									null,
									4));
							weightItems.add(new IconItem(it6.getString(
									2131820699),
									massF,
									null,
									4));
							Float bmr = weightMeasurement.bmr;
							weightItems.add(new IconItem(it6.getString(
									2131820681),
									bmr != null && bmr > 0.0F ? TimelineCategoryPresenter.formatDecimal(weightMeasurement.bmr) + " " + unitEnergy : "-",
									null,
									4));
							Float amr = weightMeasurement.amr;
							weightItems.add(new IconItem(it6.getString(
									2131821910),
									amr != null && amr > 0.0F ? TimelineCategoryPresenter.formatDecimal(weightMeasurement.amr) + " " + unitEnergy : "-",
									null,
									4));
							weightItems.add(new IconItem(it6.getString(
									2131821690),
									metabolicAgeF,
									null,
									4));
							// The visceral row is added only when a type two analysis with a
							// visceral value exists, so a missing value drops the row instead of
							// dashing it; a value of zero or below still shows a dash.
							TypeTwoBodyAnalysis typeTwo = ((WeightMeasurement) unit).typeTwoBodyAnalysis;
							if (typeTwo != null) {
								Number visceral = typeTwo.visceral;
								if (visceral != null) {
									double visceralValue = visceral.doubleValue();
									String formVisceral = visceralValue > 0.0
											? TimelineCategoryPresenter.formatDecimal(ModelMappers.doubleToFloat(visceralValue)) + " " + unitPercent
											: "-";
									weightItems.add(new IconItem(it6.getString(
											2131822314),
											formVisceral,
											null,
											4));
								}
							}
						}
					}
					additionalItems = weightItems;
					break;
				}
				case SLEEP: {
					DrinkPlan sleepRecord = isSleep ? (DrinkPlan) unit : null;
					if (sleepRecord == null) {
						additionalItems = EmptyList.INSTANCE;
						break;
					}
					ArrayList sleepItems = new ArrayList<>();
					Context context2 = this_loadDetails.getContext();
					if (context2 != null) {
						String title = context2.getString(2131822081);
						// The first sleep row is the record's total duration formatted from
						// seconds.
						String duration = HealthValueFormatter.formatDurationSeconds(HealthValueFormatter.INSTANCE, context2, (long) sleepRecord.duration, 4);
						sleepItems.add(new IconItem(title, duration, null, 4));

						// The search stops at the first AWAKE entry; it only decides which source
						// the awake time comes from.
						boolean hasAwakePhase = false;
						for (DrinkPlanEntry phase : sleepRecord.entries) {
							if (phase.stage == SleepStage.AWAKE) {
								hasAwakePhase = true;
								break;
							}
						}
						// awake phases take precedence over the stored awake time
						int awakeTime;
						// Example: entries AWAKE 120, one of another stage 3000, and AWAKE 300
						// give 420. With no AWAKE entry the stored awakeDuration is used, and a
						// null one gives 0.
						if (hasAwakePhase) {
							awakeTime = 0;
							for (DrinkPlanEntry phase : sleepRecord.entries) {
								awakeTime += phase.stage == SleepStage.AWAKE ? phase.duration : 0;
							}
						} else {
							Integer storedAwakeTime = sleepRecord.awakeDuration;
							awakeTime = storedAwakeTime != null ? storedAwakeTime : 0;
						}

						sleepItems.add(new IconItem(context2.getString(
								2131820677),
								HealthValueFormatter.formatDurationSeconds(HealthValueFormatter.INSTANCE, context2, (long) awakeTime, 4),
								null,
								4));
					}
					additionalItems = sleepItems;
					break;
				}
				case DRINK: {
					WaterData waterData = unit instanceof WaterData ? (WaterData) unit : null;
					if (waterData == null) {
						additionalItems = EmptyList.INSTANCE;
						break;
					}
					ArrayList waterItems = new ArrayList<>();
					Context itContext = this_loadDetails.getContext();
					if (itContext != null) {
						String unitLabel = itContext.getString(HealthValueFormatter.INSTANCE.getUnitLabelRes(
								MeasurementType.DRINK,
								this_loadDetails.userSettings
						));

						// The total row sums every amount in the record and formats it in the
						// user's volume unit. The item with no text and last argument 7 follows
						// it, before the hourly rows.
						double sum = AppUtils.sumValues(waterData);
						String formattedSum = HealthValueFormatter.INSTANCE.formatFluidVolume(sum, this_loadDetails.userSettings);

						String title = itContext.getString(2131822317);
						waterItems.add(new IconItem(title, formattedSum + " " + unitLabel, null, 4));
						waterItems.add(new IconItem(null, null, null, 7));

						// One row per map entry, in the map's iteration order. The key is set as
						// HOUR_OF_DAY, and the label spans minute 0 to minute 59 of that hour,
						// e.g. key 14 gives "14:00 - 14:59" in a 24-hour format.
						for (Map.Entry<Integer, Double> entry : waterData.amounts.entrySet()) {
							int startHour = entry.getKey().intValue();
							double startAmount = entry.getValue().doubleValue();

							Calendar beginCalendar = CharacterConverter.currentCalendar();
							beginCalendar.set(Calendar.HOUR_OF_DAY, startHour);
							beginCalendar.set(Calendar.MINUTE, 0);

							DateFormatter instance = DateFormatter.INSTANCE;
							String beginText = instance.formatTime(this_loadDetails.formatSettings, beginCalendar);

							// The same Calendar is reused for the end time, so the begin text must
							// be formatted before the minute is changed.
							beginCalendar.set(Calendar.MINUTE, 59);
							String endText = instance.formatTime(this_loadDetails.formatSettings, beginCalendar);

							String fluidVolume = HealthValueFormatter.INSTANCE.formatFluidVolume(startAmount, this_loadDetails.userSettings);

							String rangeText = beginText + " - " + endText;

							String value = fluidVolume + " " + unitLabel;
							waterItems.add(new IconItem(rangeText, value, null, 4));
						}
					}
					additionalItems = waterItems;
					break;
				}
				case ECG: {
					EcgRecord ecgRecord = unit instanceof EcgRecord ? (EcgRecord) unit : null;
					if (ecgRecord == null) {
						additionalItems = EmptyList.INSTANCE;
						break;
					}
					ArrayList ecgItems = new ArrayList<>();
					Context itContext = this_loadDetails.getContext();
					if (itContext != null) {
						// The ECG rows start with the record's badges, then a text item whose
						// click runs ActionClickFunction for this record, then the pulse row with
						// the ECG unit label.
						ecgItems.add(new ItemList(ecgRecord.badges));
						ListItemBase.ListItemType textType = ListItemBase.ListItemType.LIST_ITEM_TEXT;
						ecgItems.add(new ListItemBase(
								textType,
								2131821222,
								new ActionClickFunction(this_loadDetails, ecgRecord),
								null,
								null,
								null,
								null,
								248));

						String unitECG = itContext.getString(HealthValueFormatter.INSTANCE.getUnitLabelRes(
								MeasurementType.ECG,
								this_loadDetails.userSettings
						));
						String title = itContext.getString(2131821400);
						ecgItems.add(new IconItem(title, ecgRecord.pulse + " " + unitECG, null, 4));

						TalvoMexEcgMeasurementStatus report = this_loadDetails.reportData;
						// The two report items are added only when report data exists and has a
						// PDF report; both get the same report, one with ToggleOnAction and one
						// with ToggleOffAction.
						if (report != null && report.hasPdfReport()) {
							ecgItems.add(new ListItemBase(
									textType,
									2131821747,
									new ToggleOnAction(report, this_loadDetails),
									null,
									null,
									null,
									null,
									248));
							ecgItems.add(new ListItemBase(
									textType,
									2131821806,
									new ToggleOffAction(report, this_loadDetails),
									null,
									null,
									null,
									null,
									248));
						}
					}
					additionalItems = ecgItems;
					break;
				}
				default:
					// Thrown after items were already cleared and the header fields set, so an
					// unhandled type leaves an empty list.
					throw new NoWhenBranchMatchedException();
			}

			// Appended after the clear at the start, so the list holds only this entry's rows.
			this_loadDetails.items.addAll(additionalItems);
		}
	}

	/**
	 * Ignores the result. The presenter handles the closed connection first, and only then is
	 * DEVICE_SELECTION emitted on its event stream.
	 */
	private void onPairingConnectionClosed() {
		PairingPresenter this_closeOpenConnections = (PairingPresenter) presenter;
		this_closeOpenConnections.onConnectionClosed();
		this_closeOpenConnections.events.getEvents().emit(OnboardingStep.DEVICE_SELECTION);
	}

	/**
	 * Expects a Pair of (activity goal, list of ActivityData). Builds or refreshes the date
	 * selector, diagram, circles and trend chart, sets the full item list and shows the first
	 * measurement. The list must not be empty, since CollectionsKt.first throws
	 * NoSuchElementException on an empty list.
	 */
	private void onActivityDetailsLoaded(final Object result) {
		ActivityDetailsFragmentPresenter this_bindDetails = (ActivityDetailsFragmentPresenter) presenter;
		Pair pair = (Pair) result;
		ActivityGoalData goal = (ActivityGoalData) pair.getFirst();
		List measurements = (List) pair.getSecond();
		ArrayList dates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(measurements, 10));
		for (Object measurement : measurements) {
			dates.add(SyncableModel.Companion.toDate((ActivityData) measurement));
		}

		// The selectable dates are the keys of groupByDate over the measurement dates, in that
		// map's key order.
		List selectableDates = CollectionsKt.toList(this_bindDetails.groupByDate(dates).keySet());
		DateFilterItem dateSelector;
		// An existing selector is reused: its dates are replaced and initPicker rebuilds it, so
		// repeated loads keep one item instance. Only the first load creates a DateFilterItem.
		if (this_bindDetails.hasDateSelector()) {
			DateFilterItem existingSelector = (DateFilterItem) this_bindDetails.getDateSelector();
			existingSelector.dates = selectableDates;
			existingSelector.initPicker();
			dateSelector = (DateFilterItem) this_bindDetails.getDateSelector();
		} else {
			dateSelector = new DateFilterItem(this_bindDetails.getFormatSettings(), selectableDates, this_bindDetails);
		}
		this_bindDetails.dateSelector = dateSelector;
		// The diagram item is recreated on every load, unlike the selector and trend item.
		this_bindDetails.diagramItem = new TachoViewModel(null, 1, null);
		DistanceFormat distanceFormat = this_bindDetails.getUserSettings().distanceFormat;
		// The label stays empty when there is no Context or the string comes back null.
		String circlesLabel = "";
		Context labelContext = this_bindDetails.getContext();
		if (labelContext != null) {
			String label = labelContext.getString(2131821426);
			if (label != null) {
				circlesLabel = label;
			}
		}
		this_bindDetails.activityCirclesItem = new DistanceFormatViewModel(distanceFormat, circlesLabel);

		CallbackViewModel refreshItem = new CallbackViewModel(new ActivityDetailsRefreshAction(this_bindDetails));
		Context context = this_bindDetails.getContext();
		// From here on a Context is required; without one this throws IllegalStateException before
		// the item list is set, though the selector and diagram were already replaced.
		if (context == null) {
			throw new IllegalStateException("The context should not be null by the moment");
		}
		int activityBackgroundColor = ContextCompat.getColor(context, 2131099911);
		int activityBarColor = ContextCompat.getColor(context, 2131099889);
		int blueColor = ContextCompat.getColor(context, 2131099914);
		String weekLabel = context.getString(2131822249);
		MeasurementChartStringHolder stringHolder = new MeasurementChartStringHolder(weekLabel);
		ActivityBarChart activityChart = new ActivityBarChart(
				activityBackgroundColor,
				activityBarColor,
				blueColor,
				this_bindDetails.activityItem,
				measurements,
				stringHolder,
				this_bindDetails.getFormatSettings(),
				this_bindDetails.actions,
				this_bindDetails.getUserSettings()
		);
		// On later loads only the data source of the existing trend item is swapped, keeping its
		// other state; an ActivityItemFactory is created only when none exists.
		ChartPresenter trendItem = this_bindDetails.trendItem;
		if (trendItem != null) {
			trendItem.dataSource = activityChart;
		} else {
			trendItem = new ActivityItemFactory(
					this_bindDetails.getFormatSettings(),
					activityChart,
					this_bindDetails.actions,
					this_bindDetails,
					this_bindDetails.analyticsReporter
			);
		}
		this_bindDetails.trendItem = trendItem;

		// One limit line per goal value, so exactly one here, at the goal as a float, in the chart
		// builder's limit line color and width 2; e.g. a goal of 10000 draws a line at 10000.
		Iterable goalValues = CollectionsKt.listOf((float) goal.activityGoal);
		MeasurementChartBuilder chartBuilder = trendItem.dataSource;
		Objects.requireNonNull(chartBuilder);
		ArrayList limitLines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(goalValues, 10));
		for (Number goalValue : (Iterable<Number>) goalValues) {
			LimitLine line = new LimitLine(goalValue.floatValue());
			line.setLineColor(chartBuilder.limitLineColor);
			line.setLineWidth(2.0F);
			limitLines.add(line);
		}
		trendItem.limitLines.set(limitLines);

		// Screen order: date selector, spacer, diagram, circles, last item, refresh item,
		// medication, comment, then the trend chart.
		MVPRecyclerItem[] recyclerItems = new MVPRecyclerItem[]{
				this_bindDetails.getDateSelector(),
				new SpacerItem3(),
				this_bindDetails.diagramItem,
				this_bindDetails.activityCirclesItem,
				this_bindDetails.lastItem,
				refreshItem,
				this_bindDetails.getMedicationItem(),
				this_bindDetails.getCommentItem(),
				this_bindDetails.trendItem
		};
		List listOf = CollectionsKt.listOf(recyclerItems);

		// setItems must come first, because updateCommentItem and the removal of the refresh item
		// both act on the list set here.
		this_bindDetails.items.setItems(listOf);
		this_bindDetails.updateCommentItem();
		// The refresh item is listed and then taken out again whenever refreshEnabled holds false.
		if (!(Boolean) this_bindDetails.refreshEnabled.getValue()) {
			this_bindDetails.items.remove(refreshItem);
		}
		// The first measurement in the list is the one shown with the goal, before the actions'
		// onMenuClicked runs.
		this_bindDetails.updateDetails(
				(ActivityData) CollectionsKt.first(measurements),
				goal
		);
		this_bindDetails.actions.onMenuClicked();
	}

	/**
	 * Expects a Pair of (pulse measurement, activity goal) and hands both straight to
	 * updateTachos.
	 */
	private void onActivityPulseLoaded(final Object result) {
		ActivityPulseDetailsFragmentPresenter this_loadDeviceData = (ActivityPulseDetailsFragmentPresenter) presenter;
		Pair pair = (Pair) result;
		this_loadDeviceData.updateTachos((ActivityPulseMeasurement) pair.getFirst(), (ActivityGoalData) pair.getSecond());
	}

	/**
	 * Expects a Pair of (goal, measurements). With no measurement there is nothing to show: the
	 * presenter's getMeasurements has already closed the screen.
	 */
	private void onPrisaToDetailsLoaded(final Object result) {
		PrisaToDetailsFragmentPresenter this_bindDetails = (PrisaToDetailsFragmentPresenter) presenter;
		Pair pair = (Pair) result;
		QuavinexGoal goal = (QuavinexGoal) pair.getFirst();
		List measurements = (List) pair.getSecond();
		// Returning before anything is touched keeps the previous selector and items, and keeps
		// CollectionsKt.first below from being reached with an empty list.
		if (measurements.isEmpty()) {
			return;
		}
		ArrayList dates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(measurements, 10));
		for (Object measurement : measurements) {
			dates.add(SyncableModel.Companion.toDate((QuavinexMeasurementData) measurement));
		}

		// The grouped dates feed the date-and-time selector. An existing one only gets the new
		// map, while a new one starts at the presenter's selected date.
		Map<Date, List<Date>> dateMap = this_bindDetails.groupByDate(dates);
		DateTimeSelectorItem dateSelector;
		if (this_bindDetails.hasDateSelector()) {
			((DateTimeSelectorItem) this_bindDetails.getDateSelector()).setTimesByDate(dateMap);
			dateSelector = (DateTimeSelectorItem) this_bindDetails.getDateSelector();
		} else {
			DateTimeFormatSettings formatSettings = this_bindDetails.getFormatSettings();
			Date selectedDate = this_bindDetails.getSelectedDate();
			dateSelector = new DateTimeSelectorItem(
					formatSettings,
					dateMap,
					this_bindDetails,
					selectedDate
			);
		}
		this_bindDetails.dateSelector = dateSelector;
		// The diagram is recreated on every load with a click handler bound to this presenter.
		this_bindDetails.diagramItem = new TachoItemViewModel(new PrisaToClickHandler(this_bindDetails));
		// A missing Context throws NullPointerException here, after the selector and diagram were
		// already replaced but before the list is set.
		Context context = Objects.requireNonNull(this_bindDetails.getContext());

		int activityBackgroundColor = ContextCompat.getColor(context, 2131099911);
		int barColor = ContextCompat.getColor(context, 2131099889);
		int blue = ContextCompat.getColor(context, 2131099914);
		String weekLabel = context.getString(2131822249);
		MeasurementChartStringHolder stringHolder = new MeasurementChartStringHolder(weekLabel);
		OxygenLineChart oxygenChart = new OxygenLineChart(
				activityBackgroundColor,
				barColor,
				blue,
				measurements,
				stringHolder,
				this_bindDetails.getFormatSettings(),
				this_bindDetails.actions,
				this_bindDetails.getUserSettings()
		);
		// As with activity, an existing trend item only gets the new chart as its data source; the
		// label string is read only when a PrisaToListItemFactory is created.
		ChartPresenter trendItem = this_bindDetails.trendItem;
		if (trendItem != null) {
			trendItem.dataSource = oxygenChart;
		} else {
			String label = context.getString(2131820722);
			trendItem = new PrisaToListItemFactory(
					this_bindDetails.getFormatSettings(),
					oxygenChart,
					this_bindDetails.actions,
					this_bindDetails,
					label,
					this_bindDetails.analyticsReporter
			);
		}
		this_bindDetails.trendItem = trendItem;
		// Screen order: date selector, diagram, current item, medication, trend. No comment item
		// is listed, although updateCommentItem still runs below.
		MVPRecyclerItem[] recyclerItems = new MVPRecyclerItem[]{
				this_bindDetails.getDateSelector(),
				this_bindDetails.diagramItem,
				this_bindDetails.currentItem,
				this_bindDetails.getMedicationItem(),
				this_bindDetails.trendItem
		};
		List listOf = CollectionsKt.listOf(recyclerItems);

		this_bindDetails.items.setItems(listOf);
		this_bindDetails.updateCommentItem();
		// The first measurement of the list is bound with the goal, then the actions'
		// onMenuClicked runs.
		this_bindDetails.bindDetails((QuavinexMeasurementData) CollectionsKt.first(measurements), goal);
		this_bindDetails.actions.onMenuClicked();
	}

	/**
	 * Expects a Pair of (temperature goal, measurement list). It compares the list with the stored
	 * history to find a new measurement, rebuilds selector, diagram and chart, and binds the
	 * selected measurement.
	 */
	private void onTemperatureDetailsLoaded(final Object result) {
		TemperatureDetailsFragmentPresenter this_bindDetails = (TemperatureDetailsFragmentPresenter) presenter;
		Pair pair = (Pair) result;
		TemperatureGoalData temperatureGoalData = (TemperatureGoalData) pair.getFirst();
		List measurements = (List) pair.getSecond();
		boolean newData = false;

		List<TemperatureData> history = this_bindDetails.history;
		// Only a list longer than the stored history can hold a new entry; with no history yet, or
		// an equal or shorter list, nothing is selected here. Example: history [a, b] and list [c,
		// a, b] select c, found through equals.
		if (history != null && history.size() < measurements.size()) {
			// the first measurement not yet known becomes the selected one
			Object added = null;
			for (Object measurement : measurements) {
				if (!history.contains((TemperatureData) measurement)) {
					added = measurement;
					break;
				}
			}
			TemperatureData newMeasurement = (TemperatureData) added;
			if (newMeasurement != null) {
				this_bindDetails.selectedMeasurement = newMeasurement;
				newData = true;
			}
		}
		// History is replaced only after the comparison, so the next load compares against this
		// list.
		this_bindDetails.history = measurements;
		ArrayList dates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(measurements, 10));
		for (Object measurement : measurements) {
			dates.add(SyncableModel.Companion.toDate((TemperatureData) measurement));
		}

		Map<Date, List<Date>> dateMap = this_bindDetails.groupByDate(dates);
		DateTimeSelectorItem dateSelector;
		if (this_bindDetails.hasDateSelector()) {
			DateTimeSelectorItem existingSelector = (DateTimeSelectorItem) this_bindDetails.getDateSelector();
			// The existing selector jumps to the new measurement's date only when one was picked,
			// and this happens before the new times are set.
			if (newData) {
				existingSelector.selectedDate.set(SyncableModel.Companion.toDate((TemperatureData) this_bindDetails.getSelectedMeasurement()));
			}
			existingSelector.setTimesByDate(dateMap);
			dateSelector = (DateTimeSelectorItem) this_bindDetails.getDateSelector();
		} else {
			DateTimeFormatSettings formatSettings = this_bindDetails.getFormatSettings();
			Date selectedDate = this_bindDetails.getSelectedDate();
			dateSelector = new DateTimeSelectorItem(
					formatSettings,
					dateMap,
					this_bindDetails,
					selectedDate
			);
		}
		this_bindDetails.dateSelector = dateSelector;
		TemperatureTachoItem diagramItem = this_bindDetails.diagramItem;
		// An existing diagram is filled with the selected measurement and goal now; a newly made
		// one gets only the temperature format and is filled by bindDiagram at the end.
		if (diagramItem != null) {
			diagramItem.setTemperature((TemperatureData) this_bindDetails.getSelectedMeasurement(), temperatureGoalData);
		} else {
			this_bindDetails.diagramItem = new TemperatureTachoItem(this_bindDetails.temperatureFormat);
		}
		// A missing Context throws NullPointerException here, after history, selector and diagram
		// were already updated.
		Context context = Objects.requireNonNull(this_bindDetails.getContext());
		int backgroundColor = ContextCompat.getColor(context, 2131099911);
		int barColor = ContextCompat.getColor(context, 2131099889);
		int blue = ContextCompat.getColor(context, 2131099914);
		String weekLabel = context.getString(2131822249);
		MeasurementChartStringHolder stringHolder = new MeasurementChartStringHolder(weekLabel);
		TemperatureChart temperatureChart = new TemperatureChart(
				backgroundColor,
				barColor,
				blue,
				measurements,
				stringHolder,
				this_bindDetails.getFormatSettings(),
				this_bindDetails.actions,
				this_bindDetails.temperatureFormat,
				this_bindDetails.getUserSettings()
		);
		ChartPresenter trendItem = this_bindDetails.trendItem;
		if (trendItem != null) {
			trendItem.dataSource = temperatureChart;
		} else {
			trendItem = new TemperatureItemFactory(
					this_bindDetails.getFormatSettings(),
					temperatureChart,
					this_bindDetails.actions,
					this_bindDetails.temperatureFormat,
					this_bindDetails,
					this_bindDetails.analyticsReporter
			);
		}
		this_bindDetails.trendItem = trendItem;
		// Screen order: date selector, diagram, current item, medication, comment, then the trend
		// chart.
		MVPRecyclerItem[] recyclerItems = new MVPRecyclerItem[]{
				this_bindDetails.getDateSelector(),
				this_bindDetails.diagramItem,
				this_bindDetails.currentItem,
				this_bindDetails.getMedicationItem(),
				this_bindDetails.getCommentItem(),
				this_bindDetails.trendItem
		};
		List listOf = CollectionsKt.listOf(recyclerItems);

		this_bindDetails.items.setItems(listOf);
		this_bindDetails.updateCommentItem();
		// getSelectedMeasurement returns the measurement picked above when new data arrived, so
		// the diagram shows the newly arrived measurement.
		this_bindDetails.bindDiagram((TemperatureData) this_bindDetails.getSelectedMeasurement(), temperatureGoalData);
		this_bindDetails.actions.onMenuClicked();
	}

	/**
	 * Ignores the result and asks the presenter to refresh its view.
	 */
	private void onWaterDetailsLoaded() {
		WaterDetailsFragmentPresenter this_loadDetails = (WaterDetailsFragmentPresenter) presenter;
		this_loadDetails.refreshView();
	}

	/**
	 * Ignores the result and shows a snackbar message from a string resource; with no Context
	 * nothing is shown.
	 */
	private void onWeightSettingsUpdated() {
		WeightFragmentPresenter this_reloadMeasurement = (WeightFragmentPresenter) presenter;
		Context it2 = this_reloadMeasurement.getContext();
		if (it2 != null) {
			String message = it2.getString(2131821689);
			this_reloadMeasurement.showSnackBarMessage(message);
		}
	}

	/**
	 * Ignores the result and notifies the attached view listener; with no view attached the change
	 * is dropped without notice.
	 */
	private void onCalendarSettingsChanged() {
		CalendarSettingsPresenter this_onFontScaleChanged = (CalendarSettingsPresenter) presenter;
		CalendarSettingsPresenter.Listener listener = this_onFontScaleChanged.view;
		if (listener != null) {
			listener.onChanged();
		}
	}

	/**
	 * Expects a LegalContent result and shows its text.
	 */
	private void onStartDocumentLoaded(final Object result) {
		StartPresenter this_handleDocuments = (StartPresenter) presenter;
		this_handleDocuments.actions.showMessage(((LegalContent) result).getContent());
	}

	/**
	 * Expects a list of items. Loading is cleared, then the list is replaced by a category header
	 * for the presenter's category followed by the loaded items.
	 */
	private void onArticlesLoaded(final Object result) {
		ArticleListPresenter this_loadArticles = (ArticleListPresenter) presenter;
		this_loadArticles.loading.set(false);
		ArrayList newItems = new ArrayList<>();
		newItems.add(new TipCategoryItem(this_loadArticles.category));
		newItems.addAll((List) result);
		this_loadArticles.items.setItems(newItems);
	}

	/**
	 * Expects a list of recipe items. The empty placeholder is removed, header and picker are
	 * added only when the list is then empty, and existing CardViewModel entries are swapped for
	 * the new recipes, so header and picker keep their place across reloads.
	 */
	private void onRecipesLoaded(final Object result) {
		HealthyArticlesListPresenter this_loadData = (HealthyArticlesListPresenter) presenter;
		List newRecipes = (List) result;
		this_loadData.loading.set(false);
		this_loadData.items.remove(this_loadData.emptyItem);
		if (this_loadData.items.isEmpty()) {
			this_loadData.items.add(new TipCategoryItem(this_loadData.category));
			this_loadData.items.add(this_loadData.pickerItem);
		}

		ArrayList recipeCards = new ArrayList<>();
		// Cards are collected into a separate list first, so the presenter's list is not changed
		// while it is iterated.
		for (Object item : this_loadData.items) {
			if (item instanceof CardViewModel) {
				recipeCards.add(item);
			}
		}

		this_loadData.items.replaceItems(recipeCards, newRecipes);
	}

	/**
	 * Expects Pair((primary, secondary), dashboard items). The inner pair's values go into the two
	 * fields, cast to ObservableField, and the list replaces the summary items.
	 */
	private void onRalviRoLoaded(final Object result) {
		RalviRoDashboardPresenter this_loadDashboard = (RalviRoDashboardPresenter) presenter;
		Pair pair = (Pair) result;
		Pair titles = (Pair) pair.getFirst();
		List dashboardItems = (List) pair.getSecond();
		((ObservableField) this_loadDashboard.primaryItems).set(titles.getFirst());
		((ObservableField) this_loadDashboard.secondaryItems).set(titles.getSecond());
		this_loadDashboard.summaryItems.setItems(dashboardItems);
	}

	/**
	 * Expects a list of items, which replaces the presenter's whole list.
	 */
	private void onCategoryItemsLoaded(final Object result) {
		CategoryPresenter this_loadData = (CategoryPresenter) presenter;
		this_loadData.items.setItems((List) result);
	}

	/**
	 * Ignores the result. The loading field and setLoading are both cleared before
	 * onPurchaseCompleted runs, so the presenter sees loading already off.
	 */
	private void onPurchaseCompleted() {
		InAppPurchasePresenter this_purchased = (InAppPurchasePresenter) presenter;
		this_purchased.loading.set(false);
		this_purchased.setLoading(false);
		this_purchased.onPurchaseCompleted();
	}

	/**
	 * Ignores the result and tells the actions the save has finished.
	 */
	private void onActivityTrackerSettingsSaved() {
		ActivityTrackerSettingsPresenter this_performSettingsUpdate = (ActivityTrackerSettingsPresenter) presenter;
		this_performSettingsUpdate.actions.onFinished();
	}

	/**
	 * Expects Pair(format settings, auto pulse settings). The first value is stored in
	 * autoPulseRepository; the second becomes both the initial settings and the current state, so
	 * the two start equal.
	 */
	private void onAutoPulseSettingsLoaded(final Object result) {
		AutoPulseSettingsPresenter this_loadSettings = (AutoPulseSettingsPresenter) presenter;
		Pair pair = (Pair) result;
		DateTimeFormatSettings formatSettings = (DateTimeFormatSettings) pair.getFirst();
		AutoPulseSettings initialSettings = (AutoPulseSettings) pair.getSecond();
		this_loadSettings.autoPulseRepository = formatSettings;
		this_loadSettings.initialAutoPulseSettings = initialSettings;
		this_loadSettings.settingsState.set(initialSettings);
	}

	/**
	 * Ignores the result and tells the actions the reminder save has finished.
	 */
	private void onMovementReminderSaved() {
		MovementReminderPresenter this_save = (MovementReminderPresenter) presenter;
		this_save.actions.onFinished();
	}

	/**
	 * Ignores the result; the choice rests only on the presenter's smartScale,
	 * isPregnancySupported, actions and deviceType fields.
	 */
	private void onBodyMeasurementDone() {
		BodyMeasurementPresenter this_bindBottomSheet = (BodyMeasurementPresenter) presenter;
		// A smart scale that supports pregnancy is handed on as a device selection, and only when
		// actions are set. Every other case completes the current pairing step.
		if (this_bindBottomSheet.smartScale && this_bindBottomSheet.isPregnancySupported) {
			BodyMeasurementPresenter.BodyMeasurementActions actions = this_bindBottomSheet.actions;
			if (actions != null) {
				actions.onDeviceTypeSelected(this_bindBottomSheet.deviceType);
			}
		} else {
			this_bindBottomSheet.openCurrentStep();
		}
	}

	/**
	 * Expects a UserScaleData, possibly null. Saving state becomes true only outside edit mode
	 * with user mode TARA; edit mode, a null result or any other mode set it false. Example:
	 * isEditMode false and TARA give true.
	 */
	private void onUserScaleDataLoaded(final Object result) {
		BabyTaraPresenter babyTaraPresenter = (BabyTaraPresenter) presenter;
		UserScaleData scaleData = (UserScaleData) result;
		boolean editMode = babyTaraPresenter.isEditMode;
		PregnancyMode userMode = scaleData != null ? scaleData.userMode : null;
		babyTaraPresenter.savingState.set(!(editMode || userMode != PregnancyMode.TARA));
	}

	/**
	 * Ignores the result. Logs the selected network and its ssid, then shows the ssid field with
	 * the network name, which is empty when no network or ssid is known, and closes the bottom
	 * sheet if actions are attached.
	 */
	private void onWifiConnectionTimeout() {
		PairingWifiCredentialsFragmentPresenter this_timeoutConnection = (PairingWifiCredentialsFragmentPresenter) presenter;
		WifiData selectedWifi = this_timeoutConnection.selectedWifi;
		String loggedSsid = selectedWifi != null ? selectedWifi.ssid : null;
		AppLog.logger.log("wifiData: " + this_timeoutConnection.selectedWifi + "  ssid: " + loggedSsid);
		String wifiName = "";
		WifiData currentWifi = this_timeoutConnection.selectedWifi;
		if (currentWifi != null && currentWifi.ssid != null) {
			wifiName = currentWifi.ssid;
		}
		this_timeoutConnection.wifiName.set(wifiName);
		this_timeoutConnection.ssidVisible.set(true);
		BottomSheetLayout.Actions bottomSheetActions = this_timeoutConnection.bottomSheetActions;
		if (bottomSheetActions != null) {
			bottomSheetActions.closeBottomSheet();
		}
	}

	/**
	 * Expects the PregnancyMode for the scale. Records the wifi choice, the mode and the ssid in
	 * the pairing process, then opens the credentials screen, either as the WIFI_SETUP step
	 * fragment or as a new PairingWifiCredentialsFragment.
	 */
	private void onScaleModeLoaded(final Object result) {
		PairingWifiFragmentPresenter this_navigateToWifiCredentials = (PairingWifiFragmentPresenter) presenter;
		// The screen's progress state (the flag its binding shows while the next step is prepared).
		this_navigateToWifiCredentials.noNetworksVisible.set(true);
		PairingProcess pairingProcess = this_navigateToWifiCredentials.pairingLogic;
		pairingProcess.isWifiSelected = true;
		pairingProcess.userProfile = (PregnancyMode) result;
		// An unknown network or a null ssid gives an empty string, so the pairing process never
		// gets a null ssid from here.
		String wifiSsid = "";
		WifiData selectedNetwork = this_navigateToWifiCredentials.selectedNetwork;
		if (selectedNetwork != null && selectedNetwork.ssid != null) {
			wifiSsid = selectedNetwork.ssid;
		}
		pairingProcess.wifiSsid = wifiSsid;
		// In the pairing flow, event handling is switched off and the fragment opened only when
		// createStepFragment returns one; a null fragment leaves this screen in place with events
		// still handled.
		if (this_navigateToWifiCredentials.isPairingStep) {
			Fragment fragment = pairingProcess.createStepFragment(OnboardingStep.WIFI_SETUP, false);
			if (fragment != null) {
				this_navigateToWifiCredentials.isHandleEvents = false;
				this_navigateToWifiCredentials.actions.openFragment(fragment);
			}
		} else {
			this_navigateToWifiCredentials.isHandleEvents = false;
			this_navigateToWifiCredentials.actions.openFragment(
					PairingWifiCredentialsFragment.Companion.newInstance(
							false,
							this_navigateToWifiCredentials.userDeviceType,
							wifiSsid
					)
			);
		}
	}

	/**
	 * Expects a LegalContent result and has the actions show its content text.
	 */
	private void onSettingsDocumentLoaded(final Object result) {
		SettingsPresenter this_handleLegalUrl = (SettingsPresenter) presenter;
		this_handleLegalUrl.actions.showMessage(((LegalContent) result).getContent());
	}

	/**
	 * Ignores the result. The saved message is shown only when a Context exists, while isUpdating
	 * and isActionPending are reset in every case.
	 */
	private void onProfileSaved() {
		ProfileDetailPresenter this_performSave = (ProfileDetailPresenter) presenter;
		// Flags the profile for the menu's reload before the saving flags are cleared.
		this_performSave.accountRepository.loaded = true;
		Context it2 = this_performSave.getContext();
		if (it2 != null) {
			String message = it2.getString(2131820713);
			this_performSave.showSnackBarMessage(message);
		}
		this_performSave.isUpdating.set(false);
		this_performSave.isActionPending = false;
	}

	/**
	 * Expects ActivityTrackerSettings or null. Only non-null extended settings replace the state,
	 * and addListItems runs in every case, so nothing loaded means the list is built from the
	 * previous state.
	 */
	private void onActivitySettingsLoaded(final Object result) {
		ActivityTrackerSettingsFragmentPresenter this_loadActivitySettings = (ActivityTrackerSettingsFragmentPresenter) presenter;
		ActivityTrackerSettings settings = (ActivityTrackerSettings) result;
		if (settings != null) {
			ActivityTrackerSettings.ExtendedSettings extendedSettings = settings.extendedSettings;
			if (extendedSettings != null) {
				this_loadActivitySettings.settingsState.set(extendedSettings);
			}
		}
		this_loadActivitySettings.addListItems();
	}

	/**
	 * Expects Pair(device measurement, selected profile). Both are stored before updateUi, which
	 * reads them.
	 */
	private void onBpEcgDeviceLoaded(final Object result) {
		BpEcgSettingsFragmentPresenter this_loadDeviceData = (BpEcgSettingsFragmentPresenter) presenter;
		Pair pair = (Pair) result;
		this_loadDeviceData.deviceMeasurement = (DeviceMeasurement) pair.getFirst();
		((ObservableField) this_loadDeviceData.selectedProfile).set(pair.getSecond());
		this_loadDeviceData.updateUi();
	}

	/**
	 * Only stores the device info; no UI update is triggered here.
	 */
	private void onDeviceUpdateLoaded(final Object result) {
		DeviceUpdateSettingsFragmentPresenter this_loadUi = (DeviceUpdateSettingsFragmentPresenter) presenter;
		this_loadUi.deviceInfo = (DeviceMeasurement) result;
	}

	/**
	 * Binds one presenter to one handler id. Both fields are final, so each instance always runs
	 * the same handler on the same presenter, and the id is not range-checked.
	 */
	public SuccessCallback(final MVPPresenter presenter, final int lambdaId) {
		this.lambdaId = lambdaId;
		this.presenter = presenter;
	}
}
