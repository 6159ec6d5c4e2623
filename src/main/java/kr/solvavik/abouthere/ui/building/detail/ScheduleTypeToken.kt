/*
 * Gives Gson the Schedule type to deserialize into, through its type property.
 */
package kr.solvavik.abouthere.ui.building.detail

import com.google.gson.reflect.TypeToken

import kr.solvavik.abouthere.common.ui.model.internal.Schedule

internal class ScheduleTypeToken : TypeToken<Schedule>()
