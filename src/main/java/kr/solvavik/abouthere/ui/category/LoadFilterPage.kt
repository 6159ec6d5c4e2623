/*
 * Loads a saved FilterPage by idx into ref.element. It reads the row from the large-object store,
 * decrypts its encrypt field with the manager's key, and parses the text with Gson.
 */
package kr.solvavik.abouthere.ui.category

import kotlin.jvm.internal.Ref
import kr.solvavik.abouthere.base.extension.getGson
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.filter.FilterPage
import kr.solvavik.abouthere.base.extension.fncDecrypt
import kr.solvavik.lib.gclog.gcLogE

internal suspend fun loadFilterPage(
    largeObjectManager: LargeObjectManager,
    idx: Long,
    ref: Ref.ObjectRef<FilterPage?>
) {
    // If no row exists for idx, ref keeps its current value.
    largeObjectManager.dao.selectByIdx(idx)?.let { entity ->
        try {
            val decrypt = entity.encrypt?.fncDecrypt(largeObjectManager.key)
            // A null or blank decrypted text, a parse failure, or JSON that does not yield a
            // FilterPage each set ref to null.
            ref.element = decrypt
                ?.takeIf { it.isNotBlank() }
                ?.let { raw ->
                    try {
                        getGson().fromJson<Any?>(raw, FilterPageTypeToken().type) as? FilterPage
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
        } catch (exception: Exception) {
            // If decryption throws, the error is logged and ref keeps its earlier value.
            gcLogE(exception)
        }
    }
}
