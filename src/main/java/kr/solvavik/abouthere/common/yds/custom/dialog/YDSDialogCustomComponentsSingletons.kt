/*
 * Keeps a composable lambda that draws the auth-type choice content with fixed sample data, so it
 * needs no caller input.
 */
package kr.solvavik.abouthere.common.yds.custom.dialog

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.persistentListOf

object YDSDialogCustomComponentsSingletons {

    val lambda1 = @Composable {

        // Index 0 is the starting selection, and the last two triples each leave one text null, so
        // both missing-text cases get drawn.
        YDSDialogCustomChoiceAuthType(
            YDSDialogCustomUiData.ChoiceAuthType(
                index = 0,
                buttons = persistentListOf(
                    Triple(0, "휴대폰 번호", "010-1234-5678"),
                    Triple(1, "이메일 주소", "user1234@mail.example"),
                    Triple(2, "이메일 주소", null),
                    Triple(3, null, "user1234@mail.example"),
                )
            )
        )

    }
}
