/*
 * Holds fixed composable lambdas that fill BasicListItem slots with sample content. Some RowScope
 * lambdas are empty; others draw a tinted right-arrow icon or a blue text button. Three
 * no-argument lambdas each build a BasicListItem from fixed Korean texts and pass one of those
 * RowScope lambdas as its rightContent.
 */
package kr.solvavik.abouthere.common.yds.components.listitem.basic

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.yds.R
import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.components.button.ButtonSize
import kr.solvavik.abouthere.common.yds.components.button.TextButton
import kr.solvavik.abouthere.common.yds.foundation.contentQuaternary

internal object BasicListItemLambdas {
    /**
     * lambda1 through lambda3 draw nothing, so passing one as a slot leaves that part of the row
     * empty.
     */
    val lambda1: @Composable RowScope.() -> Unit = {}

    val lambda2: @Composable RowScope.() -> Unit = {}

    val lambda3: @Composable RowScope.() -> Unit = {}

    /**
     * Draws a 20dp arrow tinted with contentQuaternary; the null contentDescription marks it as
     * decorative for accessibility services.
     */
    val lambda4: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.icn_yds_right),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            colorFilter = ColorFilter.tint(
                contentQuaternary
            )
        )
    }

    /**
     * Title plus a two-line secondary text, with the arrow from lambda4 at the right.
     */
    val lambda5: @Composable () -> Unit = {
        BasicListItem(
            uiData = BasicListItemUiData(
                listText = "마케팅 알림",
                secondaryText = "할인쿠폰, 특가상품, 이벤트 등 다양한\n혜택 소식을 가장 먼저 보내드려요."
            ),
            rightContent = lambda4
        )
    }

    /**
     * Same arrow drawing as lambda4, kept as a separate instance for lambda7.
     */
    val lambda6: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.icn_yds_right),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            colorFilter = ColorFilter.tint(
                contentQuaternary
            )
        )
    }

    /**
     * Uses subText rather than secondaryText, next to the arrow from lambda6.
     */
    val lambda7: @Composable () -> Unit = {
        BasicListItem(
            uiData = BasicListItemUiData(
                listText = "국내숙소",
                subText = "44건"
            ),
            rightContent = lambda6
        )
    }

    /**
     * A medium, blue, text-only button used as the right slot in lambda9.
     */
    val lambda8: @Composable RowScope.() -> Unit = {
        TextButton(
            text = "전체 로그아웃",
            size = ButtonSize.Text.Medium,
            color = ButtonColor.Text.Blue
        )
    }

    /**
     * Title plus secondary text, with the text button from lambda8 at the right instead of an
     * arrow.
     */
    val lambda9: @Composable () -> Unit = {
        BasicListItem(
            uiData = BasicListItemUiData(
                listText = "접속 기기 관리",
                secondaryText = "로그인 된 모든 기기에서 로그아웃 돼요"
            ),
            rightContent = lambda8
        )
    }
}
