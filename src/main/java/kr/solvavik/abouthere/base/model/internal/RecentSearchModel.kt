/*
 * Carries one recent search entry as a Serializable and Parcelable model, which the mapping
 * extensions convert to and from domestic and ticket storage entities.
 */
package kr.solvavik.abouthere.base.model.internal

import android.os.Parcelable
import androidx.annotation.Keep
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule

/**
 * Keep the property order as it is, because the mappers destructure this class by position.
 */
@Keep
@Parcelize
data class RecentSearchModel(
    val title: String,           // 호텔명 , 키워드
    var schedule: Schedule = Schedule(),        // 체크인 / 체크아웃
    var displayText: String? = null,
    var person: Int = 1,        // 인원

    var atcType: String? = null,
    var searchType: String? = null,
    val intentId: String? = null,
    val lat: Double? = null,
    val lon: Double? = null,
    val distance: Int? = null,

    var insertedTime: Long = 0,
    var description: String = "",
): Serializable , Parcelable
