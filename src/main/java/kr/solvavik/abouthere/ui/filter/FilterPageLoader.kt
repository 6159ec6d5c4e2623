/*
 * Reads an encrypted FilterPage record by index, decrypts it with the manager's key, and parses it
 * with Gson.
 */
package kr.solvavik.abouthere.ui.filter

import kr.solvavik.abouthere.base.extension.gson
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.filter.FilterPage
import kr.solvavik.abouthere.base.extension.fncDecrypt
import kr.solvavik.lib.gclog.gcLogE

internal suspend fun loadFilterPage(manager: LargeObjectManager, idx: Long): FilterPage? {
    // A missing row returns null at once.
    val item = manager.dao.selectByIdx(idx) ?: return null
    return try {
        val decrypt = item.encrypt?.fncDecrypt(manager.key)
        decrypt?.let {
            try {
                // A blank decrypted string, or JSON that parses to something other than
                // FilterPage, yields null.
                if (it.isBlank()) null
                else gson.fromJson<Any?>(it, FilterPageTypeToken().type) as? FilterPage
            } catch (e : Exception) {
                e.printStackTrace()
                null
            }
        }
    } catch (e:Exception){
        // Failures outside the parse, such as in decryption, are logged and give null.
        e.gcLogE()
        null
    }
}
