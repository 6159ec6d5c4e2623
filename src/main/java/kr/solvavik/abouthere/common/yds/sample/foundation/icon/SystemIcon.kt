/*
 * Builds the system icon catalogue from three parts: a data class that ties a name string to a
 * drawable resource id, a top-level list of those entries, and a composable that shows a titled
 * Section without a divider. The Section's items come from SystemIconSingletons.sectionContent,
 * and the composable never reads the list declared here. The data class and the composable are
 * both named SystemIcon and coexist because Kotlin chooses between them by arguments. A call with
 * a name and a drawable builds an entry, and a call with no arguments renders the section.
 */
package kr.solvavik.abouthere.common.yds.sample.foundation.icon

import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion
import androidx.compose.foundation.Image
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.R
import kr.solvavik.abouthere.common.yds.sample.local.Section

/**
 * Unlike RewardsIcon, the label is a plain name property that is passed to ComponentInfo as its
 * first constructor argument, and it overrides nothing. deprecatedYdsVersion defaults to null and
 * sits between the two required values, so a caller who omits it must pass drawable by name, as
 * every entry below does. Because this is a data class, equals and hashCode cover name,
 * deprecatedYdsVersion and drawable. Two entries with the same name but different drawables are
 * therefore unequal.
 */
internal data class SystemIcon(val name: String, override val deprecatedYdsVersion: DeprecatedYdsVersion? = null, val drawable: Int) : ComponentInfo(name, deprecatedYdsVersion)

/**
 * In every entry the name string is the exact resource name of its R.drawable field, and no entry
 * sets deprecatedYdsVersion, so all of them keep the null default. The compiler checks only that
 * each R.drawable field exists. Nothing ties the string to that field, so a new entry stays
 * consistent only if its resource name is copied by hand. Entries run in roughly alphabetical
 * order up to icn_yds_write, and the last three come after it out of that order. List position,
 * not name, therefore decides the order seen by any code that iterates this list.
 */
internal val icons: List<SystemIcon> = listOf(
    SystemIcon(name = "icn_yds_alarm_line", drawable = R.drawable.icn_yds_alarm_line),
    SystemIcon(name = "icn_yds_alarm_solid", drawable = R.drawable.icn_yds_alarm_solid),
    SystemIcon(name = "icn_yds_arrow_down", drawable = R.drawable.icn_yds_arrow_down),
    SystemIcon(name = "icn_yds_arrow_up", drawable = R.drawable.icn_yds_arrow_up),
    SystemIcon(name = "icn_yds_back", drawable = R.drawable.icn_yds_back),
    SystemIcon(name = "icn_yds_baggage", drawable = R.drawable.icn_yds_baggage),
    SystemIcon(name = "icn_yds_booking_cancel", drawable = R.drawable.icn_yds_booking_cancel),
    SystemIcon(name = "icn_yds_booking_checked", drawable = R.drawable.icn_yds_booking_checked),
    SystemIcon(name = "icn_yds_booking_remind", drawable = R.drawable.icn_yds_booking_remind),
    SystemIcon(name = "icn_yds_building", drawable = R.drawable.icn_yds_building),
    SystemIcon(name = "icn_yds_calendar", drawable = R.drawable.icn_yds_calendar),
    SystemIcon(name = "icn_yds_call", drawable = R.drawable.icn_yds_call),
    SystemIcon(name = "icn_yds_cancel", drawable = R.drawable.icn_yds_cancel),
    SystemIcon(name = "icn_yds_car", drawable = R.drawable.icn_yds_car),
    SystemIcon(name = "icn_yds_category_all", drawable = R.drawable.icn_yds_category_all),
    SystemIcon(name = "icn_yds_cesco", drawable = R.drawable.icn_yds_cesco),
    SystemIcon(name = "icn_yds_check", drawable = R.drawable.icn_yds_check),
    SystemIcon(name = "icn_yds_close", drawable = R.drawable.icn_yds_close),
    SystemIcon(name = "icn_yds_copy", drawable = R.drawable.icn_yds_copy),
    SystemIcon(name = "icn_yds_download", drawable = R.drawable.icn_yds_download),
    SystemIcon(name = "icn_yds_downward", drawable = R.drawable.icn_yds_downward),
    SystemIcon(name = "icn_yds_dropdown", drawable = R.drawable.icn_yds_dropdown),
    SystemIcon(name = "icn_yds_event", drawable = R.drawable.icn_yds_event),
    SystemIcon(name = "icn_yds_exitfullscreen", drawable = R.drawable.icn_yds_exitfullscreen),
    SystemIcon(name = "icn_yds_eye_closed", drawable = R.drawable.icn_yds_eye_closed),
    SystemIcon(name = "icn_yds_eye", drawable = R.drawable.icn_yds_eye),
    SystemIcon(name = "icn_yds_favorite_line", drawable = R.drawable.icn_yds_favorite_line),
    SystemIcon(name = "icn_yds_favorite_solid", drawable = R.drawable.icn_yds_favorite_solid),
    SystemIcon(name = "icn_yds_filter", drawable = R.drawable.icn_yds_filter),
    SystemIcon(name = "icn_yds_flight_land", drawable = R.drawable.icn_yds_flight_land),
    SystemIcon(name = "icn_yds_flight_takeoff", drawable = R.drawable.icn_yds_flight_takeoff),
    SystemIcon(name = "icn_yds_flight", drawable = R.drawable.icn_yds_flight),
    SystemIcon(name = "icn_yds_full_star", drawable = R.drawable.icn_yds_full_star),
    SystemIcon(name = "icn_yds_fullscreen", drawable = R.drawable.icn_yds_fullscreen),
    SystemIcon(name = "icn_yds_gps_fixed", drawable = R.drawable.icn_yds_gps_fixed),
    SystemIcon(name = "icn_yds_half_star", drawable = R.drawable.icn_yds_half_star),
    SystemIcon(name = "icn_yds_headset", drawable = R.drawable.icn_yds_headset),
    SystemIcon(name = "icn_yds_help", drawable = R.drawable.icn_yds_help),
    SystemIcon(name = "icn_yds_info_line", drawable = R.drawable.icn_yds_info_line),
    SystemIcon(name = "icn_yds_info_solid", drawable = R.drawable.icn_yds_info_solid),
    SystemIcon(name = "icn_yds_instagram", drawable = R.drawable.icn_yds_instagram),
    SystemIcon(name = "icn_yds_landmark", drawable = R.drawable.icn_yds_landmark),
    SystemIcon(name = "icn_yds_left", drawable = R.drawable.icn_yds_left),
    SystemIcon(name = "icn_yds_like", drawable = R.drawable.icn_yds_like),
    SystemIcon(name = "icn_yds_list", drawable = R.drawable.icn_yds_list),
    SystemIcon(name = "icn_yds_location", drawable = R.drawable.icn_yds_location),
    SystemIcon(name = "icn_yds_lock", drawable = R.drawable.icn_yds_lock),
    SystemIcon(name = "icn_yds_login_apple", drawable = R.drawable.icn_yds_login_apple),
    SystemIcon(name = "icn_yds_login_email", drawable = R.drawable.icn_yds_login_email),
    SystemIcon(name = "icn_yds_login_facebook", drawable = R.drawable.icn_yds_login_facebook),
    SystemIcon(name = "icn_yds_login_kakao", drawable = R.drawable.icn_yds_login_kakao),
    SystemIcon(name = "icn_yds_login_naver", drawable = R.drawable.icn_yds_login_naver),
    SystemIcon(name = "icn_yds_logout", drawable = R.drawable.icn_yds_logout),
    SystemIcon(name = "icn_yds_loudspeaker", drawable = R.drawable.icn_yds_loudspeaker),
    SystemIcon(name = "icn_yds_map_activity", drawable = R.drawable.icn_yds_map_activity),
    SystemIcon(name = "icn_yds_map_cafe", drawable = R.drawable.icn_yds_map_cafe),
    SystemIcon(name = "icn_yds_map_hotel", drawable = R.drawable.icn_yds_map_hotel),
    SystemIcon(name = "icn_yds_map_kids_cafe", drawable = R.drawable.icn_yds_map_kids_cafe),
    SystemIcon(name = "icn_yds_map_leisure_sports", drawable = R.drawable.icn_yds_map_leisure_sports),
    SystemIcon(name = "icn_yds_map_no_restaurant", drawable = R.drawable.icn_yds_map_no_restaurant),
    SystemIcon(name = "icn_yds_map_restaurant", drawable = R.drawable.icn_yds_map_restaurant),
    SystemIcon(name = "icn_yds_map_search", drawable = R.drawable.icn_yds_map_search),
    SystemIcon(name = "icn_yds_map_shortstay", drawable = R.drawable.icn_yds_map_shortstay),
    SystemIcon(name = "icn_yds_map_swim", drawable = R.drawable.icn_yds_map_swim),
    SystemIcon(name = "icn_yds_map_theme_park", drawable = R.drawable.icn_yds_map_theme_park),
    SystemIcon(name = "icn_yds_map", drawable = R.drawable.icn_yds_map),
    SystemIcon(name = "icn_yds_menu", drawable = R.drawable.icn_yds_menu),
    SystemIcon(name = "icn_yds_minus", drawable = R.drawable.icn_yds_minus),
    SystemIcon(name = "icn_yds_more", drawable = R.drawable.icn_yds_more),
    SystemIcon(name = "icn_yds_multi_city", drawable = R.drawable.icn_yds_multi_city),
    SystemIcon(name = "icn_yds_near_me", drawable = R.drawable.icn_yds_near_me),
    SystemIcon(name = "icn_yds_no_picture", drawable = R.drawable.icn_yds_no_picture),
    SystemIcon(name = "icn_yds_one_way", drawable = R.drawable.icn_yds_one_way),
    SystemIcon(name = "icn_yds_oval", drawable = R.drawable.icn_yds_oval),
    SystemIcon(name = "icn_yds_parachute", drawable = R.drawable.icn_yds_parachute),
    SystemIcon(name = "icn_yds_person", drawable = R.drawable.icn_yds_person),
    SystemIcon(name = "icn_yds_picture", drawable = R.drawable.icn_yds_picture),
    SystemIcon(name = "icn_yds_pin", drawable = R.drawable.icn_yds_pin),
    SystemIcon(name = "icn_yds_pinned", drawable = R.drawable.icn_yds_pinned),
    SystemIcon(name = "icn_yds_plus_circle", drawable = R.drawable.icn_yds_plus_circle),
    SystemIcon(name = "icn_yds_plus", drawable = R.drawable.icn_yds_plus),
    SystemIcon(name = "icn_yds_point", drawable = R.drawable.icn_yds_point),
    SystemIcon(name = "icn_yds_price", drawable = R.drawable.icn_yds_price),
    SystemIcon(name = "icn_yds_prohibition", drawable = R.drawable.icn_yds_prohibition),
    SystemIcon(name = "icn_yds_random", drawable = R.drawable.icn_yds_random),
    SystemIcon(name = "icn_yds_refresh", drawable = R.drawable.icn_yds_refresh),
    SystemIcon(name = "icn_yds_reply", drawable = R.drawable.icn_yds_reply),
    SystemIcon(name = "icn_yds_review_line", drawable = R.drawable.icn_yds_review_line),
    SystemIcon(name = "icn_yds_review_solid", drawable = R.drawable.icn_yds_review_solid),
    SystemIcon(name = "icn_yds_right", drawable = R.drawable.icn_yds_right),
    SystemIcon(name = "icn_yds_rotation", drawable = R.drawable.icn_yds_rotation),
    SystemIcon(name = "icn_yds_roundtrip", drawable = R.drawable.icn_yds_roundtrip),
    SystemIcon(name = "icn_yds_sale_solid", drawable = R.drawable.icn_yds_sale_solid),
    SystemIcon(name = "icn_yds_sale", drawable = R.drawable.icn_yds_sale),
    SystemIcon(name = "icn_yds_search", drawable = R.drawable.icn_yds_search),
    SystemIcon(name = "icn_yds_setting", drawable = R.drawable.icn_yds_setting),
    SystemIcon(name = "icn_yds_share_ios", drawable = R.drawable.icn_yds_share_ios),
    SystemIcon(name = "icn_yds_subway", drawable = R.drawable.icn_yds_subway),
    SystemIcon(name = "icn_yds_switch", drawable = R.drawable.icn_yds_switch),
    SystemIcon(name = "icn_yds_tag", drawable = R.drawable.icn_yds_tag),
    SystemIcon(name = "icn_yds_theme", drawable = R.drawable.icn_yds_theme),
    SystemIcon(name = "icn_yds_time", drawable = R.drawable.icn_yds_time),
    SystemIcon(name = "icn_yds_translate", drawable = R.drawable.icn_yds_translate),
    SystemIcon(name = "icn_yds_trash", drawable = R.drawable.icn_yds_trash),
    SystemIcon(name = "icn_yds_walk", drawable = R.drawable.icn_yds_walk),
    SystemIcon(name = "icn_yds_warning", drawable = R.drawable.icn_yds_warning),
    SystemIcon(name = "icn_yds_window", drawable = R.drawable.icn_yds_window),
    SystemIcon(name = "icn_yds_write", drawable = R.drawable.icn_yds_write),
    SystemIcon(name = "icn_yds_navigation", drawable = R.drawable.icn_yds_navigation),
    SystemIcon(name = "icn_yds_360deg", drawable = R.drawable.icn_yds_360deg),
    SystemIcon(name = "icn_yds_share_aos", drawable = R.drawable.icn_yds_share_aos),
)

/**
 * The items given to Section come from SystemIconSingletons.sectionContent, not from icons above.
 * Editing that list therefore changes nothing this function passes. isDivide is set to false here,
 * while the RewardsIcon section leaves Section's default in place for that parameter.
 */
@Composable
fun SystemIcon() {
    // The section is given a title and shows no divider.
    Section(titleText = "System Icon", isDivide = false, itemWraps = SystemIconSingletons.sectionContent)
}

/**
 * Unlike RewardsIconPreview, this preview is private. It can be reached only from inside this file
 * and exists for the IDE's preview tooling.
 */
@Preview
@Composable
private fun SystemIconPreview() {
    // The empty argument list selects the composable, because the SystemIcon constructor requires
    // a name and a drawable.
    SystemIcon()
}
