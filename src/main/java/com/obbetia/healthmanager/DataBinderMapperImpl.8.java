package com.obbetia.healthmanager;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;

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
import app.databinding.TextInputBinding2;
import app.databinding.RecyclerItemBinding6;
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

/**
 * Maps this module's data-binding layouts to their binding classes. A layout resource id is first
 * translated to a local constant, then matched to a binding class, and the view's tag is checked
 * before the binding is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These values are what the block switch divides by 50. Ids 1 to 50 must have their case in the
   * case 0 switch and 51 to 100 in the case 1 switch. If a constant is renumbered, its case has to
   * move to the block its new value falls in, or the lookup reaches the wrong switch and returns
   * null.
   */
  static final int LAYOUT_ACTIVITYBASECOLLAPSINGFRAGMENTS = 1;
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
  static final int LAYOUT_AS99HORIZONTALSCREENITEM = 12;
  static final int LAYOUT_AS99ORIENTATIONSELECTIONITEM = 13;
  static final int LAYOUT_AS99VERTICALSCREENITEM = 14;
  static final int LAYOUT_BLOODPRESSURECATEGORYGOALITEM = 15;
  static final int LAYOUT_BOTTOMSHEETCALENDAR = 16;
  static final int LAYOUT_BOTTOMSHEETEDITALARM = 17;
  static final int LAYOUT_BOTTOMSHEETEDITMEDICINE = 18;
  static final int LAYOUT_BOTTOMSHEETFILTER = 19;
  static final int LAYOUT_BOTTOMSHEETFILTERMYHEARTRECIPES = 20;
  static final int LAYOUT_CONFIGURABLELAYOUTPAIRINGSUCCESS = 21;
  static final int LAYOUT_DIALOGSIMPLEINFO = 22;
  static final int LAYOUT_FRAGMENTADDTRIPLEMEASUREMENT = 23;
  static final int LAYOUT_FRAGMENTALARM = 24;
  static final int LAYOUT_FRAGMENTBASEDIALOG = 25;
  static final int LAYOUT_FRAGMENTBASEHEADERIMAGE = 26;
  static final int LAYOUT_FRAGMENTBLOODPRESSUREADDUPDATE = 27;
  static final int LAYOUT_FRAGMENTCATEGORY = 28;
  static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 29;
  static final int LAYOUT_FRAGMENTCONTACTFORM = 30;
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
  static final int LAYOUT_FRAGMENTMATTEROFHEARTDASHBOARD = 50;
  static final int LAYOUT_FRAGMENTMATTEROFHEARTDETAILS = 51;
  static final int LAYOUT_FRAGMENTMATTEROFHEARTSREMINDERALARMS = 52;
  static final int LAYOUT_FRAGMENTMEASUREMENTSELECTION = 53;
  static final int LAYOUT_FRAGMENTMEDICINECABINET = 54;
  static final int LAYOUT_FRAGMENTMENU = 55;
  static final int LAYOUT_FRAGMENTMIGRATEAPP = 56;
  static final int LAYOUT_FRAGMENTMYCARDIODASHBOARD = 57;
  static final int LAYOUT_FRAGMENTMYCARDIOPDF = 58;
  static final int LAYOUT_FRAGMENTMYCARDIOUSERREPORT = 59;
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
  static final int LAYOUT_FRAGMENTPULSOXYPAIRINGCONNECT = 83;
  static final int LAYOUT_FRAGMENTREGISTERSELECTIONMODE = 84;
  static final int LAYOUT_FRAGMENTSETTINGSUNITS = 85;
  static final int LAYOUT_FRAGMENTSPLASH = 86;
  static final int LAYOUT_FRAGMENTSTART = 87;
  static final int LAYOUT_FRAGMENTTIMELINE = 88;
  static final int LAYOUT_FRAGMENTTIMELINEDETAIL = 89;
  static final int LAYOUT_FRAGMENTUNKNOWNMEASUREMENT = 90;
  static final int LAYOUT_FRAGMENTWATERPAIRINGCONNECT = 91;
  static final int LAYOUT_ITEMACTIVITYCIRCLES = 92;
  static final int LAYOUT_ITEMACTIVITYCONTENT = 93;
  static final int LAYOUT_ITEMACTIVITYOVERLAY = 94;
  static final int LAYOUT_ITEMACTIVITYPULSEABBREVIATIONSSINGLE = 95;
  static final int LAYOUT_ITEMACTIVITYPULSEBASEOVERLAY = 96;
  static final int LAYOUT_ITEMACTIVITYPULSECIRCLES = 97;
  static final int LAYOUT_ITEMACTIVITYPULSECONTENTITEM = 98;
  static final int LAYOUT_ITEMACTIVITYPULSEGOAL = 99;
  static final int LAYOUT_ITEMACTIVITYPULSEHEARTRATEINFO = 100;

  /**
   * Maps a layout resource id to one of the LAYOUT_ constants. The capacity of 428 matches
   * InnerLayoutIdLookup, so both tables are sized for the same number of layouts. No stored value
   * may be 0, because getDataBinder reads 0 as "not a layout of this mapper".
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(428);

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so 0 means this mapper does not
    // know the layout. The localized ids start at 1, which keeps 0 free as that marker. Any
    // unknown layout skips the tag check entirely and ends in the null return at the bottom of the
    // method.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only a positive localized id reaches the tag check. A resource id this mapper does not own
    // returns null instead of throwing, so another mapper can still claim the view.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is the only thing that confirms the inflated view matches the expected layout, so
      // a missing tag fails here for every known layout. The check runs before the switch, so no
      // case has to handle a null tag.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are grouped in blocks of 50; blocks after the second are handled by helper methods.
      switch ((localizedLayoutId - 1) / 50) {
        // Block 0 holds localized ids 1 to 50, from LAYOUT_ACTIVITYBASECOLLAPSINGFRAGMENTS to
        // LAYOUT_FRAGMENTMATTEROFHEARTDASHBOARD.
        case 0:
          switch (localizedLayoutId) {
            case  LAYOUT_ACTIVITYBASECOLLAPSINGFRAGMENTS: {
              // Each case accepts exactly one tag, the layout name wrapped as "layout/<name>_0".
              // The call is written as literal.equals(tag) because the tag is typed Object. A tag
              // that is not a String, or one that names another layout, compares false and reaches
              // the throw below rather than a cast failure.
              if ("layout/activity_base_collapsing_fragments_0".equals(tag)) {
                // The binding class does not follow the layout name, so this pairing of constant,
                // tag and class is the only link between them. Swapping a class here would inflate
                // the wrong binding for the layout without any compile error.
                return new BottomSheetBinding(bindingComponent, view);
              }
              // A tag that is present but wrong ends in IllegalArgumentException, not null, so a
              // mismatched layout never falls through to another mapper. The received tag is
              // passed along with the message for diagnosis.
              throw new IllegalArgumentException(g_2.a("The tag for activity_base_collapsing_fragments is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYBASEFRAGMENTS: {
              if ("layout/activity_base_fragments_0".equals(tag)) {
                return new SheetListBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for activity_base_fragments is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYEMPTY: {
              if ("layout/activity_empty_0".equals(tag)) {
                return new FrameBinding3(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for activity_empty is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYGOALS: {
              if ("layout/activity_goals_0".equals(tag)) {
                return new MainContentBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for activity_goals is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYMATTEROFHEARTDASHBOARD: {
              if ("layout/activity_matter_of_heart_dashboard_0".equals(tag)) {
                return new CoordinatorMainBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for activity_matter_of_heart_dashboard is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYMENUFRAGMENTS: {
              if ("layout/activity_menu_fragments_0".equals(tag)) {
                return new DrawerLayoutBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for activity_menu_fragments is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYMYCARDIODASHBOARD: {
              if ("layout/activity_my_cardio_dashboard_0".equals(tag)) {
                return new ItemListSheetBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for activity_my_cardio_dashboard is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYMYCARDIOUSERREPORT: {
              if ("layout/activity_my_cardio_user_report_0".equals(tag)) {
                return new BottomSheetBinding5(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for activity_my_cardio_user_report is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYSIMPLECLOSE: {
              if ("layout/activity_simple_close_0".equals(tag)) {
                return new BottomSheetListBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for activity_simple_close is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYTIMELINE: {
              if ("layout/activity_timeline_0".equals(tag)) {
                return new CollapsingListBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for activity_timeline is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYVIDEO: {
              if ("layout/activity_video_0".equals(tag)) {
                return new PlayerBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for activity_video is invalid. Received: ", tag));
            }
            case  LAYOUT_AS99HORIZONTALSCREENITEM: {
              if ("layout/as99_horizontal_screen_item_0".equals(tag)) {
                return new RadioGroupBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for as99_horizontal_screen_item is invalid. Received: ", tag));
            }
            case  LAYOUT_AS99ORIENTATIONSELECTIONITEM: {
              if ("layout/as99_orientation_selection_item_0".equals(tag)) {
                return new OrientationBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for as99_orientation_selection_item is invalid. Received: ", tag));
            }
            case  LAYOUT_AS99VERTICALSCREENITEM: {
              if ("layout/as99_vertical_screen_item_0".equals(tag)) {
                return new ColorSelectorBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for as99_vertical_screen_item is invalid. Received: ", tag));
            }
            case  LAYOUT_BLOODPRESSURECATEGORYGOALITEM: {
              if ("layout/blood_pressure_category_goal_item_0".equals(tag)) {
                return new ListCardBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for blood_pressure_category_goal_item is invalid. Received: ", tag));
            }
            case  LAYOUT_BOTTOMSHEETCALENDAR: {
              if ("layout/bottom_sheet_calendar_0".equals(tag)) {
                return new ImageListBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for bottom_sheet_calendar is invalid. Received: ", tag));
            }
            case  LAYOUT_BOTTOMSHEETEDITALARM: {
              if ("layout/bottom_sheet_edit_alarm_0".equals(tag)) {
                return new MedicineEditBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for bottom_sheet_edit_alarm is invalid. Received: ", tag));
            }
            case  LAYOUT_BOTTOMSHEETEDITMEDICINE: {
              if ("layout/bottom_sheet_edit_medicine_0".equals(tag)) {
                return new MedicineEditBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for bottom_sheet_edit_medicine is invalid. Received: ", tag));
            }
            case  LAYOUT_BOTTOMSHEETFILTER: {
              if ("layout/bottom_sheet_filter_0".equals(tag)) {
                return new SelectableListBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for bottom_sheet_filter is invalid. Received: ", tag));
            }
            case  LAYOUT_BOTTOMSHEETFILTERMYHEARTRECIPES: {
              if ("layout/bottom_sheet_filter_my_heart_recipes_0".equals(tag)) {
                return new RecyclerBinding5(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for bottom_sheet_filter_my_heart_recipes is invalid. Received: ", tag));
            }
            case  LAYOUT_CONFIGURABLELAYOUTPAIRINGSUCCESS: {
              if ("layout/configurable_layout_pairing_success_0".equals(tag)) {
                return new PairingConnectFragmentBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for configurable_layout_pairing_success is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGSIMPLEINFO: {
              if ("layout/dialog_simple_info_0".equals(tag)) {
                return new SummaryItemBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for dialog_simple_info is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTADDTRIPLEMEASUREMENT: {
              if ("layout/fragment_add_triple_measurement_0".equals(tag)) {
                return new FragmentAddTripleMeasurementBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_add_triple_measurement is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTALARM: {
              if ("layout/fragment_alarm_0".equals(tag)) {
                return new ProgressButtonBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_alarm is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTBASEDIALOG: {
              if ("layout/fragment_base_dialog_0".equals(tag)) {
                return new PairingItemBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_base_dialog is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTBASEHEADERIMAGE: {
              if ("layout/fragment_base_header_image_0".equals(tag)) {
                return new PairingItemBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_base_header_image is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTBLOODPRESSUREADDUPDATE: {
              if ("layout/fragment_blood_pressure_add_update_0".equals(tag)) {
                return new ProgressListBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_blood_pressure_add_update is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTCATEGORY: {
              if ("layout/fragment_category_0".equals(tag)) {
                return new CategoryDetailsBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_category is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
              if ("layout/fragment_change_password_0".equals(tag)) {
                return new ChangePasswordBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_change_password is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTCONTACTFORM: {
              if ("layout/fragment_contact_form_0".equals(tag)) {
                return new ContactFormBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_contact_form is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTDASHBOARD: {
              if ("layout/fragment_dashboard_0".equals(tag)) {
                return new DashboardFragmentBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_dashboard is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTDEVICENETWORKSETTINGS: {
              if ("layout/fragment_device_network_settings_0".equals(tag)) {
                return new TextInputBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_device_network_settings is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTDEVICESETTINGS: {
              if ("layout/fragment_device_settings_0".equals(tag)) {
                return new DeviceSettingsBinding3(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_device_settings is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTDEVICEUNITSETTINGS: {
              if ("layout/fragment_device_unit_settings_0".equals(tag)) {
                return new CardItemBinding3(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_device_unit_settings is invalid. Received: ", tag));
            }
            // This pairs with LAYOUT_FRAGMENTDEVICEUPDATESETTINGS below. The tag strings are
            // close, so edit each one together with its own constant.
            case  LAYOUT_FRAGMENTDEVICEUPTODATESETTINGS: {
              if ("layout/fragment_device_up_to_date_settings_0".equals(tag)) {
                return new DetailScrollBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_device_up_to_date_settings is invalid. Received: ", tag));
            }
            // This is distinct from fragment_device_up_to_date_settings just above (35 against
            // 36). The two tags differ only in "up_to_date" and "update", so each one has to stay
            // with its own binding class.
            case  LAYOUT_FRAGMENTDEVICEUPDATESETTINGS: {
              if ("layout/fragment_device_update_settings_0".equals(tag)) {
                return new FragmentDeviceUpdateSettingsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_device_update_settings is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTDRINKPLANSLIST: {
              if ("layout/fragment_drink_plans_list_0".equals(tag)) {
                return new RecyclerListBinding6(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_drink_plans_list is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTECGCHART: {
              if ("layout/fragment_ecg_chart_0".equals(tag)) {
                return new EcgFragmentBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_ecg_chart is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTEXTENDEDLOGGING: {
              if ("layout/fragment_extended_logging_0".equals(tag)) {
                return new PairingCardBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_extended_logging is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTGENERALDATETIMEFORMATSETTINGS: {
              if ("layout/fragment_general_date_time_format_settings_0".equals(tag)) {
                return new TimeFormatBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_general_date_time_format_settings is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTGENERALSETTINGS: {
              if ("layout/fragment_general_settings_0".equals(tag)) {
                return new DoubleCardButtonsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_general_settings is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTGOALS: {
              if ("layout/fragment_goals_0".equals(tag)) {
                return new GoalsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_goals is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTGOOGLEFIT: {
              if ("layout/fragment_google_fit_0".equals(tag)) {
                return new SignInCardBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_google_fit is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTIMPORTANTINFO: {
              if ("layout/fragment_important_info_0".equals(tag)) {
                return new AboutFragmentBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_important_info is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTINFODIALOG: {
              if ("layout/fragment_info_dialog_0".equals(tag)) {
                return new RecyclerItemBinding6(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_info_dialog is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTITEMCONTENT: {
              if ("layout/fragment_item_content_0".equals(tag)) {
                return new RecyclerItemBinding8(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_item_content is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTLEGALWEBVIEW: {
              if ("layout/fragment_legal_web_view_0".equals(tag)) {
                return new WebProgressBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_legal_web_view is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTLOGIN: {
              if ("layout/fragment_login_0".equals(tag)) {
                return new ImageCardBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_login is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTMATTEROFHEARTCATEGORY: {
              if ("layout/fragment_matter_of_heart_category_0".equals(tag)) {
                return new ProgressListBinding3(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_matter_of_heart_category is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTMATTEROFHEARTDASHBOARD: {
              if ("layout/fragment_matter_of_heart_dashboard_0".equals(tag)) {
                return new RalviRoDashboardBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_matter_of_heart_dashboard is invalid. Received: ", tag));
            }
          }
          // Reached only if a localized id from 1 to 50 has no case above. Returning null here,
          // rather than throwing, reports the layout as unhandled.
          return null;
        // Block 1 holds localized ids 51 to 100, from LAYOUT_FRAGMENTMATTEROFHEARTDETAILS to
        // LAYOUT_ITEMACTIVITYPULSEHEARTRATEINFO.
        case 1:
          switch (localizedLayoutId) {
            case  LAYOUT_FRAGMENTMATTEROFHEARTDETAILS: {
              if ("layout/fragment_matter_of_heart_details_0".equals(tag)) {
                return new RalviRoDetailsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_matter_of_heart_details is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTMATTEROFHEARTSREMINDERALARMS: {
              if ("layout/fragment_matter_of_hearts_reminder_alarms_0".equals(tag)) {
                return new PairingListBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_matter_of_hearts_reminder_alarms is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTMEASUREMENTSELECTION: {
              if ("layout/fragment_measurement_selection_0".equals(tag)) {
                return new CardListBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_measurement_selection is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTMEDICINECABINET: {
              if ("layout/fragment_medicine_cabinet_0".equals(tag)) {
                return new ZenviLioBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_medicine_cabinet is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTMENU: {
              if ("layout/fragment_menu_0".equals(tag)) {
                return new ListBinding4(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_menu is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTMIGRATEAPP: {
              if ("layout/fragment_migrate_app_0".equals(tag)) {
                return new ItemListBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_migrate_app is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTMYCARDIODASHBOARD: {
              if ("layout/fragment_my_cardio_dashboard_0".equals(tag)) {
                return new TalvoMexDashboardFragmentBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_my_cardio_dashboard is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTMYCARDIOPDF: {
              if ("layout/fragment_my_cardio_pdf_0".equals(tag)) {
                return new TalvoMexPdfFragmentBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_my_cardio_pdf is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTMYCARDIOUSERREPORT: {
              if ("layout/fragment_my_cardio_user_report_0".equals(tag)) {
                return new RecyclerItemProgressBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_my_cardio_user_report is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTPAIRINGAS99SETTINGS: {
              if ("layout/fragment_pairing_as99_settings_0".equals(tag)) {
                return new OrientationSettingsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_pairing_as99_settings is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTPAIRINGAUTOPULSE: {
              if ("layout/fragment_pairing_auto_pulse_0".equals(tag)) {
                return new TogglePickerBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_pairing_auto_pulse is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTPAIRINGAUTOSLEEP: {
              if ("layout/fragment_pairing_auto_sleep_0".equals(tag)) {
                return new ToggleSettingsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_pairing_auto_sleep is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTPAIRINGBOUNDARYSELECTION: {
              if ("layout/fragment_pairing_boundary_selection_0".equals(tag)) {
                return new GalleryBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_pairing_boundary_selection is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTPAIRINGCONNECT: {
              if ("layout/fragment_pairing_connect_0".equals(tag)) {
                return new PairingConnectFragmentBinding3(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_pairing_connect is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTPAIRINGDEVICESELECTION: {
              if ("layout/fragment_pairing_device_selection_0".equals(tag)) {
                return new FragmentPairingDeviceSelectionBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_pairing_device_selection is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTPAIRINGFIRSTMEASUREMENT: {
              if ("layout/fragment_pairing_first_measurement_0".equals(tag)) {
                return new PairingBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_pairing_first_measurement is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTPAIRINGHEARTRATE: {
              if ("layout/fragment_pairing_heart_rate_0".equals(tag)) {
                return new PairingHeartRateBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_pairing_heart_rate is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTPAIRINGMEMORYSELECTION: {
              if ("layout/fragment_pairing_memory_selection_0".equals(tag)) {
                return new ToggleButtonsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_pairing_memory_selection is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTPAIRINGMOVEMENTREMINDER: {
              if ("layout/fragment_pairing_movement_reminder_0".equals(tag)) {
                return new DropdownFormBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_pairing_movement_reminder is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTPAIRINGPERMISSION: {
              if ("layout/fragment_pairing_permission_0".equals(tag)) {
                return new ListItemButtonBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_pairing_permission is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTPAIRINGPERSONALDATA: {
              if ("layout/fragment_pairing_personal_data_0".equals(tag)) {
                return new RangeInputFormBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_pairing_personal_data is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTPAIRINGPREGNANCY: {
              if ("layout/fragment_pairing_pregnancy_0".equals(tag)) {
                return new ReminderFormBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_pairing_pregnancy is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTPAIRINGSELECTEDUSER: {
              if ("layout/fragment_pairing_selected_user_0".equals(tag)) {
                return new ScaleUserSelectionBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_pairing_selected_user is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTPAIRINGTARAMODE: {
              if ("layout/fragment_pairing_tara_mode_0".equals(tag)) {
                return new NotificationSettingsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_pairing_tara_mode is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTPAIRINGUSEREXISTING: {
              if ("layout/fragment_pairing_user_existing_0".equals(tag)) {
                return new ProfileButtonsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_pairing_user_existing is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTPAIRINGUSERNEW: {
              if ("layout/fragment_pairing_user_new_0".equals(tag)) {
                return new LoadingButtonBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_pairing_user_new is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTPAIRINGUSERSELECTION: {
              if ("layout/fragment_pairing_user_selection_0".equals(tag)) {
                return new PairingUserSelectionFragmentBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_pairing_user_selection is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTPAIRINGWIFI: {
              if ("layout/fragment_pairing_wifi_0".equals(tag)) {
                return new PairingWifiFragmentBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_pairing_wifi is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTPAIRINGWIFICREDENTIALS: {
              if ("layout/fragment_pairing_wifi_credentials_0".equals(tag)) {
                return new PairingWifiCredentialsFragmentBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_pairing_wifi_credentials is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTPROFILEDETAIL: {
              if ("layout/fragment_profile_detail_0".equals(tag)) {
                return new ProfileTabsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_profile_detail is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTPROFILEREGISTRATION: {
              if ("layout/fragment_profile_registration_0".equals(tag)) {
                return new ProgressBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_profile_registration is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTPROFILESELECTIONBOTTOMSHEETDIALOG: {
              if ("layout/fragment_profile_selection_bottom_sheet_dialog_0".equals(tag)) {
                return new ListBinding5(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_profile_selection_bottom_sheet_dialog is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTPULSOXYPAIRINGCONNECT: {
              if ("layout/fragment_quavinex_pairing_connect_0".equals(tag)) {
                return new PairingConnectFragmentBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_quavinex_pairing_connect is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTREGISTERSELECTIONMODE: {
              if ("layout/fragment_register_selection_mode_0".equals(tag)) {
                return new RecyclerDialogBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_register_selection_mode is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTSETTINGSUNITS: {
              if ("layout/fragment_settings_units_0".equals(tag)) {
                return new DropdownFormBinding4(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_settings_units is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTSPLASH: {
              if ("layout/fragment_splash_0".equals(tag)) {
                return new GuidelineImageBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_splash is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTSTART: {
              if ("layout/fragment_start_0".equals(tag)) {
                return new LottieButtonBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_start is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTTIMELINE: {
              if ("layout/fragment_timeline_0".equals(tag)) {
                return new TimelineFragmentBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_timeline is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTTIMELINEDETAIL: {
              if ("layout/fragment_timeline_detail_0".equals(tag)) {
                return new TabbedDetailBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_timeline_detail is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTUNKNOWNMEASUREMENT: {
              if ("layout/fragment_unknown_measurement_0".equals(tag)) {
                return new ProgressRecyclerBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_unknown_measurement is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTWATERPAIRINGCONNECT: {
              if ("layout/fragment_water_pairing_connect_0".equals(tag)) {
                return new PairingConnectBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for fragment_water_pairing_connect is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMACTIVITYCIRCLES: {
              if ("layout/item_activity_circles_0".equals(tag)) {
                return new ValueUnitCirclesBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for item_activity_circles is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMACTIVITYCONTENT: {
              if ("layout/item_activity_content_0".equals(tag)) {
                return new GoalSettingsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for item_activity_content is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMACTIVITYOVERLAY: {
              if ("layout/item_activity_overlay_0".equals(tag)) {
                return new RecyclerBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for item_activity_overlay is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMACTIVITYPULSEABBREVIATIONSSINGLE: {
              if ("layout/item_activity_pulse_abbreviations_single_0".equals(tag)) {
                return new TextPairBinding4(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for item_activity_pulse_abbreviations_single is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMACTIVITYPULSEBASEOVERLAY: {
              if ("layout/item_activity_pulse_base_overlay_0".equals(tag)) {
                return new RecyclerListBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for item_activity_pulse_base_overlay is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMACTIVITYPULSECIRCLES: {
              if ("layout/item_activity_pulse_circles_0".equals(tag)) {
                return new ValueUnitCircleBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for item_activity_pulse_circles is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMACTIVITYPULSECONTENTITEM: {
              if ("layout/item_activity_pulse_content_item_0".equals(tag)) {
                return new TimePickerFormBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for item_activity_pulse_content_item is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMACTIVITYPULSEGOAL: {
              if ("layout/item_activity_pulse_goal_0".equals(tag)) {
                return new ColorLegendBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for item_activity_pulse_goal is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMACTIVITYPULSEHEARTRATEINFO: {
              if ("layout/item_activity_pulse_heart_rate_info_0".equals(tag)) {
                return new TwoTextBinding3(bindingComponent, view);
              }
              throw new IllegalArgumentException(g_2.a("The tag for item_activity_pulse_heart_rate_info is invalid. Received: ", tag));
            }
          }
          // Same as the first block: a localized id from 51 to 100 with no matching case returns
          // null.
          return null;
        case 2:
          // Blocks 2 to 8 each cover 50 ids, from 101 to 450, and are handled by their own
          // methods. The tag has already been checked for null, so those methods receive a
          // non-null tag.
          return getDataBinder101To150(bindingComponent, view, localizedLayoutId, tag);
        case 3:
          return getDataBinder151To200(bindingComponent, view, localizedLayoutId, tag);
        case 4:
          return getDataBinder201To250(bindingComponent, view, localizedLayoutId, tag);
        case 5:
          return getDataBinder251To300(bindingComponent, view, localizedLayoutId, tag);
        case 6:
          return getDataBinder301To350(bindingComponent, view, localizedLayoutId, tag);
        case 7:
          return getDataBinder351To400(bindingComponent, view, localizedLayoutId, tag);
        case 8:
          return getDataBinder401To450(bindingComponent, view, localizedLayoutId, tag);
        // A localized id above 450 lands here and ends in the null return below. Adding layouts
        // beyond 450 needs a new block case as well as new constants.
        default:
          break;
      }
    }
    // Reached for a layout id that is not in layoutIds, or for a localized id beyond the last
    // block.
    return null;
  }

  /**
   * The multi-view variant shares the tag rule with the single-view method, but never builds a
   * binding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // This only checks that the first view carries a tag, and only for layouts this mapper knows.
    // The conditions are ordered so that views[0] is never read from a null or empty array. No
    // layout here gets a multi-view binding, so after the check this always returns null.
    if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Resolves the reverse direction, from a layout tag back to its layout id.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag short-circuits to 0, so no lookup runs for it. Callers must treat 0 as "no layout
    // for this tag".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get gives null for an unknown tag, and unboxing that directly would throw a
    // NullPointerException. The null check turns it into 0, the same "unknown" result used for a
    // null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // The mapping is read as it is stored. No default is substituted here, so the caller gets
    // whatever the lookup returns for an unknown id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two dependency mappers added below. They are listed so that
    // the layouts and ids owned by those libraries are resolved by their own mappers, not by this
    // one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.renvivex.mvplib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps a layout tag string, such as "layout/fragment_splash_0", to the layout id that
   * getLayoutId returns. Its capacity of 428 matches layoutIds, so both are sized for the same set
   * of layouts.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(428);
  }
}
