/*
 * Reads a Page for idx from the LargeObjectManager dao into the holder. It passes the row's
 * encrypt field through fncDecrypt with manager.key, then parses the text with Gson and
 * PageTypeToken.
 */
package kr.solvavik.abouthere.ui.building.detail

import kotlin.jvm.internal.Ref

import kr.solvavik.abouthere.base.data.db.entity.LargeObjectEntity
import kr.solvavik.abouthere.base.extension.fncDecrypt
import kr.solvavik.abouthere.base.extension.gson
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.internal.Page
import kr.solvavik.abouthere.base.util.Logger

@Suppress("NOTHING_TO_INLINE")
private suspend inline fun loadPage(
    manager: LargeObjectManager,
    idx: Long,
    data: Ref.ObjectRef<Page?>
) {
    val entity: LargeObjectEntity = manager.dao.selectByIdx(idx) ?: return

    try {
        val pageStr = entity.encrypt?.fncDecrypt(manager.key)

        // A parse failure leaves the result empty instead of aborting
        data.element = try {
            // A null encrypt field or blank text such as "  " sets the holder to null. JSON that
            // Gson turns into something other than a Page also yields null, through the as? cast.
            pageStr?.takeIf { it.isNotBlank() }?.let {
                gson.fromJson<Any?>(
                    it,
                    PageTypeToken().type
                ) as? Page
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    } catch (e: Exception) {
        Logger.e(e)
    }
}
