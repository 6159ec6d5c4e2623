/*
 * Captures the Schedule type for Gson deserialization of stored JSON.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import com.google.gson.reflect.TypeToken
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule

internal class ScheduleTypeToken : TypeToken<Schedule>()
