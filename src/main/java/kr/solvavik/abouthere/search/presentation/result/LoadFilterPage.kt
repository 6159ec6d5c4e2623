/*
 * Loads a stored entry by index, decrypts its text with the manager's key and parses it as a
 * FilterPage.
 */
package kr.solvavik.abouthere.search.presentation.result

import kr.solvavik.abouthere.base.extension.gson
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.filter.FilterPage
import kr.solvavik.abouthere.base.extension.fncDecrypt
import kr.solvavik.lib.gclog.gcLogE

suspend fun loadFilterPage(fileManager: LargeObjectManager, idx: Long): FilterPage? {
    // No entry for idx returns null.
    val entity = fileManager.dao.selectByIdx(idx) ?: return null
    var result: FilterPage? = null
    try {
        // A null payload, a null decrypt result or blank text leaves result null.
        entity.encrypt?.fncDecrypt(fileManager.key)?.let {
            if (it.isNotBlank()) {
                try {
                    // A parse error is printed and yields null, and as? gives null for any other
                    // type; other exceptions reach the outer log.
                    result = gson.fromJson<Any?>(it, FilterPageTypeToken().type) as? FilterPage
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    } catch (e: Exception) {
        gcLogE(e)
    }

    return result
}
