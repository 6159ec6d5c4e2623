package kr.solvavik.abouthere.search.presentation.result.building.modules

import androidx.compose.runtime.Composable

// Sample content showing the typing mistake suggestion with long texts
internal val typingMistakePreviewContent: @Composable () -> Unit = {
SellerCardTypingMistakeModule(
    modifyKeyword = "강릉 텍스트가길어질경우가나다라마바사아자차카타파하",
    inputKeyword = "강눙 텍스트가길어질경우가나다라마바사아자차카타파하",
)
}
