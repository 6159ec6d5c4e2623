/*
 * Fills the given holder with a CategoryUiData loaded from a stored row. The row is looked up by
 * idx through the manager's dao. Its encrypt text is run through fncDecrypt with the manager's
 * key, and the result is parsed with Gson using CategoryUiDataTypeToken.
 */
package kr.solvavik.abouthere.ui.building.detail

import kotlin.jvm.internal.Ref

import kr.solvavik.abouthere.base.data.db.entity.LargeObjectEntity
import kr.solvavik.abouthere.base.extension.fncDecrypt
import kr.solvavik.abouthere.base.extension.gson
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.model.internal.CategoryUiData

@Suppress("NOTHING_TO_INLINE")
private suspend inline fun loadCategoryData(
    manager: LargeObjectManager,
    idx: Long,
    data: Ref.ObjectRef<CategoryUiData?>
) {
    // A missing row returns at once and leaves the holder's previous value untouched. Errors from
    // this lookup are not caught here and reach the caller.
    val entity: LargeObjectEntity = manager.dao.selectByIdx(idx) ?: return

    try {
        val categoryDataStr = entity.encrypt?.fncDecrypt(manager.key)

        // A parse failure leaves the result empty instead of aborting
        data.element = try {
            categoryDataStr?.takeIf { it.isNotBlank() }?.let {
                gson.fromJson<Any?>(
                    it,
                    CategoryUiDataTypeToken().type
                ) as? CategoryUiData
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    } catch (e: Exception) {
        Logger.e(e)
    }
}
