/*
 * Looks up one stored row by index through the manager's dao and decrypts it with the manager's
 * key, handing the result back through the ref. When no row matches, the ref keeps whatever value
 * the caller gave it.
 */
package kr.solvavik.abouthere.search.presentation.detail

import com.google.gson.reflect.TypeToken

import kotlin.jvm.internal.Ref

import kr.solvavik.abouthere.base.extension.gson
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.base.extension.fncDecrypt
import kr.solvavik.lib.gclog.gcLogE

// Reads the stored entry, decrypts it and parses it into the ref; the ref gets null when nothing can be parsed
suspend fun LargeObjectManager.loadCategory0(idx: Long, ref: Ref.ObjectRef<CategoryUiData?>) {
    dao.selectByIdx(idx)?.let {

        var encryptData: String? = null

        it.encrypt?.let {
            // This runs outside the try below, so decryption errors reach the caller.
            encryptData = fncDecrypt(it, key)
        }

        try {
            var data: CategoryUiData? = null
            encryptData?.let {
                if (it.isNotBlank()) {
                    try {
                        // A failed parse is only printed, which leaves data and the ref null.
                        data = gson.fromJson<Any?>(it, object : TypeToken<CategoryUiData>() {}.type) as? CategoryUiData
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            ref.element = data
        } catch (e: Exception) {
            gcLogE(e)
        }
    }
}
