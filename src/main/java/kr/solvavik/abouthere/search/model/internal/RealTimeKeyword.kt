/*
 * Holds one real-time search keyword entry: its rank, a display text separate from the text sent
 * to the API, and optional category, channel, rank change and stats.
 */
package kr.solvavik.abouthere.search.model.internal

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RealTimeKeyword(
    /** 랭킹 */
    val rank: Int = 1,
    val category: Int? = null,
    /** 검색 노출 키워드 */
    val displayKeyword: String = "",
    /** api 전송용 키워드 */
    val sendApiKeyword: String = "",
    val channel: String? = null,
    /** 랭킹 변동폭 */
    val diff: String? = null,
    val newStats: String? = null,
    val oldStats: String? = null,
) : Parcelable
