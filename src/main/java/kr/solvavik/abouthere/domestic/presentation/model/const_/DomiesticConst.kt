/*
 * Fixed Korean area labels for the category home recommended-place area: a default one, one for
 * when there is no address, and one for when location permission is held.
 */
package kr.solvavik.abouthere.domestic.presentation.model.const_

const val DEFAULT_CATEGORY_HOME_RECOMMEND_PLACE_AREA = "중구 명동"

const val EMPTY_CATEGORY_HOME_RECOMMEND_PLACE_AREA = "주소정보 없음"

const val DEFAULT_HAS_LOCATION_PERMISSION_CATEGORY_HOME_RECOMMEND_PLACE_AREA = "내 위치"
