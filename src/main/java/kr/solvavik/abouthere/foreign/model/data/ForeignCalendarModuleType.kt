/*
 * Lists the kinds of calendar module, and Gson maps each camel-case JSON name to its constant in
 * both directions.
 */
package kr.solvavik.abouthere.foreign.model.data

import com.google.gson.annotations.SerializedName

enum class ForeignCalendarModuleType() {
    @SerializedName("") NONE,
    @SerializedName("adultCount") ADULT_COUNT,
    @SerializedName("roomCount") ROOM_COUNT,
    @SerializedName("childCount") CHILD_COUNT,
    @SerializedName("childrenInfo") CHILDREN_INFO,
    @SerializedName("noticeText") NOTICE_TEXT;
}
