/*
 * Loads a PlaceDetailResponse stored under idx into the holder. It fetches the row through the
 * manager's dao, applies fncDecrypt with the manager's key to the row's encrypt text, and parses
 * that with Gson via PlaceDetailResponseTypeToken.
 */
package kr.solvavik.abouthere.ui.building.detail

import kotlin.jvm.internal.Ref

import kr.solvavik.abouthere.base.data.db.entity.LargeObjectEntity
import kr.solvavik.abouthere.base.extension.fncDecrypt
import kr.solvavik.abouthere.base.extension.gson
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.model.external.response.PlaceDetailResponse

@Suppress("NOTHING_TO_INLINE")
private suspend inline fun loadPlaceDetail(
    manager: LargeObjectManager,
    idx: Long,
    data: Ref.ObjectRef<PlaceDetailResponse?>
) {
    val entity: LargeObjectEntity = manager.dao.selectByIdx(idx) ?: return

    try {
        // If fncDecrypt throws, the outer catch logs the error through Logger.e and the holder
        // keeps whatever it held before. A parse failure instead writes null.
        val placeDetailStr = entity.encrypt?.fncDecrypt(manager.key)

        // A parse failure leaves the result empty instead of aborting
        data.element = try {
            placeDetailStr?.takeIf { it.isNotBlank() }?.let {
                gson.fromJson<Any?>(it, PlaceDetailResponseTypeToken().type) as? PlaceDetailResponse
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    } catch (e: Exception) {
        Logger.e(e)
    }
}
