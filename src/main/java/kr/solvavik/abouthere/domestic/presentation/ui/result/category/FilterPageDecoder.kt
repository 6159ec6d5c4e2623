/*
 * Fills a caller-supplied reference with a FilterPage read by index from the large-object store,
 * so the caller reads the result after this suspending call returns.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.result.category

import com.google.gson.reflect.TypeToken
import kotlin.jvm.internal.Ref
import kr.solvavik.abouthere.base.extension.gson
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.filter.FilterPage
import kr.solvavik.abouthere.base.extension.fncDecrypt
import kr.solvavik.lib.gclog.gcLogE

// Loads the stored entity, decrypts it and parses it into a FilterPage
internal suspend fun decodeFilterPage(
    manager: LargeObjectManager,
    idx : Long,
    data : Ref.ObjectRef<FilterPage?>,
) {
    // A missing row leaves data.element untouched.
    manager.dao.selectByIdx(idx)?.let { entity ->
        try {
            val decrypt = entity.encrypt?.fncDecrypt(manager.key)

            try {
                // Null or blank decrypted text clears the result instead of parsing.
                if(decrypt.isNullOrBlank()) {
                    data.element = null
                } else {
                    // A parse exception is printed and leaves data.element unchanged.
                    data.element = gson.fromJson<Any?>(decrypt, object : TypeToken<FilterPage>() {}.type) as? FilterPage
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.gcLogE()
        }
    }
}
