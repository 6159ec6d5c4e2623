/*
 * Restores the cached place item for the detail screen: loadPlaceItem runs readPlaceItem on the IO
 * dispatcher and stores into placeItem whatever that call left in a Ref holder.
 */
package kr.solvavik.abouthere.space.presentation.detail

import com.google.gson.reflect.TypeToken
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kr.solvavik.abouthere.base.extension.gson
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.extension.fncDecrypt
import kr.solvavik.abouthere.space.model.response.SpacePlaceResponse
import kr.solvavik.lib.gclog.gcLogE

internal suspend fun SpaceDetailViewModel.loadPlaceItem() {
    // A null itemUid sets placeItem to null without reading storage.
    placeItem = itemUid?.let {
        // The Ref carries the result out of the withContext block and stays null if nothing is
        // read.
        val data = Ref.ObjectRef<SpacePlaceResponse.Item>()

        withContext(Dispatchers.IO) {
            largeObjectManager
                .readPlaceItem(it, data)
        }

        return@let data.element
    }
}

private suspend fun LargeObjectManager.readPlaceItem(
    idx: Long,
    data: Ref.ObjectRef<SpacePlaceResponse.Item>,
) {
    val entity = dao.selectByIdx(idx) ?: return
    try {
        // Decryption errors skip to the outer catch and are logged, which leaves data unset.
        val json = entity.encrypt?.fncDecrypt(key)
        var placeItem: SpacePlaceResponse.Item? = null
        try {
            // A null or blank decrypted string, or a parse failure, stores null.
            if (!json.isNullOrBlank()) {
                placeItem = gson.fromJson<Any>(json, object :
                    TypeToken<SpacePlaceResponse.Item>() {}.type) as? SpacePlaceResponse.Item
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        data.element = placeItem
    } catch (e: Exception) {
        gcLogE(e)
    }
}
