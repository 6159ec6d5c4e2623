/*
 * Pairs a stored recent entry with an image URL that defaults to empty.
 */
package kr.solvavik.abouthere.model.internal

import java.io.Serializable
import kr.solvavik.abouthere.common.data.model.local.RecentEntity

data class RecentItemModel(
    var recentEntity: RecentEntity,
    var imageUrl: String = "",
) : Serializable
