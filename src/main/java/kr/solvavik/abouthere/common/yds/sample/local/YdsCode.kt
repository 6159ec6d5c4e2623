package kr.solvavik.abouthere.common.yds.sample.local

import androidx.compose.ui.graphics.Color
import kr.solvavik.abouthere.common.yds.foundation.contentDisabled
import kr.solvavik.abouthere.common.yds.foundation.supportAccent
import kr.solvavik.abouthere.common.yds.foundation.supportPositive
import kr.solvavik.abouthere.common.yds.foundation.supportRewardsElite

/**
 * 샘플 화면 [VersionBanner]에 표시하는 컴포넌트 코드 작업 상태: 상태 글자와 점 색상.
 */
sealed class YdsCode(val status: String, val color: Color) {
    /** 코드 구현 없음 */
    data object EMPTY : YdsCode("Empty", contentDisabled)
    /** 작업 중 */
    data object WIP : YdsCode("WIP", supportAccent)
    /** 구현 완료 */
    data object DONE : YdsCode("Done", supportPositive)

    /** Compose 구현의 컴포넌트 ID */
    sealed class Compose(id: String) : YdsCode("Compose $id", supportRewardsElite) {
        data object ID_Avatar : Compose("Avatar")
        data object ID_Badge : Compose("Badge")
        data object ID_Banner : Compose("Banner")
    }
}
