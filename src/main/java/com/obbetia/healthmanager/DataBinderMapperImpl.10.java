package com.obbetia.healthmanager;

import android.util.SparseArray;
import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;

/**
 * Maps data-binding ids to their names; the static tables are filled once, when each class loads,
 * and never change afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * 428 is only the starting capacity, so the array still begins empty and grows past that if
   * needed.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(428);

  // Binding variable ids mapped to their variable names.
  public static final class BindingKeys {
    /**
     * Capacity 71 matches the ids 0 through 70 put below, so filling the table never resizes it.
     */
    public static final SparseArray<String> variableNames = new SparseArray<>(71);

    static {
      // Keys go in ascending order, so each put lands at the end of the sorted key array without
      // shifting. Id 0, "_all", is data binding's id meaning every property changed; the other ids
      // are the variable names sorted alphabetically.
      variableNames.put(0, "_all");
      variableNames.put(1, "avatarImageUri");
      variableNames.put(2, "bloodGlucoseMeasurementData");
      variableNames.put(3, "buttonCallback");
      variableNames.put(4, "buttonCheck");
      variableNames.put(5, "buttonText");
      variableNames.put(6, "circleColor");
      variableNames.put(7, "clickable");
      variableNames.put(8, "comment");
      variableNames.put(9, "data");
      variableNames.put(10, "date");
      variableNames.put(11, "descriptionText");
      variableNames.put(12, "deviceType");
      variableNames.put(13, "downArrowVisibility");
      variableNames.put(14, "fieldNewValueText");
      variableNames.put(15, "fieldOldValueText");
      variableNames.put(16, "fieldText");
      variableNames.put(17, "firstBadgeResId");
      variableNames.put(18, "fourthBadgeResId");
      variableNames.put(19, "goalVisible");
      variableNames.put(20, "hintText");
      variableNames.put(21, "horizontalZoomHelper");
      variableNames.put(22, "icon");
      variableNames.put(23, "infoTooltipDrawable");
      variableNames.put(24, "isBottomDividerVisible");
      variableNames.put(25, "isButtonSelected");
      variableNames.put(26, "isChecked");
      variableNames.put(27, "isClickable");
      variableNames.put(28, "isDescriptionVisible");
      variableNames.put(29, "isItemClickable");
      variableNames.put(30, "isLayoutHided");
      variableNames.put(31, "isLoading");
      variableNames.put(32, "isSelected");
      variableNames.put(33, "isTopDividerVisible");
      variableNames.put(34, "isVisibilityFeatureHidden");
      variableNames.put(35, "item");
      variableNames.put(36, "itemVisible");
      variableNames.put(37, "loadingCompleted");
      variableNames.put(38, "lowerValue");
      variableNames.put(39, "lowerValueStyle");
      variableNames.put(40, "onDownArrowClicked");
      variableNames.put(41, "pickerEnabled");
      variableNames.put(42, "pregnancyGoalData");
      variableNames.put(43, "presenter");
      variableNames.put(44, "radioButtonTitle");
      variableNames.put(45, "secondBadgeResId");
      variableNames.put(46, "segmentCircleTitle");
      variableNames.put(47, "state");
      variableNames.put(48, "subtitle");
      variableNames.put(49, "subtitleText");
      variableNames.put(50, "taraMode");
      variableNames.put(51, "text");
      variableNames.put(52, "thirdBadgeResId");
      variableNames.put(53, "title");
      variableNames.put(54, "titleResId");
      variableNames.put(55, "titleText");
      variableNames.put(56, "unit");
      variableNames.put(57, "unitResId");
      variableNames.put(58, "upperValue");
      variableNames.put(59, "upperValueStyle");
      variableNames.put(60, "value");
      variableNames.put(61, "valueText");
      variableNames.put(62, "valueTitle");
      variableNames.put(63, "verticalZoomHelper");
      variableNames.put(64, "view");
      variableNames.put(65, "viewmodel");
      variableNames.put(66, "visibility");
      variableNames.put(67, "visibilityCallback");
      variableNames.put(68, "weightData");
      variableNames.put(69, "weightGoal");
      variableNames.put(70, "weightMeasurement");
    }
  }
}
