package kr.solvavik.abouthere.domestic.presentation.ui.detail.components

// 숙소 상세 하단바에서 사용하는 UiData
data class PlaceDetailBottomBarUiData(
    val tel: String = "",
    val isEmptyRoom: Boolean = false,
)
