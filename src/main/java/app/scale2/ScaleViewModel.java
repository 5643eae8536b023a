/*
 * Builds the observable state of a device connection screen from the device type, measurement
 * category, screen step and measurement flags. The constructor and setDeviceType both run
 * updateContent. updateContent picks one ConnectionScreenInfo per device case and stores it in
 * content. It then derives the bound flags, icon, title, image value and recycler items from that
 * info. Only setDeviceType re-runs updateContent, so a caller that changes any other public input
 * field must call updateContent itself before the bound values reflect it.
 */
package app.scale2;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import de.renvivex.mvplib.util.ObservableString;


import app.bloodpressure4.DashboardSummary;
import app.device.model.DeviceType;
import app.model8.IndexItem;
import app.protocol.CoroutineUtils;
import app.resourcemap.DeviceResources;
import logging.AppLog;
import measurement.types.MeasurementCategory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class ScaleViewModel extends BaseObservable {

    /**
     * Picks the device case in updateContent, and supplies the fallback icon when the screen info
     * has no image of its own; null selects the default branch.
     */
    public DeviceType deviceType;

    /**
     * Only read for device cases 37 and 38. The constructor leaves it null, which takes the
     * non-blood-pressure branch of case 37 and the else branch of case 38.
     */
    public MeasurementCategory deviceCategory;

    /**
     * Only read for device cases 1 to 4, where CLICK_SET_BUTTON builds an animated screen and any
     * other step falls back to createScreenInfo.
     */
    public ScaleScreenStep scaleScreenStep;

    /**
     * Passed to createScreenInfo. For cases 21 and 22 it chooses between a list run through
     * filterCategories and a fixed list under another title.
     */
    public boolean isFirstMeasurement;

    /**
     * Final, so it cannot change after construction; it is only passed on to createScreenInfo.
     */
    public final boolean isScaleAutoTakeMeasurement;

    /**
     * Starts false because the constructor does not set it. In cases 37 to 39 it chooses between
     * the two title resources.
     */
    public boolean isTakeMeasurementFromSettings;

    /**
     * Holds the last info built by updateContent; every other observable below is derived from it
     * in the same call.
     */
    public final ObservableField<ConnectionScreenInfo> content = new ObservableField<>();

    public final DashboardSummary<MVPRecyclerItem> recyclerItems = new DashboardSummary<>();

    public final DeviceResources deviceTypeResourceProvider;

    /**
     * Receives an image drawable id in non-animated mode, and is left unchanged when no image is
     * found.
     */
    public final ObservableInt scaleValue = new ObservableInt();

    public final ObservableBoolean hasImage = new ObservableBoolean(false);

    public final ObservableString title = new ObservableString();

    /**
     * True when the current info carries an animation path, which puts updateContent into animated
     * mode.
     */
    public final ObservableBoolean hasDescription = new ObservableBoolean(false);

    /**
     * Animation background drawable id, or 0 when there is none; it is written only in animated
     * mode, as are hasIcon and title.
     */
    public final ObservableInt iconResource = new ObservableInt();

    public final ObservableBoolean hasIcon = new ObservableBoolean(false);

    /**
     * Stores every input before calling updateContent, because that method reads them.
     * deviceCategory and isTakeMeasurementFromSettings are not parameters, so the first build sees
     * null and false.
     */
    public ScaleViewModel(
            DeviceType deviceType,
            boolean isFirstMeasurement,
            boolean isScaleAutoTakeMeasurement,
            ScaleScreenStep scaleScreenStep,
            DeviceResources deviceTypeResourceProvider
    ) {
        super();

        this.isFirstMeasurement = isFirstMeasurement;
        this.isScaleAutoTakeMeasurement = isScaleAutoTakeMeasurement;
        this.scaleScreenStep = scaleScreenStep;
        this.deviceTypeResourceProvider = deviceTypeResourceProvider;
        this.deviceType = deviceType;
        updateContent();
    }

    /**
     * Notifies bound observers of the device type property, then rebuilds the content so the
     * derived observables match the new type.
     */
    public final void setDeviceType(DeviceType value) {
        this.deviceType = value;
        this.notifyPropertyChanged(12);
        this.updateContent();
    }

    /**
     * Copies all input fields into locals first, so the whole build works from one snapshot.
     * Calling it again replaces the recycler items rather than appending to them.
     */
    public final void updateContent() {

        ConnectionScreenInfo connectionScreenInfo;
        Number image;

        DeviceType deviceType = this.deviceType;
        MeasurementCategory deviceCategory = this.deviceCategory;
        boolean isFirstMeasurement = this.isFirstMeasurement;
        boolean isAutoTake = this.isScaleAutoTakeMeasurement;
        boolean isTakeFromSettings = this.isTakeMeasurementFromSettings;
        ScaleScreenStep scaleScreenStep = this.scaleScreenStep;

        AppLog.logger.log("deviceType " + deviceType);
        AppLog.logger.log("deviceCategory " + deviceCategory);
        AppLog.logger.log("isFirstMeasurement " + isFirstMeasurement);
        AppLog.logger.log("isScaleAutoTakeMeasurement " + isAutoTake);
        AppLog.logger.log("isTakeMeasurementFromSettings " + isTakeFromSettings);

        // Device types are grouped by the case number of their enum mapping; -1 stands for no device type.
        int deviceCase = deviceType == null ? -1 : ConnectionScreenInfoProvider.WhenMappings.$SwitchMap$app$device$model$DeviceType[deviceType.ordinal()];
        // Cases that share a body share the same screen. For example, a device mapped to case 27
        // gets the same title and three-item list as every case from 24 to 35.
        switch (deviceCase) {
            case 1:
            case 2:
            case 3:
            case 4:
                // Only device cases 1 to 4 depend on the step. A null step throws
                // NullPointerException here, because a switch on an enum reads its ordinal.
                switch (scaleScreenStep) {
                    case CLICK_SET_BUTTON: {
                        // The title and this single description are the same for all four devices;
                        // only the animation and background vary.
                        List descriptionList = CoroutineUtils.singletonList2(2131821044);
                        // Inside this branch the mapping yields 1 to 4. Case 1 takes the last path
                        // in the chain below and case 4 the first non-null one.
                        int animationCase = deviceType == null ? -1 : ConnectionScreenInfoProvider.WhenMappings.$SwitchMap$app$device$model$DeviceType[deviceType.ordinal()];
                        String animationPath = animationCase != 1
                                ? animationCase != 2
                                ? animationCase != 3 ? animationCase != 4 ? null : "anim/scale_bf980_confirm_pair_code.json"
                                : "anim/scale_bf915_set.json" : "anim/scale_bf500_set.json"
                                : "anim/scale_bf405_set.json";
                        // Uses the same mapping to choose the matching background; for example,
                        // case 3 picks the third drawable listed.
                        int backgroundCase = deviceType == null ? -1 : ConnectionScreenInfoProvider.WhenMappings.$SwitchMap$app$device$model$DeviceType[deviceType.ordinal()];
                        Integer animBackgroundImage;
                        if (backgroundCase == 1) {
                            animBackgroundImage = 2131231217;
                        } else if (backgroundCase == 2) {
                            animBackgroundImage = 2131231219;
                        } else if (backgroundCase == 3) {
                            animBackgroundImage = 2131231225;
                        } else if (backgroundCase == 4) {
                            animBackgroundImage = 2131231229;
                        } else {
                            animBackgroundImage = null;
                        }
                        // Unlike every other direct construction in this method, this one passes
                        // an animation path and background, which later switch the view into
                        // animated mode.
                        connectionScreenInfo = new ConnectionScreenInfo(2131821914, descriptionList, null, null, animationPath, animBackgroundImage, 12);
                        break;
                    }
                    case ESTABLISH_CONNECTION:
                    default:
                        // Any step other than CLICK_SET_BUTTON gets the same screen as cases 5 to
                        // 13.
                        connectionScreenInfo = ConnectionScreenInfoProvider.INSTANCE.createScreenInfo(isFirstMeasurement, isAutoTake, true);
                        break;
                }
                break;
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                connectionScreenInfo = ConnectionScreenInfoProvider.INSTANCE.createScreenInfo(isFirstMeasurement, isAutoTake, true);
                break;
            case 14:
                // Differs from cases 5 to 13 only in the third argument passed to
                // createScreenInfo.
                connectionScreenInfo = ConnectionScreenInfoProvider.INSTANCE.createScreenInfo(isFirstMeasurement, isAutoTake, false);
                break;
            case 15:
            case 16:
                connectionScreenInfo = new ConnectionScreenInfo(2131821099, CoroutineUtils.singletonList2(2131821075), null, null, null, null, 60);
                break;
            case 17:
            case 18:
            case 19:
            case 20:
                connectionScreenInfo = new ConnectionScreenInfo(2131821021, CoroutineUtils.singletonList2(2131821020), null, null, null, null, 60);
                break;
            case 21:
                if (isFirstMeasurement) {
                    // On a first measurement the shown list is whatever filterCategories returns
                    // for the two candidates. Later measurements show a fixed four-item list under
                    // another title.
                    List<Integer> availableCategories = ConnectionScreenInfoProvider.INSTANCE.filterCategories(
                            CoroutineUtils.listOf(
                                    2131821071,
                                    2131821072
                            )
                    );
                    connectionScreenInfo = new ConnectionScreenInfo(2131821031, availableCategories, null, null, null, null, 60);
                } else {
                    List<Integer> availableCategories = CoroutineUtils.listOf(
                            2131820775,
                            2131820776,
                            2131820777,
                            2131820768
                    );
                    connectionScreenInfo = new ConnectionScreenInfo(2131822112, availableCategories, null, null, null, null, 60);
                }

                break;
            case 22:
                // Follows the same pattern as case 21, with a different candidate pair and a
                // two-item list for later measurements.
                if (isFirstMeasurement) {
                    List<Integer> availableCategories = ConnectionScreenInfoProvider.INSTANCE.filterCategories(
                            CoroutineUtils.listOf(
                                    2131821069,
                                    2131820768
                            )
                    );
                    connectionScreenInfo = new ConnectionScreenInfo(2131821031, availableCategories, null, null, null, null, 60);
                } else {
                    List<Integer> availableCategories = CoroutineUtils.listOf(
                            2131820772,
                            2131820768
                    );
                    connectionScreenInfo = new ConnectionScreenInfo(2131822112, availableCategories, null, null, null, null, 60);
                }

                break;
            case 23:
                connectionScreenInfo = new ConnectionScreenInfo(
                        2131820708,
                        CoroutineUtils.listOf(
                                2131820765,
                                2131820766,
                                2131820767
                        ),
                        null, null, null, null, 60
                );
                break;
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
                connectionScreenInfo = new ConnectionScreenInfo(
                        2131820708,
                        CoroutineUtils.listOf(
                                2131820769,
                                2131820770,
                                2131820771
                        ),
                        null, null, null, null, 60
                );
                break;
            case 36:
                connectionScreenInfo = new ConnectionScreenInfo(
                        2131820709,
                        CoroutineUtils.listOf(
                                2131820769,
                                2131820764
                        ),
                        null, null, null, null, 60
                );
                break;
            case 37:
                // Blood pressure gets a two-item list. Any other category, including null, gets
                // three items plus an extra resource. In both branches the title depends only on
                // isTakeFromSettings.
                if (deviceCategory == MeasurementCategory.BLOOD_PRESSURE) {
                    int titleRes = isTakeFromSettings ? 2131822390 : 2131822389;
                    connectionScreenInfo = new ConnectionScreenInfo(
                            titleRes,
                            CoroutineUtils.listOf(
                                    2131820756,
                                    2131820764
                            ),
                            null, null, null, null, 60
                    );
                } else {
                    int titleRes = isTakeFromSettings ? 2131822390 : 2131822389;
                    connectionScreenInfo = new ConnectionScreenInfo(
                            titleRes,
                            CoroutineUtils.listOf(
                                    2131820757,
                                    2131820758,
                                    2131820764
                            ),
                            null,
                            2131231242,
                            null, null, 52
                    );
                }
                break;
            case 38:
                // Compares the category's mapping case with 1. A null category maps to -1 and so
                // takes the else branch, which passes two extra resources.
                if ((deviceCategory == null ? -1 : ConnectionScreenInfoProvider.WhenMappings.$SwitchMap$measurement$types$MeasurementCategory[deviceCategory.ordinal()]) == 1) {
                    int titleRes = isTakeFromSettings ? 2131822390 : 2131822389;
                    connectionScreenInfo = new ConnectionScreenInfo(
                            titleRes,
                            CoroutineUtils.listOf(
                                    2131820759,
                                    2131820764
                            ),
                            null, null, null, null, 60
                    );
                } else {
                    int titleRes = isTakeFromSettings ? 2131822390 : 2131822389;
                    connectionScreenInfo = new ConnectionScreenInfo(
                            titleRes,
                            CoroutineUtils.listOf(
                                    2131820760,
                                    2131820761,
                                    2131820762
                            ),
                            2131820763,
                            2131231246,
                            null, null, 48
                    );
                }
                break;
            case 39: {
                // Ignores the category and always uses the five-item list; only the title follows
                // isTakeFromSettings.
                int titleRes = isTakeFromSettings ? 2131822390 : 2131822389;
                connectionScreenInfo = new ConnectionScreenInfo(
                        titleRes,
                        CoroutineUtils.listOf(
                                2131820781,
                                2131820782,
                                2131820783,
                                2131820778,
                                2131820779
                        ),
                        2131820780,
                        2131231259,
                        null, null, 48
                );
                break;
            }
            case 40:
                connectionScreenInfo = new ConnectionScreenInfo(
                        2131820708,
                        EmptyList.INSTANCE,
                        null, null, null, null, 60
                );
                break;
            case 41:
                connectionScreenInfo = new ConnectionScreenInfo(
                        2131820708,
                        CoroutineUtils.listOf(
                                2131822149,
                                2131822148,
                                2131822147
                        ),
                        null, null, null, null, 60
                );
                break;
            default:
                // A null device type, mapped to -1, and any case not listed above land here, with
                // the same empty content as case 40.
                connectionScreenInfo = new ConnectionScreenInfo(2131820708, EmptyList.INSTANCE, null, null, null, null, 60);
                break;
        }

        this.content.set(connectionScreenInfo);
        // Only the observables of the chosen mode are written; those of the other mode keep
        // whatever an earlier call left in them.
        this.hasDescription.set(connectionScreenInfo.animationPath != null);
        if (this.hasDescription.get()) {
            ObservableInt iconResource = this.iconResource;
            Integer animBackgroundImage = connectionScreenInfo.animBackgroundImage;
            iconResource.set(animBackgroundImage != null ? animBackgroundImage.intValue() : 0);
            this.hasIcon.set(connectionScreenInfo.animBackgroundImage != null);
            this.title.set(connectionScreenInfo.animationPath);
        } else {
            // The info's own image wins; otherwise the device icon from the resource provider is
            // used. If neither exists, scaleValue is not touched.
            Number imageResId = connectionScreenInfo.connectionImageRes;
            if (imageResId == null) {
                DeviceType currentDeviceType = this.deviceType;
                if (currentDeviceType != null) {
                    image = this.deviceTypeResourceProvider.getDeviceIconRes(currentDeviceType);
                } else {
                    image = null;
                }
            } else {
                image = imageResId;
            }

            if (image != null) {
                int drawableId = image.intValue();
                this.scaleValue.set(drawableId);
            }
        }

        boolean isNotEmpty;
        if (connectionScreenInfo.bottomInfoText != null) {
            isNotEmpty = true;
        } else {
            isNotEmpty = false;
        }

        // Follows the bottom info text, whichever mode was chosen above.
        this.hasImage.set(isNotEmpty);
        ConnectionScreenInfo currentContent = this.content.get();
        Collection items;
        if (currentContent != null) {
            Iterable descriptionList = currentContent.descriptionList;
            // Pre-sizes the list to the description count when it is a Collection, and to 10
            // otherwise. Each resource id then becomes one IndexItem, in order.
            ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(descriptionList, 10));
            items = destination;
            for (Number resource : (Iterable<Number>) descriptionList) {
                int resourceId = resource.intValue();
                destination.add(new IndexItem(resourceId));
            }
        } else {
            items = EmptyList.INSTANCE;
        }

        // Clearing before addAll replaces the items, so repeated calls never pile up duplicates,
        // and an empty description list leaves the recycler empty.
        this.recyclerItems.clear();
        this.recyclerItems.addAll(items);
    }


}
