/*
 * Room entity for a stored image URL with its type and creation time.
 */
package kr.solvavik.abouthere.common.data.model.local

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import kr.solvavik.gctime.manager.time.GCTimeManager

/**
 * createdTime is set from device local time when the object is built, not when the row is saved.
 */
@Entity(tableName = "Image")
data class ImageEntity(
    @PrimaryKey(autoGenerate = true) val idx: Int = 0,
    val imageUrl: String,
    val imageType: Int,
    val createdTime: Long = GCTimeManager.getDeviceLocalTimeMillis()
): Serializable
