/*
 * Fetches a stored record by index, decrypts it with the manager's key and parses it as a Page
 * into the caller's reference.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kotlin.jvm.internal.Ref
import kr.solvavik.abouthere.base.extension.gson
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.extension.fncDecrypt
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.lib.gclog.gcLogE

private suspend fun loadPage(manager: LargeObjectManager, idx: Long, data: Ref.ObjectRef<Page?>) {
    // If the lookup finds nothing, the function returns without touching data.element.
    val item = manager.dao.selectByIdx(idx) ?: return
    val target = item.encrypt?.fncDecrypt(manager.key)

    try {
        data.element = target.let{
            if(it.isNullOrBlank()){
                null
            } else {
                // Parse failures are printed and yield null rather than propagating.
                try {
                    gson.fromJson(it, PageTypeToken().type) as? Page
                } catch (e: Exception){
                    e.printStackTrace()
                    null
                }
            }
        }
    } catch (e: Exception) {
        e.gcLogE()
    }
}
