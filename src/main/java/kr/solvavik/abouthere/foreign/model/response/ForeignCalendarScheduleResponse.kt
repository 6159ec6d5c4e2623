/*
 * Models a serializable calendar schedule response as a tree of modules, each holding layouts,
 * each holding content entries. getModule picks one module from that list by its type. Every class
 * implements Serializable, so the whole tree can travel as one serialized value.
 */
package kr.solvavik.abouthere.foreign.model.response

import java.io.Serializable
import kr.solvavik.abouthere.foreign.model.data.ForeignCalendarModuleType

data class ForeignCalendarScheduleResponse(
    val title: String?,
    val subTitle: String?,
    val desc: String?,
    val status: String?,
    val count: Int?,
    val scheme: String?,
    val items: List<ForeignCalendarModule>?,
    val bannerTitle: String?
) : Serializable {


    /**
     * Returns the first item whose moduleType equals the argument. It returns null when items is
     * null, empty or has no match, and any later module of the same type is ignored.
     */
    fun getModule(moduleType: ForeignCalendarModuleType): ForeignCalendarModule? {
        // 하나만 필터링해서 가져오기 때문에 firstOrNull() 호출
        return items?.filter { it.moduleType == moduleType }?.firstOrNull()
    }

    /**
     * directoryId becomes -1 only when the argument is omitted, and an explicit null stays null.
     */
    data class ForeignLayout(
        val id: Int?,
        val directoryId: Int?= -1,
        val title: String?,
        val subTitle: String?,
        val itemTargetType: Int?,
        val targetId: Int?,
        val count: Int = 0,
        val code: String?,
        val tags: String?,
        val desc: String?,
        val seq: Int?,
        val status: String?,
        val contents: List<ForeignContent>?,
        val scheme: String?,
        val isNew: Boolean? = false,
    ): Serializable

    data class ForeignContent (
        val id: Int = 0,
        val seq: Int = 0,
        val contentsType: String? = null,
        val title: String? = null,
        val content: String?
    ) : Serializable

    data class ForeignCalendarModule(
        val id: Int,
        val title: String?,
        val desc: String?,
        val btnTitle: String?,
        val moduleType: ForeignCalendarModuleType?,
        val isTitle: Boolean?,
        val isMore: String?,
        val isLoaded: Boolean?,
        val rowSize: Int,
        val cellSize: Int,
        val cellType: String?,
        val directoryId: Int,
        val scheme: String?,
        val items: List<ForeignLayout>?
    ): Serializable
}
