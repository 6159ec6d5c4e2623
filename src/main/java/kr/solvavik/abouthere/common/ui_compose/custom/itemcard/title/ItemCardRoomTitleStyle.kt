package kr.solvavik.abouthere.common.ui_compose.custom.itemcard.title

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.nds20
import kr.solvavik.abouthere.common.yds.foundation.nds36
import kr.solvavik.abouthere.common.yds.foundation.nds44

/**
 * RoomTitle 의 표시 형태. page 는 목록(PLP)인지 상세(PDP)인지를 나타내며, 상세에서는 글자를 더 진하게 그린다.
 */
sealed class ItemCardRoomTitleStyle {
    abstract val page: PageType

    enum class PageType { PLP, PDP }

    val topTextColor: Color
        get() = if (page == PageType.PDP) nds20 else nds36

    /** 파노라마(모텔)는 medium, 그 외는 bold */
    @Composable
    fun topTextFontStyle(): TextStyle =
        if (this is Panorama) GCTheme.typography.font_m else GCTheme.typography.font_b

    /** 인원 정보 위, 입/퇴실 시간 한 줄 */
    data class Default(
        override val page: PageType,
        val people: String?,
        val optionCheckInOut: String,
    ) : ItemCardRoomTitleStyle() {
        val checkInOutTextColor: Color
            get() = if (page == PageType.PDP) nds44 else nds36
    }

    /** 대실/숙박 라벨 옆에 객실명 */
    data class Panorama(
        override val page: PageType = PageType.PLP,
        val isRent: Boolean,
        val name: String?,
    ) : ItemCardRoomTitleStyle() {
        val nameTextColor: Color
            get() = if (page == PageType.PDP) nds20 else nds36
    }
}
