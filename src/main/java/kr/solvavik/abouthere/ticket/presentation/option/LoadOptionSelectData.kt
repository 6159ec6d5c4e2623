/*
 * Loads a stored record by idx, decrypts its encrypt field with the manager's key and parses the
 * JSON into a TicketOptionSelectResponse written to data.element.
 */
package kr.solvavik.abouthere.ticket.presentation.option

import kr.solvavik.abouthere.base.extension.gson
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.extension.fncDecrypt
import kr.solvavik.abouthere.ticket.model.response.TicketOptionSelectResponse
import kr.solvavik.lib.gclog.gcLogE

import kotlin.jvm.internal.Ref

internal suspend fun loadOptionSelectData(
    manager: LargeObjectManager,
    idx: Long,
    data: Ref.ObjectRef<TicketOptionSelectResponse?>,
) {
    manager
        .dao
        .selectByIdx(idx)?.let { dto ->
            try {
                val temp = dto.encrypt?.fncDecrypt(manager.key)


                // Blank text or a parse failure sets element to null, but a missing record or a
                // decryption failure leaves it untouched.
                data.element = try {
                    temp?.let {
                        if (it.isNotBlank()) gson.fromJson(it, TicketOptionSelectTypeToken().type) as? TicketOptionSelectResponse else null
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                    null
                }
            } catch (e: Exception) {
                gcLogE(e)
            }
        }
}
