package kr.solvavik.abouthere.foreign.presentation.widget.bottomsheet.room.total

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.extension.dpToSp
import kr.solvavik.abouthere.common.yds.foundation.nd40
import kr.solvavik.abouthere.common.yds.foundation.ntm60
import kr.solvavik.abouthere.common.yds.foundation.ntm98
import kr.solvavik.abouthere.foreign.model.internal.RoomPriceItem

@Composable
internal fun NoticeSection(
    contentPadding: PaddingValues = PaddingValues(
        start = 20.dp,
        top = 14.dp,
        end = 20.dp,
        bottom = 14.dp
    ),
    content: @Composable ColumnScope.() -> Unit
) {
    // Clip comes before background so the fill takes the 8.dp rounded corners, and padding comes
    // last so it insets the content inside the filled area.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(ntm98)
            .fillMaxWidth()
            .padding(contentPadding)
    ) {
        content()
    }
}

@Composable
@Preview
fun NoticeSectionPreview() {
    NoticeSection {
        val strings = listOf(
            "모든 금액은 VAT 및 세금 포함가로, 제비용이 모두 포함된 총 가격입니다.",
            "가격과 혜택은 숙소 상황에 따라 변경될 수 있습니다.",
            "숙소 정책에 따라 취소/불가 수수료가 발생할 수 있으므로 예약 정보 사항을 반드시 확인해 주세요."
        )
        // The spacer goes before every item but the first, so three notices get two 8.dp gaps and
        // none at the edges.
        strings.forEachIndexed { index, txt ->
            if (index > 0) {
                Spacer(modifier = Modifier.size(8.dp))
            }
            Text(
                text = txt,
                color = ntm60,
                fontSize = 12.dpToSp(),
                fontWeight = FontWeight.Normal
            )
        }
    }
}



@Composable
internal fun PriceDetailSection(
    item: RoomPriceItem,
    color: Color = nd40,
    fontWeight: FontWeight? = FontWeight.Medium,
    maxLine: Int = Int.MAX_VALUE,
) {
    Column(
        modifier = Modifier.padding(vertical = 4.dp)
    ) {
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            // A null name renders as an empty line that still takes the 4.dp top and 6.dp bottom
            // padding, so rows stay the same height.
            Text(
                text = item.name ?: "",
                color = color,
                fontSize = 15.dpToSp(),
                fontWeight = fontWeight,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(top = 4.dp, end = 8.dp, bottom = 6.dp)
            )

            // Both texts share one Box with no width split, so a long name can run under the
            // price; the 8.dp end padding on the name only keeps a gap when the name is shorter.
            Text(
                text = item.priceFormat,
                color = color,
                fontSize = 15.dpToSp(),
                fontWeight = fontWeight,
                modifier = Modifier
                    .align(Alignment.TopEnd)
            )
        }

        // Null details draws nothing under the row; each detail gets 2.dp above and 10.dp below,
        // so two details add 24.dp of spacing plus their text.
        item.details?.forEach {
            Spacer(
                modifier = Modifier.size(2.dp)
            )

            // maxLine is passed through so callers can clamp each detail line; the Int.MAX_VALUE
            // default never truncates, and the ellipsis shows only when a smaller limit is given.
            PriceDetailText(
                content = it,
                maxLine = maxLine
            )

            Spacer(
                modifier = Modifier.size(10.dp)
            )
        }
    }
}

@Preview(
    showBackground = true
)
@Composable
fun PriceDetailSectionPreview() {
    PriceDetailSection(
        item = RoomPriceItem(
            name = "객실1개*2",
            price = 22000.toDouble(),
            currency = "원",
            details = persistentListOf("간이 침대 1개 포함", "시간 한정 특가"),
        ),
    )
}

@Composable
internal fun PriceDetailText(content: String, maxLine: Int = Int.MAX_VALUE) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The icon is decorative, so a null contentDescription keeps screen readers on the text
        // alone.
        Icon(
            painter = painterResource(
                R.drawable.icn_downward,
            ),
            contentDescription = null,
            modifier = Modifier
                .size(14.dp)
                .align(Alignment.CenterVertically),
            tint = nd40
        )

        Spacer(
            modifier = Modifier.size(3.dp)
        )

        Text(
            text = content,
            color = nd40,
            fontSize = 13.dpToSp(),
            fontWeight = FontWeight.Normal,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLine
        )
    }
}
