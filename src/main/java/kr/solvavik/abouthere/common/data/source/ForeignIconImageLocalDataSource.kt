/*
 * Declares local lookup of icon image URLs by group type and code, plus bulk insertion of icon
 * entities.
 */
package kr.solvavik.abouthere.common.data.source

import kr.solvavik.abouthere.common.data.model.local.ForeignIconImageEntity

interface ForeignIconImageLocalDataSource {

    /**
     * The result is nullable, so callers must handle a missing URL.
     */
    suspend fun selectIconImageUrl(groupType : Int, code : String) : String?

    suspend fun insertAll(entityList : List<ForeignIconImageEntity>)
}
