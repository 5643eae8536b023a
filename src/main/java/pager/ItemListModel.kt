/*
 * Models one page of a pager. ItemListModel pairs a PageType, which fixes the page's title, text
 * and image resources, with an optional image resource to use instead and an observable selection
 * flag. The flag is a single ObservableBoolean object reachable under two field names, so a layout
 * bound to either name sees any set made through the other. PageType carries every other display
 * setting as a getter that returns one value for all constants, so pages differ only in their
 * three resources. Adding a page means adding a constant together with its two strings and its
 * drawable; the constructor takes the ids as Int?, but every constant here passes non-null ones.
 */
package pager

import android.view.Gravity
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import com.obbetia.healthmanager.R

/**
 * One page of a tutorial, pairing guide or card carousel: the page shown, optionally with another
 * image in place of the page's own. active tells the page that it is the selected one (its
 * animation plays while it is).
 */
class ItemListModel(
    @JvmField val page: PageType,
    @JvmField val imageOverride: Int?,
) : BaseObservable() {

    @JvmField
    val active = ObservableBoolean(false)

    /** The same flag as [active], under the name the page layout binds. */
    @JvmField
    val playAnimation: ObservableBoolean = active

    /**
     * The pages with their title, text and image (resources named from the page). A page has no
     * info line, no text labels on the image and no animation; its image is centred under the
     * title.
     */
    enum class PageType(val title: Int?, val text: Int?, val image: Int?) {
        /**
         * Arguments run title string, text string, drawable. Each constant's resources are named
         * page_ plus the constant's name in lower case, with _title and _text for the strings, but
         * nothing ties the two together: renaming a constant leaves its resource names as they
         * are, so the two are kept in step by hand. Declaration order is the order of values() and
         * of ordinal(), so inserting a constant in the middle shifts the ordinal of every constant
         * after it.
         */
        SETUP_AS80(R.string.page_setup_as80_title, R.string.page_setup_as80_text, R.drawable.page_setup_as80),
        SETUP_AS81(R.string.page_setup_as81_title, R.string.page_setup_as81_text, R.drawable.page_setup_as81),
        /**
         * AS87, AS97, AS98 and AS99 each have a setup page followed by a code page, while AS80 and
         * AS81 above have only a setup page.
         */
        SETUP_AS87(R.string.page_setup_as87_title, R.string.page_setup_as87_text, R.drawable.page_setup_as87),
        CODE_AS87(R.string.page_code_as87_title, R.string.page_code_as87_text, R.drawable.page_code_as87),
        SETUP_AS97(R.string.page_setup_as97_title, R.string.page_setup_as97_text, R.drawable.page_setup_as97),
        CODE_AS97(R.string.page_code_as97_title, R.string.page_code_as97_text, R.drawable.page_code_as97),
        SETUP_AS98(R.string.page_setup_as98_title, R.string.page_setup_as98_text, R.drawable.page_setup_as98),
        CODE_AS98(R.string.page_code_as98_title, R.string.page_code_as98_text, R.drawable.page_code_as98),
        SETUP_AS99(R.string.page_setup_as99_title, R.string.page_setup_as99_text, R.drawable.page_setup_as99),
        CODE_AS99(R.string.page_code_as99_title, R.string.page_code_as99_text, R.drawable.page_code_as99),
        /**
         * The GL50EVO group has five pages, from battery to connection; it is the only device
         * group here with a START page.
         */
        BATTERY_GL50EVO(R.string.page_battery_gl50evo_title, R.string.page_battery_gl50evo_text, R.drawable.page_battery_gl50evo),
        START_GL50EVO(R.string.page_start_gl50evo_title, R.string.page_start_gl50evo_text, R.drawable.page_start_gl50evo),
        DATE_GL50EVO(R.string.page_date_gl50evo_title, R.string.page_date_gl50evo_text, R.drawable.page_date_gl50evo),
        BLUETOOTH_GL50EVO(R.string.page_bluetooth_gl50evo_title, R.string.page_bluetooth_gl50evo_text, R.drawable.page_bluetooth_gl50evo),
        CONNECTION_GL50EVO(R.string.page_connection_gl50evo_title, R.string.page_connection_gl50evo_text, R.drawable.page_connection_gl50evo),
        /**
         * GL49's five pages include GOAL and BEEP pages, which no other device group has, and no
         * time page.
         */
        BATTERY_GL49(R.string.page_battery_gl49_title, R.string.page_battery_gl49_text, R.drawable.page_battery_gl49),
        DATE_GL49(R.string.page_date_gl49_title, R.string.page_date_gl49_text, R.drawable.page_date_gl49),
        GOAL_GL49(R.string.page_goal_gl49_title, R.string.page_goal_gl49_text, R.drawable.page_goal_gl49),
        BLUETOOTH_GL49(R.string.page_bluetooth_gl49_title, R.string.page_bluetooth_gl49_text, R.drawable.page_bluetooth_gl49),
        BEEP_GL49(R.string.page_beep_gl49_title, R.string.page_beep_gl49_text, R.drawable.page_beep_gl49),
        /**
         * BC57, BC85, BC87, BC87W and BC54 share the sequence battery, time format, date, time,
         * bluetooth; BC87 and BC87W alone add a user selection page at the end.
         */
        BATTERY_BC57(R.string.page_battery_bc57_title, R.string.page_battery_bc57_text, R.drawable.page_battery_bc57),
        TIME_FORMAT_BC57(R.string.page_time_format_bc57_title, R.string.page_time_format_bc57_text, R.drawable.page_time_format_bc57),
        DATE_BC57(R.string.page_date_bc57_title, R.string.page_date_bc57_text, R.drawable.page_date_bc57),
        TIME_BC57(R.string.page_time_bc57_title, R.string.page_time_bc57_text, R.drawable.page_time_bc57),
        BLUETOOTH_BC57(R.string.page_bluetooth_bc57_title, R.string.page_bluetooth_bc57_text, R.drawable.page_bluetooth_bc57),
        BATTERY_BC85(R.string.page_battery_bc85_title, R.string.page_battery_bc85_text, R.drawable.page_battery_bc85),
        TIME_FORMAT_BC85(R.string.page_time_format_bc85_title, R.string.page_time_format_bc85_text, R.drawable.page_time_format_bc85),
        DATE_BC85(R.string.page_date_bc85_title, R.string.page_date_bc85_text, R.drawable.page_date_bc85),
        TIME_BC85(R.string.page_time_bc85_title, R.string.page_time_bc85_text, R.drawable.page_time_bc85),
        BLUETOOTH_BC85(R.string.page_bluetooth_bc85_title, R.string.page_bluetooth_bc85_text, R.drawable.page_bluetooth_bc85),
        BATTERY_BC87(R.string.page_battery_bc87_title, R.string.page_battery_bc87_text, R.drawable.page_battery_bc87),
        TIME_FORMAT_BC87(R.string.page_time_format_bc87_title, R.string.page_time_format_bc87_text, R.drawable.page_time_format_bc87),
        DATE_BC87(R.string.page_date_bc87_title, R.string.page_date_bc87_text, R.drawable.page_date_bc87),
        TIME_BC87(R.string.page_time_bc87_title, R.string.page_time_bc87_text, R.drawable.page_time_bc87),
        BLUETOOTH_BC87(R.string.page_bluetooth_bc87_title, R.string.page_bluetooth_bc87_text, R.drawable.page_bluetooth_bc87),
        USER_SELECTION_BC87(R.string.page_user_selection_bc87_title, R.string.page_user_selection_bc87_text, R.drawable.page_user_selection_bc87),
        BATTERY_BC87W(R.string.page_battery_bc87w_title, R.string.page_battery_bc87w_text, R.drawable.page_battery_bc87w),
        TIME_FORMAT_BC87W(R.string.page_time_format_bc87w_title, R.string.page_time_format_bc87w_text, R.drawable.page_time_format_bc87w),
        DATE_BC87W(R.string.page_date_bc87w_title, R.string.page_date_bc87w_text, R.drawable.page_date_bc87w),
        TIME_BC87W(R.string.page_time_bc87w_title, R.string.page_time_bc87w_text, R.drawable.page_time_bc87w),
        BLUETOOTH_BC87W(R.string.page_bluetooth_bc87w_title, R.string.page_bluetooth_bc87w_text, R.drawable.page_bluetooth_bc87w),
        USER_SELECTION_BC87W(R.string.page_user_selection_bc87w_title, R.string.page_user_selection_bc87w_text, R.drawable.page_user_selection_bc87w),
        BATTERY_BC54(R.string.page_battery_bc54_title, R.string.page_battery_bc54_text, R.drawable.page_battery_bc54),
        TIME_FORMAT_BC54(R.string.page_time_format_bc54_title, R.string.page_time_format_bc54_text, R.drawable.page_time_format_bc54),
        DATE_BC54(R.string.page_date_bc54_title, R.string.page_date_bc54_text, R.drawable.page_date_bc54),
        TIME_BC54(R.string.page_time_bc54_title, R.string.page_time_bc54_text, R.drawable.page_time_bc54),
        BLUETOOTH_BC54(R.string.page_bluetooth_bc54_title, R.string.page_bluetooth_bc54_text, R.drawable.page_bluetooth_bc54),
        /**
         * SERIES_800 follows the same five-page sequence; its constants put an underscore before
         * 800, while the SERIES600 constants below have none, so the two spellings must be matched
         * exactly when referring to them.
         */
        BATTERY_SERIES_800(R.string.page_battery_series_800_title, R.string.page_battery_series_800_text, R.drawable.page_battery_series_800),
        TIME_FORMAT_SERIES_800(R.string.page_time_format_series_800_title, R.string.page_time_format_series_800_text, R.drawable.page_time_format_series_800),
        DATE_SERIES_800(R.string.page_date_series_800_title, R.string.page_date_series_800_text, R.drawable.page_date_series_800),
        TIME_SERIES_800(R.string.page_time_series_800_title, R.string.page_time_series_800_text, R.drawable.page_time_series_800),
        BLUETOOTH_SERIES_800(R.string.page_bluetooth_series_800_title, R.string.page_bluetooth_series_800_text, R.drawable.page_bluetooth_series_800),
        /**
         * BM54 replaces the separate date and time pages with a YEAR page and a combined DATE_TIME
         * page.
         */
        BATTERY_BM54(R.string.page_battery_bm54_title, R.string.page_battery_bm54_text, R.drawable.page_battery_bm54),
        TIME_FORMAT_BM54(R.string.page_time_format_bm54_title, R.string.page_time_format_bm54_text, R.drawable.page_time_format_bm54),
        YEAR_BM54(R.string.page_year_bm54_title, R.string.page_year_bm54_text, R.drawable.page_year_bm54),
        DATE_TIME_BM54(R.string.page_date_time_bm54_title, R.string.page_date_time_bm54_text, R.drawable.page_date_time_bm54),
        BLUETOOTH_BM54(R.string.page_bluetooth_bm54_title, R.string.page_bluetooth_bm54_text, R.drawable.page_bluetooth_bm54),
        /**
         * SERIES600 has only three pages, with no battery or bluetooth page, and its date page is
         * combined with the year.
         */
        TIME_FORMAT_SERIES600(R.string.page_time_format_series600_title, R.string.page_time_format_series600_text, R.drawable.page_time_format_series600),
        DATE_YEAR_SERIES600(R.string.page_date_year_series600_title, R.string.page_date_year_series600_text, R.drawable.page_date_year_series600),
        TIME_SERIES600(R.string.page_time_series600_title, R.string.page_time_series600_text, R.drawable.page_time_series600),
        /**
         * BM57, BM77, BM81 and BM85 each follow the battery, time format, date, time, bluetooth
         * sequence; of these, BM81 alone adds a user slot page.
         */
        BATTERY_BM57(R.string.page_battery_bm57_title, R.string.page_battery_bm57_text, R.drawable.page_battery_bm57),
        TIME_FORMAT_BM57(R.string.page_time_format_bm57_title, R.string.page_time_format_bm57_text, R.drawable.page_time_format_bm57),
        DATE_BM57(R.string.page_date_bm57_title, R.string.page_date_bm57_text, R.drawable.page_date_bm57),
        TIME_BM57(R.string.page_time_bm57_title, R.string.page_time_bm57_text, R.drawable.page_time_bm57),
        BLUETOOTH_BM57(R.string.page_bluetooth_bm57_title, R.string.page_bluetooth_bm57_text, R.drawable.page_bluetooth_bm57),
        BATTERY_BM77(R.string.page_battery_bm77_title, R.string.page_battery_bm77_text, R.drawable.page_battery_bm77),
        TIME_FORMAT_BM77(R.string.page_time_format_bm77_title, R.string.page_time_format_bm77_text, R.drawable.page_time_format_bm77),
        DATE_BM77(R.string.page_date_bm77_title, R.string.page_date_bm77_text, R.drawable.page_date_bm77),
        TIME_BM77(R.string.page_time_bm77_title, R.string.page_time_bm77_text, R.drawable.page_time_bm77),
        BLUETOOTH_BM77(R.string.page_bluetooth_bm77_title, R.string.page_bluetooth_bm77_text, R.drawable.page_bluetooth_bm77),
        BATTERY_BM81(R.string.page_battery_bm81_title, R.string.page_battery_bm81_text, R.drawable.page_battery_bm81),
        TIME_FORMAT_BM81(R.string.page_time_format_bm81_title, R.string.page_time_format_bm81_text, R.drawable.page_time_format_bm81),
        DATE_BM81(R.string.page_date_bm81_title, R.string.page_date_bm81_text, R.drawable.page_date_bm81),
        TIME_BM81(R.string.page_time_bm81_title, R.string.page_time_bm81_text, R.drawable.page_time_bm81),
        BLUETOOTH_BM81(R.string.page_bluetooth_bm81_title, R.string.page_bluetooth_bm81_text, R.drawable.page_bluetooth_bm81),
        USER_SLOT_BM81(R.string.page_user_slot_bm81_title, R.string.page_user_slot_bm81_text, R.drawable.page_user_slot_bm81),
        BATTERY_BM85(R.string.page_battery_bm85_title, R.string.page_battery_bm85_text, R.drawable.page_battery_bm85),
        TIME_FORMAT_BM85(R.string.page_time_format_bm85_title, R.string.page_time_format_bm85_text, R.drawable.page_time_format_bm85),
        DATE_BM85(R.string.page_date_bm85_title, R.string.page_date_bm85_text, R.drawable.page_date_bm85),
        TIME_BM85(R.string.page_time_bm85_title, R.string.page_time_bm85_text, R.drawable.page_time_bm85),
        BLUETOOTH_BM85(R.string.page_bluetooth_bm85_title, R.string.page_bluetooth_bm85_text, R.drawable.page_bluetooth_bm85),
        /**
         * BM93 combines date and time in one page; BM93, BM96 and BM95 each end with a user slot
         * page, and BM96 and BM95 have no date or time page at all.
         */
        BATTERY_BM93(R.string.page_battery_bm93_title, R.string.page_battery_bm93_text, R.drawable.page_battery_bm93),
        DATE_AND_TIME_BM93(R.string.page_date_and_time_bm93_title, R.string.page_date_and_time_bm93_text, R.drawable.page_date_and_time_bm93),
        USER_SLOT_BM93(R.string.page_user_slot_bm93_title, R.string.page_user_slot_bm93_text, R.drawable.page_user_slot_bm93),
        BATTERY_BM96(R.string.page_battery_bm96_title, R.string.page_battery_bm96_text, R.drawable.page_battery_bm96),
        USER_SLOT_BM96(R.string.page_user_slot_bm96_title, R.string.page_user_slot_bm96_text, R.drawable.page_user_slot_bm96),
        BATTERY_BM95(R.string.page_battery_bm95_title, R.string.page_battery_bm95_text, R.drawable.page_battery_bm95),
        USER_SLOT_BM95(R.string.page_user_slot_bm95_title, R.string.page_user_slot_bm95_text, R.drawable.page_user_slot_bm95),
        /**
         * DM20 and PO60 have a battery page only; ME90 adds a setup page and FT95 a bluetooth
         * page.
         */
        BATTERY_DM20(R.string.page_battery_dm20_title, R.string.page_battery_dm20_text, R.drawable.page_battery_dm20),
        BATTERY_ME90(R.string.page_battery_me90_title, R.string.page_battery_me90_text, R.drawable.page_battery_me90),
        SETUP_ME90(R.string.page_setup_me90_title, R.string.page_setup_me90_text, R.drawable.page_setup_me90),
        BATTERY_PO60(R.string.page_battery_po60_title, R.string.page_battery_po60_text, R.drawable.page_battery_po60),
        BATTERY_FT95(R.string.page_battery_ft95_title, R.string.page_battery_ft95_text, R.drawable.page_battery_ft95),
        BLUETOOTH_FT95(R.string.page_bluetooth_ft95_title, R.string.page_bluetooth_ft95_text, R.drawable.page_bluetooth_ft95),
        /**
         * From here to SCALE_PIN_BF_1000_PIN_APPEARS, pages named for one scale are mixed with
         * pages that name no scale, such as SCALE_SETUP, SCALE_PIN_SET and SCALE_PIN_ARROW, each
         * with its own resources.
         */
        SCALE_BATTERY_BF105(R.string.page_scale_battery_bf105_title, R.string.page_scale_battery_bf105_text, R.drawable.page_scale_battery_bf105),
        SCALE_SETUP(R.string.page_scale_setup_title, R.string.page_scale_setup_text, R.drawable.page_scale_setup),
        SCALE_DOCKING_BF105(R.string.page_scale_docking_bf105_title, R.string.page_scale_docking_bf105_text, R.drawable.page_scale_docking_bf105),
        SCALE_PIN_BF_105_PIN_SET(R.string.page_scale_pin_bf_105_pin_set_title, R.string.page_scale_pin_bf_105_pin_set_text, R.drawable.page_scale_pin_bf_105_pin_set),
        SCALE_PIN_BF_105_PIN_ARROW(R.string.page_scale_pin_bf_105_pin_arrow_title, R.string.page_scale_pin_bf_105_pin_arrow_text, R.drawable.page_scale_pin_bf_105_pin_arrow),
        SCALE_PIN_BF_105_PIN_APPEARS(R.string.page_scale_pin_bf_105_pin_appears_title, R.string.page_scale_pin_bf_105_pin_appears_text, R.drawable.page_scale_pin_bf_105_pin_appears),
        /**
         * SCALE_BATTERY_2X, SCALE_BATTERY_4X and SCALE_BATTERY_3X are separate constants with
         * separate resources, and SCALE_BATTERY_3X_BF_500 is another constant again, not a variant
         * chosen from SCALE_BATTERY_3X.
         */
        SCALE_BATTERY_2X(R.string.page_scale_battery_2x_title, R.string.page_scale_battery_2x_text, R.drawable.page_scale_battery_2x),
        SCALE_PIN_SET(R.string.page_scale_pin_set_title, R.string.page_scale_pin_set_text, R.drawable.page_scale_pin_set),
        SCALE_PIN_ARROW(R.string.page_scale_pin_arrow_title, R.string.page_scale_pin_arrow_text, R.drawable.page_scale_pin_arrow),
        /**
         * GS435 has an activation page and two numbered PIN pages instead of the set, arrow and
         * appears pages that the BF scales use.
         */
        SCALE_ACTIVATION_GS435(R.string.page_scale_activation_gs435_title, R.string.page_scale_activation_gs435_text, R.drawable.page_scale_activation_gs435),
        SCALE_PIN_FIRST_PAGE_GS435(R.string.page_scale_pin_first_page_gs435_title, R.string.page_scale_pin_first_page_gs435_text, R.drawable.page_scale_pin_first_page_gs435),
        SCALE_PIN_SECOND_PAGE_GS435(R.string.page_scale_pin_second_page_gs435_title, R.string.page_scale_pin_second_page_gs435_text, R.drawable.page_scale_pin_second_page_gs435),
        SCALE_BATTERY_4X(R.string.page_scale_battery_4x_title, R.string.page_scale_battery_4x_text, R.drawable.page_scale_battery_4x),
        SCALE_PIN_BF_850_PIN_SET(R.string.page_scale_pin_bf_850_pin_set_title, R.string.page_scale_pin_bf_850_pin_set_text, R.drawable.page_scale_pin_bf_850_pin_set),
        SCALE_PIN_BF_850_PIN_APPEARS(R.string.page_scale_pin_bf_850_pin_appears_title, R.string.page_scale_pin_bf_850_pin_appears_text, R.drawable.page_scale_pin_bf_850_pin_appears),
        SCALE_PIN_BF_950_PIN_SET(R.string.page_scale_pin_bf_950_pin_set_title, R.string.page_scale_pin_bf_950_pin_set_text, R.drawable.page_scale_pin_bf_950_pin_set),
        SCALE_PIN_BF_950_PIN_APPEARS(R.string.page_scale_pin_bf_950_pin_appears_title, R.string.page_scale_pin_bf_950_pin_appears_text, R.drawable.page_scale_pin_bf_950_pin_appears),
        SCALE_BF_980_PLACE_SCALE(R.string.page_scale_bf_980_place_scale_title, R.string.page_scale_bf_980_place_scale_text, R.drawable.page_scale_bf_980_place_scale),
        SCALE_BF_980_PRESS_SET(R.string.page_scale_bf_980_press_set_title, R.string.page_scale_bf_980_press_set_text, R.drawable.page_scale_bf_980_press_set),
        SCALE_BATTERY_3X(R.string.page_scale_battery_3x_title, R.string.page_scale_battery_3x_text, R.drawable.page_scale_battery_3x),
        SCALE_BATTERY_3X_BF_500(R.string.page_scale_battery_3x_bf_500_title, R.string.page_scale_battery_3x_bf_500_text, R.drawable.page_scale_battery_3x_bf_500),
        /**
         * BF1000 has both SCALE_PIN_BF1000 and the three SCALE_PIN_BF_1000_ pages; the two
         * spellings are different constants with different resource names, so renaming one to the
         * other would make two constants collide.
         */
        SCALE_SETUP_BF1000(R.string.page_scale_setup_bf1000_title, R.string.page_scale_setup_bf1000_text, R.drawable.page_scale_setup_bf1000),
        SCALE_PIN_BF1000(R.string.page_scale_pin_bf1000_title, R.string.page_scale_pin_bf1000_text, R.drawable.page_scale_pin_bf1000),
        SCALE_PIN_BF_1000_PIN_SET(R.string.page_scale_pin_bf_1000_pin_set_title, R.string.page_scale_pin_bf_1000_pin_set_text, R.drawable.page_scale_pin_bf_1000_pin_set),
        SCALE_PIN_BF_1000_PIN_ARROW(R.string.page_scale_pin_bf_1000_pin_arrow_title, R.string.page_scale_pin_bf_1000_pin_arrow_text, R.drawable.page_scale_pin_bf_1000_pin_arrow),
        SCALE_PIN_BF_1000_PIN_APPEARS(R.string.page_scale_pin_bf_1000_pin_appears_title, R.string.page_scale_pin_bf_1000_pin_appears_text, R.drawable.page_scale_pin_bf_1000_pin_appears),
        /**
         * The remaining constants name no device: the app tutorial, the card carousels and the
         * welcome pages; they take their title, text and image the same way as the device pages.
         */
        TUTORIAL_DASHBOARD(R.string.page_tutorial_dashboard_title, R.string.page_tutorial_dashboard_text, R.drawable.page_tutorial_dashboard),
        TUTORIAL_TIMELINE(R.string.page_tutorial_timeline_title, R.string.page_tutorial_timeline_text, R.drawable.page_tutorial_timeline),
        TUTORIAL_CATEGORY_DETAILS(R.string.page_tutorial_category_details_title, R.string.page_tutorial_category_details_text, R.drawable.page_tutorial_category_details),
        MATTER_OF_HEART_CARD_INTRODUCTION(R.string.page_matter_of_heart_card_introduction_title, R.string.page_matter_of_heart_card_introduction_text, R.drawable.page_matter_of_heart_card_introduction),
        MATTER_OF_HEART_CARD_IMPULSE(R.string.page_matter_of_heart_card_impulse_title, R.string.page_matter_of_heart_card_impulse_text, R.drawable.page_matter_of_heart_card_impulse),
        MATTER_OF_HEART_CARD_ENJOY(R.string.page_matter_of_heart_card_enjoy_title, R.string.page_matter_of_heart_card_enjoy_text, R.drawable.page_matter_of_heart_card_enjoy),
        MATTER_OF_HEART_CARD_GIVE_ME_FIVE(R.string.page_matter_of_heart_card_give_me_five_title, R.string.page_matter_of_heart_card_give_me_five_text, R.drawable.page_matter_of_heart_card_give_me_five),
        MATTER_OF_HEART_CARD_INFORMATION(R.string.page_matter_of_heart_card_information_title, R.string.page_matter_of_heart_card_information_text, R.drawable.page_matter_of_heart_card_information),
        MY_CARDIO_PRO_TUTORIAL_ANALYSE(R.string.page_my_cardio_pro_tutorial_analyse_title, R.string.page_my_cardio_pro_tutorial_analyse_text, R.drawable.page_my_cardio_pro_tutorial_analyse),
        MY_CARDIO_PRO_TUTORIAL_PROFILE(R.string.page_my_cardio_pro_tutorial_profile_title, R.string.page_my_cardio_pro_tutorial_profile_text, R.drawable.page_my_cardio_pro_tutorial_profile),
        MY_CARDIO_PRO_TUTORIAL_DOC_REPORT(R.string.page_my_cardio_pro_tutorial_doc_report_title, R.string.page_my_cardio_pro_tutorial_doc_report_text, R.drawable.page_my_cardio_pro_tutorial_doc_report),
        WELCOME(R.string.page_welcome_title, R.string.page_welcome_text, R.drawable.page_welcome),
        CONNECTION(R.string.page_connection_title, R.string.page_connection_text, R.drawable.page_connection),
        TIMELINE_PROGRESS(R.string.page_timeline_progress_title, R.string.page_timeline_progress_text, R.drawable.page_timeline_progress),
        DASHBOARD(R.string.page_dashboard_title, R.string.page_dashboard_text, R.drawable.page_dashboard),
        /**
         * The semicolon after the last constant ends the constant list; Kotlin requires it here
         * because member declarations follow.
         */
        SYNC_HINT(R.string.page_sync_hint_title, R.string.page_sync_hint_text, R.drawable.page_sync_hint);

        /**
         * These eight getters have no backing field and return null for every constant, so any
         * code reading them has to accept null. To give one page its own value, the getter has to
         * branch on the constant, for example with a when on this, or the value has to become a
         * constructor parameter.
         */
        val info: Int? get() = null
        val imageTextTopLeft: Int? get() = null
        val imageTextTopRight: Int? get() = null
        val imageTextBottomLeft: Int? get() = null
        val imageTextBottomRight: Int? get() = null
        val animForegroundImage: Int? get() = null
        val animBackgroundImage: Int? get() = null
        /**
         * The only String among these getters, and like the others it is null for every constant.
         */
        val animationPath: String? get() = null
        /**
         * Unlike the getters above, this one and the three below are non-null: every page gets the
         * same color resource id, and the two dimension getters likewise return one dimen resource
         * id for all pages.
         */
        val bgColorResId: Int get() = R.color.tutorial_page_background
        val imageMarginHorizontalResId: Int get() = R.dimen.tutorial_page_image_margin_horizontal
        val imageMarginTopResId: Int get() = R.dimen.tutorial_page_image_margin_top
        /**
         * Gravity.CENTER_HORIZONTAL is the android.view.Gravity flag for horizontal centring only,
         * so this value centres the title across the width and sets nothing vertical.
         */
        val titleGravity: Int get() = Gravity.CENTER_HORIZONTAL
    }
}
