/*
 * Saves a ScheduleEntity as JSON text in a single Room column and restores it with Gson, so Room
 * needs no table for its fields.
 */
package kr.solvavik.abouthere.common.local.converter

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter

import com.google.gson.Gson

import kr.solvavik.abouthere.common.data.model.local.ScheduleEntity

@ProvidedTypeConverter
class ScheduleTypeConverter {

    @TypeConverter
    fun jsonToSchedule(json: String): ScheduleEntity? {
        return Gson().fromJson(json, ScheduleEntity::class.java)
    }

    @TypeConverter
    fun scheduleToJson(schedule: ScheduleEntity?): String? {
        // Gson writes a null schedule as the text null, and jsonToSchedule reads that text back as
        // null.
        return Gson().toJson(schedule)
    }
}
