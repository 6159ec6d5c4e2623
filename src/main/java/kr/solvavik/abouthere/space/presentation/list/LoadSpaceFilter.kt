/*
 * Reads the row stored under idx, decrypts its encrypt field with the manager's key and parses the
 * text as JSON into a SpaceFilter, returning null instead of throwing when decryption or parsing
 * fails.
 */
package kr.solvavik.abouthere.space.presentation.list

import kr.solvavik.abouthere.base.extension.gson
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.extension.fncDecrypt
import kr.solvavik.abouthere.space.presentation.list.filter.SpaceFilter
import kr.solvavik.lib.gclog.gcLogE

internal suspend fun loadSpaceFilter(
    largeObjectManager: LargeObjectManager,
    idx: Long,
): SpaceFilter? {
    // This lookup sits outside the try, so an exception from the dao reaches the caller.
    val entity = largeObjectManager.dao.selectByIdx(idx)

    return try {
        val encrypt = entity?.encrypt?.fncDecrypt(largeObjectManager.key)

        // A missing row, a null field or blank decrypted text all give null.
        if (encrypt.isNullOrBlank()) {
            null
        } else {
            try {
                gson.fromJson<SpaceFilter>(
                    encrypt,
                    SpaceFilterTypeToken().type
                ) as? SpaceFilter
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    } catch (e: Exception) {
        gcLogE(e)
        null
    }
}
