/*
 * Room entity for an icon image record with a group type, code, name and image URL.
 */
package kr.solvavik.abouthere.common.data.model.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * idx defaults to 0, so Room assigns the next key on insert.
 */
@Entity(tableName = "ForeignIconImage")
class ForeignIconImageEntity(
    @PrimaryKey(autoGenerate = true)
    val idx: Int = 0,
    @ColumnInfo(name = "group_type")
    val groupType: Int,
    val code: String,
    val name: String,
    @ColumnInfo(name = "image_url")
    val imageUrl: String
)
