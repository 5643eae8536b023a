/*
 * Success callback for async operations. It carries two captured values and an int selector, and
 * on success casts them, together with the result, to the types its case expects. The cases update
 * one presenter each: sharing an ECG report file, refreshing the glucose diagram and trend chart,
 * filling calendar separator options, storing fit feature lists, ending a sign-up email step,
 * loading a measurement into the edit form, applying a sensitivity option, building a pairing
 * profile item, choosing the account change after a deletion, and rebuilding the timeline. Any
 * selector outside 0 to 8 runs the timeline branch.
 */
package app.async.callback;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import androidx.core.content.FileProvider;
import androidx.databinding.ObservableList;

import app.activityentry.DateViewModel;
import app.activityentry.ItemListViewModel;
import app.activityentry.MeasurementEditViewModel;
import app.activityentry.NoteViewModel;
import app.ble2.BleUtilsKt;
import app.bloodpressure4.MeasurementCircularViewData;
import app.bloodpressure4.WeightUser;
import settings.CalendarSettingsPresenter;
import app.chart.ChartPresenter;
import app.compose.util.ViewExtensionsKt;
import app.dashboard.chart.TimelineLogic;
import app.datetime.DateTimeFormatData;
import app.device.model.DeviceType;
import fit.settings.FitSettingsPresenter;
import feature.ActivityCategory;
import app.glucose2.BloodGlucoseGoal;
import app.glucose3.GlucoseMeasurementData;
import app.login.SignUpPresenter;
import app.measurement3.AddUpdateMeasurementData;
import app.measurement3.AdditionalMeasurementInfoData;
import app.medication.MeasurementEditPresenter;
import app.model.radio.MemorySelectionPresenter2;
import app.model.radio.PairingUserDataPresenter;
import app.model.radio.ReturnUnitLambdaC;
import app.model8.BloodGlucoseDiagramItem;
import app.model8.DateViewItem;
import app.model8.ProfileFormItem;
import app.model8.TextDropdownItem;
import app.model8.TimelineCategory;
import app.model8.TimelineCategoryItem;
import app.talvomex.TalvoMexReportData;
import app.profile.model.Gender;
import app.profile.model2.SensitivityLevel;
import app.profile.tasks.AccountChangeType;
import app.profile.tasks.ProfileDetailPresenter;
import app.settings.DateTimeFormatSettings;
import settings3.UserSettingsData;
import app.sync.SyncableModel;
import timeline2.TimelineTask;
import app.ui.resource.TitleUnitResource;
import app.util.AppUtils;


import com.obbetia.healthmanager.R;
import com.obbetia.healthmanager.presenter.fragment.category.CategoryDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.category.ecg.ECGDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.category.glucose.BloodGlucoseDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.timeline.TimelineFragmentPresenter;

import kotlin.Pair;
import kotlin.Unit;

import de.renvivex.mvplib.async.AsyncOperation;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import kotlin.NoWhenBranchMatchedException;

import mm.DateFormatter;

import kotlin.jvm.functions.Function1;


import kotlin.jvm.internal.Intrinsics;


import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

// Routes an async result to the presenter callback selected by type.
public final class ResultDispatcher implements AsyncOperation.IOnSuccess {
    /**
     * Chooses the branch in onSuccess. Any value other than 0 to 8 falls to the timeline branch,
     * so there first and second must be a TimelineFragmentPresenter and a Calendar, or the casts
     * throw ClassCastException.
     */
    public final int type;
    /**
     * The meaning of first depends on type. In every case except 8 it is the presenter; case 8
     * takes the delete type as first and the presenter as second.
     */
    public final Object first;
    public final Object second;

    /**
     * Only the selected case runs, and each case returns or throws inside the switch, so no code
     * follows it.
     */
    @Override
    public final void onSuccess(Object result) {
        Object firstValue = this.first;
        Object secondValue = this.second;
        int dispatchType = this.type;
        // Only case 7 uses these two. profileFormItem stays null when no gender label is found,
        // and then nothing is added to the list.
        boolean isBodyFatScale = false;
        MVPRecyclerItem profileFormItem = null;
        switch (dispatchType) {
            case 0:
                ECGDetailsFragmentPresenter eCGDetailsFragmentPresenter = (ECGDetailsFragmentPresenter) firstValue;
                TalvoMexReportData talvoMexReportData = (TalvoMexReportData) secondValue;
                // The result pairs a report File, which may be null, with the date-time data used
                // to build the share text.
                Pair reportResult = (Pair) result;
                Intrinsics.checkNotNullParameter(eCGDetailsFragmentPresenter, "this$0");
                Intrinsics.checkNotNullParameter(talvoMexReportData, "$reportData");
                File file = (File) reportResult.getFirst();
                DateTimeFormatData dateTimeFormatData = (DateTimeFormatData) reportResult.getSecond();
                if (file != null) {
                    Context context = eCGDetailsFragmentPresenter.getContext();
                    // With no context, nothing is shared and no retry prompt appears.
                    if (context != null) {
                        String shareText = eCGDetailsFragmentPresenter.ecgProvider.formatDateTime(dateTimeFormatData);
                        CategoryDetailsFragmentPresenter.ActionListener actionListener = eCGDetailsFragmentPresenter.actions;
                        // FileProvider turns the file into a content Uri under the fixed
                        // authority; if that authority does not match a declared provider,
                        // getUriForFile throws IllegalArgumentException.
                        Uri uriForFile = FileProvider.getUriForFile(context, "com.obbetia.healthmanager.provider", file);
                        Intrinsics.checkNotNullExpressionValue(uriForFile, "getUriForFile(it, Intent\u2026per.getAuthority(), file)");
                        actionListener.onImagePicked(uriForFile, shareText);
                        return;
                    }
                    return;
                }
                // No file came back: the retry prompt receives true and a ReportShowAction, whose
                // invoke calls saveResult again with the same report data.
                eCGDetailsFragmentPresenter.showRetryPrompt(true, new ReportShowAction(eCGDetailsFragmentPresenter, talvoMexReportData));
                return;
            case 1:
                BloodGlucoseDetailsFragmentPresenter bloodGlucoseDetailsFragmentPresenter = (BloodGlucoseDetailsFragmentPresenter) firstValue;
                Date date = (Date) secondValue;
                Pair glucoseResult = (Pair) result;
                Intrinsics.checkNotNullParameter(bloodGlucoseDetailsFragmentPresenter, "this$0");
                Intrinsics.checkNotNullParameter(date, "$selectedDate");
                // The diagram's center text holds the glucose value. A decimal comma becomes a
                // point before parsing, so "5,6" parses as 5.6F.
                String number = ((MeasurementCircularViewData) glucoseResult.getSecond()).getCenterText();
                Intrinsics.checkNotNullParameter(number, "number");
                String normalizedNumber = StringsKt.replace(number, ",", ".", false);
                float glucoseScale = 0.0F;
                try {
                    glucoseScale = Float.parseFloat(normalizedNumber);
                } catch (NumberFormatException e) {
                    // an unparsable value is treated as zero
                }
                // glucoseScale is stored before the diagramItem check, so it changes even when
                // that check then throws.
                bloodGlucoseDetailsFragmentPresenter.glucoseScale = glucoseScale;
                BloodGlucoseDiagramItem bloodGlucoseDiagramItem = bloodGlucoseDetailsFragmentPresenter.diagramItem;
                // diagramItem and trendItem must be set before this result arrives, and targetData
                // too when a context exists; each unset one throws
                // UninitializedPropertyAccessException.
                if (bloodGlucoseDiagramItem != null) {
                    bloodGlucoseDiagramItem.setDiagramMeasurements((MeasurementCircularViewData) glucoseResult.getSecond());
                    // With no context, the goal comparison is skipped but the trend chart still
                    // reloads.
                    if (bloodGlucoseDetailsFragmentPresenter.getContext() != null) {
                        BloodGlucoseGoal bloodGlucoseGoal = (BloodGlucoseGoal) glucoseResult.getFirst();
                        BloodGlucoseGoal currentGoal = bloodGlucoseDetailsFragmentPresenter.targetData;
                        if (currentGoal == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("targetData");
                            throw null;
                        } else if (!Intrinsics.areEqual(bloodGlucoseGoal, currentGoal)) {
                            bloodGlucoseDetailsFragmentPresenter.targetData = bloodGlucoseGoal;
                        }
                    }
                    bloodGlucoseDetailsFragmentPresenter.refreshTrendDate();
                    ChartPresenter<GlucoseMeasurementData, TitleUnitResource> chartPresenter = bloodGlucoseDetailsFragmentPresenter.trendItem;
                    if (chartPresenter != null) {
                        Calendar localNow = Calendar.getInstance();
                        // The trend calendar is set to UTC, and copyDate is applied with the local
                        // now calendar. setTimeInMillis then moves its instant to the selected
                        // date, and the chart loads at that instant.
                        Calendar trendCalendar = Calendar.getInstance();
                        TimeZone timeZone = TimeZone.getTimeZone("UTC");
                        Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(DateHelperConstant.UTC_ID)");
                        trendCalendar.setTimeZone(timeZone);
                        Intrinsics.checkNotNullExpressionValue(localNow, "nowInLocalTime");
                        BleUtilsKt.copyDate(trendCalendar, localNow);
                        trendCalendar.setTimeInMillis(date.getTime());
                        chartPresenter.loadChart(trendCalendar);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("trendItem");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("diagramItem");
                throw null;
            case 2:
                CalendarSettingsPresenter calendarSettingsPresenter = (CalendarSettingsPresenter) firstValue;
                Context settingsContext = (Context) secondValue;
                DateTimeFormatSettings dateTimeFormatSettings = (DateTimeFormatSettings) result;
                Intrinsics.checkNotNullParameter(calendarSettingsPresenter, "this$0");
                Intrinsics.checkNotNullParameter(settingsContext, "$context");
                // One TextDropdownItem per Separator constant is built, in enum declaration order.
                // addAll appends them without clearing, so any items already in lineStyleOptions
                // stay.
                ObservableList lineStyleOptions = calendarSettingsPresenter.lineStyleOptions;
                DateTimeFormatSettings.Separator[] values = DateTimeFormatSettings.Separator.values();
                ArrayList separatorItems = new ArrayList(values.length);
                int length = values.length;
                int index = 0;
                while (index < length) {
                    DateTimeFormatSettings.Separator separator = values[index];
                    Intrinsics.checkNotNullParameter(separator, "<this>");
                    String value;
                    switch (separator) {
                        // SPACE takes its label from a string resource; STROKE, DOT and DASH show
                        // their own separator value.
                        case SPACE:
                            value = settingsContext.getString(R.string.settings_calendar_date_format_space_option);
                            Intrinsics.checkNotNullExpressionValue(value, "{\n                contex\u2026ace_option)\n            }");
                            break;
                        case STROKE:
                        case DOT:
                        case DASH:
                            value = separator.getValue();
                            break;
                        default:
                            // The four listed constants never reach this; a Separator constant
                            // added later would, and it would throw NoWhenBranchMatchedException.
                            throw new NoWhenBranchMatchedException();
                    }
                    separatorItems.add(new TextDropdownItem(separator, value));
                    index++;
                }
                lineStyleOptions.addAll(separatorItems);
                // pendingSettings and settings both receive the loaded settings, so the pending
                // copy starts equal to the saved one.
                calendarSettingsPresenter.pendingSettings.set(dateTimeFormatSettings);
                calendarSettingsPresenter.settings.set(dateTimeFormatSettings);
                return;
            case 3:
                FitSettingsPresenter fitSettingsPresenter = (FitSettingsPresenter) firstValue;
                ActivityCategory activityCategory = (ActivityCategory) secondValue;
                List featureMeasurements = (List) result;
                Intrinsics.checkNotNullParameter(fitSettingsPresenter, "this$0");
                Intrinsics.checkNotNullParameter(activityCategory, "$fitFeature");
                Map featureLists = fitSettingsPresenter.featureLists;
                Intrinsics.checkNotNullExpressionValue(featureMeasurements, "featureMeasurements");
                // put runs before openFeature, so the map already holds this list when the feature
                // opens; a second load for the same category replaces the earlier list.
                featureLists.put(activityCategory, featureMeasurements);
                fitSettingsPresenter.actions.openFeature(activityCategory);
                return;
            case 4:
                SignUpPresenter loginPresenter = (SignUpPresenter) firstValue;
                String resultMessage = (String) secondValue;
                Boolean loginStatus = (Boolean) result;
                Intrinsics.checkNotNullParameter(loginPresenter, "this$0");
                // Loading is switched off before the view hears that the email was sent, and the
                // view gets the message captured as second.
                loginPresenter.setLoading(false);
                loginPresenter.view.onEmailSent(resultMessage);
                return;
            case 5:
                MeasurementEditPresenter measurementEditPresenter = (MeasurementEditPresenter) firstValue;
                AddUpdateMeasurementData addUpdateMeasurementData = (AddUpdateMeasurementData) secondValue;
                // The result pairs the stored measurement, which may be null, with its tag list.
                // Tags are stored even when the measurement is null, and the branch then ends
                // without touching the form.
                Pair measurementResult = (Pair) result;
                Intrinsics.checkNotNullParameter(measurementEditPresenter, "this$0");
                Intrinsics.checkNotNullParameter(addUpdateMeasurementData, "$data");
                measurementEditPresenter.tags = (List) measurementResult.getSecond();
                SyncableModel syncableModel = (SyncableModel) measurementResult.getFirst();
                if (syncableModel != null) {
                    Calendar measurementLocalNow = Calendar.getInstance();
                    // A UTC calendar set to the measurement's timestamp supplies both the start
                    // and end values of the date and time items.
                    Calendar measurementCalendar = Calendar.getInstance();
                    TimeZone measurementTimeZone = TimeZone.getTimeZone("UTC");
                    Intrinsics.checkNotNullExpressionValue(measurementTimeZone, "getTimeZone(DateHelperConstant.UTC_ID)");
                    measurementCalendar.setTimeZone(measurementTimeZone);
                    Intrinsics.checkNotNullExpressionValue(measurementLocalNow, "nowInLocalTime");
                    BleUtilsKt.copyDate(measurementCalendar, measurementLocalNow);
                    measurementCalendar.setTimeInMillis(syncableModel.getTimestamp().getTime());
                    // The data object receives the measurement before initialize, which then reads
                    // it in UPDATE mode.
                    addUpdateMeasurementData.measurement = (SyncableModel) measurementResult.getFirst();
                    DateViewModel dateViewModel = measurementEditPresenter.dateTimeItem;
                    // dateTimeItem and calendarItem are each optional, and a null one is skipped;
                    // calendarItem is read again below for initialize.
                    if (dateViewModel != null) {
                        dateViewModel.startDate.set(measurementCalendar);
                        dateViewModel.endDate.set(measurementCalendar);
                    }
                    MeasurementEditViewModel measurementEditViewModel = measurementEditPresenter.calendarItem;
                    if (measurementEditViewModel != null) {
                        measurementEditViewModel.startTime.setTimeInMillis(measurementCalendar.getTimeInMillis());
                        measurementEditViewModel.endTime.setTimeInMillis(measurementCalendar.getTimeInMillis());
                    }
                    MeasurementEditViewModel editViewModel = measurementEditPresenter.calendarItem;
                    if (editViewModel != null) {
                        Context editContext = measurementEditPresenter.getContext();
                        // initialize needs a context, and a null one throws here after the date
                        // and time items were already set.
                        Intrinsics.checkNotNull(editContext);
                        editViewModel.initialize(editContext, MeasurementEditViewModel.EditMode.UPDATE, addUpdateMeasurementData);
                    }
                    AdditionalMeasurementInfoData noteInfo = syncableModel.getDevice();
                    String noteText;
                    // A missing info object or note gives an empty note. originalText is set to the
                    // same text, so the note starts unchanged.
                    if (noteInfo == null || (noteText = noteInfo.comment) == null) {
                        noteText = "";
                    }
                    measurementEditPresenter.noteItem.noteText.set(noteText);
                    NoteViewModel noteItem = measurementEditPresenter.noteItem;
                    Objects.requireNonNull(noteItem);
                    noteItem.originalText = noteText;
                    ItemListViewModel listItem = measurementEditPresenter.listItem;
                    AdditionalMeasurementInfoData itemsInfo = syncableModel.getDevice();
                    Collection infoItems;
                    if (itemsInfo == null || (infoItems = itemsInfo.medicines) == null) {
                        infoItems = EmptyList.INSTANCE;
                    }
                    Objects.requireNonNull(listItem);
                    // selectedItems is rebuilt as a fresh mutable copy: cleared, filled with the
                    // device info's medicines if there are any, then assigned back, so the old
                    // list object is replaced rather than edited. For example, medicines [a, b]
                    // leave selectedItems as [a, b], whatever it held before.
                    List selectedItems = CollectionsKt.toMutableList(listItem.selectedItems);
                    ArrayList selectedItemList = (ArrayList) selectedItems;
                    selectedItemList.clear();
                    if (!infoItems.isEmpty()) {
                        selectedItemList.addAll(infoItems);
                    }
                    listItem.selectedItems = selectedItems;
                    ItemListViewModel selectionListItem = measurementEditPresenter.listItem;
                    AdditionalMeasurementInfoData selectionInfo = syncableModel.getDevice();
                    List selectionItems;
                    if (selectionInfo == null || (selectionItems = selectionInfo.medicines) == null) {
                        selectionItems = EmptyList.INSTANCE;
                    }
                    // updateItems receives the same items just stored in selectedItems, or an
                    // empty list.
                    selectionListItem.updateItems(selectionItems);
                    return;
                }
                return;
            case 6:
                MemorySelectionPresenter2 memorySelectionPresenter2 = (MemorySelectionPresenter2) firstValue;
                SensitivityLevel sensitivityLevel = (SensitivityLevel) secondValue;
                Boolean status = (Boolean) result;
                Intrinsics.checkNotNullParameter(memorySelectionPresenter2, "this$0");
                Intrinsics.checkNotNullParameter(sensitivityLevel, "$option");
                Intrinsics.checkNotNullExpressionValue(status, "status");
                // A true status applies the chosen sensitivity option. A false one calls
                // onDismissed on the listener, if one is set, and then shows a retry prompt with
                // false and ReturnUnitLambdaC.INSTANCE.
                if (status.booleanValue()) {
                    memorySelectionPresenter2.selectedOption.set(sensitivityLevel);
                    return;
                }
                MemorySelectionPresenter2.MemorySelectionListener memorySelectionListener = memorySelectionPresenter2.listener;
                if (memorySelectionListener != null) {
                    memorySelectionListener.onDismissed();
                }
                memorySelectionPresenter2.showRetryPrompt(false, ReturnUnitLambdaC.INSTANCE);
                return;
            case 7:
                PairingUserDataPresenter pairingUserDataPresenter = (PairingUserDataPresenter) firstValue;
                DeviceType deviceType = (DeviceType) secondValue;
                UserSettingsData userSettingsData = (UserSettingsData) result;
                Intrinsics.checkNotNullParameter(pairingUserDataPresenter, "this$0");
                Intrinsics.checkNotNullParameter(deviceType, "$deviceType");
                // With null settings, both the stored device config and the local WeightUser are
                // null, and the checkNotNull below throws; this branch builds the form only from
                // loaded settings.
                pairingUserDataPresenter.userProfile = userSettingsData != null ? AppUtils.buildDeviceConfig(userSettingsData, deviceType, pairingUserDataPresenter.selectedUser.uuid, pairingUserDataPresenter.selectedUser.activityLevel) : null;
                // When biologicalSex is missing, the weight user is built with Gender.MALE.
                WeightUser userProfile = userSettingsData != null ? ViewExtensionsKt.createWeightUser(userSettingsData, pairingUserDataPresenter.selectedUser.uuid, pairingUserDataPresenter.selectedUser.activityLevel, userSettingsData.biologicalSex == null ? Gender.MALE : userSettingsData.biologicalSex) : null;
                // Birth date and height are each formatted twice, once for the selected app user
                // and once for the profile built from the device settings, and both sets go into
                // ProfileFormItem.
                String formattedBirthDate = pairingUserDataPresenter.formatDate(pairingUserDataPresenter.selectedUser.getBirthCalendar());
                String formattedHeight = pairingUserDataPresenter.formatDistance(pairingUserDataPresenter.selectedUser.height);
                Intrinsics.checkNotNull(userProfile);
                String formattedDeviceBirthDate = pairingUserDataPresenter.formatDate(userProfile.getBirthCalendar());
                String formattedDeviceHeight = pairingUserDataPresenter.formatDistance(userProfile.height);
                // This compares with ==, so a null selected device just gives false here; the
                // checkNotNull further down throws for it only when a gender label was found.
                boolean isGs435 = pairingUserDataPresenter.pairingLogic.selectedDevice == DeviceType.GS435;
                // Cleared first, so after this branch the list holds at most one entry.
                pairingUserDataPresenter.userItems.clear();
                ObservableList<MVPRecyclerItem> userItems = pairingUserDataPresenter.userItems;
                String genderLabel = pairingUserDataPresenter.genderLabel(userProfile.gender);
                if (genderLabel != null) {
                    String initials = userProfile.initials;
                    String selectedGenderLabel = pairingUserDataPresenter.genderLabel(pairingUserDataPresenter.selectedUser.gender);
                    String selectedInitials = pairingUserDataPresenter.selectedUser.initials;
                    DeviceType connectedDeviceType = pairingUserDataPresenter.pairingLogic.selectedDevice;
                    Intrinsics.checkNotNull(connectedDeviceType);
                    // The seven listed BF models count as body fat scales, and every other device
                    // type leaves the flag false.
                    switch (connectedDeviceType) {
                        case BF700:
                        case BF710:
                        case BF720:
                        case BF105:
                        case BF850:
                        case BF950:
                        case BF1000:
                            isBodyFatScale = true;
                            break;
                        default:
                            break;
                    }
                    // isBodyFatScale ^ true is the flag's negation, so that argument is true for
                    // every device outside the seven BF models. isGs435 fills two argument
                    // positions.
                    profileFormItem = new ProfileFormItem(genderLabel, formattedDeviceBirthDate, formattedDeviceHeight, initials, selectedGenderLabel, formattedBirthDate, formattedHeight, selectedInitials, null, isBodyFatScale ^ true, isGs435, isGs435, false, 4352);
                }
                if (profileFormItem != null) {
                    userItems.add(profileFormItem);
                }
                return;
            case 8:
                ProfileDetailPresenter.DeleteType deleteType = (ProfileDetailPresenter.DeleteType) firstValue;
                ProfileDetailPresenter profileDetailPresenter = (ProfileDetailPresenter) secondValue;
                Boolean wasUserSwitched = (Boolean) result;
                Intrinsics.checkNotNullParameter(deleteType, "$deleteType");
                Intrinsics.checkNotNullParameter(profileDetailPresenter, "this$0");
                Intrinsics.checkNotNullExpressionValue(wasUserSwitched, "wasUserSwitched");
                // A switched user takes precedence over the delete type. Otherwise
                // DELETE_HM_PROFILE and DELETE_SSO_ACCOUNT map to their own deleted types, and any
                // other delete type maps to SINGLE_USER_LOGOUT. For example, false with
                // DELETE_SSO_ACCOUNT gives SINGLE_USER_SSO_ACCOUNT_DELETED.
                AccountChangeType accountChangeType = wasUserSwitched.booleanValue() ? AccountChangeType.USER_SWITCHED : deleteType == ProfileDetailPresenter.DeleteType.DELETE_HM_PROFILE ? AccountChangeType.SINGLE_USER_HM_PROFILE_DELETED : deleteType == ProfileDetailPresenter.DeleteType.DELETE_SSO_ACCOUNT ? AccountChangeType.SINGLE_USER_SSO_ACCOUNT_DELETED : AccountChangeType.SINGLE_USER_LOGOUT;
                profileDetailPresenter.actions.showDeleteConfirmation(accountChangeType, deleteType);
                return;
            default:
                TimelineFragmentPresenter timelineFragmentPresenter = (TimelineFragmentPresenter) firstValue;
                Calendar calendar = (Calendar) secondValue;
                Pair timelineResult = (Pair) result;
                Intrinsics.checkNotNullParameter(timelineFragmentPresenter, "this$0");
                // The result pairs the entries grouped by day with a flag for the controls, and
                // the map becomes the presenter's data before any list is built.
                Map groupedEntries = (Map) timelineResult.getFirst();
                timelineFragmentPresenter.data = groupedEntries;
                DateTimeFormatSettings formatSettings = timelineFragmentPresenter.formatSettings;
                // formatSettings must already be set, or this throws and nothing below runs. A
                // null context skips only the list rebuild; the loading flag, callback and view
                // updates still run.
                if (formatSettings != null) {
                    Context timelineContext = timelineFragmentPresenter.getContext();
                    if (timelineContext != null) {
                        ArrayList timelineItems = new ArrayList();
                        // Days follow the map's own iteration order. Each day adds a DateViewItem
                        // header and then one TimelineCategoryItem per category, so two days with
                        // 3 and 1 categories give 6 items.
                        for (Object entryObject : groupedEntries.entrySet()) {
                            DateFormatter dateFormatter = DateFormatter.INSTANCE;
                            TimelineLogic.TimelineDay timelineDay = (TimelineLogic.TimelineDay) ((Map.Entry) entryObject).getKey();
                            Objects.requireNonNull(timelineDay);
                            Calendar dayLocalNow = Calendar.getInstance();
                            Calendar dayCalendar = Calendar.getInstance();
                            TimeZone timeZone = TimeZone.getTimeZone("UTC");
                            Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(DateHelperConstant.UTC_ID)");
                            dayCalendar.setTimeZone(timeZone);
                            Intrinsics.checkNotNullExpressionValue(dayLocalNow, "nowInLocalTime");
                            BleUtilsKt.copyDate(dayCalendar, dayLocalNow);
                            // Fields 1, 2 and 5 are Calendar YEAR, MONTH and DAY_OF_MONTH. The
                            // day's month is used as is, so it is read as zero-based.
                            dayCalendar.set(1, timelineDay.year);
                            dayCalendar.set(2, timelineDay.month);
                            dayCalendar.set(5, timelineDay.day);
                            String dayTitle = dateFormatter.format(formatSettings, dayCalendar);
                            timelineItems.add(new DateViewItem(dayTitle));
                            Iterable categories = (Iterable) ((Map.Entry) entryObject).getValue();
                            // The capacity hint is the collection's size, or 10 when categories is
                            // not a Collection.
                            ArrayList categoryItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(categories, 10));
                            Iterator categoryIterator = categories.iterator();
                            while (categoryIterator.hasNext()) {
                                categoryItems.add(new TimelineCategoryItem(timelineContext, (TimelineCategory) categoryIterator.next(), formatSettings, timelineFragmentPresenter));
                            }
                            timelineItems.addAll(categoryItems);
                        }
                        timelineFragmentPresenter.itemList.setItems(timelineItems);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("formatSettings");
                    throw null;
                }
                // Loading ends, and the callback, if set, receives the item count text; it is then
                // cleared, so it fires for this result only.
                timelineFragmentPresenter.loadingFlag.set(false);
                Function1 resultCallback = timelineFragmentPresenter.callback;
                if (resultCallback != null) {
                    Unit unit = (Unit) resultCallback.invoke(timelineFragmentPresenter.getItemCountText());
                }
                timelineFragmentPresenter.callback = null;
                TimelineFragmentPresenter.TimelineView timelineView = timelineFragmentPresenter.view;
                if (timelineView != null) {
                    // Controls are enabled only for a non-empty map, and the pair's Boolean is
                    // passed through unchanged.
                    timelineView.setControls(true ^ groupedEntries.isEmpty(), (Boolean) timelineResult.getSecond());
                }
                if (calendar != null) {
                    // When a calendar was captured, TimelineTask is posted to run 200 ms later.
                    // The no-argument Handler binds to the current thread's Looper, so this
                    // callback must run on a thread that has one.
                    new Handler().postDelayed(new TimelineTask(timelineFragmentPresenter, calendar, 0), 200);
                }
                TimelineFragmentPresenter.TimelineView filterView = timelineFragmentPresenter.view;
                if (filterView != null) {
                    // Filters show right away, while the TimelineTask is only scheduled and has
                    // not run yet.
                    filterView.showFilters();
                    return;
                }
                return;
        }
    }

    /**
     * Values are stored as given, without checks; casts and null checks happen only when onSuccess
     * runs.
     */
    public ResultDispatcher(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }
}
