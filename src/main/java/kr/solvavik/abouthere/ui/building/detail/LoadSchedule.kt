/*
 * Puts a Schedule read from the row at idx into the holder. The row's encrypt text goes through
 * fncDecrypt with manager.key and is then parsed by Gson using ScheduleTypeToken.
 */
package kr.solvavik.abouthere.ui.building.detail

import kotlin.jvm.internal.Ref

import kr.solvavik.abouthere.base.data.db.entity.LargeObjectEntity
import kr.solvavik.abouthere.base.extension.fncDecrypt
import kr.solvavik.abouthere.base.extension.gson
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.common.ui.model.internal.Schedule

@Suppress("NOTHING_TO_INLINE")
private suspend inline fun loadSchedule(
    manager: LargeObjectManager,
    idx: Long,
    data: Ref.ObjectRef<Schedule?>
) {
    // When no row exists for idx, the call ends without writing anything, so the holder keeps its
    // prior value. This differs from a parse failure, which writes null.
    val entity: LargeObjectEntity = manager.dao.selectByIdx(idx) ?: return

    try {
        val scheduleStr = entity.encrypt?.fncDecrypt(manager.key)

        // A parse failure leaves the result empty instead of aborting
        data.element = try {
            scheduleStr?.takeIf { it.isNotBlank() }?.let {
                gson.fromJson<Any?>(it, ScheduleTypeToken().type) as? Schedule
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    } catch (e: Exception) {
        Logger.e(e)
    }
}
