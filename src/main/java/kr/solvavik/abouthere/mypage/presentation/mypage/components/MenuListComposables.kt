/*
 * Stores a composable lambda that stacks four MenuList rows inside GCTheme, pairing a short and a
 * long value each with bullet off and on, so every combination appears in one column.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.nl100
import kr.solvavik.abouthere.mypage.model.internal.MyPageComponentUiData

val menuListLambda = @Composable {
    GCTheme {
        // Background is applied before padding, so the 5 dp inset is painted nl100 too; rows are
        // separated by 3 dp.
        Column(
            modifier = Modifier
                .background(nl100)
                .fillMaxSize()
                .padding(5.dp),
            verticalArrangement = Arrangement.spacedBy(3.dp)
        ) {
            MenuList(
                MyPageComponentUiData.MenuList(
                    value = "예약내역"
                ).apply {
                    // bullet is set through apply after construction; this row and the next differ
                    // only in this flag.
                    this.bullet = false
                }
            )
            MenuList(
                MyPageComponentUiData.MenuList(
                    value = "예약내역"
                ).apply {
                    this.bullet = true
                }
            )
            // Seven repetitions of the same text make a long value, passed without and then with a
            // bullet.
            MenuList(
                MyPageComponentUiData.MenuList(
                    value = "예약내역예약내역예약내역예약내역예약내역예약내역예약내역"
                ).apply {
                    this.bullet = false
                }
            )
            MenuList(
                MyPageComponentUiData.MenuList(
                    value = "예약내역예약내역예약내역예약내역예약내역예약내역예약내역"
                ).apply {
                    this.bullet = true
                }
            )
        }
    }
}
