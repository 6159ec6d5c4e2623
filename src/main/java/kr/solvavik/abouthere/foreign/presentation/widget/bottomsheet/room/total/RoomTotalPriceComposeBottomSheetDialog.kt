/*
 * Shows a bottom sheet with a room's price breakdown, then fixed notices and optional promotion
 * and property-notice lists. The companion show function packs the room option, day count, room
 * detail and name into the fragment arguments and displays the sheet. The screen then draws
 * whatever UiState the view model exposes and recomposes on each new state. PriceDetailSection
 * draws each price row, and PriceDetailText draws its detail lines. NoticeSection supplies every
 * grey rounded box, and the two preview functions only render sample data.
 */
package kr.solvavik.abouthere.foreign.presentation.widget.bottomsheet.room.total

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kr.solvavik.abouthere.base.ui.compose.IUiEffect
import kr.solvavik.abouthere.base.ui.delegate.ComposeBottomSheetDialogFragmentDelegate
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui_compose.custom.dialog.GcScrollContentBottomSheet
import kr.solvavik.abouthere.common.yds.custom.DotTextLine
import kr.solvavik.abouthere.common.yds.custom.DotTextLineUiData
import kr.solvavik.abouthere.common.yds.extension.dpToSp
import kr.solvavik.abouthere.common.yds.foundation.Caption1Bold
import kr.solvavik.abouthere.common.yds.foundation.Caption1Regular
import kr.solvavik.abouthere.common.yds.foundation.nd40
import kr.solvavik.abouthere.common.yds.foundation.nd80
import kr.solvavik.abouthere.foreign.model.data.Room
import kr.solvavik.abouthere.foreign.model.data.RoomOption
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.common.yds.foundation.ntm56
import kr.solvavik.abouthere.common.yds.foundation.ntm98
import kr.solvavik.abouthere.foreign.model.internal.RoomPriceItem

/**
 * Hilt-injected bottom sheet fragment typed on the price contract's UiEvent and UiState, a plain
 * IUiEffect and its own view model. It hands a ComposeBottomSheetDialogFragmentDelegate to its
 * base class.
 */
@AndroidEntryPoint
internal class RoomTotalPriceComposeBottomSheetDialog :
    Hilt_RoomTotalPriceComposeBottomSheetDialog<
        RoomPriceContract.UiEvent,
        RoomPriceContract.UiState,
        IUiEffect,
        RoomTotalPriceComposeViewModel
    >(
        ComposeBottomSheetDialogFragmentDelegate()
    ) {
    // viewModels() scopes the view model to this fragment, so it survives configuration changes
    // for as long as the sheet lives.
    override val viewModel: RoomTotalPriceComposeViewModel by viewModels()

    companion object {
        // Every parameter is optional, so callers can open the sheet with only a FragmentManager.
        fun show(
            fragmentManager: FragmentManager,
            option: RoomOption? = null,
            day: Int? = 1,
            roomDetail: Room.RoomDetail? = null,
            roomName: String? = null
        ) {
            // Builds a new instance on each call and shows it with no tag, so calling it twice
            // stacks two sheets.
            RoomTotalPriceComposeBottomSheetDialog()
                .apply {
                    // The keys are plain string literals. Anything reading these arguments must
                    // use exactly "option", "day", "detail" and "roomName".
                    arguments = Bundle().apply {
                        putSerializable("option", option)
                        // A null day is stored as 1, the same as the default, so the bundle always
                        // holds an int under "day".
                        putInt("day", day ?: 1)
                        putSerializable("detail", roomDetail)
                        putString("roomName", roomName)
                    }
                }
                .show(fragmentManager, null)
        }
    }

    // collectAsState subscribes to the view model's state flow while this content is composed, and
    // each emission recomposes the screen.
    @Composable
    override fun Content() {
        val uiState by viewModel.state.collectAsState()
        RoomTotalPriceScreen(uiState)
    }

    // Lays out the sections top to bottom: title, price rows, fixed notices, promotions, property
    // notices, then bottom spacing.
    @Composable
    fun RoomTotalPriceScreen(uiState: RoomPriceContract.UiState) {
        GcScrollContentBottomSheet {
            // A null room name renders as an empty title, which still takes up its 14dp vertical
            // padding.
            Text(
                modifier = Modifier
                    .padding(vertical = 14.dp),
                text = uiState.roomName.orEmpty(),
                fontSize = 18.dpToSp(),
                fontWeight = FontWeight.Bold,
                color = nd80
            )

            Column(
                modifier = Modifier.padding(start = 20.dp, end = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null price list skips the rows entirely, but the notices below are still
                // shown.
                uiState.prices?.let { prices ->
                    prices.forEachIndexed { index, item ->
                        val isTotal = remember { mutableStateOf(index == prices.size - 1) }
                        // Sets how many lines each detail may wrap to before it is ellipsized. Row
                        // 0 gets 1 line, row 2 gets 2 lines, and every other row is unlimited.
                        // With three prices, row 0 is clipped to one line, row 1 is unlimited, and
                        // row 2 is both the bold total and clipped to two lines.
                        val dividerIndex = remember {
                            mutableStateOf(
                                when (index) {
                                    0 -> 1
                                    2 -> 2
                                    else -> Int.MAX_VALUE
                                }
                            )
                        }
                        // The last row is treated as the total and drawn bold in nd80. Every other
                        // row is medium weight in nd40.
                        PriceDetailSection(
                            item = item,
                            color = if (isTotal.value) nd80 else nd40,
                            fontWeight = if (isTotal.value) FontWeight.Bold else FontWeight.Medium,
                            maxLine = dividerIndex.value
                        )
                    }
                }

                Spacer(modifier = Modifier.size(8.dp))

                // The two fixed notice lines differ only in colour and weight, so the first reads
                // as bold emphasis above the regular second line.
                NoticeSection {
                    DotTextLine(
                        data = DotTextLineUiData(
                            getString(R.string.foreign_room_price_option_detail1),
                            12,
                            R.color.nd64,
                            Caption1Bold()
                        )
                    )

                    Spacer(modifier = Modifier.size(6.dp))

                    DotTextLine(
                        data = DotTextLineUiData(
                            getString(R.string.foreign_room_price_option_detail2),
                            12,
                            R.color.nd48,
                            Caption1Regular()
                        )
                    )
                }

                // takeIf turns an empty list into null, so the header and box appear only when at
                // least one promotion exists.
                uiState.promotionList.takeIf { list -> !list.isNullOrEmpty() }?.let { promotionList ->
                    Spacer(modifier = Modifier.size(8.dp))
                    Text(
                        modifier = Modifier
                            .padding(vertical = 12.dp),
                        text = "프로모션",
                        fontSize = 16.dpToSp(),
                        fontWeight = FontWeight.Bold,
                        color = nd80
                    )
                    NoticeSection {
                        // The 7dp gap is added only before the second and later entries, so the
                        // box's own padding is the only space above the first line.
                        promotionList.forEachIndexed { index, text ->
                            if (index != 0) {
                                Spacer(modifier = Modifier.size(7.dp))
                            }

                            DotTextLine(
                                data = DotTextLineUiData(
                                    text,
                                    12,
                                    R.color.ntm56,
                                    Caption1Regular()
                                )
                            )
                        }
                    }
                }

                // Follows the same rule as the promotion block: the section is drawn only for a
                // non-null, non-empty list.
                uiState.noticeList.takeIf { list -> !list.isNullOrEmpty() }?.let { noticeList ->
                    Spacer(modifier = Modifier.size(8.dp))
                    Text(
                        modifier = Modifier
                            .padding(vertical = 12.dp),
                        text = "숙소 안내 사항",
                        fontSize = 16.dpToSp(),
                        fontWeight = FontWeight.Bold,
                        color = nd80
                    )
                    NoticeSection {
                        noticeList.forEachIndexed { index, text ->
                            if (index != 0) {
                                Spacer(modifier = Modifier.size(7.dp))
                            }

                            DotTextLine(
                                data = DotTextLineUiData(
                                    text,
                                    12,
                                    R.color.ntm56,
                                    Caption1Regular()
                                )
                            )
                        }
                    }
                }
                // Bottom spacing, so the last section does not sit flush against the sheet's lower
                // edge.
                Spacer(modifier = Modifier.size(34.dp))
            }
        }
    }
}

/**
 * Grey rounded container used for every notice-style box. Callers can override the 20dp/14dp inner
 * padding.
 */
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
    // Modifier order matters here. clip comes before background so the fill is rounded, and
    // padding comes after background so the inset lies inside the grey area.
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

/**
 * IDE preview of the notice box with three sample lines and 8dp gaps between them.
 */
@Composable
@Preview
fun NoticeSectionPreview() {
    NoticeSection {
        val strings = listOf(
            "모든 금액은 VAT 및 세금 포함가로, 제비용이 모두 포함된 총 가격입니다.",
            "가격과 혜택은 숙소 상황에 따라 변경될 수 있습니다.",
            "숙소 정책에 따라 취소/불가 수수료가 발생할 수 있으므로 예약 정보 사항을 반드시 확인해 주세요."
        )
        strings.forEachIndexed { index, txt ->
            if (index > 0) {
                Spacer(modifier = Modifier.size(8.dp))
            }
            Text(
                text = txt,
                color = ntm56,
                fontSize = 12.dpToSp(),
                fontWeight = FontWeight.Normal
            )
        }
    }
}

/**
 * Draws one price line with the name at the top-left and the formatted price at the top-right of a
 * full-width Box. Its detail strings are listed below. The caller's colour and weight apply to
 * both the name and the price.
 */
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
            // The 8dp end padding keeps a gap between the name and the price when both are long.
            Text(
                text = item.name ?: "",
                color = color,
                fontSize = 15.dpToSp(),
                fontWeight = fontWeight,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(top = 4.dp, end = 8.dp, bottom = 6.dp)
            )

            Text(
                text = item.priceFormat,
                color = color,
                fontSize = 15.dpToSp(),
                fontWeight = fontWeight,
                modifier = Modifier
                    .align(Alignment.TopEnd)
            )
        }

        // Each detail gets 2dp above it and 10dp below it, so consecutive details are 12dp apart.
        // A null list draws only the name and price.
        item.details?.forEach {
            Spacer(
                modifier = Modifier.size(2.dp)
            )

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

/**
 * IDE preview of one price row with two detail lines at the default colour, weight and line limit.
 */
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

/**
 * Draws one detail line with a small downward icon, a 3dp gap and grey text that is ellipsized
 * once it exceeds maxLine lines.
 */
@Composable
internal fun PriceDetailText(content: String, maxLine: Int = Int.MAX_VALUE) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The icon's own align(CenterVertically) overrides the Row's Top alignment. This centres
        // the icon against a wrapped text block instead of its first line.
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
