/*
 * Resolves a layout id and its inflated root view into a ViewDataBinding for the data binding
 * library. getDataBinder first turns the incoming id into an internal id through the static
 * layoutIds table, where 0 means unknown. It then picks a block of fifty from that internal id and
 * either switches on it inline (1 to 100) or hands it to one of seven helper methods (101 to 432).
 * Every branch compares the root view's tag with one exact "layout/<name>_0" string before
 * constructing a binding, and throws on a mismatch. LayoutIdMap answers the reverse question, tag
 * to layout resource, for getLayoutId, and BindingKeys turns variable ids back into names.
 */
package com.obbetia.healthmanager;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.BloodPressureMeasurementBinding;
import app.databinding.CardItemBinding4;
import app.databinding.CardListBinding3;
import app.databinding.CarouselBinding;
import app.databinding.CheckedItemBinding;
import app.databinding.ChartBinding;
import app.databinding.ChartCardBinding;
import app.databinding.CommentFormBinding2;
import app.databinding.CommentFormBinding6;
import app.databinding.DashboardCardBinding;
import app.databinding.DateTimeFormBinding;
import app.databinding.DropdownDateRangeBinding;
import app.databinding.DropdownFormBinding5;
import app.databinding.EditTextBinding;
import app.databinding.ExportFormatItemBinding;
import app.databinding.ExportSheetBinding;
import app.databinding.FrameContainerBinding2;
import app.databinding.GlucoseTachoBinding;
import app.databinding.GoalProgressBinding;
import app.databinding.GoalProgressBinding2;
import app.databinding.GradientTachoBinding;
import app.databinding.ImageOverlayBinding;
import app.databinding.ImageTextBinding;
import app.databinding.ProfileDetailsBinding;
import app.databinding.MedicationTitleBinding;
import app.databinding.PairingHintBindingImpl;
import app.databinding.PulsePagerBinding;
import app.databinding.PulseTachoBinding2;
import app.databinding.RadioGroupItemBinding;
import app.databinding.RecyclerItemBinding3;
import app.databinding.RecyclerPanelBinding;
import app.databinding.RequiredFieldsFormBinding;
import app.databinding.SpinnerRecyclerBinding;
import app.databinding.StatusIconBinding;
import app.databinding.SummaryBinding;
import app.databinding.SwitchRowBinding2;
import app.databinding.TachoDetailBinding;
import app.databinding.TextGroupBinding;
import app.databinding.TextViewBinding;
import app.databinding.TitleCardBinding;
import app.databinding.TitledTextBinding;
import app.databinding.TitleSubtitleBinding8;
import app.databinding.TitleValueBinding;
import app.databinding.ToggleBinding;
import app.databinding.ToggleButtonBinding2;
import app.databinding.ToggleFieldBinding;
import app.databinding.ToggleRowBinding;
import app.databinding.ValueSummaryBinding;
import app.databinding.WebViewBinding;
import app.databinding.BadgeCounterBinding;
import databinding.ItemContactFormCardBindingImpl;
import databinding.ItemContactInstalledDevicesBindingImpl;
import databinding.ItemDashboardEmptyDeviceBindingImpl;
import databinding.ItemDashboardFeatureCardBindingImpl;
import databinding.ItemDashboardInstalledDevicesBindingImpl;
import databinding.ItemDashboardMenuBindingImpl;
import databinding.ItemDashboardWelcomeBindingImpl;
import databinding.ItemDateBindingImpl;
import databinding.ItemDateOnlySelectorBindingImpl;
import databinding.ItemDateTimeSelectorBindingImpl;
import databinding.ItemDateTimeStickyHeaderBindingImpl;
import databinding.ItemDescriptionListItemBindingImpl;
import databinding.ItemDeviceInformationBindingImpl;
import app.databinding.TitledListBinding;
import databinding.ItemDeviceTypeBindingImpl;
import databinding.ItemDialogWebviewBindingImpl;
import databinding.ItemDividerBindingImpl;
import databinding.ItemDoubleButtonBindingImpl;
import databinding.ItemDoublePickerBindingImpl;
import databinding.ItemDrinkContentBindingImpl;
import databinding.ItemDrinkPlanListItemBindingImpl;
import databinding.ItemDrinkPlanUpdateNameDialogBindingImpl;
import databinding.ItemDropDownPairBindingImpl;
import databinding.ItemDropboxRadioButtonTextBindingImpl;
import databinding.ItemDropdownValueBindingImpl;
import databinding.ItemDynamicBindingImpl;
import databinding.ItemEcgCategoryDetailMenuBindingImpl;
import databinding.ItemEcgMeasurementInformationOverlayBindingImpl;
import databinding.ItemEcgMeasurementResultBindingImpl;
import databinding.ItemEcgMeasurementTrendBindingImpl;
import databinding.ItemEcgMeasurementTrendHeaderBindingImpl;
import databinding.ItemEcgMeasurementTrendValuesBindingImpl;
import databinding.ItemEcgWhoInfoBindingImpl;
import databinding.ItemEditDrinkPlanBindingImpl;
import databinding.ItemEmptySpaceBindingImpl;
import databinding.ItemExistingUserProfileBindingImpl;
import databinding.ItemExportCategoryBindingImpl;
import databinding.ItemForgotPasswordBindingImpl;
import databinding.ItemGeneralInfoBindingImpl;
import app.databinding.SwitchRowBinding;
import databinding.ItemGoalListBindingImpl;
import databinding.ItemGoalSelectionActivityContentBindingImpl;
import databinding.ItemGoalSelectionBaseBindingImpl;
import databinding.ItemGoalSelectionHeaderBindingImpl;
import databinding.ItemGoalSelectionSleepContentBindingImpl;
import databinding.ItemGoalSelectionTemperatureContentBindingImpl;
import databinding.ItemGoalSelectionWaterContentBindingImpl;
import databinding.ItemGoogleFitLabelBindingImpl;
import databinding.ItemGoogleFitSwitchBindingImpl;
import databinding.ItemHeartRateZonesActivityContentBindingImpl;
import app.databinding.BmiInfoBinding;
import app.databinding.ButtonPairBinding;
import app.databinding.CardBinding4;
import app.databinding.CardImageBinding;
import app.databinding.CardListItemBinding;
import app.databinding.ChartFragmentBinding;
import app.databinding.ClickableTitleBinding;
import app.databinding.CommentFormBinding7;
import app.databinding.DescriptionBinding;
import app.databinding.ExpandableHeaderBinding;
import app.databinding.IconTextBinding3;
import app.databinding.IconTitleBinding;
import app.databinding.ImageButtonsBinding;
import app.databinding.ImageTextBinding2;
import app.databinding.ImageTextBinding4;
import app.databinding.IntTextBinding;
import app.databinding.ItemCardBinding;
import app.databinding.ItemCardBinding2;
import app.databinding.ItemDetailBinding;
import app.databinding.ItemListWearingHandBinding;
import app.databinding.ItemRalviRoRecipeCategoryPickerBinding;
import app.databinding.LabelBinding2;
import app.databinding.LinkTextBinding;
import app.databinding.LinkTextBinding2;
import app.databinding.LinkTextBinding3;
import app.databinding.ListDetailBinding;
import app.databinding.ListSectionBinding;
import app.databinding.LoginFormBinding;
import app.databinding.PlayerViewBinding;
import app.databinding.ProductCardBinding;
import app.databinding.RecyclerBinding4;
import app.databinding.RecyclerListBinding;
import app.databinding.SelectableItemBinding;
import app.databinding.SimpleTextBinding;
import app.databinding.SingleTextBinding2;
import app.databinding.SingleTextBinding3;
import app.databinding.StateLabelBinding;
import app.databinding.StatusCardBinding;
import app.databinding.StatusIconBinding2;
import app.databinding.TextPairBinding;
import app.databinding.TextPairBinding6;
import app.databinding.TitleMessageBinding;
import app.databinding.TitleTextBinding;
import app.databinding.TitleTextBinding2;
import app.databinding.ToggleGroupBinding;
import app.databinding.ToggleItemBinding2;
import app.databinding.TripleTextBinding;
import app.databinding.TwoListBinding;
import app.databinding.UnitValueBinding;
import app.databinding.ValueLabelBinding;
import app.databinding.ActionButtonBinding;
import app.databinding.ActionButtonsBinding;
import app.databinding.ActionCardBinding;
import app.databinding.BmiDetailBindingImpl;
import app.databinding.ButtonBinding;
import app.databinding.ButtonBinding2;
import app.databinding.CardBinding2;
import app.databinding.CardBinding5;
import app.databinding.CardItemBinding;
import app.databinding.CircleChartBinding;
import app.databinding.CountBinding;
import app.databinding.DependencyListBinding;
import app.databinding.DetailTextBinding;
import app.databinding.DropdownPairBinding;
import app.databinding.ExpandableItemBinding;
import app.databinding.FourDropdownBinding;
import app.databinding.IconItemBinding;
import app.databinding.ImageBinding2;
import app.databinding.ImageItemBinding;
import app.databinding.ImageTextBinding3;
import app.databinding.InfoItemBinding;
import app.databinding.InputFieldBinding;
import app.databinding.ItemDeviceBinding;
import app.databinding.ItemIconTextBinding;
import app.databinding.LabelBinding3;
import app.databinding.ProfileEditBindingImpl;
import app.databinding.ProgressListBinding2;
import app.databinding.PrisaToTachoBinding;
import app.databinding.PurchaseListBinding;
import app.databinding.RangeTextBinding;
import app.databinding.RecyclerListBinding4;
import app.databinding.RecyclerListBinding7;
import app.databinding.ScoreItemBinding;
import app.databinding.SettingsScreenBinding;
import app.databinding.SingleTextBinding5;
import app.databinding.SingleViewBinding;
import app.databinding.SourceLabelBinding;
import app.databinding.SourceTextBinding;
import app.databinding.SummaryBinding3;
import app.databinding.SimpleItemBinding;
import app.databinding.SwitchBinding2;
import app.databinding.TextInputBinding;
import app.databinding.TextInputBinding4;
import app.databinding.ThreeListBinding;
import app.databinding.TitleBinding2;
import app.databinding.TitleSubtitleBinding2;
import app.databinding.TitleSubtitleBinding6;
import app.databinding.UnitOptionBinding;
import app.databinding.VisibilityTextBinding;
import app.databinding.IconButtonBinding;
import app.databinding.BmiDetailBinding;
import app.databinding.BmiResultBinding;
import app.databinding.BloodPressureBinding;
import app.databinding.ButtonGroupBinding;
import app.databinding.ColorLegendBinding;
import app.databinding.CounterViewBinding;
import app.databinding.DashboardSummaryBinding;
import app.databinding.DateTimeBinding;
import app.databinding.DescriptionScoreBinding;
import app.databinding.DetailBinding;
import app.databinding.DropdownBinding2;
import app.databinding.DropdownTextInputBinding;
import app.databinding.FluidIntakeBinding;
import app.databinding.FrameContainerBinding;
import app.databinding.GenderRadioBinding;
import app.databinding.GenderTextBinding;
import app.databinding.IconBinding2;
import app.databinding.ImageBinding;
import app.databinding.ImageIconBinding;
import app.databinding.ItemCheckedBinding;
import app.databinding.ItemDetailBinding2;
import app.databinding.ItemImageBinding;
import app.databinding.ItemListBinding3;
import app.databinding.ItemSwitchBinding;
import app.databinding.ItemTextBinding2;
import app.databinding.LabelBinding;
import app.databinding.LottieBinding;
import app.databinding.ListBinding;
import app.databinding.ListLayoutBinding;
import app.databinding.MeasurementDetailBinding;
import app.databinding.MeasurementHistoryBinding;
import app.databinding.MinMaxRangeBinding;
import app.databinding.NotificationItemBinding;
import app.databinding.OverlayTableBinding;
import app.databinding.ProfileFormBinding2;
import app.databinding.ProfileFormBinding3;
import app.databinding.PulseDayBinding;
import app.databinding.SimpleLayoutBinding;
import app.databinding.SingleTextBinding4;
import app.databinding.SingleTextBinding6;
import app.databinding.SleepTachoBinding;
import app.databinding.TemperatureTachoBinding;
import app.databinding.TextBinding2;
import app.databinding.TextPairBinding8;
import app.databinding.TitleBinding3;
import app.databinding.TitleTextBinding3;
import app.databinding.TutorialBinding;
import app.databinding.TwoLabelBinding;
import app.databinding.TwoLineTextBinding;
import app.databinding.WaterTachoBinding;
import databinding.ItemWeightPersonalEvaluationOverlayBindingImpl;
import databinding.ItemWeightPersonalEvaluationSingleBindingImpl;
import databinding.ItemWeightPregnancyModeEvaluationOverlayBindingImpl;
import databinding.ItemWeightProfileActivityBindingImpl;
import databinding.ItemWeightProfileChangeInitialsBindingImpl;
import databinding.ItemWeightProfileLabelValueBindingImpl;
import databinding.ItemWeightProgressSubBindingImpl;
import databinding.ItemWeightScaleProfileHeaderBindingImpl;
import databinding.ItemWeightTooltipInfoBindingImpl;
import databinding.ItemWeightTooltipOverlayBindingImpl;
import databinding.ItemWeightUnitSelectionRadiobuttonBindingImpl;
import databinding.ItemWeightUnknownMeasurementHeaderBindingImpl;
import databinding.ItemWeightUnknownMeasurementSelectionBindingImpl;
import databinding.ItemWeightUpdateInitialDialogBindingImpl;
import databinding.ItemWhoEvaluationBindingImpl;
import databinding.ItemWhoEvaluationMemoryInfoBindingImpl;
import databinding.ItemWhoEvaluationOverlayBindingImpl;
import databinding.ItemWhoGlucoseEvaluationBindingImpl;
import databinding.ItemWhoGlucoseEvaluationDaytimeBindingImpl;
import databinding.ItemWhoGlucoseEvaluationDaytimeOverviewBindingImpl;
import databinding.ItemWhoGlucoseEvaluationOverlayBindingImpl;
import databinding.ItemWhoGlucoseInfoAdaBindingImpl;
import databinding.ItemWhoGlucoseInfoSourceBindingImpl;
import app.databinding.TitleSubtitleBinding;
import databinding.ItemWifiBindingImpl;
import databinding.LayoutAdditionalDeviceInformationBindingImpl;
import databinding.LayoutBottomSheetBloodPressureGoalBindingImpl;
import databinding.LayoutBottomSheetContinueTextBindingImpl;
import databinding.LayoutBottomSheetDashboardBindingImpl;
import databinding.LayoutBottomSheetGlucoseGoalBindingImpl;
import databinding.LayoutBottomSheetGoalWeightBindingImpl;
import databinding.LayoutBottomSheetGoalsBindingImpl;
import databinding.LayoutBottomSheetMenuListBindingImpl;
import databinding.LayoutBottomSheetPulsoxyGoalBindingImpl;
import databinding.LayoutBottomSheetTutorialBindingImpl;
import databinding.LayoutBottomSheetUnknownMeasurementBindingImpl;
import databinding.LayoutConnectionErrorBottomSheetBindingImpl;
import databinding.LayoutConnectionSuccessBottomSheetBindingImpl;
import databinding.LayoutConnectionSuccessInfoMessageBindingImpl;
import databinding.LayoutDeviceDeletionBindingImpl;
import databinding.LayoutDeviceDeletionScaleBindingImpl;
import databinding.LayoutDrinkPlansInfoDialogBindingImpl;
import databinding.LayoutDropdownListBindingImpl;
import databinding.LayoutDropdownTimePickerBindingImpl;
import databinding.LayoutEcgBadgesBindingImpl;
import databinding.LayoutEcgMeasurementResultBadgesBindingImpl;
import databinding.LayoutEcgScaleBindingImpl;
import databinding.LayoutHintDialogBindingImpl;
import databinding.LayoutMeasurementTrendSpinnerBindingImpl;
import databinding.LayoutMeasurementTrendSpinnerDropdownBindingImpl;
import databinding.LayoutMenuItemBindingImpl;
import databinding.LayoutMenuSwitchBindingImpl;
import databinding.LayoutMenuTitleBindingImpl;
import databinding.LayoutPairingConnectStateBindingImpl;
import databinding.LayoutPairingSuccessBindingImpl;
import databinding.LayoutSelectorItemBindingImpl;
import app.databinding.ShareIntentItemBinding;
import databinding.LayoutSnackbarBindingImpl;
import databinding.LayoutSuccessIntegrationBindingImpl;
import databinding.LayoutSyncFailureBindingImpl;
import databinding.LayoutSyncStateListBindingImpl;
import databinding.LayoutTextToggleBindingImpl;
import databinding.LayoutTimeTabItemBindingImpl;
import databinding.LayoutValueUnitCircleBindingImpl;
import databinding.LayoutWeekdaySelectorBindingImpl;
import databinding.RegistrationEmailPasswordItemBindingImpl;
import databinding.SettingsPairingSuccessBindingImpl;
import databinding.ViewActivityPulseAdapterPageBindingImpl;
import databinding.ViewBloodPressureGoalAreaBindingImpl;
import databinding.ViewMeasurementHistoryDetailsActivityPulseDayBindingImpl;
import databinding.ViewMeasurementHistoryDetailsBindingImpl;
import databinding.ViewMeasurementHistoryDetailsBloodPressureBindingImpl;
import databinding.ViewPairingConnectionFailurePageBindingImpl;
import databinding.ViewPairingConnectionFailureSinglePageBindingImpl;
import databinding.ViewSegmentCircleTitleBindingImpl;
import databinding.ViewTutorialAdapterPageBindingImpl;
import databinding.ViewTutorialPageBindingImpl;
import databinding.WeightScalePairingSuccessBindingImpl;
import databinding.RecyclerItemBloodpressureBindingImpl;
import app.databinding.AccountAccessFormBinding;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import app.databinding.ColorSelectorBinding;
import app.databinding.ProgressListBinding;
import app.databinding.TimeFormatBinding;
import app.databinding.CardListBinding;
import app.databinding.PairingBinding;
import app.databinding.PairingWifiCredentialsFragmentBinding;
import app.databinding.ValueUnitCirclesBinding;
import app.databinding.ListCardBinding;
import app.databinding.CategoryDetailsBinding2;
import app.databinding.DoubleCardButtonsBinding;
import app.databinding.ZenviLioBinding2;
import app.databinding.PairingHeartRateBinding2;
import app.databinding.ProfileTabsBinding;
import app.databinding.GoalSettingsBinding;
import app.databinding.SheetListBinding;
import app.databinding.RecyclerBinding2;
import app.databinding.ImageListBinding;
import app.databinding.ChangePasswordBinding;
import app.databinding.GoalsBinding;
import app.databinding.ListBinding4;
import app.databinding.ToggleButtonsBinding;
import app.databinding.ProgressBinding2;
import app.databinding.TextPairBinding4;
import app.databinding.MedicineEditBinding;
import app.databinding.ContactFormBinding;
import app.databinding.SignInCardBinding;
import app.databinding.ItemListBinding;
import app.databinding.DropdownFormBinding2;
import app.databinding.ListBinding5;
import app.databinding.MainContentBinding;
import app.databinding.RecyclerListBinding2;
import app.databinding.MedicineEditBinding2;
import app.databinding.DashboardFragmentBinding2;
import app.databinding.AboutFragmentBinding;
import app.databinding.TalvoMexDashboardFragmentBinding;
import app.databinding.ListItemButtonBinding;
import app.databinding.PairingConnectFragmentBinding;
import app.databinding.ValueUnitCircleBinding;
import app.databinding.CoordinatorMainBinding;
import app.databinding.SelectableListBinding;
import app.databinding.TextInputListBindingImpl;
import app.databinding.IconGridBindingImpl;
import app.databinding.TalvoMexPdfFragmentBinding;
import app.databinding.RangeInputFormBinding;
import app.databinding.RecyclerDialogBinding;
import app.databinding.TimePickerFormBinding;
import app.databinding.DrawerLayoutBinding;
import app.databinding.RecyclerBinding5;
import app.databinding.DeviceSettingsBinding3;
import app.databinding.RecyclerItemBinding8;
import app.databinding.RecyclerItemProgressBinding;
import app.databinding.ReminderFormBinding;
import app.databinding.DropdownFormBinding4;
import app.databinding.ColorLegendBinding2;
import app.databinding.ItemListSheetBinding;
import app.databinding.TwoTextBinding3;
import app.databinding.PairingConnectFragmentBinding2;
import app.databinding.CardItemBinding3;
import app.databinding.WebProgressBinding;
import app.databinding.OrientationSettingsBinding;
import app.databinding.ScaleUserSelectionBinding;
import app.databinding.GuidelineImageBinding;
import app.databinding.BottomSheetBinding5;
import app.databinding.SummaryItemBinding2;
import app.databinding.DetailScrollBinding;
import app.databinding.ImageCardBinding;
import app.databinding.TogglePickerBinding;
import app.databinding.NotificationSettingsBinding;
import app.databinding.LottieButtonBinding2;
import app.databinding.BottomSheetListBinding2;
import app.databinding.FragmentAddTripleMeasurementBinding;
import app.databinding.FragmentDeviceUpdateSettingsBinding;
import app.databinding.ProgressListBinding3;
import app.databinding.ToggleSettingsBinding;
import app.databinding.ProfileButtonsBinding;
import app.databinding.TimelineFragmentBinding2;
import app.databinding.CollapsingListBinding;
import app.databinding.ProgressButtonBinding;
import app.databinding.RecyclerListBinding6;
import app.databinding.RalviRoDashboardBinding2;
import app.databinding.GalleryBinding;
import app.databinding.LoadingButtonBinding;
import app.databinding.TabbedDetailBinding;
import app.databinding.PlayerBinding;
import app.databinding.PairingItemBinding;
import app.databinding.EcgFragmentBinding;
import app.databinding.RalviRoDetailsBinding;
import app.databinding.PairingConnectFragmentBinding3;
import app.databinding.PairingUserSelectionFragmentBinding;
import app.databinding.ProgressRecyclerBinding;
import app.databinding.RadioGroupBinding;
import app.databinding.PairingItemBinding2;
import app.databinding.PairingCardBinding;
import app.databinding.PairingListBinding;
import app.databinding.FragmentPairingDeviceSelectionBinding;
import app.databinding.PairingWifiFragmentBinding2;
import app.databinding.PairingConnectBindingImpl;
import app.databinding.OrientationBinding;
import app.databinding.BottomSheetBinding;
import app.databinding.FrameBinding3;
import android.util.SparseArray;






// Maps internal layout ids to their generated binding classes, checking the root view's tag
// before creating each binding.


// Lookup tables between data-bound layout resource IDs and their layout tags.


/* The static initializer builds a lookup table that maps layout resource ids
   to the mapper's internal layout indices. */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are the layout ids a caller passes to getDataBinder; values are internal ids from 1 to
   * 432 that choose a block and then a case. SparseIntArray.get yields 0 for a missing key, so no
   * entry may store 0, and getDataBinder reads 0 as an unknown layout and returns null. 428 is
   * only the starting capacity: the static block makes 433 put calls, and the array grows while it
   * is filled, once, when the class is first initialized.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(428);

  static {
    // Worked example: a call with layout id 2131558429 reads back 1 here, and (1 - 1) / 50 is 0,
    // so getDataBinder's first inline switch handles it as LAYOUT_ACTIVITYBASECOLLAPSINGFRAGMENTS.
    // Given the tag "layout/activity_base_collapsing_fragments_0", it builds a BottomSheetBinding.
    // Each stored value must match both a case label and the tag that case expects; changing a
    // value here without moving its case makes the lookup land on another layout's tag check,
    // which then throws.
    layoutIds.put(2131558429, 1);
    layoutIds.put(2131558430, 2);
    layoutIds.put(2131558431, 3);
    layoutIds.put(2131558432, 4);
    layoutIds.put(2131558433, 5);
    layoutIds.put(2131558434, 6);
    layoutIds.put(2131558435, 7);
    layoutIds.put(2131558436, 8);
    layoutIds.put(2131558437, 9);
    layoutIds.put(2131558438, 10);
    layoutIds.put(2131558439, 11);
    layoutIds.put(2131558440, 12);
    layoutIds.put(2131558441, 13);
    layoutIds.put(2131558442, 14);
    layoutIds.put(2131558443, 15);
    layoutIds.put(2131558444, 16);
    layoutIds.put(2131558445, 17);
    layoutIds.put(2131558446, 18);
    layoutIds.put(2131558447, 19);
    layoutIds.put(2131558448, 20);
    layoutIds.put(2131558449, 21);
    // The key jumps here from 2131558449 to 2131558468 while the value only steps from 21 to 22.
    // Keys in that gap are not stored, so they read back 0 and give a null binding rather than an
    // exception. The values stay consecutive, so every internal id from 1 to 432 has exactly one
    // case somewhere in the dispatch.
    layoutIds.put(2131558468, 22);
    // From 23 on, internal id n comes from key 2131558458 + n up to 91; for example 23 comes from
    // 2131558481. A value can therefore be checked against its key without reading the
    // neighbouring lines, as long as it stays inside that run.
    layoutIds.put(2131558481, 23);
    layoutIds.put(2131558482, 24);
    layoutIds.put(2131558483, 25);
    layoutIds.put(2131558484, 26);
    layoutIds.put(2131558485, 27);
    layoutIds.put(2131558486, 28);
    layoutIds.put(2131558487, 29);
    layoutIds.put(2131558488, 30);
    layoutIds.put(2131558489, 31);
    layoutIds.put(2131558490, 32);
    layoutIds.put(2131558491, 33);
    layoutIds.put(2131558492, 34);
    layoutIds.put(2131558493, 35);
    layoutIds.put(2131558494, 36);
    layoutIds.put(2131558495, 37);
    layoutIds.put(2131558496, 38);
    layoutIds.put(2131558497, 39);
    layoutIds.put(2131558498, 40);
    layoutIds.put(2131558499, 41);
    layoutIds.put(2131558500, 42);
    layoutIds.put(2131558501, 43);
    layoutIds.put(2131558502, 44);
    layoutIds.put(2131558503, 45);
    layoutIds.put(2131558504, 46);
    layoutIds.put(2131558505, 47);
    layoutIds.put(2131558506, 48);
    layoutIds.put(2131558507, 49);
    // 50 is the last internal id of block 0, since (50 - 1) / 50 = 0. The next entry gives (51 -
    // 1) / 50 = 1 and is served by the second inline switch, so the block boundary falls between
    // these two lines; moving a value across it also moves the code that has to handle it.
    layoutIds.put(2131558508, 50);
    // 51 opens block 1 and is the case label LAYOUT_FRAGMENTMATTEROFHEARTDETAILS in
    // getDataBinder's second inline switch; key 2131558509 is the only key that reaches it.
    layoutIds.put(2131558509, 51);
    layoutIds.put(2131558510, 52);
    layoutIds.put(2131558511, 53);
    layoutIds.put(2131558512, 54);
    layoutIds.put(2131558513, 55);
    layoutIds.put(2131558514, 56);
    layoutIds.put(2131558515, 57);
    layoutIds.put(2131558516, 58);
    layoutIds.put(2131558517, 59);
    layoutIds.put(2131558518, 60);
    layoutIds.put(2131558519, 61);
    layoutIds.put(2131558520, 62);
    layoutIds.put(2131558521, 63);
    layoutIds.put(2131558522, 64);
    layoutIds.put(2131558523, 65);
    layoutIds.put(2131558524, 66);
    layoutIds.put(2131558525, 67);
    layoutIds.put(2131558526, 68);
    layoutIds.put(2131558527, 69);
    layoutIds.put(2131558528, 70);
    layoutIds.put(2131558529, 71);
    layoutIds.put(2131558530, 72);
    layoutIds.put(2131558531, 73);
    layoutIds.put(2131558532, 74);
    layoutIds.put(2131558533, 75);
    layoutIds.put(2131558534, 76);
    layoutIds.put(2131558535, 77);
    layoutIds.put(2131558536, 78);
    layoutIds.put(2131558537, 79);
    layoutIds.put(2131558538, 80);
    layoutIds.put(2131558539, 81);
    layoutIds.put(2131558540, 82);
    layoutIds.put(2131558541, 83);
    layoutIds.put(2131558542, 84);
    layoutIds.put(2131558543, 85);
    layoutIds.put(2131558544, 86);
    layoutIds.put(2131558545, 87);
    layoutIds.put(2131558546, 88);
    layoutIds.put(2131558547, 89);
    layoutIds.put(2131558548, 90);
    layoutIds.put(2131558549, 91);
    // Key 2131558550 is not stored, so from here internal id n comes from key 2131558459 + n: 92
    // from 2131558551 and 101 from 2131558560. A lookup of the skipped key returns 0, and
    // getDataBinder then returns null without reading the tag.
    layoutIds.put(2131558551, 92);
    layoutIds.put(2131558552, 93);
    layoutIds.put(2131558553, 94);
    layoutIds.put(2131558554, 95);
    layoutIds.put(2131558555, 96);
    layoutIds.put(2131558556, 97);
    layoutIds.put(2131558557, 98);
    layoutIds.put(2131558558, 99);
    layoutIds.put(2131558559, 100);
    // 101 is the first id outside getDataBinder's inline switches. (101 - 1) / 50 = 2 sends it to
    // createBindingForLayout, which holds cases 101 to 150, so every value stored from here to 150
    // needs a case in that method.
    layoutIds.put(2131558560, 101);
    layoutIds.put(2131558561, 102);
    layoutIds.put(2131558562, 103);
    layoutIds.put(2131558563, 104);
    layoutIds.put(2131558564, 105);
    layoutIds.put(2131558565, 106);
    layoutIds.put(2131558566, 107);
    layoutIds.put(2131558567, 108);
    layoutIds.put(2131558568, 109);
    layoutIds.put(2131558569, 110);
    // 111 is the only internal id reached from two keys: this numeric key and the
    // fragment_entry_glucose entry below both store 111. Case 111 in createBindingForLayout
    // accepts either layout's tag and builds the same binding class for both, so the two layouts
    // share one dispatch path.
    layoutIds.put(2131558570, 111);
    // The glucose entry row, under the layout name its item (GlucoseEntryViewModel) gives it.
    layoutIds.put(R.layout.fragment_entry_glucose, 111);
    // After the shared 111 the run resumes at 112 with the same offset, key 2131558459 + n, so the
    // extra entry above shifts neither the keys nor the values of its neighbours.
    layoutIds.put(2131558571, 112);
    layoutIds.put(2131558572, 113);
    layoutIds.put(2131558573, 114);
    layoutIds.put(2131558574, 115);
    layoutIds.put(2131558575, 116);
    layoutIds.put(2131558576, 117);
    layoutIds.put(2131558577, 118);
    layoutIds.put(2131558578, 119);
    layoutIds.put(2131558579, 120);
    layoutIds.put(2131558580, 121);
    layoutIds.put(2131558581, 122);
    layoutIds.put(2131558582, 123);
    layoutIds.put(2131558583, 124);
    layoutIds.put(2131558584, 125);
    layoutIds.put(2131558585, 126);
    layoutIds.put(2131558586, 127);
    layoutIds.put(2131558587, 128);
    layoutIds.put(2131558588, 129);
    layoutIds.put(2131558589, 130);
    layoutIds.put(2131558590, 131);
    layoutIds.put(2131558591, 132);
    layoutIds.put(2131558592, 133);
    layoutIds.put(2131558593, 134);
    layoutIds.put(2131558594, 135);
    layoutIds.put(2131558595, 136);
    layoutIds.put(2131558596, 137);
    layoutIds.put(2131558597, 138);
    layoutIds.put(2131558598, 139);
    layoutIds.put(2131558599, 140);
    layoutIds.put(2131558600, 141);
    layoutIds.put(2131558601, 142);
    layoutIds.put(2131558602, 143);
    layoutIds.put(2131558603, 144);
    layoutIds.put(2131558604, 145);
    layoutIds.put(2131558605, 146);
    layoutIds.put(2131558606, 147);
    layoutIds.put(2131558607, 148);
    // 150 closes block 2, since (150 - 1) / 50 = 2; it is the last id createBindingForLayout has a
    // case for.
    layoutIds.put(2131558608, 149);
    // 151 opens block 3: (151 - 1) / 50 = 3, so key 2131558610 is served by
    // createBindingForLayouts151To200, which holds the cases 151 to 200.
    layoutIds.put(2131558609, 150);
    layoutIds.put(2131558610, 151);
    layoutIds.put(2131558611, 152);
    layoutIds.put(2131558612, 153);
    layoutIds.put(2131558613, 154);
    layoutIds.put(2131558614, 155);
    layoutIds.put(2131558615, 156);
    layoutIds.put(2131558616, 157);
    layoutIds.put(2131558617, 158);
    layoutIds.put(2131558618, 159);
    layoutIds.put(2131558619, 160);
    layoutIds.put(2131558620, 161);
    layoutIds.put(2131558621, 162);
    layoutIds.put(2131558622, 163);
    layoutIds.put(2131558623, 164);
    layoutIds.put(2131558624, 165);
    layoutIds.put(2131558625, 166);
    layoutIds.put(2131558626, 167);
    layoutIds.put(2131558627, 168);
    layoutIds.put(2131558628, 169);
    layoutIds.put(2131558629, 170);
    layoutIds.put(2131558630, 171);
    layoutIds.put(2131558631, 172);
    layoutIds.put(2131558632, 173);
    layoutIds.put(2131558633, 174);
    layoutIds.put(2131558634, 175);
    layoutIds.put(2131558635, 176);
    layoutIds.put(2131558636, 177);
    layoutIds.put(2131558637, 178);
    layoutIds.put(2131558638, 179);
    layoutIds.put(2131558639, 180);
    layoutIds.put(2131558640, 181);
    layoutIds.put(2131558641, 182);
    layoutIds.put(2131558642, 183);
    layoutIds.put(2131558643, 184);
    layoutIds.put(2131558644, 185);
    layoutIds.put(2131558645, 186);
    layoutIds.put(2131558646, 187);
    layoutIds.put(2131558647, 188);
    layoutIds.put(2131558648, 189);
    layoutIds.put(2131558649, 190);
    layoutIds.put(2131558650, 191);
    layoutIds.put(2131558651, 192);
    layoutIds.put(2131558652, 193);
    layoutIds.put(2131558653, 194);
    layoutIds.put(2131558654, 195);
    // Key 2131558655 is skipped between 195 and 196. From 196 on, internal id n comes from key
    // 2131558460 + n, so 200 comes from 2131558660 and 201 from 2131558661.
    layoutIds.put(2131558656, 196);
    layoutIds.put(2131558657, 197);
    layoutIds.put(2131558658, 198);
    layoutIds.put(2131558659, 199);
    layoutIds.put(2131558660, 200);
    // 201 opens block 4: (201 - 1) / 50 = 4, so key 2131558661 is served by
    // getDataBinderForLayouts201To250, which holds the cases 201 to 250.
    layoutIds.put(2131558661, 201);
    layoutIds.put(2131558662, 202);
    layoutIds.put(2131558663, 203);
    layoutIds.put(2131558664, 204);
    layoutIds.put(2131558665, 205);
    layoutIds.put(2131558666, 206);
    layoutIds.put(2131558667, 207);
    layoutIds.put(2131558668, 208);
    layoutIds.put(2131558669, 209);
    layoutIds.put(2131558670, 210);
    layoutIds.put(2131558671, 211);
    layoutIds.put(2131558672, 212);
    layoutIds.put(2131558673, 213);
    layoutIds.put(2131558674, 214);
    layoutIds.put(2131558675, 215);
    layoutIds.put(2131558676, 216);
    layoutIds.put(2131558677, 217);
    layoutIds.put(2131558678, 218);
    layoutIds.put(2131558679, 219);
    layoutIds.put(2131558680, 220);
    layoutIds.put(2131558681, 221);
    layoutIds.put(2131558682, 222);
    layoutIds.put(2131558683, 223);
    layoutIds.put(2131558684, 224);
    layoutIds.put(2131558685, 225);
    layoutIds.put(2131558686, 226);
    layoutIds.put(2131558687, 227);
    layoutIds.put(2131558688, 228);
    layoutIds.put(2131558689, 229);
    layoutIds.put(2131558690, 230);
    layoutIds.put(2131558691, 231);
    layoutIds.put(2131558692, 232);
    layoutIds.put(2131558693, 233);
    layoutIds.put(2131558694, 234);
    layoutIds.put(2131558695, 235);
    layoutIds.put(2131558696, 236);
    layoutIds.put(2131558697, 237);
    layoutIds.put(2131558698, 238);
    layoutIds.put(2131558699, 239);
    layoutIds.put(2131558700, 240);
    layoutIds.put(2131558701, 241);
    layoutIds.put(2131558702, 242);
    layoutIds.put(2131558703, 243);
    layoutIds.put(2131558704, 244);
    layoutIds.put(2131558705, 245);
    layoutIds.put(2131558706, 246);
    layoutIds.put(2131558707, 247);
    layoutIds.put(2131558708, 248);
    layoutIds.put(2131558709, 249);
    layoutIds.put(2131558710, 250);
    // 251 opens block 5: (251 - 1) / 50 = 5, so key 2131558711 is served by getDataBinder2, which
    // holds the cases 251 to 300.
    layoutIds.put(2131558711, 251);
    layoutIds.put(2131558712, 252);
    layoutIds.put(2131558713, 253);
    layoutIds.put(2131558714, 254);
    layoutIds.put(2131558715, 255);
    layoutIds.put(2131558716, 256);
    layoutIds.put(2131558717, 257);
    layoutIds.put(2131558718, 258);
    layoutIds.put(2131558719, 259);
    layoutIds.put(2131558720, 260);
    layoutIds.put(2131558721, 261);
    layoutIds.put(2131558722, 262);
    layoutIds.put(2131558723, 263);
    layoutIds.put(2131558724, 264);
    layoutIds.put(2131558725, 265);
    layoutIds.put(2131558726, 266);
    layoutIds.put(2131558727, 267);
    layoutIds.put(2131558728, 268);
    layoutIds.put(2131558729, 269);
    layoutIds.put(2131558730, 270);
    layoutIds.put(2131558731, 271);
    layoutIds.put(2131558732, 272);
    layoutIds.put(2131558733, 273);
    layoutIds.put(2131558734, 274);
    layoutIds.put(2131558735, 275);
    layoutIds.put(2131558736, 276);
    layoutIds.put(2131558737, 277);
    layoutIds.put(2131558738, 278);
    layoutIds.put(2131558739, 279);
    layoutIds.put(2131558740, 280);
    layoutIds.put(2131558741, 281);
    layoutIds.put(2131558742, 282);
    layoutIds.put(2131558743, 283);
    layoutIds.put(2131558744, 284);
    layoutIds.put(2131558745, 285);
    layoutIds.put(2131558746, 286);
    layoutIds.put(2131558747, 287);
    layoutIds.put(2131558748, 288);
    layoutIds.put(2131558749, 289);
    layoutIds.put(2131558750, 290);
    layoutIds.put(2131558751, 291);
    layoutIds.put(2131558752, 292);
    layoutIds.put(2131558753, 293);
    layoutIds.put(2131558754, 294);
    layoutIds.put(2131558755, 295);
    layoutIds.put(2131558756, 296);
    layoutIds.put(2131558757, 297);
    layoutIds.put(2131558758, 298);
    layoutIds.put(2131558759, 299);
    layoutIds.put(2131558760, 300);
    // 301 opens block 6: (301 - 1) / 50 = 6, so key 2131558761 is served by createBinding301To350,
    // which holds the cases 301 to 350.
    layoutIds.put(2131558761, 301);
    layoutIds.put(2131558762, 302);
    layoutIds.put(2131558763, 303);
    layoutIds.put(2131558764, 304);
    layoutIds.put(2131558765, 305);
    layoutIds.put(2131558766, 306);
    layoutIds.put(2131558767, 307);
    layoutIds.put(2131558768, 308);
    layoutIds.put(2131558769, 309);
    layoutIds.put(2131558770, 310);
    layoutIds.put(2131558771, 311);
    layoutIds.put(2131558772, 312);
    layoutIds.put(2131558773, 313);
    layoutIds.put(2131558774, 314);
    layoutIds.put(2131558775, 315);
    layoutIds.put(2131558776, 316);
    layoutIds.put(2131558777, 317);
    layoutIds.put(2131558778, 318);
    layoutIds.put(2131558779, 319);
    layoutIds.put(2131558780, 320);
    layoutIds.put(2131558781, 321);
    layoutIds.put(2131558782, 322);
    layoutIds.put(2131558783, 323);
    layoutIds.put(2131558784, 324);
    layoutIds.put(2131558785, 325);
    layoutIds.put(2131558786, 326);
    layoutIds.put(2131558787, 327);
    layoutIds.put(2131558788, 328);
    layoutIds.put(2131558789, 329);
    layoutIds.put(2131558790, 330);
    layoutIds.put(2131558791, 331);
    layoutIds.put(2131558792, 332);
    layoutIds.put(2131558793, 333);
    layoutIds.put(2131558794, 334);
    layoutIds.put(2131558795, 335);
    layoutIds.put(2131558796, 336);
    layoutIds.put(2131558797, 337);
    layoutIds.put(2131558798, 338);
    layoutIds.put(2131558799, 339);
    layoutIds.put(2131558800, 340);
    layoutIds.put(2131558801, 341);
    layoutIds.put(2131558802, 342);
    layoutIds.put(2131558803, 343);
    layoutIds.put(2131558804, 344);
    layoutIds.put(2131558805, 345);
    layoutIds.put(2131558806, 346);
    layoutIds.put(2131558807, 347);
    layoutIds.put(2131558808, 348);
    layoutIds.put(2131558809, 349);
    layoutIds.put(2131558810, 350);
    // 351 opens block 7: (351 - 1) / 50 = 7, so key 2131558811 is served by
    // createItemAndLayoutBinding, which holds the cases 351 to 400.
    layoutIds.put(2131558811, 351);
    layoutIds.put(2131558812, 352);
    layoutIds.put(2131558813, 353);
    layoutIds.put(2131558814, 354);
    layoutIds.put(2131558815, 355);
    layoutIds.put(2131558816, 356);
    layoutIds.put(2131558817, 357);
    layoutIds.put(2131558818, 358);
    layoutIds.put(2131558819, 359);
    layoutIds.put(2131558820, 360);
    layoutIds.put(2131558821, 361);
    layoutIds.put(2131558822, 362);
    layoutIds.put(2131558823, 363);
    layoutIds.put(2131558824, 364);
    layoutIds.put(2131558825, 365);
    layoutIds.put(2131558826, 366);
    layoutIds.put(2131558827, 367);
    layoutIds.put(2131558828, 368);
    layoutIds.put(2131558829, 369);
    layoutIds.put(2131558830, 370);
    layoutIds.put(2131558831, 371);
    layoutIds.put(2131558832, 372);
    layoutIds.put(2131558833, 373);
    layoutIds.put(2131558834, 374);
    layoutIds.put(2131558835, 375);
    layoutIds.put(2131558836, 376);
    layoutIds.put(2131558837, 377);
    layoutIds.put(2131558838, 378);
    layoutIds.put(2131558839, 379);
    layoutIds.put(2131558840, 380);
    layoutIds.put(2131558841, 381);
    layoutIds.put(2131558842, 382);
    layoutIds.put(2131558843, 383);
    layoutIds.put(2131558844, 384);
    layoutIds.put(2131558845, 385);
    layoutIds.put(2131558846, 386);
    layoutIds.put(2131558847, 387);
    layoutIds.put(2131558848, 388);
    layoutIds.put(2131558849, 389);
    layoutIds.put(2131558850, 390);
    layoutIds.put(2131558851, 391);
    // Here only every second key is used: 2131558853, 2131558855 and 2131558857 give 392, 393 and
    // 394, and the keys between them read back 0, which makes getDataBinder return null for them.
    layoutIds.put(2131558853, 392);
    layoutIds.put(2131558855, 393);
    layoutIds.put(2131558857, 394);
    // From 395 to 415, internal id n comes from key 2131558463 + n, so 2131558858 gives 395 and
    // 2131558878 gives 415.
    layoutIds.put(2131558858, 395);
    layoutIds.put(2131558859, 396);
    layoutIds.put(2131558860, 397);
    layoutIds.put(2131558861, 398);
    layoutIds.put(2131558862, 399);
    layoutIds.put(2131558863, 400);
    // 401 opens block 8: (401 - 1) / 50 = 8, so key 2131558864 is served by createViewBinding,
    // which holds the cases from 401 up to 432.
    layoutIds.put(2131558864, 401);
    layoutIds.put(2131558865, 402);
    layoutIds.put(2131558866, 403);
    layoutIds.put(2131558867, 404);
    layoutIds.put(2131558868, 405);
    layoutIds.put(2131558869, 406);
    layoutIds.put(2131558870, 407);
    layoutIds.put(2131558871, 408);
    layoutIds.put(2131558872, 409);
    layoutIds.put(2131558873, 410);
    layoutIds.put(2131558874, 411);
    layoutIds.put(2131558875, 412);
    layoutIds.put(2131558876, 413);
    layoutIds.put(2131558877, 414);
    layoutIds.put(2131558878, 415);
    // The key leaps from 2131558878 to 2131558938 for internal id 416, and from here to 428 the
    // keys no longer rise in step with the values. Each must be read off its own line, since no
    // single offset holds for this tail.
    layoutIds.put(2131558938, 416);
    layoutIds.put(2131558942, 417);
    layoutIds.put(2131558957, 418);
    layoutIds.put(2131558958, 419);
    layoutIds.put(2131558960, 420);
    layoutIds.put(2131558961, 421);
    layoutIds.put(2131558962, 422);
    layoutIds.put(2131558963, 423);
    layoutIds.put(2131558964, 424);
    layoutIds.put(2131558965, 425);
    layoutIds.put(2131558967, 426);
    layoutIds.put(2131558968, 427);
    // 428 is the last value given by a numeric key. The four R.layout entries below continue with
    // 429 to 432, still in block 8 because (432 - 1) / 50 = 8, which is why createViewBinding's
    // switch runs past 428.
    layoutIds.put(2131558969, 428);
    // The blood pressure goal sheet, under the layout name its item (BloodPressureItem) gives it.
    layoutIds.put(R.layout.recycler_item_bloodpressure, 429);
    // The registration's e-mail and password form, under the layout name its item (RegistrationFormViewModel) gives it.
    layoutIds.put(R.layout.account_access_form, 430);
    // The error list sheet, under the layout name its item (ErrorListItem) gives it.
    layoutIds.put(R.layout.profile_model_form_info_errors, 431);
    // The pulse entry's row, under the layout name its item (PulseEditViewModel) gives it.
    layoutIds.put(R.layout.fragment_edit_pulse, 432);
  }

  // Creates the binding for internal layout ids 101 to 150 after checking the view's tag.
  public final ViewDataBinding createBindingForLayout(DataBindingComponent binder, View view,
      int layoutId, Object tag) {
    // layoutId here is already the internal id from layoutIds, not the caller's layout id, and tag
    // is the root view's tag. getDataBinder rejects a null tag before calling, but a direct caller
    // passing null still reaches the throw branch, because equals on a string literal returns
    // false for null.
    switch (layoutId) {
      // Internal id 101, reached from key 2131558560: (101 - 1) / 50 = 2 makes getDataBinder call
      // this method. Every case here either returns a new binding or throws, so no case falls
      // through into the next label even though no break statements are written.
      case 101: {
        // The literal sits on the left of equals, so a tag that is not a String, such as an
        // Integer set by other code, compares unequal and ends in the exception instead of a
        // ClassCastException. The _0 suffix is part of the match, so a tag with any other suffix
        // is rejected.
        if ("layout/item_activity_pulse_tacho_0".equals(tag)) {
          return new PulseTachoBinding2(binder, view);
        }
        // Throwing instead of returning null keeps two failures apart: an unknown layout id yields
        // null from getDataBinder, while a known id whose root view carries the wrong tag surfaces
        // immediately as an IllegalArgumentException in the caller.
        throw new IllegalArgumentException("The tag for item_activity_pulse_tacho is invalid. Received: " + tag);
      }
      // Class names here do not follow layout names: item_activity_pulse_viewpager is bound by
      // PulsePagerBinding. Within this mapper, this case is what ties the tag to the class, so
      // renaming either side means editing this branch as well.
      case 102: {
        if ("layout/item_activity_pulse_viewpager_0".equals(tag)) {
          return new PulsePagerBinding(binder, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_pulse_viewpager is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/item_activity_tacho_0".equals(tag)) {
          return new GradientTachoBinding(binder, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_tacho is invalid. Received: " + tag);
      }
      // Id 104 comes from key 2131558563. A view whose tag belongs to another layout, for example
      // "layout/item_add_update_measurement_date_time_0", which case 105 expects, fails here
      // although that tag is valid elsewhere, because each case tests only its own string.
      case 104: {
        if ("layout/item_add_update_measurement_comment_0".equals(tag)) {
          return new EditTextBinding(binder, view);
        }
        throw new IllegalArgumentException("The tag for item_add_update_measurement_comment is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/item_add_update_measurement_date_time_0".equals(tag)) {
          return new DropdownDateRangeBinding(binder, view);
        }
        throw new IllegalArgumentException("The tag for item_add_update_measurement_date_time is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/item_add_update_measurement_medication_0".equals(tag)) {
          return new PairingHintBindingImpl(binder, view);
        }
        throw new IllegalArgumentException("The tag for item_add_update_measurement_medication is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/item_additional_device_information_0".equals(tag)) {
          return new TitleValueBinding(binder, view);
        }
        throw new IllegalArgumentException("The tag for item_additional_device_information is invalid. Received: " + tag);
      }
      // Id 108 builds SwitchRowBinding2, while id 190 in the next helper builds SwitchRowBinding
      // for its own tag. Similar class names do not mean the same binding, so the numbered suffix
      // has to be kept exactly as written.
      case 108: {
        if ("layout/item_alarm_0".equals(tag)) {
          return new SwitchRowBinding2(binder, view);
        }
        throw new IllegalArgumentException("The tag for item_alarm is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/item_analysis_value_0".equals(tag)) {
          return new ValueSummaryBinding(binder, view);
        }
        throw new IllegalArgumentException("The tag for item_analysis_value is invalid. Received: " + tag);
      }
      // Id 110 comes from key 2131558569. The constructor receives the DataBindingComponent
      // exactly as the caller passed it to getDataBinder, together with the tagged root view;
      // nothing in this method alters either argument.
      case 110: {
        if ("layout/item_auth_privacy_policy_0".equals(tag)) {
          return new WebViewBinding(binder, view);
        }
        throw new IllegalArgumentException("The tag for item_auth_privacy_policy is invalid. Received: " + tag);
      }
      case 111: {
        // Case 111 accepts two tags joined by ||, matching the two layoutIds keys that both store
        // 111. The left test runs first, and either match builds RequiredFieldsFormBinding. The
        // exception message names only item_blood_glucose_content_item, so a tag failure for the
        // entry layout still reports that name.
        if ("layout/item_blood_glucose_content_item_0".equals(tag) || "layout/fragment_entry_glucose_0".equals(tag)) {
          return new RequiredFieldsFormBinding(binder, view);
        }
        throw new IllegalArgumentException("The tag for item_blood_glucose_content_item is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/item_blood_glucose_diagram_0".equals(tag)) {
          return new GlucoseTachoBinding(binder, view);
        }
        throw new IllegalArgumentException("The tag for item_blood_glucose_diagram is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/item_blood_glucose_goal_0".equals(tag)) {
          return new CardListBinding3(binder, view);
        }
        throw new IllegalArgumentException("The tag for item_blood_glucose_goal is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/item_blood_glucose_measurement_type_0".equals(tag)) {
          return new RadioGroupItemBinding(binder, view);
        }
        throw new IllegalArgumentException("The tag for item_blood_glucose_measurement_type is invalid. Received: " + tag);
      }
      // Id 115 comes from key 2131558574 and yields a BloodPressureMeasurementBinding. The tag
      // must end in _0; a root tagged with any other suffix of the same layout is rejected by the
      // exception below just like a foreign tag.
      case 115: {
        if ("layout/item_blood_pressure_circle_0".equals(tag)) {
          return new BloodPressureMeasurementBinding(binder, view);
        }
        throw new IllegalArgumentException("The tag for item_blood_pressure_circle is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/item_blood_pressure_content_0".equals(tag)) {
          return new DropdownFormBinding5(binder, view);
        }
        throw new IllegalArgumentException("The tag for item_blood_pressure_content is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/item_blood_pressure_diagnostic_0".equals(tag)) {
          return new ImageOverlayBinding(binder, view);
        }
        throw new IllegalArgumentException("The tag for item_blood_pressure_diagnostic is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/item_blood_pressure_measurement_pulse_0".equals(tag)) {
          return new TitledTextBinding(binder, view);
        }
        throw new IllegalArgumentException("The tag for item_blood_pressure_measurement_pulse is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/item_blood_pressure_measurement_value_0".equals(tag)) {
          return new TitleSubtitleBinding8(binder, view);
        }
        throw new IllegalArgumentException("The tag for item_blood_pressure_measurement_value is invalid. Received: " + tag);
      }
      // The ids in this method are contiguous from 101 to 150, matching the range where (id - 1) /
      // 50 = 2. Id 120 comes from key 2131558579 and binds item_body_analysis to
      // SpinnerRecyclerBinding.
      case 120: {
        if ("layout/item_body_analysis_0".equals(tag)) {
          return new SpinnerRecyclerBinding(binder, view);
        }
        throw new IllegalArgumentException("The tag for item_body_analysis is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/item_bottom_sheet_export_0".equals(tag)) {
          return new ExportSheetBinding(binder, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_sheet_export is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/item_bottom_sheet_medication_0".equals(tag)) {
          return new CommentFormBinding2(binder, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_sheet_medication is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/item_bottom_sheet_profile_0".equals(tag)) {
          return new ImageTextBinding(binder, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_sheet_profile is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/item_bottom_sheet_scale_user_not_match_0".equals(tag)) {
          return new ProfileDetailsBinding(binder, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_sheet_scale_user_not_match is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/item_calendar_day_0".equals(tag)) {
          return new CheckedItemBinding(binder, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_day is invalid. Received: " + tag);
      }
      // Id 126 builds FrameContainerBinding2, while id 310 in createBinding301To350 builds
      // FrameContainerBinding. Numbered siblings are distinct classes reached through distinct
      // tags.
      case 126: {
        if ("layout/item_calendar_day_empty_0".equals(tag)) {
          return new FrameContainerBinding2(binder, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_day_empty is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/item_calendar_month_0".equals(tag)) {
          return new RecyclerItemBinding3(binder, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_month is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/item_calendar_weekday_name_0".equals(tag)) {
          return new TextViewBinding(binder, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_weekday_name is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/item_card_button_0".equals(tag)) {
          return new BadgeCounterBinding(binder, view);
        }
        throw new IllegalArgumentException("The tag for item_card_button is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/item_card_field_with_value_0".equals(tag)) {
          return new SummaryBinding(binder, view);
        }
        throw new IllegalArgumentException("The tag for item_card_field_with_value is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/item_card_toggle_button_0".equals(tag)) {
          return new ToggleRowBinding(binder, view);
        }
        throw new IllegalArgumentException("The tag for item_card_toggle_button is invalid. Received: " + tag);
      }
      // Id 132 comes from key 2131558591. String.equals is case-sensitive, so a tag that differs
      // from "layout/item_category_0" only in letter case also ends in the exception.
      case 132: {
        if ("layout/item_category_0".equals(tag)) {
          return new DashboardCardBinding(binder, view);
        }
        throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/item_category_comment_0".equals(tag)) {
          return new TitleCardBinding(binder, view);
        }
        throw new IllegalArgumentException("The tag for item_category_comment is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/item_category_goal_0".equals(tag)) {
          return new CardItemBinding4(binder, view);
        }
        throw new IllegalArgumentException("The tag for item_category_goal is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/item_category_history_0".equals(tag)) {
          return new TextGroupBinding(binder, view);
        }
        throw new IllegalArgumentException("The tag for item_category_history is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/item_category_icon_checkable_0".equals(tag)) {
          return new ToggleBinding(binder, view);
        }
        throw new IllegalArgumentException("The tag for item_category_icon_checkable is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/item_category_icon_pressable_0".equals(tag)) {
          return new ExportFormatItemBinding(binder, view);
        }
        throw new IllegalArgumentException("The tag for item_category_icon_pressable is invalid. Received: " + tag);
      }
      // Id 138 comes from key 2131558597: (138 - 1) / 50 = 2 routes it here, and the matching tag
      // yields MedicationTitleBinding.
      case 138: {
        if ("layout/item_category_medication_0".equals(tag)) {
          return new MedicationTitleBinding(binder, view);
        }
        throw new IllegalArgumentException("The tag for item_category_medication is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/item_category_my_heart_filter_recipes_0".equals(tag)) {
          return new ToggleFieldBinding(binder, view);
        }
        throw new IllegalArgumentException("The tag for item_category_my_heart_filter_recipes is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/item_category_progress_0".equals(tag)) {
          return new TachoDetailBinding(binder, view);
        }
        throw new IllegalArgumentException("The tag for item_category_progress is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/item_category_progress_sub_0".equals(tag)) {
          return new ChartCardBinding(binder, view);
        }
        throw new IllegalArgumentException("The tag for item_category_progress_sub is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/item_category_selector_0".equals(tag)) {
          return new CarouselBinding(binder, view);
        }
        throw new IllegalArgumentException("The tag for item_category_selector is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/item_category_tile_chart_0".equals(tag)) {
          return new ChartBinding(binder, view);
        }
        throw new IllegalArgumentException("The tag for item_category_tile_chart is invalid. Received: " + tag);
      }
      // Id 144 comes from key 2131558603 and builds RecyclerPanelBinding. A new binding object is
      // created on every call; the method keeps no cache and no state between calls.
      case 144: {
        if ("layout/item_category_tile_ecg_badges_0".equals(tag)) {
          return new RecyclerPanelBinding(binder, view);
        }
        throw new IllegalArgumentException("The tag for item_category_tile_ecg_badges is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/item_category_tile_empty_0".equals(tag)) {
          return new StatusIconBinding(binder, view);
        }
        throw new IllegalArgumentException("The tag for item_category_tile_empty is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/item_category_timeline_filter_0".equals(tag)) {
          return new ToggleButtonBinding2(binder, view);
        }
        throw new IllegalArgumentException("The tag for item_category_timeline_filter is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/item_category_weight_goal_0".equals(tag)) {
          return new GoalProgressBinding(binder, view);
        }
        throw new IllegalArgumentException("The tag for item_category_weight_goal is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/item_category_weight_pregnancy_goal_0".equals(tag)) {
          return new GoalProgressBinding2(binder, view);
        }
        throw new IllegalArgumentException("The tag for item_category_weight_pregnancy_goal is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/item_comment_0".equals(tag)) {
          return new DateTimeFormBinding(binder, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      // Id 150 is the last case here. Id 151 belongs to the next block and is never passed to this
      // method by getDataBinder, since (151 - 1) / 50 = 3.
      case 150: {
        if ("layout/item_comment_form_0".equals(tag)) {
          return new CommentFormBinding6(binder, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_form is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId lies outside 101 to 150, because every id in that range has a
    // case that returns or throws. getDataBinder never sends another id here, so only a direct
    // call with a foreign id gets this null.
    return null;
  }

    // Creates the binding for internal layout ids 151..200 after checking the view's layout tag.
    public final ViewDataBinding createBindingForLayouts151To200(DataBindingComponent bindingComponent, View view,
            int layoutId, Object tag) {
        // Unlike createBindingForLayout, each case here tests the negated match and throws first,
        // then returns. For any input the outcome is the same as in the positive style; only the
        // shape of the code differs.
        switch (layoutId) {
            // Internal id 151 comes from key 2131558610 and is the first of block 3. These cases
            // carry no braces, yet none falls through, because every branch ends in a throw or a
            // return.
            case 151:
                // With the negation, a null or non-String tag makes equals false and the condition
                // true, so the method throws before any binding is constructed.
                if (!"layout/item_contact_form_card_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_contact_form_card is invalid. Received: " +
                            tag);
                }
                return new ItemContactFormCardBindingImpl(bindingComponent, view);
            case 152:
                if (!"layout/item_contact_installed_devices_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_contact_installed_devices is invalid. Received: " +
                            tag);
                }
                return new ItemContactInstalledDevicesBindingImpl(bindingComponent, view);
            case 153:
                if (!"layout/item_dashboard_empty_device_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_dashboard_empty_device is invalid. Received: " +
                            tag);
                }
                return new ItemDashboardEmptyDeviceBindingImpl(bindingComponent, view);
            case 154:
                if (!"layout/item_dashboard_feature_card_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_dashboard_feature_card is invalid. Received: " +
                            tag);
                }
                return new ItemDashboardFeatureCardBindingImpl(bindingComponent, view);
            case 155:
                if (!"layout/item_dashboard_installed_devices_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_dashboard_installed_devices is invalid. Received: " +
                            tag);
                }
                return new ItemDashboardInstalledDevicesBindingImpl(bindingComponent, view);
            case 156:
                if (!"layout/item_dashboard_menu_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_dashboard_menu is invalid. Received: " +
                            tag);
                }
                return new ItemDashboardMenuBindingImpl(bindingComponent, view);
            case 157:
                if (!"layout/item_dashboard_welcome_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_dashboard_welcome is invalid. Received: " +
                            tag);
                }
                return new ItemDashboardWelcomeBindingImpl(bindingComponent, view);
            // Id 158 comes from key 2131558617. The short layout name fits the whole message on
            // one line; the message text is the same shape as in the longer cases.
            case 158:
                if (!"layout/item_date_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_date is invalid. Received: " + tag);
                }
                return new ItemDateBindingImpl(bindingComponent, view);
            case 159:
                if (!"layout/item_date_only_selector_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_date_only_selector is invalid. Received: " +
                            tag);
                }
                return new ItemDateOnlySelectorBindingImpl(bindingComponent, view);
            case 160:
                if (!"layout/item_date_time_selector_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_date_time_selector is invalid. Received: " +
                            tag);
                }
                return new ItemDateTimeSelectorBindingImpl(bindingComponent, view);
            case 161:
                if (!"layout/item_date_time_sticky_header_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_date_time_sticky_header is invalid. Received: " +
                            tag);
                }
                return new ItemDateTimeStickyHeaderBindingImpl(bindingComponent, view);
            case 162:
                if (!"layout/item_description_list_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_description_list_item is invalid. Received: " +
                            tag);
                }
                return new ItemDescriptionListItemBindingImpl(bindingComponent, view);
            case 163:
                if (!"layout/item_device_information_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_device_information is invalid. Received: " +
                            tag);
                }
                return new ItemDeviceInformationBindingImpl(bindingComponent, view);
            case 164:
                if (!"layout/item_device_settings_list_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_device_settings_list is invalid. Received: " +
                            tag);
                }
                // Most classes in this block end in BindingImpl, but cases 164 and 190 build
                // classes without that suffix. The tag check is identical; only the class
                // constructed differs.
                return new TitledListBinding(bindingComponent, view);
            case 165:
                if (!"layout/item_device_type_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_device_type is invalid. Received: " + tag);
                }
                // Id 165 comes from key 2131558624: (165 - 1) / 50 = 3 sends it here, and
                // "layout/item_device_type_0" yields ItemDeviceTypeBindingImpl.
                return new ItemDeviceTypeBindingImpl(bindingComponent, view);
            case 166:
                if (!"layout/item_dialog_webview_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_dialog_webview is invalid. Received: " +
                            tag);
                }
                return new ItemDialogWebviewBindingImpl(bindingComponent, view);
            case 167:
                if (!"layout/item_divider_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_divider is invalid. Received: " + tag);
                }
                // Id 167 comes from key 2131558626. Even a layout with nothing to bind still needs
                // its exact tag; without it, this case throws rather than returning null.
                return new ItemDividerBindingImpl(bindingComponent, view);
            case 168:
                if (!"layout/item_double_button_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_double_button is invalid. Received: " + tag);
                }
                return new ItemDoubleButtonBindingImpl(bindingComponent, view);
            case 169:
                if (!"layout/item_double_picker_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_double_picker is invalid. Received: " + tag);
                }
                return new ItemDoublePickerBindingImpl(bindingComponent, view);
            case 170:
                if (!"layout/item_drink_content_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_drink_content is invalid. Received: " + tag);
                }
                return new ItemDrinkContentBindingImpl(bindingComponent, view);
            case 171:
                if (!"layout/item_drink_plan_list_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_drink_plan_list_item is invalid. Received: " +
                            tag);
                }
                return new ItemDrinkPlanListItemBindingImpl(bindingComponent, view);
            case 172:
                if (!"layout/item_drink_plan_update_name_dialog_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_drink_plan_update_name_dialog is invalid. Received: " +
                            tag);
                }
                return new ItemDrinkPlanUpdateNameDialogBindingImpl(bindingComponent, view);
            case 173:
                if (!"layout/item_drop_down_pair_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_drop_down_pair is invalid. Received: " +
                            tag);
                }
                return new ItemDropDownPairBindingImpl(bindingComponent, view);
            case 174:
                if (!"layout/item_dropbox_radio_button_text_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_dropbox_radio_button_text is invalid. Received: " +
                            tag);
                }
                return new ItemDropboxRadioButtonTextBindingImpl(bindingComponent, view);
            case 175:
                if (!"layout/item_dropdown_value_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_dropdown_value is invalid. Received: " +
                            tag);
                }
                return new ItemDropdownValueBindingImpl(bindingComponent, view);
            case 176:
                if (!"layout/item_dynamic_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_dynamic is invalid. Received: " + tag);
                }
                // Id 176 comes from key 2131558635 and binds item_dynamic; a root tagged for
                // another layout in this block throws here, not in that layout's case.
                return new ItemDynamicBindingImpl(bindingComponent, view);
            case 177:
                if (!"layout/item_ecg_category_detail_menu_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_ecg_category_detail_menu is invalid. Received: " +
                            tag);
                }
                return new ItemEcgCategoryDetailMenuBindingImpl(bindingComponent, view);
            case 178:
                if (!"layout/item_ecg_measurement_information_overlay_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_ecg_measurement_information_overlay is invalid. Received: " +
                            tag);
                }
                return new ItemEcgMeasurementInformationOverlayBindingImpl(bindingComponent, view);
            case 179:
                if (!"layout/item_ecg_measurement_result_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_ecg_measurement_result is invalid. Received: " +
                            tag);
                }
                return new ItemEcgMeasurementResultBindingImpl(bindingComponent, view);
            case 180:
                if (!"layout/item_ecg_measurement_trend_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_ecg_measurement_trend is invalid. Received: " +
                            tag);
                }
                return new ItemEcgMeasurementTrendBindingImpl(bindingComponent, view);
            case 181:
                if (!"layout/item_ecg_measurement_trend_header_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_ecg_measurement_trend_header is invalid. Received: " +
                            tag);
                }
                return new ItemEcgMeasurementTrendHeaderBindingImpl(bindingComponent, view);
            case 182:
                if (!"layout/item_ecg_measurement_trend_values_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_ecg_measurement_trend_values is invalid. Received: " +
                            tag);
                }
                return new ItemEcgMeasurementTrendValuesBindingImpl(bindingComponent, view);
            case 183:
                if (!"layout/item_ecg_who_info_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_ecg_who_info is invalid. Received: " + tag);
                }
                return new ItemEcgWhoInfoBindingImpl(bindingComponent, view);
            case 184:
                if (!"layout/item_edit_drink_plan_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_edit_drink_plan is invalid. Received: " +
                            tag);
                }
                return new ItemEditDrinkPlanBindingImpl(bindingComponent, view);
            case 185:
                if (!"layout/item_empty_space_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_empty_space is invalid. Received: " + tag);
                }
                // Id 185 comes from key 2131558644 and builds ItemEmptySpaceBindingImpl under the
                // same rule: exact tag or IllegalArgumentException.
                return new ItemEmptySpaceBindingImpl(bindingComponent, view);
            case 186:
                if (!"layout/item_existing_user_profile_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_existing_user_profile is invalid. Received: " +
                            tag);
                }
                return new ItemExistingUserProfileBindingImpl(bindingComponent, view);
            case 187:
                if (!"layout/item_export_category_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_export_category is invalid. Received: " +
                            tag);
                }
                return new ItemExportCategoryBindingImpl(bindingComponent, view);
            case 188:
                if (!"layout/item_forgot_password_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_forgot_password is invalid. Received: " +
                            tag);
                }
                return new ItemForgotPasswordBindingImpl(bindingComponent, view);
            case 189:
                if (!"layout/item_general_info_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_general_info is invalid. Received: " + tag);
                }
                // Id 189 comes from key 2131558648. As everywhere in this method, the received tag
                // is concatenated into the message, so a null tag reads as null there.
                return new ItemGeneralInfoBindingImpl(bindingComponent, view);
            case 190:
                if (!"layout/item_goal_activation_switch_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_goal_activation_switch is invalid. Received: " +
                            tag);
                }
                return new SwitchRowBinding(bindingComponent, view);
            case 191:
                if (!"layout/item_goal_list_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_goal_list is invalid. Received: " + tag);
                }
                return new LayoutWeekdaySelectorBindingImpl(bindingComponent, view);
            case 192:
                if (!"layout/item_goal_selection_activity_content_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_goal_selection_activity_content is invalid. Received: " +
                            tag);
                }
                return new ItemGoalSelectionActivityContentBindingImpl(bindingComponent, view);
            case 193:
                if (!"layout/item_goal_selection_base_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_goal_selection_base is invalid. Received: " +
                            tag);
                }
                return new ItemGoalSelectionBaseBindingImpl(bindingComponent, view);
            case 194:
                if (!"layout/item_goal_selection_header_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_goal_selection_header is invalid. Received: " +
                            tag);
                }
                return new ItemGoalSelectionHeaderBindingImpl(bindingComponent, view);
            case 195:
                if (!"layout/item_goal_selection_sleep_content_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_goal_selection_sleep_content is invalid. Received: " +
                            tag);
                }
                // Id 195 comes from key 2131558654, the last key before the skipped 2131558655;
                // the internal ids stay consecutive across that gap, so case 196 follows directly.
                return new ItemGoalSelectionSleepContentBindingImpl(bindingComponent, view);
            case 196:
                if (!"layout/item_goal_selection_temperature_content_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_goal_selection_temperature_content is invalid. Received: " +
                            tag);
                }
                // Id 196 comes from key 2131558656, the first key of the run where internal id n
                // comes from 2131558460 + n.
                return new ItemGoalSelectionTemperatureContentBindingImpl(bindingComponent, view);
            case 197:
                if (!"layout/item_goal_selection_water_content_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_goal_selection_water_content is invalid. Received: " +
                            tag);
                }
                return new ItemGoalSelectionWaterContentBindingImpl(bindingComponent, view);
            case 198:
                if (!"layout/item_google_fit_label_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_google_fit_label is invalid. Received: " +
                            tag);
                }
                return new ItemGoogleFitLabelBindingImpl(bindingComponent, view);
            case 199:
                if (!"layout/item_google_fit_switch_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_google_fit_switch is invalid. Received: " +
                            tag);
                }
                return new ItemGoogleFitSwitchBindingImpl(bindingComponent, view);
            case 200:
                if (!"layout/item_heart_rate_zones_activity_content_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_heart_rate_zones_activity_content is invalid. Received: " +
                            tag);
                }
                // Id 200 comes from key 2131558660 and is the last id of block 3; id 201 goes to
                // getDataBinderForLayouts201To250.
                return new ItemHeartRateZonesActivityContentBindingImpl(bindingComponent, view);
            // The default label covers every id outside 151 to 200. getDataBinder only sends this
            // block's ids here, so null comes back only from direct calls.
            default:
                return null;
        }
    }

    // Maps layout ids 201 to 250 to their binding classes, checking the layout tag of each view.
    public final ViewDataBinding getDataBinderForLayouts201To250(
        DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
            // Same tag-then-construct contract as the other helpers, with braces around each case
            // and the positive test first. The component parameter is passed unchanged as the
            // first constructor argument.
            switch(layoutId) {
                // Internal id 201 comes from key 2131558661; (201 - 1) / 50 = 4 makes
                // getDataBinder call this method with the already checked non-null tag.
                case 201: {
                    if ("layout/item_info_dialog_glucose_message_0".equals(tag)) {
                        return new StateLabelBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_info_dialog_glucose_message is invalid. Received: " + tag);
                }
                case 202: {
                    if ("layout/item_info_dialog_simple_message_0".equals(tag)) {
                        return new TitleMessageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_info_dialog_simple_message is invalid. Received: " + tag);
                }
                case 203: {
                    if ("layout/item_installed_device_header_0".equals(tag)) {
                        return new SingleTextBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_installed_device_header is invalid. Received: " + tag);
                }
                case 204: {
                    // Worked example: key 2131558664 reads back 204, (204 - 1) / 50 = 4 routes it
                    // here, and a root tagged "layout/item_key_value_0" yields BmiInfoBinding; any
                    // other tag throws below.
                    if ("layout/item_key_value_0".equals(tag)) {
                        return new BmiInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_key_value is invalid. Received: " + tag);
                }
                case 205: {
                    if ("layout/item_layout_profile_avatar_change_0".equals(tag)) {
                        return new ButtonPairBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_layout_profile_avatar_change is invalid. Received: " + tag);
                }
                case 206: {
                    if ("layout/item_legend_list_0".equals(tag)) {
                        return new RecyclerBinding4(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_legend_list is invalid. Received: " + tag);
                }
                case 207: {
                    if ("layout/item_list_error_li_no_dots_0".equals(tag)) {
                        return new TitleTextBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_list_error_li_no_dots is invalid. Received: " + tag);
                }
                case 208: {
                    if ("layout/item_list_error_li_title_0".equals(tag)) {
                        return new ValueLabelBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_list_error_li_title is invalid. Received: " + tag);
                }
                case 209: {
                    if ("layout/item_list_text_0".equals(tag)) {
                        return new SelectableItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_list_text is invalid. Received: " + tag);
                }
                case 210: {
                    // Id 210 comes from key 2131558670 and builds ItemCardBinding2; id 244 builds
                    // ItemCardBinding, a different class, for its own tag.
                    if ("layout/item_list_text_with_oval_0".equals(tag)) {
                        return new ItemCardBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_list_text_with_oval is invalid. Received: " + tag);
                }
                case 211: {
                    if ("layout/item_list_title_0".equals(tag)) {
                        return new SingleTextBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_list_title is invalid. Received: " + tag);
                }
                case 212: {
                    if ("layout/item_list_toggle_0".equals(tag)) {
                        return new ToggleGroupBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_list_toggle is invalid. Received: " + tag);
                }
                case 213: {
                    if ("layout/item_list_wearing_hand_0".equals(tag)) {
                        return new ItemListWearingHandBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_list_wearing_hand is invalid. Received: " + tag);
                }
                case 214: {
                    // Id 214 comes from key 2131558674 and yields LoginFormBinding for
                    // "layout/item_login_content_0"; each of the three login-related cases, 214 to
                    // 216, accepts only its own tag.
                    if ("layout/item_login_content_0".equals(tag)) {
                        return new LoginFormBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_login_content is invalid. Received: " + tag);
                }
                case 215: {
                    if ("layout/item_login_error_dialog_0".equals(tag)) {
                        return new TripleTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_login_error_dialog is invalid. Received: " + tag);
                }
                case 216: {
                    if ("layout/item_login_user_blocked_0".equals(tag)) {
                        return new LinkTextBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_login_user_blocked is invalid. Received: " + tag);
                }
                case 217: {
                    if ("layout/item_matter_of_heart_category_header_0".equals(tag)) {
                        return new StatusIconBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_matter_of_heart_category_header is invalid. Received: " + tag);
                }
                case 218: {
                    if ("layout/item_matter_of_heart_dashboard_category_0".equals(tag)) {
                        return new ImageTextBinding4(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_matter_of_heart_dashboard_category is invalid. Received: " + tag);
                }
                case 219: {
                    // Id 219 comes from key 2131558679. The dispatch to this case depends only on
                    // the internal id; the tag is checked only after the case is chosen, so it
                    // cannot redirect the id to another case.
                    if ("layout/item_matter_of_heart_details_expanding_title_0".equals(tag)) {
                        return new ExpandableHeaderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_matter_of_heart_details_expanding_title is invalid. Received: " + tag);
                }
                case 220: {
                    if ("layout/item_matter_of_heart_details_favorite_header_close_0".equals(tag)) {
                        return new ImageButtonsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_matter_of_heart_details_favorite_header_close is invalid. Received: " + tag);
                }
                case 221: {
                    if ("layout/item_matter_of_heart_details_image_0".equals(tag)) {
                        return new CardImageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_matter_of_heart_details_image is invalid. Received: " + tag);
                }
                case 222: {
                    if ("layout/item_matter_of_heart_details_recipe_category_0".equals(tag)) {
                        return new LinkTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_matter_of_heart_details_recipe_category is invalid. Received: " + tag);
                }
                case 223: {
                    if ("layout/item_matter_of_heart_details_recipe_ingredient_box_0".equals(tag)) {
                        return new TwoListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_matter_of_heart_details_recipe_ingredient_box is invalid. Received: " + tag);
                }
                case 224: {
                    if ("layout/item_matter_of_heart_details_recipe_ingredient_text_0".equals(tag)) {
                        return new DescriptionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_matter_of_heart_details_recipe_ingredient_text is invalid. Received: " + tag);
                }
                case 225: {
                    // Id 225 comes from key 2131558685 and builds UnitValueBinding; id 226, the
                    // next key, builds RecyclerListBinding for a tag that differs only by its
                    // _list ending.
                    if ("layout/item_matter_of_heart_details_recipe_nutrition_0".equals(tag)) {
                        return new UnitValueBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_matter_of_heart_details_recipe_nutrition is invalid. Received: " + tag);
                }
                case 226: {
                    if ("layout/item_matter_of_heart_details_recipe_nutrition_list_0".equals(tag)) {
                        return new RecyclerListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_matter_of_heart_details_recipe_nutrition_list is invalid. Received: " + tag);
                }
                case 227: {
                    if ("layout/item_matter_of_heart_details_recipe_text_0".equals(tag)) {
                        return new TitleTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_matter_of_heart_details_recipe_text is invalid. Received: " + tag);
                }
                case 228: {
                    if ("layout/item_matter_of_heart_details_recipe_title_0".equals(tag)) {
                        return new ListDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_matter_of_heart_details_recipe_title is invalid. Received: " + tag);
                }
                case 229: {
                    if ("layout/item_matter_of_heart_details_recipe_variant_title_0".equals(tag)) {
                        return new LabelBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_matter_of_heart_details_recipe_variant_title is invalid. Received: " + tag);
                }
                case 230: {
                    // Id 230 comes from key 2131558690 and builds LinkTextBinding2; cases 216, 222
                    // and 230 build three distinct LinkText classes, each for its own tag.
                    if ("layout/item_matter_of_heart_details_title_text_0".equals(tag)) {
                        return new LinkTextBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_matter_of_heart_details_title_text is invalid. Received: " + tag);
                }
                case 231: {
                    if ("layout/item_matter_of_heart_details_video_loop_0".equals(tag)) {
                        return new PlayerViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_matter_of_heart_details_video_loop is invalid. Received: " + tag);
                }
                case 232: {
                    if ("layout/item_matter_of_heart_info_dialog_0".equals(tag)) {
                        return new ListSectionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_matter_of_heart_info_dialog is invalid. Received: " + tag);
                }
                case 233: {
                    if ("layout/item_matter_of_heart_info_dialog_list_0".equals(tag)) {
                        return new TextPairBinding6(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_matter_of_heart_info_dialog_list is invalid. Received: " + tag);
                }
                case 234: {
                    if ("layout/item_matter_of_heart_list_0".equals(tag)) {
                        return new ProductCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_matter_of_heart_list is invalid. Received: " + tag);
                }
                case 235: {
                    // Id 235 comes from key 2131558695. The exception message repeats the layout
                    // name without the "layout/" prefix and the _0 suffix, while the test compares
                    // the full tag.
                    if ("layout/item_matter_of_heart_recipe_category_picker_0".equals(tag)) {
                        return new ItemRalviRoRecipeCategoryPickerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_matter_of_heart_recipe_category_picker is invalid. Received: " + tag);
                }
                case 236: {
                    if ("layout/item_matter_of_heart_recipe_list_0".equals(tag)) {
                        return new CardListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_matter_of_heart_recipe_list is invalid. Received: " + tag);
                }
                case 237: {
                    if ("layout/item_measurement_add_update_title_0".equals(tag)) {
                        return new IntTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_measurement_add_update_title is invalid. Received: " + tag);
                }
                case 238: {
                    if ("layout/item_measurement_comment_0".equals(tag)) {
                        return new CommentFormBinding7(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_measurement_comment is invalid. Received: " + tag);
                }
                case 239: {
                    if ("layout/item_measurement_selection_category_0".equals(tag)) {
                        return new ToggleItemBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_measurement_selection_category is invalid. Received: " + tag);
                }
                case 240: {
                    // Id 240 comes from key 2131558700 and builds ChartFragmentBinding for
                    // "layout/item_measurements_trend_0".
                    if ("layout/item_measurements_trend_0".equals(tag)) {
                        return new ChartFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_measurements_trend is invalid. Received: " + tag);
                }
                case 241: {
                    if ("layout/item_medication_layout_0".equals(tag)) {
                        return new TextPairBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_medication_layout is invalid. Received: " + tag);
                }
                case 242: {
                    if ("layout/item_medication_single_medicine_0".equals(tag)) {
                        return new ItemDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_medication_single_medicine is invalid. Received: " + tag);
                }
                case 243: {
                    if ("layout/item_medicine_cabinet_empty_0".equals(tag)) {
                        return new SimpleTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_medicine_cabinet_empty is invalid. Received: " + tag);
                }
                case 244: {
                    if ("layout/item_medicine_cabinet_medicine_0".equals(tag)) {
                        return new ItemCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_medicine_cabinet_medicine is invalid. Received: " + tag);
                }
                case 245: {
                    // Id 245 comes from key 2131558705 and builds ClickableTitleBinding; ids 246
                    // and 247 bind the neighbouring menu layouts to other classes.
                    if ("layout/item_menu_0".equals(tag)) {
                        return new ClickableTitleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
                }
                case 246: {
                    if ("layout/item_menu_header_0".equals(tag)) {
                        return new IconTitleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_menu_header is invalid. Received: " + tag);
                }
                case 247: {
                    if ("layout/item_menu_profile_0".equals(tag)) {
                        return new ImageTextBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_menu_profile is invalid. Received: " + tag);
                }
                case 248: {
                    if ("layout/item_metabolic_age_0".equals(tag)) {
                        return new CardBinding4(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_metabolic_age is invalid. Received: " + tag);
                }
                case 249: {
                    if ("layout/item_migrate_app_step_0".equals(tag)) {
                        return new IconTextBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_migrate_app_step is invalid. Received: " + tag);
                }
                case 250: {
                    // Id 250 comes from key 2131558710 and is the last id of block 4; 251 is
                    // handled by getDataBinder2.
                    if ("layout/item_migrate_header_0".equals(tag)) {
                        return new StatusCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_migrate_header is invalid. Received: " + tag);
                }
                // Ids outside 201 to 250 reach this default. getDataBinder never sends one, so
                // null here comes only from a direct call.
                default:
                    return null;
            }
    }

  // Creates the binding for layout ids 251 to 300 after checking the view's tag.
  public final ViewDataBinding getDataBinder2(DataBindingComponent bindingComponent, View view, int layoutId,
      Object tag) {
    // layoutId here is the internal id again. This switch has no default label, so an id outside
    // 251 to 300 leaves it and reaches the final return null.
    switch(layoutId) {
        // Internal id 251 comes from key 2131558711; (251 - 1) / 50 = 5 makes getDataBinder call
        // this method.
        case 251: {
          if ("layout/item_my_cardio_analysis_state_0".equals(tag)) {
            return new CardBinding5(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_my_cardio_analysis_state is invalid. Received: " + tag);
        }
        case 252: {
          if ("layout/item_my_cardio_analysis_title_0".equals(tag)) {
            return new SimpleItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_my_cardio_analysis_title is invalid. Received: " + tag);
        }
        case 253: {
          if ("layout/item_my_cardio_create_analysis_bottom_sheet_0".equals(tag)) {
            return new ProgressListBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_my_cardio_create_analysis_bottom_sheet is invalid. Received: " + tag);
        }
        case 254: {
          if ("layout/item_my_cardio_create_analysis_ecg_0".equals(tag)) {
            return new ExpandableItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_my_cardio_create_analysis_ecg is invalid. Received: " + tag);
        }
        case 255: {
          if ("layout/item_my_cardio_dashboard_credit_count_0".equals(tag)) {
            return new LabelBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_my_cardio_dashboard_credit_count is invalid. Received: " + tag);
        }
        case 256: {
          // Id 256 comes from key 2131558716 and builds PurchaseListBinding for its exact tag;
          // like every case, it throws rather than trying another class.
          if ("layout/item_my_cardio_purchase_bottom_sheet_0".equals(tag)) {
            return new PurchaseListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_my_cardio_purchase_bottom_sheet is invalid. Received: " + tag);
        }
        case 257: {
          if ("layout/item_my_cardio_purchase_option_0".equals(tag)) {
            return new ActionButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_my_cardio_purchase_option is invalid. Received: " + tag);
        }
        case 258: {
          if ("layout/item_my_cardio_user_info_bottom_sheet_0".equals(tag)) {
            return new InfoItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_my_cardio_user_info_bottom_sheet is invalid. Received: " + tag);
        }
        case 259: {
          if ("layout/item_my_cardio_user_report_tile_0".equals(tag)) {
            return new ScoreItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_my_cardio_user_report_tile is invalid. Received: " + tag);
        }
        case 260: {
          if ("layout/item_my_heart_favorite_empty_empty_0".equals(tag)) {
            return new SingleTextBinding5(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_my_heart_favorite_empty_empty is invalid. Received: " + tag);
        }
        case 261: {
          // Id 261 comes from key 2131558721 and builds SummaryBinding3; id 130 builds
          // SummaryBinding, a separate class for another tag.
          if ("layout/item_overlay_colored_0".equals(tag)) {
            return new SummaryBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_overlay_colored is invalid. Received: " + tag);
        }
        case 262: {
          if ("layout/item_overlay_source_0".equals(tag)) {
            return new SourceTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_overlay_source is invalid. Received: " + tag);
        }
        case 263: {
          if ("layout/item_overlay_source_text_0".equals(tag)) {
            return new SourceLabelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_overlay_source_text is invalid. Received: " + tag);
        }
        case 264: {
          if ("layout/item_pairing_connection_card_0".equals(tag)) {
            return new ItemDeviceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pairing_connection_card is invalid. Received: " + tag);
        }
        case 265: {
          if ("layout/item_pairing_description_list_item_0".equals(tag)) {
            return new CountBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pairing_description_list_item is invalid. Received: " + tag);
        }
        case 266: {
          // Id 266 comes from key 2131558726 and builds CardItemBinding; ids 134 and 34 build
          // CardItemBinding4 and CardItemBinding3 for their own tags.
          if ("layout/item_pregnancy_mode_0".equals(tag)) {
            return new CardItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pregnancy_mode is invalid. Received: " + tag);
        }
        case 267: {
          if ("layout/item_privacy_consent_and_tracking_0".equals(tag)) {
            return new SettingsScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_privacy_consent_and_tracking is invalid. Received: " + tag);
        }
        case 268: {
          if ("layout/item_profile_account_empty_line_0".equals(tag)) {
            return new SingleViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_account_empty_line is invalid. Received: " + tag);
        }
        case 269: {
          if ("layout/item_profile_account_local_header_0".equals(tag)) {
            return new TitleBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_account_local_header is invalid. Received: " + tag);
        }
        case 270: {
          if ("layout/item_profile_avatar_option_0".equals(tag)) {
            return new ActionButtonsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_avatar_option is invalid. Received: " + tag);
        }
        case 271: {
          // Id 271 comes from key 2131558731 and builds ProfileEditBindingImpl for
          // "layout/item_profile_data_content_0".
          if ("layout/item_profile_data_content_0".equals(tag)) {
            return new ProfileEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_data_content is invalid. Received: " + tag);
        }
        case 272: {
          if ("layout/item_profile_detail_delete_account_0".equals(tag)) {
            return new IconButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_detail_delete_account is invalid. Received: " + tag);
        }
        case 273: {
          if ("layout/item_profile_detail_online_account_email_0".equals(tag)) {
            return new TextInputBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_detail_online_account_email is invalid. Received: " + tag);
        }
        case 274: {
          if ("layout/item_profile_detail_online_account_newsletter_0".equals(tag)) {
            return new SwitchBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_detail_online_account_newsletter is invalid. Received: " + tag);
        }
        case 275: {
          if ("layout/item_profile_selection_0".equals(tag)) {
            return new ItemIconTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_selection is invalid. Received: " + tag);
        }
        case 276: {
          // Id 276 comes from key 2131558736. Both this case and the two around it belong to
          // profile selection layouts yet build three different classes, decided solely by the id.
          if ("layout/item_profile_selection_add_new_0".equals(tag)) {
            return new ImageItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_selection_add_new is invalid. Received: " + tag);
        }
        case 277: {
          if ("layout/item_profile_selection_local_info_0".equals(tag)) {
            return new IconItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_selection_local_info is invalid. Received: " + tag);
        }
        case 278: {
          if ("layout/item_pulse_oxy_content_0".equals(tag)) {
            return new FourDropdownBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pulse_oxy_content is invalid. Received: " + tag);
        }
        case 279: {
          if ("layout/item_pulse_oxy_overlay_0".equals(tag)) {
            return new RecyclerListBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pulse_oxy_overlay is invalid. Received: " + tag);
        }
        case 280: {
          if ("layout/item_pulse_oxy_overlay_general_0".equals(tag)) {
            return new DependencyListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pulse_oxy_overlay_general is invalid. Received: " + tag);
        }
        case 281: {
          // Id 281 comes from key 2131558741 and builds RangeTextBinding; ids 278 to 284 cover a
          // run of related layouts, each with its own class.
          if ("layout/item_pulse_oxy_overlay_info_0".equals(tag)) {
            return new RangeTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pulse_oxy_overlay_info is invalid. Received: " + tag);
        }
        case 282: {
          if ("layout/item_pulse_oxy_overlay_no_goal_0".equals(tag)) {
            return new RecyclerListBinding7(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pulse_oxy_overlay_no_goal is invalid. Received: " + tag);
        }
        case 283: {
          if ("layout/item_pulse_oxy_overlay_with_goal_0".equals(tag)) {
            return new ThreeListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pulse_oxy_overlay_with_goal is invalid. Received: " + tag);
        }
        case 284: {
          if ("layout/item_pulse_oxy_tacho_0".equals(tag)) {
            return new PrisaToTachoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pulse_oxy_tacho is invalid. Received: " + tag);
        }
        case 285: {
          if ("layout/item_radiobutton_with_description_0".equals(tag)) {
            return new UnitOptionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_radiobutton_with_description is invalid. Received: " + tag);
        }
        case 286: {
          // Id 286 comes from key 2131558746 and builds TextInputBinding; id 273 builds
          // TextInputBinding4 for its own tag.
          if ("layout/item_scale_pin_enter_0".equals(tag)) {
            return new TextInputBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_scale_pin_enter is invalid. Received: " + tag);
        }
        case 287: {
          if ("layout/item_scale_user_info_0".equals(tag)) {
            return new TitleSubtitleBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_scale_user_info is invalid. Received: " + tag);
        }
        case 288: {
          if ("layout/item_simple_activity_pulse_0".equals(tag)) {
            return new CardBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_simple_activity_pulse is invalid. Received: " + tag);
        }
        case 289: {
          if ("layout/item_simple_dialog_0".equals(tag)) {
            return new InputFieldBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_simple_dialog is invalid. Received: " + tag);
        }
        case 290: {
          if ("layout/item_simple_image_0".equals(tag)) {
            return new ImageBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_simple_image is invalid. Received: " + tag);
        }
        case 291: {
          // Id 291 comes from key 2131558751 and builds DetailTextBinding for
          // "layout/item_simple_info_dialog_0".
          if ("layout/item_simple_info_dialog_0".equals(tag)) {
            return new DetailTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_simple_info_dialog is invalid. Received: " + tag);
        }
        case 292: {
          if ("layout/item_simple_text_goal_0".equals(tag)) {
            return new ActionCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_simple_text_goal is invalid. Received: " + tag);
        }
        case 293: {
          if ("layout/item_single_button_0".equals(tag)) {
            return new ButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_single_button is invalid. Received: " + tag);
        }
        case 294: {
          // Id 294 comes from key 2131558754 and builds BmiDetailBindingImpl, whereas id 329
          // builds BmiDetailBinding; the two classes are distinct and each is tied to its own tag.
          if ("layout/item_single_child_weight_evaluation_bmi_0".equals(tag)) {
            return new BmiDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_single_child_weight_evaluation_bmi is invalid. Received: " + tag);
        }
        case 295: {
          if ("layout/item_single_trend_value_0".equals(tag)) {
            return new VisibilityTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_single_trend_value is invalid. Received: " + tag);
        }
        case 296: {
          if ("layout/item_single_white_button_0".equals(tag)) {
            return new ButtonBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_single_white_button is invalid. Received: " + tag);
        }
        case 297: {
          if ("layout/item_sleep_chart_overlay_name_0".equals(tag)) {
            return new ImageTextBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_sleep_chart_overlay_name is invalid. Received: " + tag);
        }
        case 298: {
          if ("layout/item_sleep_chart_overlay_time_0".equals(tag)) {
            return new TitleSubtitleBinding6(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_sleep_chart_overlay_time is invalid. Received: " + tag);
        }
        case 299: {
          if ("layout/item_sleep_content_item_0".equals(tag)) {
            return new DropdownPairBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_sleep_content_item is invalid. Received: " + tag);
        }
        case 300: {
          // Id 300 comes from key 2131558760 and is the last id of block 5; 301 is handled by
          // createBinding301To350.
          if ("layout/item_sleep_details_chart_0".equals(tag)) {
            return new CircleChartBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_sleep_details_chart is invalid. Received: " + tag);
        }
    }
    // Reached only for an id outside 251 to 300; every id inside the range ends in one of the
    // cases above.
    return null;
  }

    // Creates the binding for layout ids 301 to 350 after checking the view's layout tag.
    public final ViewDataBinding createBinding301To350(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Serves block 6, the internal ids 301 to 350, reached when (id - 1) / 50 = 6. The tag has
        // already been checked for null by getDataBinder on that path.
        switch (layoutId) {
        // Internal id 301 comes from key 2131558761 and builds ItemDetailBinding2; id 242 builds
        // ItemDetailBinding for its own tag.
        case 301: {
          if ("layout/item_sleep_level_0".equals(tag)) {
            return new ItemDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sleep_level is invalid. Received: " + tag);
        }
        case 302: {
          if ("layout/item_sleep_overlay_0".equals(tag)) {
            return new OverlayTableBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sleep_overlay is invalid. Received: " + tag);
        }
        case 303: {
          if ("layout/item_sleep_overlay_table_row_0".equals(tag)) {
            return new DetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sleep_overlay_table_row is invalid. Received: " + tag);
        }
        case 304: {
          if ("layout/item_sleep_tacho_0".equals(tag)) {
            return new SleepTachoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sleep_tacho is invalid. Received: " + tag);
        }
        case 305: {
          if ("layout/item_sleep_tacho_value_0".equals(tag)) {
            return new DescriptionScoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sleep_tacho_value is invalid. Received: " + tag);
        }
        case 306: {
          // Id 306 comes from key 2131558766 and builds IconBinding2 for
          // "layout/item_small_icon_tacho_0".
          if ("layout/item_small_icon_tacho_0".equals(tag)) {
            return new IconBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_small_icon_tacho is invalid. Received: " + tag);
        }
        case 307: {
          if ("layout/item_small_text_tacho_0".equals(tag)) {
            return new ProfileFormBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_small_text_tacho is invalid. Received: " + tag);
        }
        case 308: {
          if ("layout/item_snackbar_action_text_0".equals(tag)) {
            return new TitleTextBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_snackbar_action_text is invalid. Received: " + tag);
        }
        case 309: {
          if ("layout/item_snackbar_animation_0".equals(tag)) {
            return new LottieBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_snackbar_animation is invalid. Received: " + tag);
        }
        case 310: {
          if ("layout/item_snackbar_holder_0".equals(tag)) {
            return new FrameContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_snackbar_holder is invalid. Received: " + tag);
        }
        case 311: {
          // Id 311 comes from key 2131558771 and builds ImageBinding; id 290 builds ImageBinding2
          // for its own tag.
          if ("layout/item_snackbar_icon_0".equals(tag)) {
            return new ImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_snackbar_icon is invalid. Received: " + tag);
        }
        case 312: {
          if ("layout/item_sync_state_0".equals(tag)) {
            return new NotificationItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sync_state is invalid. Received: " + tag);
        }
        case 313: {
          if ("layout/item_synced_data_0".equals(tag)) {
            return new LabelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_synced_data is invalid. Received: " + tag);
        }
        case 314: {
          if ("layout/item_tacho_flag_0".equals(tag)) {
            return new SimpleLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tacho_flag is invalid. Received: " + tag);
        }
        case 315: {
          if ("layout/item_temperature_content_item_0".equals(tag)) {
            return new DropdownBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_temperature_content_item is invalid. Received: " + tag);
        }
        case 316: {
          // Id 316 comes from key 2131558776 and builds ListLayoutBinding for
          // "layout/item_temperature_overlay_0".
          if ("layout/item_temperature_overlay_0".equals(tag)) {
            return new ListLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_temperature_overlay is invalid. Received: " + tag);
        }
        case 317: {
          if ("layout/item_temperature_tacho_0".equals(tag)) {
            return new TemperatureTachoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_temperature_tacho is invalid. Received: " + tag);
        }
        case 318: {
          if ("layout/item_time_selector_0".equals(tag)) {
            return new DateTimeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_time_selector is invalid. Received: " + tag);
        }
        case 319: {
          if ("layout/item_timeline_category_0".equals(tag)) {
            return new MeasurementDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_timeline_category is invalid. Received: " + tag);
        }
        case 320: {
          if ("layout/item_timeline_detail_ecg_badge_0".equals(tag)) {
            return new ImageIconBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_timeline_detail_ecg_badge is invalid. Received: " + tag);
        }
        case 321: {
          // Id 321 comes from key 2131558781 and builds ItemListBinding3; id 56 builds
          // ItemListBinding for its own tag.
          if ("layout/item_timeline_detail_ecg_result_0".equals(tag)) {
            return new ItemListBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_timeline_detail_ecg_result is invalid. Received: " + tag);
        }
        case 322: {
          if ("layout/item_timeline_detail_single_0".equals(tag)) {
            return new ItemImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_timeline_detail_single is invalid. Received: " + tag);
        }
        case 323: {
          if ("layout/item_toggle_0".equals(tag)) {
            return new ItemSwitchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_toggle is invalid. Received: " + tag);
        }
        case 324: {
          if ("layout/item_tooltip_header_0".equals(tag)) {
            return new TextPairBinding8(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tooltip_header is invalid. Received: " + tag);
        }
        case 325: {
          if ("layout/item_trend_date_time_0".equals(tag)) {
            return new SingleTextBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trend_date_time is invalid. Received: " + tag);
        }
        case 326: {
          // Id 326 comes from key 2131558786 and builds ItemTextBinding2 for
          // "layout/item_triple_measurement_item_0".
          if ("layout/item_triple_measurement_item_0".equals(tag)) {
            return new ItemTextBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_triple_measurement_item is invalid. Received: " + tag);
        }
        case 327: {
          if ("layout/item_tutorial_0".equals(tag)) {
            return new TutorialBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tutorial is invalid. Received: " + tag);
        }
        case 328: {
          if ("layout/item_twins_information_0".equals(tag)) {
            return new BmiResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_twins_information is invalid. Received: " + tag);
        }
        case 329: {
          // Id 329 comes from key 2131558789 and builds BmiDetailBinding, not the
          // BmiDetailBindingImpl of case 294.
          if ("layout/item_twins_weight_evaluation_bmi_0".equals(tag)) {
            return new BmiDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_twins_weight_evaluation_bmi is invalid. Received: " + tag);
        }
        case 330: {
          if ("layout/item_user_info_0".equals(tag)) {
            return new GenderRadioBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_info is invalid. Received: " + tag);
        }
        case 331: {
          if ("layout/item_user_mode_info_0".equals(tag)) {
            return new ListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_mode_info is invalid. Received: " + tag);
        }
        case 332: {
          if ("layout/item_user_mode_step_0".equals(tag)) {
            return new TextBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_mode_step is invalid. Received: " + tag);
        }
        case 333: {
          if ("layout/item_value_details_0".equals(tag)) {
            return new MeasurementHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_value_details is invalid. Received: " + tag);
        }
        case 334: {
          // Id 334 comes from key 2131558794 and builds PulseDayBinding for
          // "layout/item_value_details_activity_pulse_day_0".
          if ("layout/item_value_details_activity_pulse_day_0".equals(tag)) {
            return new PulseDayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_value_details_activity_pulse_day is invalid. Received: " + tag);
        }
        case 335: {
          if ("layout/item_value_details_double_0".equals(tag)) {
            return new BloodPressureBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_value_details_double is invalid. Received: " + tag);
        }
        case 336: {
          if ("layout/item_value_details_sleep_0".equals(tag)) {
            return new DashboardSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_value_details_sleep is invalid. Received: " + tag);
        }
        case 337: {
          if ("layout/item_water_intake_0".equals(tag)) {
            return new DropdownTextInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_water_intake is invalid. Received: " + tag);
        }
        case 338: {
          if ("layout/item_water_overlay_0".equals(tag)) {
            return new FluidIntakeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_water_overlay is invalid. Received: " + tag);
        }
        case 339: {
          // Id 339 comes from key 2131558799 and builds TitleBinding3; id 269 builds TitleBinding2
          // for its own tag.
          if ("layout/item_water_overlay_table_entry_0".equals(tag)) {
            return new TitleBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_water_overlay_table_entry is invalid. Received: " + tag);
        }
        case 340: {
          if ("layout/item_water_overlay_table_header_0".equals(tag)) {
            return new TwoLineTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_water_overlay_table_header is invalid. Received: " + tag);
        }
        case 341: {
          if ("layout/item_water_tacho_0".equals(tag)) {
            return new WaterTachoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_water_tacho is invalid. Received: " + tag);
        }
        case 342: {
          if ("layout/item_water_widget_0".equals(tag)) {
            return new CounterViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_water_widget is invalid. Received: " + tag);
        }
        case 343: {
          if ("layout/item_week_day_0".equals(tag)) {
            return new ItemCheckedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_week_day is invalid. Received: " + tag);
        }
        case 344: {
          // Id 344 comes from key 2131558804 and builds ProfileFormBinding2; id 307 builds
          // ProfileFormBinding3.
          if ("layout/item_weight_content_item_0".equals(tag)) {
            return new ProfileFormBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weight_content_item is invalid. Received: " + tag);
        }
        case 345: {
          if ("layout/item_weight_goal_reached_pop_up_0".equals(tag)) {
            return new ButtonGroupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weight_goal_reached_pop_up is invalid. Received: " + tag);
        }
        case 346: {
          if ("layout/item_weight_overlay_hint_0".equals(tag)) {
            return new GenderTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weight_overlay_hint is invalid. Received: " + tag);
        }
        case 347: {
          if ("layout/item_weight_overlay_title_0".equals(tag)) {
            return new SingleTextBinding6(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weight_overlay_title is invalid. Received: " + tag);
        }
        case 348: {
          if ("layout/item_weight_overlay_with_subtitle_0".equals(tag)) {
            return new MinMaxRangeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weight_overlay_with_subtitle is invalid. Received: " + tag);
        }
        case 349: {
          if ("layout/item_weight_personal_evaluation_bmi_0".equals(tag)) {
            return new ColorLegendBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weight_personal_evaluation_bmi is invalid. Received: " + tag);
        }
        case 350: {
          // Id 350 comes from key 2131558810 and is the last id of block 6; 351 goes to
          // createItemAndLayoutBinding.
          if ("layout/item_weight_personal_evaluation_info_0".equals(tag)) {
            return new TwoLabelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weight_personal_evaluation_info is invalid. Received: " + tag);
        }
      }
      // Reached only for an id outside 301 to 350; every id in that range returns or throws above.
      return null;
    }

  /**
   * Serves block 7, internal ids 351 to 400: getDataBinder calls it when (id - 1) / 50 = 7,
   * passing the internal id and a tag already checked for null. Each case builds its binding or
   * throws; ids outside the range leave the switch and get null.
   */
  public final ViewDataBinding createItemAndLayoutBinding(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    switch(layoutId) {
      // Internal id 351 comes from key 2131558811 and builds
      // ItemWeightPersonalEvaluationOverlayBindingImpl when the tag matches.
      case 351: {
        if ("layout/item_weight_personal_evaluation_overlay_0".equals(tag)) {
          return new ItemWeightPersonalEvaluationOverlayBindingImpl(component, view);
        }
        // Reached only when the id is covered here but the tag is not the one expected for it.
        // This happens when the root view carries no tag, or when it carries the tag of a
        // different layout or suffix. The message names the layout the id stands for, and the
        // received tag is appended to it.
        throw new IllegalArgumentException("The tag for item_weight_personal_evaluation_overlay is invalid. Received: " + tag);
      }
      case 352: {
        if ("layout/item_weight_personal_evaluation_single_0".equals(tag)) {
          return new ItemWeightPersonalEvaluationSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weight_personal_evaluation_single is invalid. Received: " + tag);
      }
      case 353: {
        if ("layout/item_weight_pregnancy_mode_evaluation_overlay_0".equals(tag)) {
          return new ItemWeightPregnancyModeEvaluationOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weight_pregnancy_mode_evaluation_overlay is invalid. Received: " + tag);
      }
      // Id 354 comes from key 2131558814 and builds ItemWeightProfileActivityBindingImpl for
      // "layout/item_weight_profile_activity_0".
      case 354: {
        if ("layout/item_weight_profile_activity_0".equals(tag)) {
          return new ItemWeightProfileActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weight_profile_activity is invalid. Received: " + tag);
      }
      case 355: {
        if ("layout/item_weight_profile_change_initials_0".equals(tag)) {
          return new ItemWeightProfileChangeInitialsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weight_profile_change_initials is invalid. Received: " + tag);
      }
      case 356: {
        if ("layout/item_weight_profile_label_value_0".equals(tag)) {
          return new ItemWeightProfileLabelValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weight_profile_label_value is invalid. Received: " + tag);
      }
      case 357: {
        if ("layout/item_weight_progress_sub_0".equals(tag)) {
          return new ItemWeightProgressSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weight_progress_sub is invalid. Received: " + tag);
      }
      case 358: {
        if ("layout/item_weight_scale_profile_header_0".equals(tag)) {
          return new ItemWeightScaleProfileHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weight_scale_profile_header is invalid. Received: " + tag);
      }
      // Id 359 comes from key 2131558819 and builds ItemWeightTooltipInfoBindingImpl; id 360, the
      // next key, binds the tooltip overlay to another class.
      case 359: {
        if ("layout/item_weight_tooltip_info_0".equals(tag)) {
          return new ItemWeightTooltipInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weight_tooltip_info is invalid. Received: " + tag);
      }
      case 360: {
        if ("layout/item_weight_tooltip_overlay_0".equals(tag)) {
          return new ItemWeightTooltipOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weight_tooltip_overlay is invalid. Received: " + tag);
      }
      case 361: {
        if ("layout/item_weight_unit_selection_radiobutton_0".equals(tag)) {
          return new ItemWeightUnitSelectionRadiobuttonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weight_unit_selection_radiobutton is invalid. Received: " + tag);
      }
      case 362: {
        if ("layout/item_weight_unknown_measurement_header_0".equals(tag)) {
          return new ItemWeightUnknownMeasurementHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weight_unknown_measurement_header is invalid. Received: " + tag);
      }
      case 363: {
        if ("layout/item_weight_unknown_measurement_selection_0".equals(tag)) {
          return new ItemWeightUnknownMeasurementSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weight_unknown_measurement_selection is invalid. Received: " + tag);
      }
      case 364: {
        if ("layout/item_weight_update_initial_dialog_0".equals(tag)) {
          return new ItemWeightUpdateInitialDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weight_update_initial_dialog is invalid. Received: " + tag);
      }
      // Id 365 comes from key 2131558825 and builds ItemWhoEvaluationBindingImpl for
      // "layout/item_who_evaluation_0".
      case 365: {
        if ("layout/item_who_evaluation_0".equals(tag)) {
          return new ItemWhoEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_who_evaluation is invalid. Received: " + tag);
      }
      case 366: {
        if ("layout/item_who_evaluation_memory_info_0".equals(tag)) {
          return new ItemWhoEvaluationMemoryInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_who_evaluation_memory_info is invalid. Received: " + tag);
      }
      case 367: {
        if ("layout/item_who_evaluation_overlay_0".equals(tag)) {
          return new ItemWhoEvaluationOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_who_evaluation_overlay is invalid. Received: " + tag);
      }
      case 368: {
        if ("layout/item_who_glucose_evaluation_0".equals(tag)) {
          return new ItemWhoGlucoseEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_who_glucose_evaluation is invalid. Received: " + tag);
      }
      case 369: {
        if ("layout/item_who_glucose_evaluation_daytime_0".equals(tag)) {
          return new ItemWhoGlucoseEvaluationDaytimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_who_glucose_evaluation_daytime is invalid. Received: " + tag);
      }
      case 370: {
        if ("layout/item_who_glucose_evaluation_daytime_overview_0".equals(tag)) {
          return new ItemWhoGlucoseEvaluationDaytimeOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_who_glucose_evaluation_daytime_overview is invalid. Received: " + tag);
      }
      // Id 371 comes from key 2131558831 and builds ItemWhoGlucoseEvaluationOverlayBindingImpl
      // under the same exact-tag rule.
      case 371: {
        if ("layout/item_who_glucose_evaluation_overlay_0".equals(tag)) {
          return new ItemWhoGlucoseEvaluationOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_who_glucose_evaluation_overlay is invalid. Received: " + tag);
      }
      case 372: {
        if ("layout/item_who_glucose_info_ada_0".equals(tag)) {
          return new ItemWhoGlucoseInfoAdaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_who_glucose_info_ada is invalid. Received: " + tag);
      }
      case 373: {
        if ("layout/item_who_glucose_info_source_0".equals(tag)) {
          return new ItemWhoGlucoseInfoSourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_who_glucose_info_source is invalid. Received: " + tag);
      }
      case 374: {
        if ("layout/item_who_legend_item_0".equals(tag)) {
          return new TitleSubtitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_who_legend_item is invalid. Received: " + tag);
      }
      case 375: {
        if ("layout/item_wifi_0".equals(tag)) {
          return new ItemWifiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wifi is invalid. Received: " + tag);
      }
      // Id 376 comes from key 2131558836 and is the first case here whose tag starts with
      // "layout/layout_"; the prefix "layout/" is part of every tag, the second "layout_" is part
      // of the layout name.
      case 376: {
        if ("layout/layout_additional_device_information_0".equals(tag)) {
          return new LayoutAdditionalDeviceInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_additional_device_information is invalid. Received: " + tag);
      }
      case 377: {
        if ("layout/layout_bottom_sheet_blood_pressure_goal_0".equals(tag)) {
          return new LayoutBottomSheetBloodPressureGoalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_blood_pressure_goal is invalid. Received: " + tag);
      }
      case 378: {
        if ("layout/layout_bottom_sheet_continue_text_0".equals(tag)) {
          return new LayoutBottomSheetContinueTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_continue_text is invalid. Received: " + tag);
      }
      case 379: {
        if ("layout/layout_bottom_sheet_dashboard_0".equals(tag)) {
          return new LayoutBottomSheetDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_dashboard is invalid. Received: " + tag);
      }
      case 380: {
        if ("layout/layout_bottom_sheet_glucose_goal_0".equals(tag)) {
          return new LayoutBottomSheetGlucoseGoalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_glucose_goal is invalid. Received: " + tag);
      }
      case 381: {
        if ("layout/layout_bottom_sheet_goal_weight_0".equals(tag)) {
          return new LayoutBottomSheetGoalWeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_goal_weight is invalid. Received: " + tag);
      }
      // Id 382 comes from key 2131558842 and builds LayoutBottomSheetGoalsBindingImpl for
      // "layout/layout_bottom_sheet_goals_0".
      case 382: {
        if ("layout/layout_bottom_sheet_goals_0".equals(tag)) {
          return new LayoutBottomSheetGoalsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_goals is invalid. Received: " + tag);
      }
      case 383: {
        if ("layout/layout_bottom_sheet_menu_list_0".equals(tag)) {
          return new LayoutBottomSheetMenuListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_menu_list is invalid. Received: " + tag);
      }
      case 384: {
        if ("layout/layout_bottom_sheet_quavinex_goal_0".equals(tag)) {
          return new LayoutBottomSheetPulsoxyGoalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_quavinex_goal is invalid. Received: " + tag);
      }
      case 385: {
        if ("layout/layout_bottom_sheet_tutorial_0".equals(tag)) {
          return new LayoutBottomSheetTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_tutorial is invalid. Received: " + tag);
      }
      case 386: {
        if ("layout/layout_bottom_sheet_unknown_measurement_0".equals(tag)) {
          return new LayoutBottomSheetUnknownMeasurementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_unknown_measurement is invalid. Received: " + tag);
      }
      // Id 387 comes from key 2131558847 and builds LayoutConnectionErrorBottomSheetBindingImpl
      // for its exact tag.
      case 387: {
        if ("layout/layout_connection_error_bottom_sheet_0".equals(tag)) {
          return new LayoutConnectionErrorBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_connection_error_bottom_sheet is invalid. Received: " + tag);
      }
      case 388: {
        if ("layout/layout_connection_success_bottom_sheet_0".equals(tag)) {
          return new LayoutConnectionSuccessBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_connection_success_bottom_sheet is invalid. Received: " + tag);
      }
      case 389: {
        if ("layout/layout_connection_success_info_message_0".equals(tag)) {
          // The info message is the single-text binding its includers (pairing success, pairing
          // connect, scale pairing success) cast it to; the error-data binding is the hint dialog's.
          return new LayoutHintDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_connection_success_info_message is invalid. Received: " + tag);
      }
      case 390: {
        if ("layout/layout_device_deletion_0".equals(tag)) {
          return new LayoutDeviceDeletionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_device_deletion is invalid. Received: " + tag);
      }
      case 391: {
        if ("layout/layout_device_deletion_scale_0".equals(tag)) {
          return new LayoutDeviceDeletionScaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_device_deletion_scale is invalid. Received: " + tag);
      }
      // Id 392 comes from key 2131558853, the first of the odd keys in the table, and builds
      // LayoutDrinkPlansInfoDialogBindingImpl.
      case 392: {
        if ("layout/layout_drink_plans_info_dialog_0".equals(tag)) {
          return new LayoutDrinkPlansInfoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_drink_plans_info_dialog is invalid. Received: " + tag);
      }
      case 393: {
        if ("layout/layout_dropdown_list_0".equals(tag)) {
          return new LayoutDropdownListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dropdown_list is invalid. Received: " + tag);
      }
      // Id 394 comes from key 2131558857; the keys 2131558854 and 2131558856 around it are not
      // stored and give null from getDataBinder.
      case 394: {
        if ("layout/layout_dropdown_time_picker_0".equals(tag)) {
          return new LayoutDropdownTimePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dropdown_time_picker is invalid. Received: " + tag);
      }
      // Id 395 comes from key 2131558858, where the keys become consecutive again, and builds
      // LayoutEcgBadgesBindingImpl.
      case 395: {
        if ("layout/layout_ecg_badges_0".equals(tag)) {
          return new LayoutEcgBadgesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ecg_badges is invalid. Received: " + tag);
      }
      case 396: {
        if ("layout/layout_ecg_measurement_result_badges_0".equals(tag)) {
          return new LayoutEcgMeasurementResultBadgesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ecg_measurement_result_badges is invalid. Received: " + tag);
      }
      case 397: {
        if ("layout/layout_ecg_scale_0".equals(tag)) {
          return new LayoutEcgScaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ecg_scale is invalid. Received: " + tag);
      }
      case 398: {
        if ("layout/layout_hint_dialog_0".equals(tag)) {
          return new LayoutConnectionSuccessInfoMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_hint_dialog is invalid. Received: " + tag);
      }
      case 399: {
        if ("layout/layout_measurement_trend_spinner_0".equals(tag)) {
          return new LayoutMeasurementTrendSpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_measurement_trend_spinner is invalid. Received: " + tag);
      }
      // Id 400 comes from key 2131558863 and is the last id of block 7; 401 is handled by
      // createViewBinding.
      case 400: {
        if ("layout/layout_measurement_trend_spinner_dropdown_0".equals(tag)) {
          return new LayoutMeasurementTrendSpinnerDropdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_measurement_trend_spinner_dropdown is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 351 to 400; every id in that range returns or throws above.
    return null;
  }

  /**
   * Serves block 8, internal ids from 401 up to 432, reached when (id - 1) / 50 = 8. Ids 433 to
   * 450 would also land in this block but no layoutIds entry stores them, so they fall through to
   * the final null.
   */
  public final ViewDataBinding createViewBinding(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    switch(layoutId) {
      // Internal id 401 comes from key 2131558864 and builds LayoutMenuItemBindingImpl for
      // "layout/layout_menu_item_0".
      case 401: {
        if ("layout/layout_menu_item_0".equals(tag)) {
          return new LayoutMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_menu_item is invalid. Received: " + tag);
      }
      case 402: {
        if ("layout/layout_menu_switch_0".equals(tag)) {
          return new LayoutMenuSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_menu_switch is invalid. Received: " + tag);
      }
      case 403: {
        if ("layout/layout_menu_title_0".equals(tag)) {
          return new LayoutMenuTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_menu_title is invalid. Received: " + tag);
      }
      // Id 404 comes from key 2131558867 and builds LayoutPairingConnectStateBindingImpl for its
      // exact tag.
      case 404: {
        if ("layout/layout_pairing_connect_state_0".equals(tag)) {
          return new LayoutPairingConnectStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pairing_connect_state is invalid. Received: " + tag);
      }
      case 405: {
        if ("layout/layout_pairing_success_0".equals(tag)) {
          return new LayoutPairingSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pairing_success is invalid. Received: " + tag);
      }
      case 406: {
        if ("layout/layout_selector_item_0".equals(tag)) {
          return new LayoutSelectorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_selector_item is invalid. Received: " + tag);
      }
      case 407: {
        if ("layout/layout_share_intent_screen_0".equals(tag)) {
          return new ShareIntentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_intent_screen is invalid. Received: " + tag);
      }
      case 408: {
        if ("layout/layout_snackbar_0".equals(tag)) {
          return new LayoutSnackbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_snackbar is invalid. Received: " + tag);
      }
      // Id 409 comes from key 2131558872 and builds LayoutSuccessIntegrationBindingImpl for
      // "layout/layout_success_integration_0".
      case 409: {
        if ("layout/layout_success_integration_0".equals(tag)) {
          return new LayoutSuccessIntegrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_success_integration is invalid. Received: " + tag);
      }
      case 410: {
        // The device sync failure sheet: the screens show it with their DeviceStatePresenter as its presenter.
        if ("layout/layout_sync_failure_0".equals(tag)) {
          return new ViewPairingConnectionFailurePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sync_failure is invalid. Received: " + tag);
      }
      case 411: {
        if ("layout/layout_sync_state_list_0".equals(tag)) {
          return new LayoutSyncStateListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sync_state_list is invalid. Received: " + tag);
      }
      // Id 412 comes from key 2131558875 and builds LayoutTextToggleBindingImpl for its exact tag.
      case 412: {
        if ("layout/layout_text_toggle_0".equals(tag)) {
          return new LayoutTextToggleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_text_toggle is invalid. Received: " + tag);
      }
      case 413: {
        if ("layout/layout_time_tab_item_0".equals(tag)) {
          return new LayoutTimeTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_time_tab_item is invalid. Received: " + tag);
      }
      case 414: {
        if ("layout/layout_value_unit_circle_0".equals(tag)) {
          return new LayoutValueUnitCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_value_unit_circle is invalid. Received: " + tag);
      }
      case 415: {
        if ("layout/layout_weekday_selector_0".equals(tag)) {
          // The weekday selector is the list binding its includer (the drink-plan editor) hands
          // its SelectableItemsModel (the weekday list) to; the six-text grid is item_goal_list's.
          return new ItemGoalListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_weekday_selector is invalid. Received: " + tag);
      }
      // Id 416 comes from key 2131558938, the first key after the large jump in the table, and
      // builds RegistrationEmailPasswordItemBindingImpl.
      case 416: {
        if ("layout/registration_email_password_item_0".equals(tag)) {
          return new RegistrationEmailPasswordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for registration_email_password_item is invalid. Received: " + tag);
      }
      // Id 417 comes from key 2131558942 and builds SettingsPairingSuccessBindingImpl for
      // "layout/settings_pairing_success_0".
      case 417: {
        if ("layout/settings_pairing_success_0".equals(tag)) {
          return new SettingsPairingSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_pairing_success is invalid. Received: " + tag);
      }
      case 418: {
        if ("layout/view_activity_pulse_adapter_page_0".equals(tag)) {
          return new ViewActivityPulseAdapterPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_activity_pulse_adapter_page is invalid. Received: " + tag);
      }
      case 419: {
        if ("layout/view_blood_pressure_goal_area_0".equals(tag)) {
          return new ViewBloodPressureGoalAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_blood_pressure_goal_area is invalid. Received: " + tag);
      }
      // Id 420 comes from key 2131558960 and builds ViewMeasurementHistoryDetailsBindingImpl; ids
      // 421 and 422 bind its two variants to their own classes.
      case 420: {
        if ("layout/view_measurement_history_details_0".equals(tag)) {
          return new ViewMeasurementHistoryDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_measurement_history_details is invalid. Received: " + tag);
      }
      case 421: {
        if ("layout/view_measurement_history_details_activity_pulse_day_0".equals(tag)) {
          return new ViewMeasurementHistoryDetailsActivityPulseDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_measurement_history_details_activity_pulse_day is invalid. Received: " + tag);
      }
      case 422: {
        if ("layout/view_measurement_history_details_blood_pressure_0".equals(tag)) {
          return new ViewMeasurementHistoryDetailsBloodPressureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_measurement_history_details_blood_pressure is invalid. Received: " + tag);
      }
      case 423: {
        if ("layout/view_pairing_connection_failure_page_0".equals(tag)) {
          return new ViewPairingConnectionFailurePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pairing_connection_failure_page is invalid. Received: " + tag);
      }
      case 424: {
        if ("layout/view_pairing_connection_failure_single_page_0".equals(tag)) {
          return new ViewPairingConnectionFailureSinglePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pairing_connection_failure_single_page is invalid. Received: " + tag);
      }
      // Id 425 comes from key 2131558965 and builds ViewSegmentCircleTitleBindingImpl for its
      // exact tag.
      case 425: {
        if ("layout/view_segment_circle_title_0".equals(tag)) {
          return new ViewSegmentCircleTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_segment_circle_title is invalid. Received: " + tag);
      }
      case 426: {
        if ("layout/view_tutorial_adapter_page_0".equals(tag)) {
          return new ViewTutorialAdapterPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tutorial_adapter_page is invalid. Received: " + tag);
      }
      case 427: {
        if ("layout/view_tutorial_page_0".equals(tag)) {
          return new ViewTutorialPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tutorial_page is invalid. Received: " + tag);
      }
      // Id 428 comes from key 2131558969, the last numeric key in layoutIds, and builds
      // WeightScalePairingSuccessBindingImpl.
      case 428: {
        if ("layout/weight_scale_pairing_success_0".equals(tag)) {
          return new WeightScalePairingSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for weight_scale_pairing_success is invalid. Received: " + tag);
      }
      // Id 429 is stored under R.layout.recycler_item_bloodpressure rather than a numeric key; it
      // is still in block 8 because (429 - 1) / 50 = 8.
      case 429: {
        if ("layout/recycler_item_bloodpressure_0".equals(tag)) {
          return new RecyclerItemBloodpressureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_bloodpressure is invalid. Received: " + tag);
      }
      // Id 430 is stored under R.layout.account_access_form and builds AccountAccessFormBinding
      // for "layout/account_access_form_0".
      case 430: {
        if ("layout/account_access_form_0".equals(tag)) {
          return new AccountAccessFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for account_access_form is invalid. Received: " + tag);
      }
      // Id 431 is stored under R.layout.profile_model_form_info_errors and builds
      // LayoutSyncFailureBindingImpl for that layout's tag.
      case 431: {
        if ("layout/profile_model_form_info_errors_0".equals(tag)) {
          return new LayoutSyncFailureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_model_form_info_errors is invalid. Received: " + tag);
      }
      // Id 432 is the highest internal id in layoutIds. It builds TimePickerFormBinding, the same
      // class as case 98 in getDataBinder; each case still accepts only its own tag.
      case 432: {
        if ("layout/fragment_edit_pulse_0".equals(tag)) {
          return new TimePickerFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_pulse is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 401 to 432; from getDataBinder that cannot happen, since no
    // table value lies in 433 to 450.
    return null;
  }

  /**
   * Internal ids start at 1, not 0, because 0 is what layoutIds.get returns for an absent key and
   * getDataBinder reads 0 as unknown. These constants are the case labels of getDataBinder's two
   * inline switches, and each must equal the value the static table stores for its layout, here 1
   * for key 2131558429.
   */
  static final int LAYOUT_ACTIVITYBASECOLLAPSINGFRAGMENTS = 1;

  /**
   * 2 is stored for key 2131558430. Changing a constant alone moves its case label away from the
   * table value, so the lookup would reach a different case or none.
   */
  static final int LAYOUT_ACTIVITYBASEFRAGMENTS = 2;

  static final int LAYOUT_ACTIVITYEMPTY = 3;

  static final int LAYOUT_ACTIVITYGOALS = 4;

  static final int LAYOUT_ACTIVITYMATTEROFHEARTDASHBOARD = 5;

  static final int LAYOUT_ACTIVITYMENUFRAGMENTS = 6;

  static final int LAYOUT_ACTIVITYMYCARDIODASHBOARD = 7;

  static final int LAYOUT_ACTIVITYMYCARDIOUSERREPORT = 8;

  static final int LAYOUT_ACTIVITYSIMPLECLOSE = 9;

  static final int LAYOUT_ACTIVITYTIMELINE = 10;

  static final int LAYOUT_ACTIVITYVIDEO = 11;

  /**
   * 12 is stored for key 2131558440; its case builds RadioGroupBinding once the tag
   * "layout/as99_horizontal_screen_item_0" matches.
   */
  static final int LAYOUT_AS99HORIZONTALSCREENITEM = 12;

  static final int LAYOUT_AS99ORIENTATIONSELECTIONITEM = 13;

  static final int LAYOUT_AS99VERTICALSCREENITEM = 14;

  static final int LAYOUT_BLOODPRESSURECATEGORYGOALITEM = 15;

  static final int LAYOUT_BOTTOMSHEETCALENDAR = 16;

  static final int LAYOUT_BOTTOMSHEETEDITALARM = 17;

  static final int LAYOUT_BOTTOMSHEETEDITMEDICINE = 18;

  static final int LAYOUT_BOTTOMSHEETFILTER = 19;

  static final int LAYOUT_BOTTOMSHEETFILTERMYHEARTRECIPES = 20;

  /**
   * 21 is stored for key 2131558449, the last key before the gap that ends at 2131558468.
   */
  static final int LAYOUT_CONFIGURABLELAYOUTPAIRINGSUCCESS = 21;

  /**
   * 22 is stored for key 2131558468, the first key after the gap; the constants stay consecutive
   * even though the keys do not.
   */
  static final int LAYOUT_DIALOGSIMPLEINFO = 22;

  static final int LAYOUT_FRAGMENTADDTRIPLEMEASUREMENT = 23;

  static final int LAYOUT_FRAGMENTALARM = 24;

  static final int LAYOUT_FRAGMENTBASEDIALOG = 25;

  static final int LAYOUT_FRAGMENTBASEHEADERIMAGE = 26;

  static final int LAYOUT_FRAGMENTBLOODPRESSUREADDUPDATE = 27;

  static final int LAYOUT_FRAGMENTCATEGORY = 28;

  static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 29;

  static final int LAYOUT_FRAGMENTCONTACTFORM = 30;

  /**
   * 31 is stored for key 2131558489, where the run 2131558458 + n applies; its case builds
   * DashboardFragmentBinding2.
   */
  static final int LAYOUT_FRAGMENTDASHBOARD = 31;

  static final int LAYOUT_FRAGMENTDEVICENETWORKSETTINGS = 32;

  static final int LAYOUT_FRAGMENTDEVICESETTINGS = 33;

  static final int LAYOUT_FRAGMENTDEVICEUNITSETTINGS = 34;

  static final int LAYOUT_FRAGMENTDEVICEUPTODATESETTINGS = 35;

  static final int LAYOUT_FRAGMENTDEVICEUPDATESETTINGS = 36;

  static final int LAYOUT_FRAGMENTDRINKPLANSLIST = 37;

  static final int LAYOUT_FRAGMENTECGCHART = 38;

  static final int LAYOUT_FRAGMENTEXTENDEDLOGGING = 39;

  static final int LAYOUT_FRAGMENTGENERALDATETIMEFORMATSETTINGS = 40;

  static final int LAYOUT_FRAGMENTGENERALSETTINGS = 41;

  static final int LAYOUT_FRAGMENTGOALS = 42;

  static final int LAYOUT_FRAGMENTGOOGLEFIT = 43;

  static final int LAYOUT_FRAGMENTIMPORTANTINFO = 44;

  static final int LAYOUT_FRAGMENTINFODIALOG = 45;

  static final int LAYOUT_FRAGMENTITEMCONTENT = 46;

  static final int LAYOUT_FRAGMENTLEGALWEBVIEW = 47;

  static final int LAYOUT_FRAGMENTLOGIN = 48;

  static final int LAYOUT_FRAGMENTMATTEROFHEARTCATEGORY = 49;

  /**
   * 50 is the last constant of block 0, since (50 - 1) / 50 = 0; its case is the last one in the
   * first inline switch.
   */
  static final int LAYOUT_FRAGMENTMATTEROFHEARTDASHBOARD = 50;

  /**
   * 51 is the first constant of block 1, since (51 - 1) / 50 = 1; its case opens the second inline
   * switch.
   */
  static final int LAYOUT_FRAGMENTMATTEROFHEARTDETAILS = 51;

  static final int LAYOUT_FRAGMENTMATTEROFHEARTSREMINDERALARMS = 52;

  static final int LAYOUT_FRAGMENTMEASUREMENTSELECTION = 53;

  static final int LAYOUT_FRAGMENTMEDICINECABINET = 54;

  static final int LAYOUT_FRAGMENTMENU = 55;

  static final int LAYOUT_FRAGMENTMIGRATEAPP = 56;

  static final int LAYOUT_FRAGMENTMYCARDIODASHBOARD = 57;

  static final int LAYOUT_FRAGMENTMYCARDIOPDF = 58;

  static final int LAYOUT_FRAGMENTMYCARDIOUSERREPORT = 59;

  /**
   * 60 is stored for key 2131558518; its case builds OrientationSettingsBinding when the tag
   * matches.
   */
  static final int LAYOUT_FRAGMENTPAIRINGAS99SETTINGS = 60;

  static final int LAYOUT_FRAGMENTPAIRINGAUTOPULSE = 61;

  static final int LAYOUT_FRAGMENTPAIRINGAUTOSLEEP = 62;

  static final int LAYOUT_FRAGMENTPAIRINGBOUNDARYSELECTION = 63;

  static final int LAYOUT_FRAGMENTPAIRINGCONNECT = 64;

  static final int LAYOUT_FRAGMENTPAIRINGDEVICESELECTION = 65;

  static final int LAYOUT_FRAGMENTPAIRINGFIRSTMEASUREMENT = 66;

  static final int LAYOUT_FRAGMENTPAIRINGHEARTRATE = 67;

  static final int LAYOUT_FRAGMENTPAIRINGMEMORYSELECTION = 68;

  static final int LAYOUT_FRAGMENTPAIRINGMOVEMENTREMINDER = 69;

  static final int LAYOUT_FRAGMENTPAIRINGPERMISSION = 70;

  static final int LAYOUT_FRAGMENTPAIRINGPERSONALDATA = 71;

  static final int LAYOUT_FRAGMENTPAIRINGPREGNANCY = 72;

  static final int LAYOUT_FRAGMENTPAIRINGSELECTEDUSER = 73;

  static final int LAYOUT_FRAGMENTPAIRINGTARAMODE = 74;

  static final int LAYOUT_FRAGMENTPAIRINGUSEREXISTING = 75;

  static final int LAYOUT_FRAGMENTPAIRINGUSERNEW = 76;

  static final int LAYOUT_FRAGMENTPAIRINGUSERSELECTION = 77;

  static final int LAYOUT_FRAGMENTPAIRINGWIFI = 78;

  static final int LAYOUT_FRAGMENTPAIRINGWIFICREDENTIALS = 79;

  static final int LAYOUT_FRAGMENTPROFILEDETAIL = 80;

  static final int LAYOUT_FRAGMENTPROFILEREGISTRATION = 81;

  static final int LAYOUT_FRAGMENTPROFILESELECTIONBOTTOMSHEETDIALOG = 82;

  /**
   * The constant's name and the tag its case checks differ in wording; only the tag string decides
   * the match, and the name plays no part at run time. 83 is stored for key 2131558541.
   */
  static final int LAYOUT_FRAGMENTPULSOXYPAIRINGCONNECT = 83;

  static final int LAYOUT_FRAGMENTREGISTERSELECTIONMODE = 84;

  static final int LAYOUT_FRAGMENTSETTINGSUNITS = 85;

  static final int LAYOUT_FRAGMENTSPLASH = 86;

  static final int LAYOUT_FRAGMENTSTART = 87;

  static final int LAYOUT_FRAGMENTTIMELINE = 88;

  static final int LAYOUT_FRAGMENTTIMELINEDETAIL = 89;

  static final int LAYOUT_FRAGMENTUNKNOWNMEASUREMENT = 90;

  static final int LAYOUT_FRAGMENTWATERPAIRINGCONNECT = 91;

  /**
   * 92 is stored for key 2131558551, the first key after the skipped 2131558550.
   */
  static final int LAYOUT_ITEMACTIVITYCIRCLES = 92;

  static final int LAYOUT_ITEMACTIVITYCONTENT = 93;

  static final int LAYOUT_ITEMACTIVITYOVERLAY = 94;

  static final int LAYOUT_ITEMACTIVITYPULSEABBREVIATIONSSINGLE = 95;

  static final int LAYOUT_ITEMACTIVITYPULSEBASEOVERLAY = 96;

  static final int LAYOUT_ITEMACTIVITYPULSECIRCLES = 97;

  static final int LAYOUT_ITEMACTIVITYPULSECONTENTITEM = 98;

  static final int LAYOUT_ITEMACTIVITYPULSEGOAL = 99;

  /**
   * 100 is the highest constant; ids above 100 are written as literal case labels in the helper
   * methods instead of named constants.
   */
  static final int LAYOUT_ITEMACTIVITYPULSEHEARTRATEINFO = 100;

  /**
   * Single-view entry point of DataBinderMapper: takes a layout id and its inflated root and
   * returns the matching binding, null for a layout this table does not hold, or an exception for
   * a missing or wrong tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // layoutId here is the caller's layout id; the lookup turns it into the internal id. An id not
    // in layoutIds comes back as 0, skips the whole body, and reaches the final return null
    // without the tag being read.
    int localizedLayoutId = layoutIds.get(layoutId);
    // The > 0 test is the only membership check; it works because every stored value lies between
    // 1 and 432.
    if (localizedLayoutId > 0) {
      // The tag is read once and the same object is passed down to whichever branch handles the
      // id, so the helpers test exactly what the null check saw.
      final Object tag = view.getTag();
      // Only a missing tag is rejected here; a wrong but non-null tag is left to the per-layout
      // check, which throws IllegalArgumentException naming the expected layout.
      if (tag == null) {
        // This message carries no layout name, so it is the same for every known layout whose root
        // has no tag.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are grouped in blocks of 50; blocks after the second are handled by helper methods.
      switch ((localizedLayoutId - 1) / 50) {
        // Block 0 covers internal ids 1 to 50 and is switched on inline. For example internal id 7
        // gives (7 - 1) / 50 = 0 and lands on LAYOUT_ACTIVITYMYCARDIODASHBOARD, reached from key
        // 2131558435.
        case 0:
          // The inner switch is on the full internal id, not on its offset within the block, so
          // the case labels are the LAYOUT_ constants themselves and need no adjustment per block.
          switch (localizedLayoutId) {
            // Internal id 1, from key 2131558429: the tag
            // "layout/activity_base_collapsing_fragments_0" yields BottomSheetBinding; any other
            // tag throws instead of trying the next case.
            case  LAYOUT_ACTIVITYBASECOLLAPSINGFRAGMENTS: {
              if ("layout/activity_base_collapsing_fragments_0".equals(tag)) {
                return new BottomSheetBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_base_collapsing_fragments is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBASEFRAGMENTS: {
              if ("layout/activity_base_fragments_0".equals(tag)) {
                return new SheetListBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_base_fragments is invalid. Received: " + tag);
            }
            // Internal id 3, from key 2131558431, builds FrameBinding3; the tag must match in
            // full, including the _0 suffix.
            case  LAYOUT_ACTIVITYEMPTY: {
              if ("layout/activity_empty_0".equals(tag)) {
                return new FrameBinding3(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_empty is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYGOALS: {
              if ("layout/activity_goals_0".equals(tag)) {
                return new MainContentBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_goals is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMATTEROFHEARTDASHBOARD: {
              if ("layout/activity_matter_of_heart_dashboard_0".equals(tag)) {
                return new CoordinatorMainBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_matter_of_heart_dashboard is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMENUFRAGMENTS: {
              if ("layout/activity_menu_fragments_0".equals(tag)) {
                return new DrawerLayoutBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_menu_fragments is invalid. Received: " + tag);
            }
            // Internal id 7, from key 2131558435, builds ItemListSheetBinding for
            // "layout/activity_my_cardio_dashboard_0".
            case  LAYOUT_ACTIVITYMYCARDIODASHBOARD: {
              if ("layout/activity_my_cardio_dashboard_0".equals(tag)) {
                return new ItemListSheetBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_my_cardio_dashboard is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMYCARDIOUSERREPORT: {
              if ("layout/activity_my_cardio_user_report_0".equals(tag)) {
                return new BottomSheetBinding5(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_my_cardio_user_report is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSIMPLECLOSE: {
              if ("layout/activity_simple_close_0".equals(tag)) {
                return new BottomSheetListBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_simple_close is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTIMELINE: {
              if ("layout/activity_timeline_0".equals(tag)) {
                return new CollapsingListBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_timeline is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYVIDEO: {
              if ("layout/activity_video_0".equals(tag)) {
                return new PlayerBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
            }
            // Internal id 12, from key 2131558440, builds RadioGroupBinding; ids 13 and 14 bind
            // the two neighbouring layouts to OrientationBinding and ColorSelectorBinding.
            case  LAYOUT_AS99HORIZONTALSCREENITEM: {
              if ("layout/as99_horizontal_screen_item_0".equals(tag)) {
                return new RadioGroupBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for as99_horizontal_screen_item is invalid. Received: " + tag);
            }
            case  LAYOUT_AS99ORIENTATIONSELECTIONITEM: {
              if ("layout/as99_orientation_selection_item_0".equals(tag)) {
                return new OrientationBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for as99_orientation_selection_item is invalid. Received: " + tag);
            }
            case  LAYOUT_AS99VERTICALSCREENITEM: {
              if ("layout/as99_vertical_screen_item_0".equals(tag)) {
                return new ColorSelectorBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for as99_vertical_screen_item is invalid. Received: " + tag);
            }
            case  LAYOUT_BLOODPRESSURECATEGORYGOALITEM: {
              if ("layout/blood_pressure_category_goal_item_0".equals(tag)) {
                return new ListCardBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for blood_pressure_category_goal_item is invalid. Received: " + tag);
            }
            case  LAYOUT_BOTTOMSHEETCALENDAR: {
              if ("layout/bottom_sheet_calendar_0".equals(tag)) {
                return new ImageListBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_calendar is invalid. Received: " + tag);
            }
            case  LAYOUT_BOTTOMSHEETEDITALARM: {
              if ("layout/bottom_sheet_edit_alarm_0".equals(tag)) {
                return new MedicineEditBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_edit_alarm is invalid. Received: " + tag);
            }
            case  LAYOUT_BOTTOMSHEETEDITMEDICINE: {
              if ("layout/bottom_sheet_edit_medicine_0".equals(tag)) {
                return new MedicineEditBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_edit_medicine is invalid. Received: " + tag);
            }
            case  LAYOUT_BOTTOMSHEETFILTER: {
              if ("layout/bottom_sheet_filter_0".equals(tag)) {
                return new SelectableListBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_filter is invalid. Received: " + tag);
            }
            case  LAYOUT_BOTTOMSHEETFILTERMYHEARTRECIPES: {
              if ("layout/bottom_sheet_filter_my_heart_recipes_0".equals(tag)) {
                return new RecyclerBinding5(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_filter_my_heart_recipes is invalid. Received: " + tag);
            }
            // Internal id 21, from key 2131558449, builds PairingConnectFragmentBinding2; ids 64
            // and 83 build PairingConnectFragmentBinding3 and PairingConnectFragmentBinding for
            // their own tags.
            case  LAYOUT_CONFIGURABLELAYOUTPAIRINGSUCCESS: {
              if ("layout/configurable_layout_pairing_success_0".equals(tag)) {
                return new PairingConnectFragmentBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for configurable_layout_pairing_success is invalid. Received: " + tag);
            }
            // Internal id 22 is reached from key 2131558468, past the gap in the table, and builds
            // SummaryItemBinding2.
            case  LAYOUT_DIALOGSIMPLEINFO: {
              if ("layout/dialog_simple_info_0".equals(tag)) {
                return new SummaryItemBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_simple_info is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTADDTRIPLEMEASUREMENT: {
              if ("layout/fragment_add_triple_measurement_0".equals(tag)) {
                return new FragmentAddTripleMeasurementBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_add_triple_measurement is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTALARM: {
              if ("layout/fragment_alarm_0".equals(tag)) {
                return new ProgressButtonBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_alarm is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBASEDIALOG: {
              if ("layout/fragment_base_dialog_0".equals(tag)) {
                return new PairingItemBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_base_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBASEHEADERIMAGE: {
              if ("layout/fragment_base_header_image_0".equals(tag)) {
                return new PairingItemBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_base_header_image is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBLOODPRESSUREADDUPDATE: {
              if ("layout/fragment_blood_pressure_add_update_0".equals(tag)) {
                return new ProgressListBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_blood_pressure_add_update is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCATEGORY: {
              if ("layout/fragment_category_0".equals(tag)) {
                return new CategoryDetailsBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
              if ("layout/fragment_change_password_0".equals(tag)) {
                return new ChangePasswordBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCONTACTFORM: {
              if ("layout/fragment_contact_form_0".equals(tag)) {
                return new ContactFormBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_contact_form is invalid. Received: " + tag);
            }
            // Internal id 31, from key 2131558489, builds DashboardFragmentBinding2 for
            // "layout/fragment_dashboard_0".
            case  LAYOUT_FRAGMENTDASHBOARD: {
              if ("layout/fragment_dashboard_0".equals(tag)) {
                return new DashboardFragmentBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
            }
            // Internal id 32, from key 2131558490, builds TextInputListBindingImpl; like every
            // case, it returns a new object on each call.
            case  LAYOUT_FRAGMENTDEVICENETWORKSETTINGS: {
              if ("layout/fragment_device_network_settings_0".equals(tag)) {
                return new TextInputListBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_device_network_settings is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDEVICESETTINGS: {
              if ("layout/fragment_device_settings_0".equals(tag)) {
                return new DeviceSettingsBinding3(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_device_settings is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDEVICEUNITSETTINGS: {
              if ("layout/fragment_device_unit_settings_0".equals(tag)) {
                return new CardItemBinding3(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_device_unit_settings is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDEVICEUPTODATESETTINGS: {
              if ("layout/fragment_device_up_to_date_settings_0".equals(tag)) {
                return new DetailScrollBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_device_up_to_date_settings is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDEVICEUPDATESETTINGS: {
              if ("layout/fragment_device_update_settings_0".equals(tag)) {
                return new FragmentDeviceUpdateSettingsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_device_update_settings is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDRINKPLANSLIST: {
              if ("layout/fragment_drink_plans_list_0".equals(tag)) {
                return new RecyclerListBinding6(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_drink_plans_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTECGCHART: {
              if ("layout/fragment_ecg_chart_0".equals(tag)) {
                return new EcgFragmentBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_ecg_chart is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTEXTENDEDLOGGING: {
              if ("layout/fragment_extended_logging_0".equals(tag)) {
                return new PairingCardBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_extended_logging is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTGENERALDATETIMEFORMATSETTINGS: {
              if ("layout/fragment_general_date_time_format_settings_0".equals(tag)) {
                return new TimeFormatBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_general_date_time_format_settings is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTGENERALSETTINGS: {
              if ("layout/fragment_general_settings_0".equals(tag)) {
                return new DoubleCardButtonsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_general_settings is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTGOALS: {
              if ("layout/fragment_goals_0".equals(tag)) {
                return new GoalsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_goals is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTGOOGLEFIT: {
              if ("layout/fragment_google_fit_0".equals(tag)) {
                return new SignInCardBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_google_fit is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTIMPORTANTINFO: {
              if ("layout/fragment_important_info_0".equals(tag)) {
                return new AboutFragmentBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_important_info is invalid. Received: " + tag);
            }
            // Internal id 45, from key 2131558503, builds IconGridBindingImpl for
            // "layout/fragment_info_dialog_0".
            case  LAYOUT_FRAGMENTINFODIALOG: {
              if ("layout/fragment_info_dialog_0".equals(tag)) {
                return new IconGridBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_info_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTITEMCONTENT: {
              if ("layout/fragment_item_content_0".equals(tag)) {
                return new RecyclerItemBinding8(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_item_content is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTLEGALWEBVIEW: {
              if ("layout/fragment_legal_web_view_0".equals(tag)) {
                return new WebProgressBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_legal_web_view is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTLOGIN: {
              if ("layout/fragment_login_0".equals(tag)) {
                return new ImageCardBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMATTEROFHEARTCATEGORY: {
              if ("layout/fragment_matter_of_heart_category_0".equals(tag)) {
                return new ProgressListBinding3(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_matter_of_heart_category is invalid. Received: " + tag);
            }
            // Internal id 50, from key 2131558508, is the last case of block 0; id 51 is in the
            // next inline switch.
            case  LAYOUT_FRAGMENTMATTEROFHEARTDASHBOARD: {
              if ("layout/fragment_matter_of_heart_dashboard_0".equals(tag)) {
                return new RalviRoDashboardBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_matter_of_heart_dashboard is invalid. Received: " + tag);
            }
          }
          // Reached only for an internal id from 1 to 50 without a matching case; all fifty
          // constants have cases, so no value in layoutIds leads here.
          return null;
        // Block 1 covers internal ids 51 to 100; for example 88 gives (88 - 1) / 50 = 1 and lands
        // on LAYOUT_FRAGMENTTIMELINE, reached from key 2131558546.
        case 1:
          switch (localizedLayoutId) {
            // Internal id 51, from key 2131558509, builds RalviRoDetailsBinding when the tag
            // matches.
            case  LAYOUT_FRAGMENTMATTEROFHEARTDETAILS: {
              if ("layout/fragment_matter_of_heart_details_0".equals(tag)) {
                return new RalviRoDetailsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_matter_of_heart_details is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMATTEROFHEARTSREMINDERALARMS: {
              if ("layout/fragment_matter_of_hearts_reminder_alarms_0".equals(tag)) {
                return new PairingListBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_matter_of_hearts_reminder_alarms is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMEASUREMENTSELECTION: {
              if ("layout/fragment_measurement_selection_0".equals(tag)) {
                return new CardListBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_measurement_selection is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMEDICINECABINET: {
              if ("layout/fragment_medicine_cabinet_0".equals(tag)) {
                return new ZenviLioBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_medicine_cabinet is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMENU: {
              if ("layout/fragment_menu_0".equals(tag)) {
                return new ListBinding4(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMIGRATEAPP: {
              if ("layout/fragment_migrate_app_0".equals(tag)) {
                return new ItemListBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_migrate_app is invalid. Received: " + tag);
            }
            // Internal id 57, from key 2131558515, builds TalvoMexDashboardFragmentBinding for
            // "layout/fragment_my_cardio_dashboard_0".
            case  LAYOUT_FRAGMENTMYCARDIODASHBOARD: {
              if ("layout/fragment_my_cardio_dashboard_0".equals(tag)) {
                return new TalvoMexDashboardFragmentBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_my_cardio_dashboard is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMYCARDIOPDF: {
              if ("layout/fragment_my_cardio_pdf_0".equals(tag)) {
                return new TalvoMexPdfFragmentBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_my_cardio_pdf is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMYCARDIOUSERREPORT: {
              if ("layout/fragment_my_cardio_user_report_0".equals(tag)) {
                return new RecyclerItemProgressBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_my_cardio_user_report is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPAIRINGAS99SETTINGS: {
              if ("layout/fragment_pairing_as99_settings_0".equals(tag)) {
                return new OrientationSettingsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_pairing_as99_settings is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPAIRINGAUTOPULSE: {
              if ("layout/fragment_pairing_auto_pulse_0".equals(tag)) {
                return new TogglePickerBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_pairing_auto_pulse is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPAIRINGAUTOSLEEP: {
              if ("layout/fragment_pairing_auto_sleep_0".equals(tag)) {
                return new ToggleSettingsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_pairing_auto_sleep is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPAIRINGBOUNDARYSELECTION: {
              if ("layout/fragment_pairing_boundary_selection_0".equals(tag)) {
                return new GalleryBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_pairing_boundary_selection is invalid. Received: " + tag);
            }
            // Internal id 64, from key 2131558522, builds PairingConnectFragmentBinding3; ids 21
            // and 83 use the two other numbered classes of that name.
            case  LAYOUT_FRAGMENTPAIRINGCONNECT: {
              if ("layout/fragment_pairing_connect_0".equals(tag)) {
                return new PairingConnectFragmentBinding3(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_pairing_connect is invalid. Received: " + tag);
            }
            // Internal id 65, from key 2131558523, builds FragmentPairingDeviceSelectionBinding
            // for its exact tag.
            case  LAYOUT_FRAGMENTPAIRINGDEVICESELECTION: {
              if ("layout/fragment_pairing_device_selection_0".equals(tag)) {
                return new FragmentPairingDeviceSelectionBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_pairing_device_selection is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPAIRINGFIRSTMEASUREMENT: {
              if ("layout/fragment_pairing_first_measurement_0".equals(tag)) {
                return new PairingBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_pairing_first_measurement is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPAIRINGHEARTRATE: {
              if ("layout/fragment_pairing_heart_rate_0".equals(tag)) {
                return new PairingHeartRateBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_pairing_heart_rate is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPAIRINGMEMORYSELECTION: {
              if ("layout/fragment_pairing_memory_selection_0".equals(tag)) {
                return new ToggleButtonsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_pairing_memory_selection is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPAIRINGMOVEMENTREMINDER: {
              if ("layout/fragment_pairing_movement_reminder_0".equals(tag)) {
                return new DropdownFormBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_pairing_movement_reminder is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPAIRINGPERMISSION: {
              if ("layout/fragment_pairing_permission_0".equals(tag)) {
                return new ListItemButtonBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_pairing_permission is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPAIRINGPERSONALDATA: {
              if ("layout/fragment_pairing_personal_data_0".equals(tag)) {
                return new RangeInputFormBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_pairing_personal_data is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPAIRINGPREGNANCY: {
              if ("layout/fragment_pairing_pregnancy_0".equals(tag)) {
                return new ReminderFormBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_pairing_pregnancy is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPAIRINGSELECTEDUSER: {
              if ("layout/fragment_pairing_selected_user_0".equals(tag)) {
                return new ScaleUserSelectionBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_pairing_selected_user is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPAIRINGTARAMODE: {
              if ("layout/fragment_pairing_tara_mode_0".equals(tag)) {
                return new NotificationSettingsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_pairing_tara_mode is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPAIRINGUSEREXISTING: {
              if ("layout/fragment_pairing_user_existing_0".equals(tag)) {
                return new ProfileButtonsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_pairing_user_existing is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPAIRINGUSERNEW: {
              if ("layout/fragment_pairing_user_new_0".equals(tag)) {
                return new LoadingButtonBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_pairing_user_new is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPAIRINGUSERSELECTION: {
              if ("layout/fragment_pairing_user_selection_0".equals(tag)) {
                return new PairingUserSelectionFragmentBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_pairing_user_selection is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPAIRINGWIFI: {
              if ("layout/fragment_pairing_wifi_0".equals(tag)) {
                return new PairingWifiFragmentBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_pairing_wifi is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPAIRINGWIFICREDENTIALS: {
              if ("layout/fragment_pairing_wifi_credentials_0".equals(tag)) {
                return new PairingWifiCredentialsFragmentBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_pairing_wifi_credentials is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPROFILEDETAIL: {
              if ("layout/fragment_profile_detail_0".equals(tag)) {
                return new ProfileTabsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_profile_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPROFILEREGISTRATION: {
              if ("layout/fragment_profile_registration_0".equals(tag)) {
                return new ProgressBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_profile_registration is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPROFILESELECTIONBOTTOMSHEETDIALOG: {
              if ("layout/fragment_profile_selection_bottom_sheet_dialog_0".equals(tag)) {
                return new ListBinding5(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_profile_selection_bottom_sheet_dialog is invalid. Received: " + tag);
            }
            // Internal id 83, from key 2131558541: the tag tested is
            // "layout/fragment_quavinex_pairing_connect_0", whatever the constant's name suggests,
            // and a match builds PairingConnectFragmentBinding.
            case  LAYOUT_FRAGMENTPULSOXYPAIRINGCONNECT: {
              if ("layout/fragment_quavinex_pairing_connect_0".equals(tag)) {
                return new PairingConnectFragmentBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_quavinex_pairing_connect is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTREGISTERSELECTIONMODE: {
              if ("layout/fragment_register_selection_mode_0".equals(tag)) {
                return new RecyclerDialogBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_register_selection_mode is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSETTINGSUNITS: {
              if ("layout/fragment_settings_units_0".equals(tag)) {
                return new DropdownFormBinding4(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_settings_units is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSPLASH: {
              if ("layout/fragment_splash_0".equals(tag)) {
                return new GuidelineImageBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSTART: {
              if ("layout/fragment_start_0".equals(tag)) {
                return new LottieButtonBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_start is invalid. Received: " + tag);
            }
            // Internal id 88, from key 2131558546, builds TimelineFragmentBinding2 for
            // "layout/fragment_timeline_0".
            case  LAYOUT_FRAGMENTTIMELINE: {
              if ("layout/fragment_timeline_0".equals(tag)) {
                return new TimelineFragmentBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_timeline is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTIMELINEDETAIL: {
              if ("layout/fragment_timeline_detail_0".equals(tag)) {
                return new TabbedDetailBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_timeline_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTUNKNOWNMEASUREMENT: {
              if ("layout/fragment_unknown_measurement_0".equals(tag)) {
                return new ProgressRecyclerBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_unknown_measurement is invalid. Received: " + tag);
            }
            // Internal id 91, from key 2131558549, the last key before the skipped 2131558550,
            // builds PairingConnectBindingImpl.
            case  LAYOUT_FRAGMENTWATERPAIRINGCONNECT: {
              if ("layout/fragment_water_pairing_connect_0".equals(tag)) {
                return new PairingConnectBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_water_pairing_connect is invalid. Received: " + tag);
            }
            // Internal id 92, from key 2131558551, builds ValueUnitCirclesBinding; id 97 builds
            // ValueUnitCircleBinding, a different class, for its own tag.
            case  LAYOUT_ITEMACTIVITYCIRCLES: {
              if ("layout/item_activity_circles_0".equals(tag)) {
                return new ValueUnitCirclesBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_activity_circles is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMACTIVITYCONTENT: {
              if ("layout/item_activity_content_0".equals(tag)) {
                return new GoalSettingsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_activity_content is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMACTIVITYOVERLAY: {
              if ("layout/item_activity_overlay_0".equals(tag)) {
                return new RecyclerBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_activity_overlay is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMACTIVITYPULSEABBREVIATIONSSINGLE: {
              if ("layout/item_activity_pulse_abbreviations_single_0".equals(tag)) {
                return new TextPairBinding4(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_activity_pulse_abbreviations_single is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMACTIVITYPULSEBASEOVERLAY: {
              if ("layout/item_activity_pulse_base_overlay_0".equals(tag)) {
                return new RecyclerListBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_activity_pulse_base_overlay is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMACTIVITYPULSECIRCLES: {
              if ("layout/item_activity_pulse_circles_0".equals(tag)) {
                return new ValueUnitCircleBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_activity_pulse_circles is invalid. Received: " + tag);
            }
            // Internal id 98, from key 2131558557, builds TimePickerFormBinding, the same class
            // that case 432 in createViewBinding builds for another tag.
            case  LAYOUT_ITEMACTIVITYPULSECONTENTITEM: {
              if ("layout/item_activity_pulse_content_item_0".equals(tag)) {
                return new TimePickerFormBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_activity_pulse_content_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMACTIVITYPULSEGOAL: {
              if ("layout/item_activity_pulse_goal_0".equals(tag)) {
                return new ColorLegendBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_activity_pulse_goal is invalid. Received: " + tag);
            }
            // Internal id 100, from key 2131558559, is the last case of block 1; 101 goes to
            // createBindingForLayout.
            case  LAYOUT_ITEMACTIVITYPULSEHEARTRATEINFO: {
              if ("layout/item_activity_pulse_heart_rate_info_0".equals(tag)) {
                return new TwoTextBinding3(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_activity_pulse_heart_rate_info is invalid. Received: " + tag);
            }
          }
          // Reached only for an internal id from 51 to 100 without a case; all fifty ids in that
          // range have one.
          return null;
        // Ids 101 to 150. The helper receives localizedLayoutId, not layoutId, so its case labels
        // are internal ids, and the tag it gets is already known to be non-null.
        case 2:
          return createBindingForLayout(bindingComponent, view, localizedLayoutId, tag);
        // Ids 151 to 200; the helper's default label returns null for anything outside that range.
        case 3:
          return createBindingForLayouts151To200(bindingComponent, view, localizedLayoutId, tag);
        // Ids 201 to 250, for example internal id 204 from key 2131558664.
        case 4:
          return getDataBinderForLayouts201To250(bindingComponent, view, localizedLayoutId, tag);
        // Ids 251 to 300, for example internal id 251 from key 2131558711.
        case 5:
          return getDataBinder2(bindingComponent, view, localizedLayoutId, tag);
        // Ids 301 to 350, for example internal id 301 from key 2131558761.
        case 6:
          return createBinding301To350(bindingComponent, view, localizedLayoutId, tag);
        // Ids 351 to 400, for example internal id 392 from key 2131558853.
        case 7:
          return createItemAndLayoutBinding(bindingComponent, view, localizedLayoutId, tag);
        // Block 8 spans 401 to 450, but the highest value in layoutIds is 432, the last case in
        // createViewBinding.
        case 8:
          return createViewBinding(bindingComponent, view, localizedLayoutId, tag);
        // Internal ids from 451 up would land here; layoutIds stores none, and the break leads to
        // the same null as an unknown layout.
        default:
          break;
      }
    }
    // Also returned for layout ids missing from layoutIds. A null result means this mapper has no
    // binding for the id; a wrong tag never produces null, it throws.
    return null;
  }

  /**
   * Multi-root entry point of DataBinderMapper: here it only validates the first view's tag and
   * never constructs a binding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // The && chain checks null, then length, then table membership before reading the tag, so a
    // null or empty array never dereferences an element, and only views[0] is examined. A known
    // layout whose first view has no tag gets the same RuntimeException as the single-view
    // overload.
    if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Every path that does not throw returns null, so no layout in this table is bound from a view
    // array by this method.
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 at once, before the map is consulted.
    if (tag == null) {
      return 0;
    }
    // The lookup goes through LayoutIdMap.layoutIds, the map from tag to layout resource, not the
    // outer layoutIds table keyed by layout id. Example: "layout/item_date_0" returns
    // R.layout.item_date.
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    // Auto-unboxing a null Integer would throw, so a missing tag is turned into 0 first; 0 is the
    // result for both null and unknown tags.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so ids above 70 or below 0 come back as
    // null; id 0 gives "_all" and id 35 gives "item".
    String tmpVal = BindingKeys.variableNames.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below; a new list and new mapper instances are
    // created on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The androidx base adapters mapper goes first in the returned list; the list keeps the order
    // of the add calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A second library's mapper; nothing in this class reads its tables, and this list entry is
    // the only reference to it here.
    result.add(new de.renvivex.mvplib.DataBinderMapperImpl());
    return result;
  }

  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(428);
  }

  public static final SparseIntArray layoutIdLookup = new SparseIntArray(428);

  // Maps each layout tag ("layout/<name>_0") to its layout resource ID.
  public static final class LayoutIdMap {

    /**
     * Keyed by the full tag, including the "layout/" prefix and the _0 suffix, exactly as the
     * binding cases compare it. 428 is only the initial capacity: the block below makes 433 put
     * calls and the map resizes while it is filled.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(428);

    static {
      // Entries follow the internal ids in order, 1 first; the map keeps no order itself, and
      // getLayoutId only reads it by key.
      layoutIds.put("layout/activity_base_collapsing_fragments_0", R.layout.activity_base_collapsing_fragments);
      layoutIds.put("layout/activity_base_fragments_0", R.layout.activity_base_fragments);
      layoutIds.put("layout/activity_empty_0", R.layout.activity_empty);
      layoutIds.put("layout/activity_goals_0", R.layout.activity_goals);
      layoutIds.put("layout/activity_matter_of_heart_dashboard_0", R.layout.activity_matter_of_heart_dashboard);
      layoutIds.put("layout/activity_menu_fragments_0", R.layout.activity_menu_fragments);
      layoutIds.put("layout/activity_my_cardio_dashboard_0", R.layout.activity_my_cardio_dashboard);
      layoutIds.put("layout/activity_my_cardio_user_report_0", R.layout.activity_my_cardio_user_report);
      layoutIds.put("layout/activity_simple_close_0", R.layout.activity_simple_close);
      layoutIds.put("layout/activity_timeline_0", R.layout.activity_timeline);
      layoutIds.put("layout/activity_video_0", R.layout.activity_video);
      layoutIds.put("layout/as99_horizontal_screen_item_0", R.layout.as99_horizontal_screen_item);
      layoutIds.put("layout/as99_orientation_selection_item_0", R.layout.as99_orientation_selection_item);
      layoutIds.put("layout/as99_vertical_screen_item_0", R.layout.as99_vertical_screen_item);
      layoutIds.put("layout/blood_pressure_category_goal_item_0", R.layout.blood_pressure_category_goal_item);
      layoutIds.put("layout/bottom_sheet_calendar_0", R.layout.bottom_sheet_calendar);
      layoutIds.put("layout/bottom_sheet_edit_alarm_0", R.layout.bottom_sheet_edit_alarm);
      layoutIds.put("layout/bottom_sheet_edit_medicine_0", R.layout.bottom_sheet_edit_medicine);
      layoutIds.put("layout/bottom_sheet_filter_0", R.layout.bottom_sheet_filter);
      layoutIds.put("layout/bottom_sheet_filter_my_heart_recipes_0", R.layout.bottom_sheet_filter_my_heart_recipes);
      layoutIds.put("layout/configurable_layout_pairing_success_0", R.layout.configurable_layout_pairing_success);
      layoutIds.put("layout/dialog_simple_info_0", R.layout.dialog_simple_info);
      layoutIds.put("layout/fragment_add_triple_measurement_0", R.layout.fragment_add_triple_measurement);
      layoutIds.put("layout/fragment_alarm_0", R.layout.fragment_alarm);
      layoutIds.put("layout/fragment_base_dialog_0", R.layout.fragment_base_dialog);
      layoutIds.put("layout/fragment_base_header_image_0", R.layout.fragment_base_header_image);
      layoutIds.put("layout/fragment_blood_pressure_add_update_0", R.layout.fragment_blood_pressure_add_update);
      layoutIds.put("layout/fragment_category_0", R.layout.fragment_category);
      layoutIds.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      layoutIds.put("layout/fragment_contact_form_0", R.layout.fragment_contact_form);
      layoutIds.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      layoutIds.put("layout/fragment_device_network_settings_0", R.layout.fragment_device_network_settings);
      layoutIds.put("layout/fragment_device_settings_0", R.layout.fragment_device_settings);
      layoutIds.put("layout/fragment_device_unit_settings_0", R.layout.fragment_device_unit_settings);
      layoutIds.put("layout/fragment_device_up_to_date_settings_0", R.layout.fragment_device_up_to_date_settings);
      layoutIds.put("layout/fragment_device_update_settings_0", R.layout.fragment_device_update_settings);
      layoutIds.put("layout/fragment_drink_plans_list_0", R.layout.fragment_drink_plans_list);
      layoutIds.put("layout/fragment_ecg_chart_0", R.layout.fragment_ecg_chart);
      layoutIds.put("layout/fragment_extended_logging_0", R.layout.fragment_extended_logging);
      layoutIds.put("layout/fragment_general_date_time_format_settings_0", R.layout.fragment_general_date_time_format_settings);
      layoutIds.put("layout/fragment_general_settings_0", R.layout.fragment_general_settings);
      layoutIds.put("layout/fragment_goals_0", R.layout.fragment_goals);
      layoutIds.put("layout/fragment_google_fit_0", R.layout.fragment_google_fit);
      layoutIds.put("layout/fragment_important_info_0", R.layout.fragment_important_info);
      layoutIds.put("layout/fragment_info_dialog_0", R.layout.fragment_info_dialog);
      layoutIds.put("layout/fragment_item_content_0", R.layout.fragment_item_content);
      layoutIds.put("layout/fragment_legal_web_view_0", R.layout.fragment_legal_web_view);
      layoutIds.put("layout/fragment_login_0", R.layout.fragment_login);
      layoutIds.put("layout/fragment_matter_of_heart_category_0", R.layout.fragment_matter_of_heart_category);
      layoutIds.put("layout/fragment_matter_of_heart_dashboard_0", R.layout.fragment_matter_of_heart_dashboard);
      layoutIds.put("layout/fragment_matter_of_heart_details_0", R.layout.fragment_matter_of_heart_details);
      layoutIds.put("layout/fragment_matter_of_hearts_reminder_alarms_0", R.layout.fragment_matter_of_hearts_reminder_alarms);
      layoutIds.put("layout/fragment_measurement_selection_0", R.layout.fragment_measurement_selection);
      layoutIds.put("layout/fragment_medicine_cabinet_0", R.layout.fragment_medicine_cabinet);
      layoutIds.put("layout/fragment_menu_0", R.layout.fragment_menu);
      layoutIds.put("layout/fragment_migrate_app_0", R.layout.fragment_migrate_app);
      layoutIds.put("layout/fragment_my_cardio_dashboard_0", R.layout.fragment_my_cardio_dashboard);
      layoutIds.put("layout/fragment_my_cardio_pdf_0", R.layout.fragment_my_cardio_pdf);
      layoutIds.put("layout/fragment_my_cardio_user_report_0", R.layout.fragment_my_cardio_user_report);
      layoutIds.put("layout/fragment_pairing_as99_settings_0", R.layout.fragment_pairing_as99_settings);
      layoutIds.put("layout/fragment_pairing_auto_pulse_0", R.layout.fragment_pairing_auto_pulse);
      layoutIds.put("layout/fragment_pairing_auto_sleep_0", R.layout.fragment_pairing_auto_sleep);
      layoutIds.put("layout/fragment_pairing_boundary_selection_0", R.layout.fragment_pairing_boundary_selection);
      layoutIds.put("layout/fragment_pairing_connect_0", R.layout.fragment_pairing_connect);
      layoutIds.put("layout/fragment_pairing_device_selection_0", R.layout.fragment_pairing_device_selection);
      layoutIds.put("layout/fragment_pairing_first_measurement_0", R.layout.fragment_pairing_first_measurement);
      layoutIds.put("layout/fragment_pairing_heart_rate_0", R.layout.fragment_pairing_heart_rate);
      layoutIds.put("layout/fragment_pairing_memory_selection_0", R.layout.fragment_pairing_memory_selection);
      layoutIds.put("layout/fragment_pairing_movement_reminder_0", R.layout.fragment_pairing_movement_reminder);
      layoutIds.put("layout/fragment_pairing_permission_0", R.layout.fragment_pairing_permission);
      layoutIds.put("layout/fragment_pairing_personal_data_0", R.layout.fragment_pairing_personal_data);
      layoutIds.put("layout/fragment_pairing_pregnancy_0", R.layout.fragment_pairing_pregnancy);
      layoutIds.put("layout/fragment_pairing_selected_user_0", R.layout.fragment_pairing_selected_user);
      layoutIds.put("layout/fragment_pairing_tara_mode_0", R.layout.fragment_pairing_tara_mode);
      layoutIds.put("layout/fragment_pairing_user_existing_0", R.layout.fragment_pairing_user_existing);
      layoutIds.put("layout/fragment_pairing_user_new_0", R.layout.fragment_pairing_user_new);
      layoutIds.put("layout/fragment_pairing_user_selection_0", R.layout.fragment_pairing_user_selection);
      layoutIds.put("layout/fragment_pairing_wifi_0", R.layout.fragment_pairing_wifi);
      layoutIds.put("layout/fragment_pairing_wifi_credentials_0", R.layout.fragment_pairing_wifi_credentials);
      layoutIds.put("layout/fragment_profile_detail_0", R.layout.fragment_profile_detail);
      layoutIds.put("layout/fragment_profile_registration_0", R.layout.fragment_profile_registration);
      layoutIds.put("layout/fragment_profile_selection_bottom_sheet_dialog_0", R.layout.fragment_profile_selection_bottom_sheet_dialog);
      layoutIds.put("layout/fragment_quavinex_pairing_connect_0", R.layout.fragment_quavinex_pairing_connect);
      layoutIds.put("layout/fragment_register_selection_mode_0", R.layout.fragment_register_selection_mode);
      layoutIds.put("layout/fragment_settings_units_0", R.layout.fragment_settings_units);
      layoutIds.put("layout/fragment_splash_0", R.layout.fragment_splash);
      layoutIds.put("layout/fragment_start_0", R.layout.fragment_start);
      layoutIds.put("layout/fragment_timeline_0", R.layout.fragment_timeline);
      layoutIds.put("layout/fragment_timeline_detail_0", R.layout.fragment_timeline_detail);
      layoutIds.put("layout/fragment_unknown_measurement_0", R.layout.fragment_unknown_measurement);
      layoutIds.put("layout/fragment_water_pairing_connect_0", R.layout.fragment_water_pairing_connect);
      layoutIds.put("layout/item_activity_circles_0", R.layout.item_activity_circles);
      layoutIds.put("layout/item_activity_content_0", R.layout.item_activity_content);
      layoutIds.put("layout/item_activity_overlay_0", R.layout.item_activity_overlay);
      layoutIds.put("layout/item_activity_pulse_abbreviations_single_0", R.layout.item_activity_pulse_abbreviations_single);
      layoutIds.put("layout/item_activity_pulse_base_overlay_0", R.layout.item_activity_pulse_base_overlay);
      layoutIds.put("layout/item_activity_pulse_circles_0", R.layout.item_activity_pulse_circles);
      layoutIds.put("layout/item_activity_pulse_content_item_0", R.layout.item_activity_pulse_content_item);
      layoutIds.put("layout/item_activity_pulse_goal_0", R.layout.item_activity_pulse_goal);
      // This is the tag of internal id 100; the entries after it belong to the ids handled by the
      // helper methods.
      layoutIds.put("layout/item_activity_pulse_heart_rate_info_0", R.layout.item_activity_pulse_heart_rate_info);
      layoutIds.put("layout/item_activity_pulse_tacho_0", R.layout.item_activity_pulse_tacho);
      layoutIds.put("layout/item_activity_pulse_viewpager_0", R.layout.item_activity_pulse_viewpager);
      layoutIds.put("layout/item_activity_tacho_0", R.layout.item_activity_tacho);
      layoutIds.put("layout/item_add_update_measurement_comment_0", R.layout.item_add_update_measurement_comment);
      layoutIds.put("layout/item_add_update_measurement_date_time_0", R.layout.item_add_update_measurement_date_time);
      layoutIds.put("layout/item_add_update_measurement_medication_0", R.layout.item_add_update_measurement_medication);
      layoutIds.put("layout/item_additional_device_information_0", R.layout.item_additional_device_information);
      layoutIds.put("layout/item_alarm_0", R.layout.item_alarm);
      layoutIds.put("layout/item_analysis_value_0", R.layout.item_analysis_value);
      layoutIds.put("layout/item_auth_privacy_policy_0", R.layout.item_auth_privacy_policy);
      layoutIds.put("layout/item_blood_glucose_content_item_0", R.layout.item_blood_glucose_content_item);
      // The second tag for internal id 111: each glucose tag returns its own R.layout value here,
      // while case 111 accepts both tags.
      layoutIds.put("layout/fragment_entry_glucose_0", R.layout.fragment_entry_glucose);
      layoutIds.put("layout/item_blood_glucose_diagram_0", R.layout.item_blood_glucose_diagram);
      layoutIds.put("layout/item_blood_glucose_goal_0", R.layout.item_blood_glucose_goal);
      layoutIds.put("layout/item_blood_glucose_measurement_type_0", R.layout.item_blood_glucose_measurement_type);
      layoutIds.put("layout/item_blood_pressure_circle_0", R.layout.item_blood_pressure_circle);
      layoutIds.put("layout/item_blood_pressure_content_0", R.layout.item_blood_pressure_content);
      layoutIds.put("layout/item_blood_pressure_diagnostic_0", R.layout.item_blood_pressure_diagnostic);
      layoutIds.put("layout/item_blood_pressure_measurement_pulse_0", R.layout.item_blood_pressure_measurement_pulse);
      layoutIds.put("layout/item_blood_pressure_measurement_value_0", R.layout.item_blood_pressure_measurement_value);
      layoutIds.put("layout/item_body_analysis_0", R.layout.item_body_analysis);
      layoutIds.put("layout/item_bottom_sheet_export_0", R.layout.item_bottom_sheet_export);
      layoutIds.put("layout/item_bottom_sheet_medication_0", R.layout.item_bottom_sheet_medication);
      layoutIds.put("layout/item_bottom_sheet_profile_0", R.layout.item_bottom_sheet_profile);
      layoutIds.put("layout/item_bottom_sheet_scale_user_not_match_0", R.layout.item_bottom_sheet_scale_user_not_match);
      layoutIds.put("layout/item_calendar_day_0", R.layout.item_calendar_day);
      layoutIds.put("layout/item_calendar_day_empty_0", R.layout.item_calendar_day_empty);
      layoutIds.put("layout/item_calendar_month_0", R.layout.item_calendar_month);
      layoutIds.put("layout/item_calendar_weekday_name_0", R.layout.item_calendar_weekday_name);
      layoutIds.put("layout/item_card_button_0", R.layout.item_card_button);
      layoutIds.put("layout/item_card_field_with_value_0", R.layout.item_card_field_with_value);
      layoutIds.put("layout/item_card_toggle_button_0", R.layout.item_card_toggle_button);
      layoutIds.put("layout/item_category_0", R.layout.item_category);
      layoutIds.put("layout/item_category_comment_0", R.layout.item_category_comment);
      layoutIds.put("layout/item_category_goal_0", R.layout.item_category_goal);
      layoutIds.put("layout/item_category_history_0", R.layout.item_category_history);
      layoutIds.put("layout/item_category_icon_checkable_0", R.layout.item_category_icon_checkable);
      layoutIds.put("layout/item_category_icon_pressable_0", R.layout.item_category_icon_pressable);
      layoutIds.put("layout/item_category_medication_0", R.layout.item_category_medication);
      layoutIds.put("layout/item_category_my_heart_filter_recipes_0", R.layout.item_category_my_heart_filter_recipes);
      layoutIds.put("layout/item_category_progress_0", R.layout.item_category_progress);
      layoutIds.put("layout/item_category_progress_sub_0", R.layout.item_category_progress_sub);
      layoutIds.put("layout/item_category_selector_0", R.layout.item_category_selector);
      layoutIds.put("layout/item_category_tile_chart_0", R.layout.item_category_tile_chart);
      layoutIds.put("layout/item_category_tile_ecg_badges_0", R.layout.item_category_tile_ecg_badges);
      layoutIds.put("layout/item_category_tile_empty_0", R.layout.item_category_tile_empty);
      layoutIds.put("layout/item_category_timeline_filter_0", R.layout.item_category_timeline_filter);
      layoutIds.put("layout/item_category_weight_goal_0", R.layout.item_category_weight_goal);
      layoutIds.put("layout/item_category_weight_pregnancy_goal_0", R.layout.item_category_weight_pregnancy_goal);
      layoutIds.put("layout/item_comment_0", R.layout.item_comment);
      layoutIds.put("layout/item_comment_form_0", R.layout.item_comment_form);
      layoutIds.put("layout/item_contact_form_card_0", R.layout.item_contact_form_card);
      layoutIds.put("layout/item_contact_installed_devices_0", R.layout.item_contact_installed_devices);
      layoutIds.put("layout/item_dashboard_empty_device_0", R.layout.item_dashboard_empty_device);
      layoutIds.put("layout/item_dashboard_feature_card_0", R.layout.item_dashboard_feature_card);
      layoutIds.put("layout/item_dashboard_installed_devices_0", R.layout.item_dashboard_installed_devices);
      layoutIds.put("layout/item_dashboard_menu_0", R.layout.item_dashboard_menu);
      layoutIds.put("layout/item_dashboard_welcome_0", R.layout.item_dashboard_welcome);
      layoutIds.put("layout/item_date_0", R.layout.item_date);
      layoutIds.put("layout/item_date_only_selector_0", R.layout.item_date_only_selector);
      layoutIds.put("layout/item_date_time_selector_0", R.layout.item_date_time_selector);
      layoutIds.put("layout/item_date_time_sticky_header_0", R.layout.item_date_time_sticky_header);
      layoutIds.put("layout/item_description_list_item_0", R.layout.item_description_list_item);
      layoutIds.put("layout/item_device_information_0", R.layout.item_device_information);
      layoutIds.put("layout/item_device_settings_list_0", R.layout.item_device_settings_list);
      layoutIds.put("layout/item_device_type_0", R.layout.item_device_type);
      layoutIds.put("layout/item_dialog_webview_0", R.layout.item_dialog_webview);
      layoutIds.put("layout/item_divider_0", R.layout.item_divider);
      layoutIds.put("layout/item_double_button_0", R.layout.item_double_button);
      layoutIds.put("layout/item_double_picker_0", R.layout.item_double_picker);
      layoutIds.put("layout/item_drink_content_0", R.layout.item_drink_content);
      layoutIds.put("layout/item_drink_plan_list_item_0", R.layout.item_drink_plan_list_item);
      layoutIds.put("layout/item_drink_plan_update_name_dialog_0", R.layout.item_drink_plan_update_name_dialog);
      layoutIds.put("layout/item_drop_down_pair_0", R.layout.item_drop_down_pair);
      layoutIds.put("layout/item_dropbox_radio_button_text_0", R.layout.item_dropbox_radio_button_text);
      layoutIds.put("layout/item_dropdown_value_0", R.layout.item_dropdown_value);
      layoutIds.put("layout/item_dynamic_0", R.layout.item_dynamic);
      layoutIds.put("layout/item_ecg_category_detail_menu_0", R.layout.item_ecg_category_detail_menu);
      layoutIds.put("layout/item_ecg_measurement_information_overlay_0", R.layout.item_ecg_measurement_information_overlay);
      layoutIds.put("layout/item_ecg_measurement_result_0", R.layout.item_ecg_measurement_result);
      layoutIds.put("layout/item_ecg_measurement_trend_0", R.layout.item_ecg_measurement_trend);
      layoutIds.put("layout/item_ecg_measurement_trend_header_0", R.layout.item_ecg_measurement_trend_header);
      layoutIds.put("layout/item_ecg_measurement_trend_values_0", R.layout.item_ecg_measurement_trend_values);
      layoutIds.put("layout/item_ecg_who_info_0", R.layout.item_ecg_who_info);
      layoutIds.put("layout/item_edit_drink_plan_0", R.layout.item_edit_drink_plan);
      layoutIds.put("layout/item_empty_space_0", R.layout.item_empty_space);
      layoutIds.put("layout/item_existing_user_profile_0", R.layout.item_existing_user_profile);
      layoutIds.put("layout/item_export_category_0", R.layout.item_export_category);
      layoutIds.put("layout/item_forgot_password_0", R.layout.item_forgot_password);
      layoutIds.put("layout/item_general_info_0", R.layout.item_general_info);
      layoutIds.put("layout/item_goal_activation_switch_0", R.layout.item_goal_activation_switch);
      layoutIds.put("layout/item_goal_list_0", R.layout.item_goal_list);
      layoutIds.put("layout/item_goal_selection_activity_content_0", R.layout.item_goal_selection_activity_content);
      layoutIds.put("layout/item_goal_selection_base_0", R.layout.item_goal_selection_base);
      layoutIds.put("layout/item_goal_selection_header_0", R.layout.item_goal_selection_header);
      layoutIds.put("layout/item_goal_selection_sleep_content_0", R.layout.item_goal_selection_sleep_content);
      layoutIds.put("layout/item_goal_selection_temperature_content_0", R.layout.item_goal_selection_temperature_content);
      layoutIds.put("layout/item_goal_selection_water_content_0", R.layout.item_goal_selection_water_content);
      layoutIds.put("layout/item_google_fit_label_0", R.layout.item_google_fit_label);
      layoutIds.put("layout/item_google_fit_switch_0", R.layout.item_google_fit_switch);
      layoutIds.put("layout/item_heart_rate_zones_activity_content_0", R.layout.item_heart_rate_zones_activity_content);
      layoutIds.put("layout/item_info_dialog_glucose_message_0", R.layout.item_info_dialog_glucose_message);
      layoutIds.put("layout/item_info_dialog_simple_message_0", R.layout.item_info_dialog_simple_message);
      layoutIds.put("layout/item_installed_device_header_0", R.layout.item_installed_device_header);
      layoutIds.put("layout/item_key_value_0", R.layout.item_key_value);
      layoutIds.put("layout/item_layout_profile_avatar_change_0", R.layout.item_layout_profile_avatar_change);
      layoutIds.put("layout/item_legend_list_0", R.layout.item_legend_list);
      layoutIds.put("layout/item_list_error_li_no_dots_0", R.layout.item_list_error_li_no_dots);
      layoutIds.put("layout/item_list_error_li_title_0", R.layout.item_list_error_li_title);
      layoutIds.put("layout/item_list_text_0", R.layout.item_list_text);
      layoutIds.put("layout/item_list_text_with_oval_0", R.layout.item_list_text_with_oval);
      layoutIds.put("layout/item_list_title_0", R.layout.item_list_title);
      layoutIds.put("layout/item_list_toggle_0", R.layout.item_list_toggle);
      layoutIds.put("layout/item_list_wearing_hand_0", R.layout.item_list_wearing_hand);
      layoutIds.put("layout/item_login_content_0", R.layout.item_login_content);
      layoutIds.put("layout/item_login_error_dialog_0", R.layout.item_login_error_dialog);
      layoutIds.put("layout/item_login_user_blocked_0", R.layout.item_login_user_blocked);
      layoutIds.put("layout/item_matter_of_heart_category_header_0", R.layout.item_matter_of_heart_category_header);
      layoutIds.put("layout/item_matter_of_heart_dashboard_category_0", R.layout.item_matter_of_heart_dashboard_category);
      layoutIds.put("layout/item_matter_of_heart_details_expanding_title_0", R.layout.item_matter_of_heart_details_expanding_title);
      layoutIds.put("layout/item_matter_of_heart_details_favorite_header_close_0", R.layout.item_matter_of_heart_details_favorite_header_close);
      layoutIds.put("layout/item_matter_of_heart_details_image_0", R.layout.item_matter_of_heart_details_image);
      layoutIds.put("layout/item_matter_of_heart_details_recipe_category_0", R.layout.item_matter_of_heart_details_recipe_category);
      layoutIds.put("layout/item_matter_of_heart_details_recipe_ingredient_box_0", R.layout.item_matter_of_heart_details_recipe_ingredient_box);
      layoutIds.put("layout/item_matter_of_heart_details_recipe_ingredient_text_0", R.layout.item_matter_of_heart_details_recipe_ingredient_text);
      layoutIds.put("layout/item_matter_of_heart_details_recipe_nutrition_0", R.layout.item_matter_of_heart_details_recipe_nutrition);
      layoutIds.put("layout/item_matter_of_heart_details_recipe_nutrition_list_0", R.layout.item_matter_of_heart_details_recipe_nutrition_list);
      layoutIds.put("layout/item_matter_of_heart_details_recipe_text_0", R.layout.item_matter_of_heart_details_recipe_text);
      layoutIds.put("layout/item_matter_of_heart_details_recipe_title_0", R.layout.item_matter_of_heart_details_recipe_title);
      layoutIds.put("layout/item_matter_of_heart_details_recipe_variant_title_0", R.layout.item_matter_of_heart_details_recipe_variant_title);
      layoutIds.put("layout/item_matter_of_heart_details_title_text_0", R.layout.item_matter_of_heart_details_title_text);
      layoutIds.put("layout/item_matter_of_heart_details_video_loop_0", R.layout.item_matter_of_heart_details_video_loop);
      layoutIds.put("layout/item_matter_of_heart_info_dialog_0", R.layout.item_matter_of_heart_info_dialog);
      layoutIds.put("layout/item_matter_of_heart_info_dialog_list_0", R.layout.item_matter_of_heart_info_dialog_list);
      layoutIds.put("layout/item_matter_of_heart_list_0", R.layout.item_matter_of_heart_list);
      layoutIds.put("layout/item_matter_of_heart_recipe_category_picker_0", R.layout.item_matter_of_heart_recipe_category_picker);
      layoutIds.put("layout/item_matter_of_heart_recipe_list_0", R.layout.item_matter_of_heart_recipe_list);
      layoutIds.put("layout/item_measurement_add_update_title_0", R.layout.item_measurement_add_update_title);
      layoutIds.put("layout/item_measurement_comment_0", R.layout.item_measurement_comment);
      layoutIds.put("layout/item_measurement_selection_category_0", R.layout.item_measurement_selection_category);
      layoutIds.put("layout/item_measurements_trend_0", R.layout.item_measurements_trend);
      layoutIds.put("layout/item_medication_layout_0", R.layout.item_medication_layout);
      layoutIds.put("layout/item_medication_single_medicine_0", R.layout.item_medication_single_medicine);
      layoutIds.put("layout/item_medicine_cabinet_empty_0", R.layout.item_medicine_cabinet_empty);
      layoutIds.put("layout/item_medicine_cabinet_medicine_0", R.layout.item_medicine_cabinet_medicine);
      layoutIds.put("layout/item_menu_0", R.layout.item_menu);
      layoutIds.put("layout/item_menu_header_0", R.layout.item_menu_header);
      layoutIds.put("layout/item_menu_profile_0", R.layout.item_menu_profile);
      layoutIds.put("layout/item_metabolic_age_0", R.layout.item_metabolic_age);
      layoutIds.put("layout/item_migrate_app_step_0", R.layout.item_migrate_app_step);
      layoutIds.put("layout/item_migrate_header_0", R.layout.item_migrate_header);
      layoutIds.put("layout/item_my_cardio_analysis_state_0", R.layout.item_my_cardio_analysis_state);
      layoutIds.put("layout/item_my_cardio_analysis_title_0", R.layout.item_my_cardio_analysis_title);
      layoutIds.put("layout/item_my_cardio_create_analysis_bottom_sheet_0", R.layout.item_my_cardio_create_analysis_bottom_sheet);
      layoutIds.put("layout/item_my_cardio_create_analysis_ecg_0", R.layout.item_my_cardio_create_analysis_ecg);
      layoutIds.put("layout/item_my_cardio_dashboard_credit_count_0", R.layout.item_my_cardio_dashboard_credit_count);
      layoutIds.put("layout/item_my_cardio_purchase_bottom_sheet_0", R.layout.item_my_cardio_purchase_bottom_sheet);
      layoutIds.put("layout/item_my_cardio_purchase_option_0", R.layout.item_my_cardio_purchase_option);
      layoutIds.put("layout/item_my_cardio_user_info_bottom_sheet_0", R.layout.item_my_cardio_user_info_bottom_sheet);
      layoutIds.put("layout/item_my_cardio_user_report_tile_0", R.layout.item_my_cardio_user_report_tile);
      layoutIds.put("layout/item_my_heart_favorite_empty_empty_0", R.layout.item_my_heart_favorite_empty_empty);
      layoutIds.put("layout/item_overlay_colored_0", R.layout.item_overlay_colored);
      layoutIds.put("layout/item_overlay_source_0", R.layout.item_overlay_source);
      layoutIds.put("layout/item_overlay_source_text_0", R.layout.item_overlay_source_text);
      layoutIds.put("layout/item_pairing_connection_card_0", R.layout.item_pairing_connection_card);
      layoutIds.put("layout/item_pairing_description_list_item_0", R.layout.item_pairing_description_list_item);
      layoutIds.put("layout/item_pregnancy_mode_0", R.layout.item_pregnancy_mode);
      layoutIds.put("layout/item_privacy_consent_and_tracking_0", R.layout.item_privacy_consent_and_tracking);
      layoutIds.put("layout/item_profile_account_empty_line_0", R.layout.item_profile_account_empty_line);
      layoutIds.put("layout/item_profile_account_local_header_0", R.layout.item_profile_account_local_header);
      layoutIds.put("layout/item_profile_avatar_option_0", R.layout.item_profile_avatar_option);
      layoutIds.put("layout/item_profile_data_content_0", R.layout.item_profile_data_content);
      layoutIds.put("layout/item_profile_detail_delete_account_0", R.layout.item_profile_detail_delete_account);
      layoutIds.put("layout/item_profile_detail_online_account_email_0", R.layout.item_profile_detail_online_account_email);
      layoutIds.put("layout/item_profile_detail_online_account_newsletter_0", R.layout.item_profile_detail_online_account_newsletter);
      layoutIds.put("layout/item_profile_selection_0", R.layout.item_profile_selection);
      layoutIds.put("layout/item_profile_selection_add_new_0", R.layout.item_profile_selection_add_new);
      layoutIds.put("layout/item_profile_selection_local_info_0", R.layout.item_profile_selection_local_info);
      layoutIds.put("layout/item_pulse_oxy_content_0", R.layout.item_pulse_oxy_content);
      layoutIds.put("layout/item_pulse_oxy_overlay_0", R.layout.item_pulse_oxy_overlay);
      layoutIds.put("layout/item_pulse_oxy_overlay_general_0", R.layout.item_pulse_oxy_overlay_general);
      layoutIds.put("layout/item_pulse_oxy_overlay_info_0", R.layout.item_pulse_oxy_overlay_info);
      layoutIds.put("layout/item_pulse_oxy_overlay_no_goal_0", R.layout.item_pulse_oxy_overlay_no_goal);
      layoutIds.put("layout/item_pulse_oxy_overlay_with_goal_0", R.layout.item_pulse_oxy_overlay_with_goal);
      layoutIds.put("layout/item_pulse_oxy_tacho_0", R.layout.item_pulse_oxy_tacho);
      layoutIds.put("layout/item_radiobutton_with_description_0", R.layout.item_radiobutton_with_description);
      layoutIds.put("layout/item_scale_pin_enter_0", R.layout.item_scale_pin_enter);
      layoutIds.put("layout/item_scale_user_info_0", R.layout.item_scale_user_info);
      layoutIds.put("layout/item_simple_activity_pulse_0", R.layout.item_simple_activity_pulse);
      layoutIds.put("layout/item_simple_dialog_0", R.layout.item_simple_dialog);
      layoutIds.put("layout/item_simple_image_0", R.layout.item_simple_image);
      layoutIds.put("layout/item_simple_info_dialog_0", R.layout.item_simple_info_dialog);
      layoutIds.put("layout/item_simple_text_goal_0", R.layout.item_simple_text_goal);
      layoutIds.put("layout/item_single_button_0", R.layout.item_single_button);
      layoutIds.put("layout/item_single_child_weight_evaluation_bmi_0", R.layout.item_single_child_weight_evaluation_bmi);
      layoutIds.put("layout/item_single_trend_value_0", R.layout.item_single_trend_value);
      layoutIds.put("layout/item_single_white_button_0", R.layout.item_single_white_button);
      layoutIds.put("layout/item_sleep_chart_overlay_name_0", R.layout.item_sleep_chart_overlay_name);
      layoutIds.put("layout/item_sleep_chart_overlay_time_0", R.layout.item_sleep_chart_overlay_time);
      layoutIds.put("layout/item_sleep_content_item_0", R.layout.item_sleep_content_item);
      layoutIds.put("layout/item_sleep_details_chart_0", R.layout.item_sleep_details_chart);
      layoutIds.put("layout/item_sleep_level_0", R.layout.item_sleep_level);
      layoutIds.put("layout/item_sleep_overlay_0", R.layout.item_sleep_overlay);
      layoutIds.put("layout/item_sleep_overlay_table_row_0", R.layout.item_sleep_overlay_table_row);
      layoutIds.put("layout/item_sleep_tacho_0", R.layout.item_sleep_tacho);
      layoutIds.put("layout/item_sleep_tacho_value_0", R.layout.item_sleep_tacho_value);
      layoutIds.put("layout/item_small_icon_tacho_0", R.layout.item_small_icon_tacho);
      layoutIds.put("layout/item_small_text_tacho_0", R.layout.item_small_text_tacho);
      layoutIds.put("layout/item_snackbar_action_text_0", R.layout.item_snackbar_action_text);
      layoutIds.put("layout/item_snackbar_animation_0", R.layout.item_snackbar_animation);
      layoutIds.put("layout/item_snackbar_holder_0", R.layout.item_snackbar_holder);
      layoutIds.put("layout/item_snackbar_icon_0", R.layout.item_snackbar_icon);
      layoutIds.put("layout/item_sync_state_0", R.layout.item_sync_state);
      layoutIds.put("layout/item_synced_data_0", R.layout.item_synced_data);
      layoutIds.put("layout/item_tacho_flag_0", R.layout.item_tacho_flag);
      layoutIds.put("layout/item_temperature_content_item_0", R.layout.item_temperature_content_item);
      layoutIds.put("layout/item_temperature_overlay_0", R.layout.item_temperature_overlay);
      layoutIds.put("layout/item_temperature_tacho_0", R.layout.item_temperature_tacho);
      layoutIds.put("layout/item_time_selector_0", R.layout.item_time_selector);
      layoutIds.put("layout/item_timeline_category_0", R.layout.item_timeline_category);
      layoutIds.put("layout/item_timeline_detail_ecg_badge_0", R.layout.item_timeline_detail_ecg_badge);
      layoutIds.put("layout/item_timeline_detail_ecg_result_0", R.layout.item_timeline_detail_ecg_result);
      layoutIds.put("layout/item_timeline_detail_single_0", R.layout.item_timeline_detail_single);
      layoutIds.put("layout/item_toggle_0", R.layout.item_toggle);
      layoutIds.put("layout/item_tooltip_header_0", R.layout.item_tooltip_header);
      layoutIds.put("layout/item_trend_date_time_0", R.layout.item_trend_date_time);
      layoutIds.put("layout/item_triple_measurement_item_0", R.layout.item_triple_measurement_item);
      layoutIds.put("layout/item_tutorial_0", R.layout.item_tutorial);
      layoutIds.put("layout/item_twins_information_0", R.layout.item_twins_information);
      layoutIds.put("layout/item_twins_weight_evaluation_bmi_0", R.layout.item_twins_weight_evaluation_bmi);
      layoutIds.put("layout/item_user_info_0", R.layout.item_user_info);
      layoutIds.put("layout/item_user_mode_info_0", R.layout.item_user_mode_info);
      layoutIds.put("layout/item_user_mode_step_0", R.layout.item_user_mode_step);
      layoutIds.put("layout/item_value_details_0", R.layout.item_value_details);
      layoutIds.put("layout/item_value_details_activity_pulse_day_0", R.layout.item_value_details_activity_pulse_day);
      layoutIds.put("layout/item_value_details_double_0", R.layout.item_value_details_double);
      layoutIds.put("layout/item_value_details_sleep_0", R.layout.item_value_details_sleep);
      layoutIds.put("layout/item_water_intake_0", R.layout.item_water_intake);
      layoutIds.put("layout/item_water_overlay_0", R.layout.item_water_overlay);
      layoutIds.put("layout/item_water_overlay_table_entry_0", R.layout.item_water_overlay_table_entry);
      layoutIds.put("layout/item_water_overlay_table_header_0", R.layout.item_water_overlay_table_header);
      layoutIds.put("layout/item_water_tacho_0", R.layout.item_water_tacho);
      layoutIds.put("layout/item_water_widget_0", R.layout.item_water_widget);
      layoutIds.put("layout/item_week_day_0", R.layout.item_week_day);
      layoutIds.put("layout/item_weight_content_item_0", R.layout.item_weight_content_item);
      layoutIds.put("layout/item_weight_goal_reached_pop_up_0", R.layout.item_weight_goal_reached_pop_up);
      layoutIds.put("layout/item_weight_overlay_hint_0", R.layout.item_weight_overlay_hint);
      layoutIds.put("layout/item_weight_overlay_title_0", R.layout.item_weight_overlay_title);
      layoutIds.put("layout/item_weight_overlay_with_subtitle_0", R.layout.item_weight_overlay_with_subtitle);
      layoutIds.put("layout/item_weight_personal_evaluation_bmi_0", R.layout.item_weight_personal_evaluation_bmi);
      layoutIds.put("layout/item_weight_personal_evaluation_info_0", R.layout.item_weight_personal_evaluation_info);
      layoutIds.put("layout/item_weight_personal_evaluation_overlay_0", R.layout.item_weight_personal_evaluation_overlay);
      layoutIds.put("layout/item_weight_personal_evaluation_single_0", R.layout.item_weight_personal_evaluation_single);
      layoutIds.put("layout/item_weight_pregnancy_mode_evaluation_overlay_0", R.layout.item_weight_pregnancy_mode_evaluation_overlay);
      layoutIds.put("layout/item_weight_profile_activity_0", R.layout.item_weight_profile_activity);
      layoutIds.put("layout/item_weight_profile_change_initials_0", R.layout.item_weight_profile_change_initials);
      layoutIds.put("layout/item_weight_profile_label_value_0", R.layout.item_weight_profile_label_value);
      layoutIds.put("layout/item_weight_progress_sub_0", R.layout.item_weight_progress_sub);
      layoutIds.put("layout/item_weight_scale_profile_header_0", R.layout.item_weight_scale_profile_header);
      layoutIds.put("layout/item_weight_tooltip_info_0", R.layout.item_weight_tooltip_info);
      layoutIds.put("layout/item_weight_tooltip_overlay_0", R.layout.item_weight_tooltip_overlay);
      layoutIds.put("layout/item_weight_unit_selection_radiobutton_0", R.layout.item_weight_unit_selection_radiobutton);
      layoutIds.put("layout/item_weight_unknown_measurement_header_0", R.layout.item_weight_unknown_measurement_header);
      layoutIds.put("layout/item_weight_unknown_measurement_selection_0", R.layout.item_weight_unknown_measurement_selection);
      layoutIds.put("layout/item_weight_update_initial_dialog_0", R.layout.item_weight_update_initial_dialog);
      layoutIds.put("layout/item_who_evaluation_0", R.layout.item_who_evaluation);
      layoutIds.put("layout/item_who_evaluation_memory_info_0", R.layout.item_who_evaluation_memory_info);
      layoutIds.put("layout/item_who_evaluation_overlay_0", R.layout.item_who_evaluation_overlay);
      layoutIds.put("layout/item_who_glucose_evaluation_0", R.layout.item_who_glucose_evaluation);
      layoutIds.put("layout/item_who_glucose_evaluation_daytime_0", R.layout.item_who_glucose_evaluation_daytime);
      layoutIds.put("layout/item_who_glucose_evaluation_daytime_overview_0", R.layout.item_who_glucose_evaluation_daytime_overview);
      layoutIds.put("layout/item_who_glucose_evaluation_overlay_0", R.layout.item_who_glucose_evaluation_overlay);
      layoutIds.put("layout/item_who_glucose_info_ada_0", R.layout.item_who_glucose_info_ada);
      layoutIds.put("layout/item_who_glucose_info_source_0", R.layout.item_who_glucose_info_source);
      layoutIds.put("layout/item_who_legend_item_0", R.layout.item_who_legend_item);
      layoutIds.put("layout/item_wifi_0", R.layout.item_wifi);
      layoutIds.put("layout/layout_additional_device_information_0", R.layout.layout_additional_device_information);
      layoutIds.put("layout/layout_bottom_sheet_blood_pressure_goal_0", R.layout.layout_bottom_sheet_blood_pressure_goal);
      layoutIds.put("layout/layout_bottom_sheet_continue_text_0", R.layout.layout_bottom_sheet_continue_text);
      layoutIds.put("layout/layout_bottom_sheet_dashboard_0", R.layout.layout_bottom_sheet_dashboard);
      layoutIds.put("layout/layout_bottom_sheet_glucose_goal_0", R.layout.layout_bottom_sheet_glucose_goal);
      layoutIds.put("layout/layout_bottom_sheet_goal_weight_0", R.layout.layout_bottom_sheet_goal_weight);
      layoutIds.put("layout/layout_bottom_sheet_goals_0", R.layout.layout_bottom_sheet_goals);
      layoutIds.put("layout/layout_bottom_sheet_menu_list_0", R.layout.layout_bottom_sheet_menu_list);
      // Stores the tag string exactly as case 384 in createItemAndLayoutBinding tests it, so
      // getLayoutId and that case agree on the same string.
      layoutIds.put("layout/layout_bottom_sheet_quavinex_goal_0", R.layout.layout_bottom_sheet_quavinex_goal);
      layoutIds.put("layout/layout_bottom_sheet_tutorial_0", R.layout.layout_bottom_sheet_tutorial);
      layoutIds.put("layout/layout_bottom_sheet_unknown_measurement_0", R.layout.layout_bottom_sheet_unknown_measurement);
      layoutIds.put("layout/layout_connection_error_bottom_sheet_0", R.layout.layout_connection_error_bottom_sheet);
      layoutIds.put("layout/layout_connection_success_bottom_sheet_0", R.layout.layout_connection_success_bottom_sheet);
      layoutIds.put("layout/layout_connection_success_info_message_0", R.layout.layout_connection_success_info_message);
      layoutIds.put("layout/layout_device_deletion_0", R.layout.layout_device_deletion);
      layoutIds.put("layout/layout_device_deletion_scale_0", R.layout.layout_device_deletion_scale);
      layoutIds.put("layout/layout_drink_plans_info_dialog_0", R.layout.layout_drink_plans_info_dialog);
      layoutIds.put("layout/layout_dropdown_list_0", R.layout.layout_dropdown_list);
      layoutIds.put("layout/layout_dropdown_time_picker_0", R.layout.layout_dropdown_time_picker);
      layoutIds.put("layout/layout_ecg_badges_0", R.layout.layout_ecg_badges);
      layoutIds.put("layout/layout_ecg_measurement_result_badges_0", R.layout.layout_ecg_measurement_result_badges);
      layoutIds.put("layout/layout_ecg_scale_0", R.layout.layout_ecg_scale);
      layoutIds.put("layout/layout_hint_dialog_0", R.layout.layout_hint_dialog);
      layoutIds.put("layout/layout_measurement_trend_spinner_0", R.layout.layout_measurement_trend_spinner);
      layoutIds.put("layout/layout_measurement_trend_spinner_dropdown_0", R.layout.layout_measurement_trend_spinner_dropdown);
      layoutIds.put("layout/layout_menu_item_0", R.layout.layout_menu_item);
      layoutIds.put("layout/layout_menu_switch_0", R.layout.layout_menu_switch);
      layoutIds.put("layout/layout_menu_title_0", R.layout.layout_menu_title);
      layoutIds.put("layout/layout_pairing_connect_state_0", R.layout.layout_pairing_connect_state);
      layoutIds.put("layout/layout_pairing_success_0", R.layout.layout_pairing_success);
      layoutIds.put("layout/layout_selector_item_0", R.layout.layout_selector_item);
      layoutIds.put("layout/layout_share_intent_screen_0", R.layout.layout_share_intent_screen);
      layoutIds.put("layout/layout_snackbar_0", R.layout.layout_snackbar);
      layoutIds.put("layout/layout_success_integration_0", R.layout.layout_success_integration);
      layoutIds.put("layout/layout_sync_failure_0", R.layout.layout_sync_failure);
      layoutIds.put("layout/layout_sync_state_list_0", R.layout.layout_sync_state_list);
      layoutIds.put("layout/layout_text_toggle_0", R.layout.layout_text_toggle);
      layoutIds.put("layout/layout_time_tab_item_0", R.layout.layout_time_tab_item);
      layoutIds.put("layout/layout_value_unit_circle_0", R.layout.layout_value_unit_circle);
      layoutIds.put("layout/layout_weekday_selector_0", R.layout.layout_weekday_selector);
      layoutIds.put("layout/registration_email_password_item_0", R.layout.registration_email_password_item);
      layoutIds.put("layout/settings_pairing_success_0", R.layout.settings_pairing_success);
      layoutIds.put("layout/view_activity_pulse_adapter_page_0", R.layout.view_activity_pulse_adapter_page);
      layoutIds.put("layout/view_blood_pressure_goal_area_0", R.layout.view_blood_pressure_goal_area);
      layoutIds.put("layout/view_measurement_history_details_0", R.layout.view_measurement_history_details);
      layoutIds.put("layout/view_measurement_history_details_activity_pulse_day_0", R.layout.view_measurement_history_details_activity_pulse_day);
      layoutIds.put("layout/view_measurement_history_details_blood_pressure_0", R.layout.view_measurement_history_details_blood_pressure);
      layoutIds.put("layout/view_pairing_connection_failure_page_0", R.layout.view_pairing_connection_failure_page);
      layoutIds.put("layout/view_pairing_connection_failure_single_page_0", R.layout.view_pairing_connection_failure_single_page);
      layoutIds.put("layout/view_segment_circle_title_0", R.layout.view_segment_circle_title);
      layoutIds.put("layout/view_tutorial_adapter_page_0", R.layout.view_tutorial_adapter_page);
      layoutIds.put("layout/view_tutorial_page_0", R.layout.view_tutorial_page);
      layoutIds.put("layout/weight_scale_pairing_success_0", R.layout.weight_scale_pairing_success);
      // The last four entries mirror the four R.layout keys added at the end of layoutIds, which
      // store internal ids 429 to 432.
      layoutIds.put("layout/recycler_item_bloodpressure_0", R.layout.recycler_item_bloodpressure);
      layoutIds.put("layout/account_access_form_0", R.layout.account_access_form);
      layoutIds.put("layout/profile_model_form_info_errors_0", R.layout.profile_model_form_info_errors);
      // Last entry; its tag is the one case 432 accepts, and getLayoutId returns
      // R.layout.fragment_edit_pulse for it.
      layoutIds.put("layout/fragment_edit_pulse_0", R.layout.fragment_edit_pulse);
    }
  }

  // Binding variable ids mapped to their variable names.
  public static final class BindingKeys {
    /**
     * Index is the variable id and the value its name. The 71 initial capacity equals the 71 put
     * calls for ids 0 to 70, so every id in that range has a name.
     */
    public static final SparseArray<String> variableNames = new SparseArray<>(71);

    static {
      // Id 0 is the data binding library's _all entry, used to signal that every property of a
      // bound object changed.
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
      // Id 35, "item"; the names are listed in alphabetical order, so the ids follow that order
      // and a lookup by name has to scan, since the array is keyed by id.
      variableNames.put(35, "item");
      variableNames.put(36, "itemVisible");
      variableNames.put(37, "loadingCompleted");
      variableNames.put(38, "lowerValue");
      variableNames.put(39, "lowerValueStyle");
      variableNames.put(40, "onDownArrowClicked");
      variableNames.put(41, "pickerEnabled");
      variableNames.put(42, "pregnancyGoalData");
      // Id 43, "presenter"; convertBrIdToString(43) returns this string.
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
      // Id 65, "viewmodel", sorted between "view" at 64 and "visibility" at 66.
      variableNames.put(65, "viewmodel");
      variableNames.put(66, "visibility");
      variableNames.put(67, "visibilityCallback");
      variableNames.put(68, "weightData");
      variableNames.put(69, "weightGoal");
      // Id 70 is the highest; convertBrIdToString returns null for 71 and above.
      variableNames.put(70, "weightMeasurement");
    }
  }
}
