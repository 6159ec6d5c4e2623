/*
 * Holds a composable lambda that draws a quick menu over a background filling all available space,
 * tinted with the design-system color nl100. The menu's data is fixed inside the lambda, so it
 * shows the same content every time and depends on no outside state.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage.modules

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import kotlinx.collections.immutable.persistentListOf

import kr.solvavik.abouthere.common.yds.foundation.nl100
import kr.solvavik.abouthere.mypage.model.internal.MyPageComponentUiData
import kr.solvavik.abouthere.mypage.model.internal.MyPageModuleUiData

/**
 * Sample quick menu with four buttons on a full-size background.
 */
internal val lambda1: @Composable () -> Unit = {
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .background(
                    nl100,
                ),
    ) {
        // The menu wraps a Horizontal module with four QuickMenuButton components and colSize set
        // to 4, so the number of buttons matches colSize. Only each button's text is set here.
        QuickMenu(
            menu = MyPageModuleUiData.QuickMenu(
                horizontal = MyPageModuleUiData.Horizontal(
                    components = persistentListOf(
                        MyPageComponentUiData.QuickMenuButton(text = "button1"),
                        MyPageComponentUiData.QuickMenuButton(text = "button2"),
                        MyPageComponentUiData.QuickMenuButton(text = "button3"),
                        MyPageComponentUiData.QuickMenuButton(text = "button3"),
                    ),
                    colSize = 4,
                ),
            ),
        )
    }
}
