/*
 * Stores a RecentAreaEntity.OverseasListEntity in one Room column as JSON text and reads it back,
 * building a new Gson instance on every call.
 */
package kr.solvavik.abouthere.common.local.converter

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter

import com.google.gson.Gson

import kr.solvavik.abouthere.common.data.model.local.RecentAreaEntity

/**
 * Because of ProvidedTypeConverter, Room uses an instance handed to the database builder instead
 * of creating one itself.
 */
@ProvidedTypeConverter
class OverseasListEntityTypeConverter {

    @TypeConverter
    fun jsonToOverseasListModel(json: String): RecentAreaEntity.OverseasListEntity? {
        return Gson().fromJson(json, RecentAreaEntity.OverseasListEntity::class.java)
    }

    @TypeConverter
    fun overseasListModelToJson(overseasListModel: RecentAreaEntity.OverseasListEntity?): String? {
        // A null entity is written as the text null, which jsonToOverseasListModel turns back into
        // null.
        return Gson().toJson(overseasListModel)
    }
}
