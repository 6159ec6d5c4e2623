/*
 * Caches thumbnail image URLs in the ForeignIconImage table and looks up one URL by group type
 * together with code.
 */
package kr.solvavik.abouthere.common.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import kr.solvavik.abouthere.common.data.model.local.ForeignIconImageEntity

/**
 * 해외 타입 별 카테고리 썸네일 이미지 Url
 */
@Dao
interface ForeignIconImageDao {

    /**
     * REPLACE lets a repeated batch overwrite rows that clash on the table's key, so the call does
     * not fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(entityList: List<ForeignIconImageEntity?>)

    /**
     * Reads only the image_url column; null when no row matches both the group type and the code.
     */
    @Query("SELECT image_url FROM ForeignIconImage WHERE group_type = :groupType AND code = :code")
    suspend fun selectIconImageUrl(groupType: Int, code: String): String?
}
